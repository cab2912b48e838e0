/*
 * Actions singleton with no state and no payload to read.
 */
package com.pelvovik.termagroup.app.base

object OpenResult : Actions()

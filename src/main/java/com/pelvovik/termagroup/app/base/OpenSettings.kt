/*
 * Actions singleton with no state; matching it needs no field checks.
 */
package com.pelvovik.termagroup.app.base

object OpenSettings : Actions()

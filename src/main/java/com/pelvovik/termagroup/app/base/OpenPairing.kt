/*
 * Actions singleton with no payload, so every use refers to the same instance.
 */
package com.pelvovik.termagroup.app.base

object OpenPairing : Actions()

/*
 * Actions singleton with no fields; all references share one instance.
 */
package com.pelvovik.termagroup.app.base

object OpenPowerPriceDialog : Actions()

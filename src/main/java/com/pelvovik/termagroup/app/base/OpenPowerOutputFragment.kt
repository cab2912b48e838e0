/*
 * Actions singleton carrying no data, so equality is identity.
 */
package com.pelvovik.termagroup.app.base

object OpenPowerOutputFragment : Actions()

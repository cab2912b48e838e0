/*
 * Actions singleton with no state, so a when branch can match it with == or is.
 */
package com.pelvovik.termagroup.app.base

object OpenRenameScheduleDialog : Actions()

/*
 * Carries a message string together with a Boolean error flag as one Actions value.
 */
package com.pelvovik.termagroup.app.base

data class TimerDialogError(
    val message : String,
    val error: Boolean,
): Actions()

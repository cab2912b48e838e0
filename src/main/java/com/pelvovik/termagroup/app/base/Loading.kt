/*
 * Action with a Boolean content flag, which is false when omitted.
 */
package com.pelvovik.termagroup.app.base

data class Loading(val content: Boolean = false) : Actions()

/*
 * Action carrying a String content, which has a default when omitted.
 */
package com.pelvovik.termagroup.app.base

data class Message(val content: String = "") : Actions()

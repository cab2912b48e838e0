/*
 * Actions singleton with no payload, shared by every reference.
 */
package com.pelvovik.termagroup.app.base

object TimerDialogClosed : Actions()

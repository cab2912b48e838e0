/*
 * Actions singleton with no payload; use sites must spell the name exactly as declared.
 */
package com.pelvovik.termagroup.app.base

object TimerDialogDissmissed : Actions()

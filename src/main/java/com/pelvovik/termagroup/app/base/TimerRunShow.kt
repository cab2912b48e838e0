/*
 * Actions singleton with no payload; one instance exists for the whole process.
 */
package com.pelvovik.termagroup.app.base

object TimerRunShow : Actions()

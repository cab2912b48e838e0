/*
 * Singleton Actions subclass with no state, identical wherever it is dispatched.
 */
package com.pelvovik.termagroup.app.base

object OpenCopySchedule : Actions()

/*
 * Wraps one ModeGroup value as an Actions subclass with value-based equality.
 */
package com.pelvovik.termagroup.app.base

import com.pelvovik.termagroup.bluetooth.ModeGroup

data class ProgramMode(val mode : ModeGroup) : Actions()

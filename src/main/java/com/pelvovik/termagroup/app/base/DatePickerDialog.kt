/*
 * Action carrying pos, an Interval and the forStart flag, compared as data.
 */
package com.pelvovik.termagroup.app.base

import com.pelvovik.termagroup.controllers.model.Interval

data class DatePickerDialog(val pos:Int, val interval: Interval, val forStart:Boolean) : Actions()

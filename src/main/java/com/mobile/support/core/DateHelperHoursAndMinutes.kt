/*
 * Holds an hours, minutes and seconds split, each defaulting to zero.
 */
package com.mobile.support.core

data class DateHelperHoursAndMinutes(
    val hours: Int = 0,
    val minutes: Int = 0,
    val seconds: Int = 0
)

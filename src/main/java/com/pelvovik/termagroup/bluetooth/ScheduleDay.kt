/*
 * Holds a temperature target and a degree value for each time range.
 */
package com.pelvovik.termagroup.bluetooth

data class ScheduleDay(
    val target: TemperatureTarget,
    val intervals: Map<TimeRange, Degrees>
)

package com.pelvovik.termagroup.ui.main.schedule.detail

import com.pelvovik.termagroup.bluetooth.DeviceClass
import com.pelvovik.termagroup.controllers.db.TermaDao
import com.pelvovik.termagroup.controllers.model.ScheduleTarget

/**
 * How a schedule shows its temperatures: room targets in degrees; heater targets in degrees or in
 * percent as the stored heaters show them (first class degrees, second class percent), both when
 * the heaters differ.
 */
class TemperatureFormatPolicy(private val dao: TermaDao) {

    /**
     * Defaults to ROOM, so degrees are shown until the target is set.
     */
    var target: ScheduleTarget = ScheduleTarget.ROOM

    suspend fun getFormat(): TemperatureFormat {
        if (target == ScheduleTarget.ROOM) return TemperatureFormat.DEGREES
        // A null count is treated as zero heaters of that class.
        val first = dao.countSpecifiedClassDevices(DeviceClass.FIRST.name) ?: 0
        val second = dao.countSpecifiedClassDevices(DeviceClass.SECOND.name) ?: 0
        // For example, 3 first and 0 second gives DEGREES, and 0 first and 2 second gives
        // PERCENTS. Both nonzero, or no stored heaters at all, gives BOTH.
        return when {
            second == 0 && first > 0 -> TemperatureFormat.DEGREES
            first == 0 && second > 0 -> TemperatureFormat.PERCENTS
            else -> TemperatureFormat.BOTH
        }
    }
}

enum class TemperatureFormat {
    DEGREES, PERCENTS, BOTH;

    fun format(degrees: String, power: String): String = when (this) {
        DEGREES -> degrees
        PERCENTS -> power
        // For example, format("21", "40") gives "21 / 40".
        BOTH -> "$degrees / $power"
    }
}

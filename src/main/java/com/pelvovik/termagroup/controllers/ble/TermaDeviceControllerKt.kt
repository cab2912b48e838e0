package com.pelvovik.termagroup.controllers.ble

import com.pelvovik.termagroup.bluetooth.TemperatureTarget
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.controllers.model.getTemperatureTarget
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Fraction of the target's range covered by the user setting, clamped to 0..1. Example: start 15,
 * span 10, setting 20 gives 0.5.
 */
fun getProgress(device: TermaDevice): Float {
    val temperatureTarget = device.getTemperatureTarget()
    val minTemperature = temperatureTarget.temperatures.start
    val temperature = when (temperatureTarget) {
        TemperatureTarget.ROOM -> device.user_room_temperature
        TemperatureTarget.HEATER -> device.user_heater_temperature
    }
    val targetTemperature = temperature - minTemperature
    return max(0f, min(targetTemperature.toFloat() / device.getTemperatureTarget().span, 1f))
}

fun getTemperatureFromProgress(
        progress: Float,
        target: TemperatureTarget
): Int {
    // Throws IllegalStateException for progress outside 0..1.
    check(progress in 0f..1f)
    // Inverse of getProgress. Example: progress 0.5, span 10, start 15 gives 20.
    return ((progress * target.span) + target.temperatures.start).roundToInt()
}

@get:JvmName("temperatureTrendOf") val TermaDevice.temperatureTrend get() = getTemperatureTrend()

fun TermaDevice.getTemperatureTrend(): HeatingModes {
    // Compares the current reading with the user setting for whichever target is active.
    val (currentTemperature, userTemperature) = when (this.getTemperatureTarget()) {
        TemperatureTarget.ROOM -> this.room_temperature to this.user_room_temperature
        TemperatureTarget.HEATER -> this.heater_temperature to this.user_heater_temperature
    }
    return when {
        currentTemperature < userTemperature -> HeatingModes.HEATING
        currentTemperature > userTemperature -> HeatingModes.COOLING
        else -> HeatingModes.HIDDEN
    }
}

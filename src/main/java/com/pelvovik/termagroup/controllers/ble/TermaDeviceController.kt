/*
 * Turns TermaDevice state into display strings, spinner positions and progress values, and builds
 * device request packets. Readings follow the device's room or heater target; a null device gives
 * a placeholder string. getProgress and getTemperatureFromProgress map a user temperature into the
 * target's range and back.
 */
package com.pelvovik.termagroup.controllers.ble

import androidx.lifecycle.LifecycleObserver
import com.mobile.support.core.ResUtilsR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.bluetooth.TemperatureTarget
import com.pelvovik.termagroup.controllers.db.byteArrayToCRC
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.controllers.model.temperatureTarget
import com.pelvovik.termagroup.utils.formatTemp
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import timber.log.Timber

object TermaDeviceController : LifecycleObserver {

    /**
     * Shows the room reading in room mode, otherwise the heater reading.
     */
    fun getDeviceHeatingTemp(device: TermaDevice?): String {
        return when {
            device == null -> ResUtilsR.getString(R.string.empty_temperature)
            device.isRoomMode() -> device.room_temperature.formatTemp()
            else -> device.heater_temperature.formatTemp()
        }
    }

    /**
     * Unlike the overload above, the reading is chosen by the given target, not by the device's
     * mode.
     */
    fun getDeviceHeatingTemp(device: TermaDevice, temperatureTarget: TemperatureTarget) =
            when (temperatureTarget) {
                TemperatureTarget.ROOM -> device.room_temperature.formatTemp()
                TemperatureTarget.HEATER -> device.heater_temperature.formatTemp()
            }

    fun getDeviceUserHeatingTemp(device: TermaDevice?): String {
        return when {
            device == null -> ResUtilsR.getString(R.string.empty_temperature)
            device.isRoomMode() -> device.user_room_temperature.formatTemp()
            else -> device.user_heater_temperature.formatTemp()
        }
    }

    /**
     * Schedule modes give 1, timer and dryer modes 2, off 3; all other modes give 0.
     */
    fun getSpinnerPositionFromOperatingMode(operatingMode: Mode): Int {
        return when (operatingMode) {
            Mode.SCHEDULE_ROOM, Mode.SCHEDULE_HEATER -> 1
            Mode.TIMER_ROOM, Mode.TIMER_HEATER, Mode.DRYER_ROOM, Mode.DRYER_HEATER -> 2
            Mode.TURNED_OFF -> 3
            else -> 0
        }
    }

    /**
     * Packet layout is 0xbb, packNumber's low byte, 0x22, then a two-byte CRC.
     */
    fun getRequestPack(packNumber: Int): ByteArray {

        val packet = ByteArray(5)

        for (i in packet.indices) {
            packet[i] = when (i) {
                0 -> { 0xbb.toByte() }
                1 -> { packNumber.toByte() }
                2 -> { 0x22.toByte() }
                else -> { 0x00.toByte() }
            }
        }

        // The CRC covers only bytes 0 to 2, so it never includes its own slots.
        val crc = packet.sliceArray(0..2).byteArrayToCRC()

        // The high byte goes first, so a CRC of 0x1234 gives 0x12 then 0x34.
        packet[3] = ((crc shr 8) and 0xff).toByte()
        packet[4] = (crc and 0xff).toByte()

        Timber.w(Arrays.toString(packet))

        return packet
    }
}

/**
 * Returns the set temperature's fraction of the target range, clamped to 0..1; with start 5, span
 * 20 and setting 15, (15 - 5) / 20 = 0.5.
 */
fun getProgress(device: TermaDevice): Float {
    val temperatureTarget = device.temperatureTarget
    val minTemperature = temperatureTarget.temperatures.start
    val temperature = when (temperatureTarget) {
        TemperatureTarget.ROOM -> device.user_room_temperature
        TemperatureTarget.HEATER -> device.user_heater_temperature
    }
    val targetTemperature = temperature - minTemperature
    return max(0f, min(targetTemperature.toFloat() / device.temperatureTarget.span, 1f))
}

/**
 * Inverse of getProgress: progress outside 0..1 throws IllegalStateException, and 0.5 with start 5
 * and span 20 gives 15, rounded to the nearest integer.
 */
fun getTemperatureFromProgress(
        progress: Float,
        target: TemperatureTarget
): Int {
    check(progress in 0f..1f)
    return ((progress * target.span) + target.temperatures.start).roundToInt()
}

/**
 * Compares the current and user temperatures of the device's own target: below the setting is
 * HEATING, above is COOLING, equal is HIDDEN.
 */
val TermaDevice.temperatureTrend: HeatingModes get() {
    val (currentTemperature, userTemperature) = when (this.temperatureTarget) {
        TemperatureTarget.ROOM -> this.room_temperature to this.user_room_temperature
        TemperatureTarget.HEATER -> this.heater_temperature to this.user_heater_temperature
    }
    return when {
        currentTemperature < userTemperature -> HeatingModes.HEATING
        currentTemperature > userTemperature -> HeatingModes.COOLING
        else -> HeatingModes.HIDDEN
    }
}

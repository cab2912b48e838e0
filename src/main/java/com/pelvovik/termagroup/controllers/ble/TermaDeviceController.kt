package com.pelvovik.termagroup.controllers.ble

import androidx.lifecycle.LifecycleObserver
import com.mobile.support.core.ResUtilsR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.bluetooth.TemperatureTarget
import com.pelvovik.termagroup.controllers.db.byteArrayToCRC
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.utils.formatTemp
import java.util.Arrays
import timber.log.Timber

object TermaDeviceController : LifecycleObserver {

    /**
     * A null device shows the empty-temperature placeholder; otherwise room or heater reading
     * depends on isRoomMode.
     */
    fun getDeviceHeatingTemp(device: TermaDevice?): String {
        return when {
            device == null -> ResUtilsR.getString(R.string.empty_temperature)
            device.isRoomMode() -> device.room_temperature.formatTemp()
            else -> device.heater_temperature.formatTemp()
        }
    }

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
     * The else branch maps all remaining modes to position 0.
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
     * Builds a 5-byte request: 0xBB, packet number, 0x22, then a CRC of the first three bytes,
     * high byte first.
     */
    fun getRequestPack(packNumber: Int): ByteArray {

        val packet = ByteArray(5)

        for (i in packet.indices) {
            packet[i] = when (i) {
                0 -> { 0xbb.toByte() }
                // Only the low 8 bits of packNumber survive, so 256 becomes 0.
                1 -> { packNumber.toByte() }
                2 -> { 0x22.toByte() }
                else -> { 0x00.toByte() }
            }
        }

        // CRC covers bytes 0 to 2 only; bytes 3 and 4 are filled in afterwards.
        val crc = packet.sliceArray(0..2).byteArrayToCRC()

        packet[3] = ((crc shr 8) and 0xff).toByte()
        packet[4] = (crc and 0xff).toByte()

        Timber.w(Arrays.toString(packet))

        return packet
    }
}

/*
 * Builds the BLE operations that set a device's operating mode and the temperature that mode
 * regulates, then read the device state back. The list holds an optional mode write, then one
 * temperature write chosen by the mode's target. A DELAY entry follows, then reads of mode, room
 * temperature, heater temperature and timer, each mapped to its DeviceParameter type. Every entry
 * takes an RxBleConnection and yields a Single.
 */
package com.pelvovik.termagroup.bluetooth.request

import com.polidea.rxandroidble2.RxBleConnection
import com.pelvovik.termagroup.bluetooth.Characteristics
import com.pelvovik.termagroup.bluetooth.DELAY
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.DeviceParameter
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.bluetooth.TemperatureTarget
import com.pelvovik.termagroup.bluetooth.encodeOperatingMode
import com.pelvovik.termagroup.bluetooth.encodeTemperature
import com.pelvovik.termagroup.bluetooth.queue.RequestGroup
import com.pelvovik.termagroup.bluetooth.readCharacteristicAndMap
import com.pelvovik.termagroup.bluetooth.writeCharacteristic
import io.reactivex.Single

/**
 * Both temperatures are required, but only the one matching mode.target is written. With sendMode
 * false the mode is not written, yet it still chooses the temperature characteristic.
 */
class WriteBasicParams(
    private val roomTemperature: Int,
    private val heaterTemperature: Int,
    private val mode: Mode,
    device: DeviceAddress,
    private val sendMode: Boolean = true
) : MultipleActions(device) {

    override val group = RequestGroup.WRITE_BASIC_DATA

    /**
     * The list is typed as connection-to-Single functions so that writes, the delay and the reads
     * can share it. It is rebuilt on every access.
     */
    override val requests
        get() = mutableListOf<(RxBleConnection) -> Single<out DeviceParameter>>().apply {
            if (sendMode) add(
                writeCharacteristic(
                    Characteristics.OPERATING_MODE,
                    encodeOperatingMode(mode)
                )
            )
            // If mode.target is null, checkNotNull throws IllegalStateException with this message
            // while the list is being built. The getter therefore fails and returns no partial
            // list.
            add(
                when (checkNotNull(mode.target) {
                    "Can not use ${this@WriteBasicParams::class.simpleName} request to change mode to the one without temperature."
                }) {
                    // For example, a mode targeting ROOM with roomTemperature 22 writes
                    // encodeTemperature(22) and ignores heaterTemperature.
                    TemperatureTarget.ROOM -> {
                        writeCharacteristic(
                            Characteristics.ROOM_TEMPERATURE,
                            encodeTemperature(roomTemperature)
                        )
                    }
                    TemperatureTarget.HEATER -> {
                        writeCharacteristic(
                            Characteristics.HEATER_TEMPERATURE,
                            encodeTemperature(heaterTemperature)
                        )
                    }
                }
            )
            // Read the values back after a short delay
            add(DELAY)
            // The read-back covers all four values, including the timer, which this class never
            // writes. The caller thus receives a full snapshot.
            add(
                readCharacteristicAndMap(
                    Characteristics.OPERATING_MODE
                ) { DeviceParameter.OperatingMode(it) }
            )
            add(
                readCharacteristicAndMap(
                    Characteristics.ROOM_TEMPERATURE
                ) { DeviceParameter.RoomTemperature(it) }
            )
            add(
                readCharacteristicAndMap(
                    Characteristics.HEATER_TEMPERATURE
                ) { DeviceParameter.HeaterTemperature(it) }
            )
            add(
                readCharacteristicAndMap(
                    Characteristics.TIMER
                ) { DeviceParameter.TimerTime(it) }
            )
        }

    /**
     * The text leaves out sendMode and the device address.
     */
    override fun toString() =
        "${this::class.simpleName}. Room: $roomTemperature, heater: $heaterTemperature, mode: $mode."

}

/*
 * Describes one timer command for a device as three characteristic writes: the target temperature,
 * then the operating mode, then the timer length in minutes. All three are filed under the
 * basic-data request group.
 */
package com.pelvovik.termagroup.bluetooth.request

import com.pelvovik.termagroup.bluetooth.Characteristics
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.bluetooth.TemperatureTarget
import com.pelvovik.termagroup.bluetooth.encodeOperatingMode
import com.pelvovik.termagroup.bluetooth.encodeTemperature
import com.pelvovik.termagroup.bluetooth.encodeTimerTime
import com.pelvovik.termagroup.bluetooth.queue.RequestGroup
import com.pelvovik.termagroup.bluetooth.writeCharacteristic

/**
 * As a data class, two instances with the same five arguments compare equal. Only target decides
 * which temperature characteristic receives temperature; mode does not.
 */
data class SetTimer(
    private val timeInMinutes: Int,
    private val mode: Mode,
    private val target: TemperatureTarget,
    private val temperature: Int,
    override val deviceAddress: DeviceAddress
) : MultipleActions(deviceAddress) {

    override val group = RequestGroup.WRITE_BASIC_DATA
    /**
     * This is a getter, so a fresh list is built on each access. The writes keep the listed order,
     * and no read-back follows them.
     */
    override val requests
        get() = listOf(
            writeCharacteristic(
                when (target) {
                    TemperatureTarget.ROOM -> Characteristics.ROOM_TEMPERATURE
                    TemperatureTarget.HEATER -> Characteristics.HEATER_TEMPERATURE
                },
                encodeTemperature(temperature)
            ),
            writeCharacteristic(
                Characteristics.OPERATING_MODE,
                encodeOperatingMode(mode)
            ),
            writeCharacteristic(
                Characteristics.TIMER,
                encodeTimerTime(timeInMinutes)
            )

        )
}

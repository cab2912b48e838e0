/*
 * Sets the device's operating mode and then reads back the resulting state. The request list
 * starts with a write of the encoded mode to OPERATING_MODE, which emits NothingRead, followed by
 * reads of operating mode, room temperature and heater temperature, each mapped into its
 * DeviceParameter.
 */
package com.pelvovik.termagroup.bluetooth.request

import com.polidea.rxandroidble2.RxBleConnection
import com.pelvovik.termagroup.bluetooth.Characteristics
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.DeviceParameter
import com.pelvovik.termagroup.bluetooth.DeviceParameter.HeaterTemperature
import com.pelvovik.termagroup.bluetooth.DeviceParameter.OperatingMode
import com.pelvovik.termagroup.bluetooth.DeviceParameter.RoomTemperature
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.bluetooth.encodeOperatingMode
import com.pelvovik.termagroup.bluetooth.queue.RequestGroup
import com.pelvovik.termagroup.bluetooth.readCharacteristicAndMap
import io.reactivex.Single
import java.util.concurrent.TimeUnit

data class SetMode(
    private val mode: Mode,
    override val deviceAddress: DeviceAddress
) : MultipleActions(deviceAddress) {
    override val group = RequestGroup.WRITE_BASIC_DATA

    /**
     * The getter builds a fresh list of lambdas on every access. Each lambda only builds a Single
     * for a given connection and does nothing until subscribed.
     */
    override val requests: List<(RxBleConnection) -> Single<out DeviceParameter>>
        get() = listOf(
            { connection: RxBleConnection ->
                connection.writeCharacteristic(
                    Characteristics.OPERATING_MODE.uuid,
                    encodeOperatingMode(mode)
                )
                    .delay(1, TimeUnit.SECONDS)
                    .map { DeviceParameter.NothingRead }
            },
            readCharacteristicAndMap(Characteristics.OPERATING_MODE, ::OperatingMode),
            readCharacteristicAndMap(Characteristics.ROOM_TEMPERATURE, ::RoomTemperature),
            readCharacteristicAndMap(Characteristics.HEATER_TEMPERATURE, ::HeaterTemperature)
        )
}

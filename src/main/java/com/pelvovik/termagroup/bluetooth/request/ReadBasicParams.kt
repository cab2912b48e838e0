/*
 * Builds the reads for one device's basic-data request group. Each entry reads a characteristic
 * and wraps its bytes in a DeviceParameter via readCharacteristicAndMap. The last entry keeps the
 * device clock matched to the phone: it reads the DATE characteristic and compares its first three
 * bytes with the local weekday, hour and minute. It writes those values only when they differ, and
 * yields NothingRead either way. The getter builds a fresh list on every access.
 */
package com.pelvovik.termagroup.bluetooth.request

import com.polidea.rxandroidble2.RxBleConnection
import com.pelvovik.termagroup.bluetooth.Characteristics
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.DeviceParameter
import com.pelvovik.termagroup.bluetooth.queue.RequestGroup
import com.pelvovik.termagroup.bluetooth.readCharacteristicAndMap
import io.reactivex.Single
import java.util.Calendar

data class ReadBasicParams(override val deviceAddress: DeviceAddress, override val group: RequestGroup = RequestGroup.READ_BASIC_DATA) : MultipleActions(deviceAddress) {

    override val requests get() = listOf<(RxBleConnection) -> Single<out DeviceParameter>>(
        readCharacteristicAndMap(Characteristics.OPERATING_MODE, DeviceParameter::OperatingMode),
        readCharacteristicAndMap(Characteristics.ROOM_TEMPERATURE, DeviceParameter::RoomTemperature),
        readCharacteristicAndMap(Characteristics.HEATER_TEMPERATURE, DeviceParameter::HeaterTemperature),
        readCharacteristicAndMap(Characteristics.POWER_CONSUMPTION, DeviceParameter::PowerConsumption),
        readCharacteristicAndMap(Characteristics.TIMER, DeviceParameter::TimerTime),
        readCharacteristicAndMap(Characteristics.DIAGNOSTIC, DeviceParameter::DeviceClass),

        { conn: RxBleConnection -> syncDate(conn) }
    )


    private fun syncDate(conn: RxBleConnection): Single<DeviceParameter.NothingRead> {
        return conn.readCharacteristic(Characteristics.DATE.uuid)
            .flatMap {
                // Day of week as 1 (Monday) .. 7 (Sunday), hour, minute
                val now = Calendar.getInstance(). run {
                    timeInMillis = System.currentTimeMillis()
                    Triple(
                            when (this.get(Calendar.DAY_OF_WEEK)) {
                                // Calendar numbers days Sunday=1 to Saturday=7, so Sunday maps to
                                // 7 and the rest shift down one, for example MONDAY (2) becomes 1.
                                Calendar.SUNDAY -> 7
                                else -> this.get(Calendar.DAY_OF_WEEK) - 1
                            },
                            this.get(Calendar.HOUR_OF_DAY),
                            this.get(Calendar.MINUTE)
                    )
                }
                if (isDateSynced(it, now)) Single.just(DeviceParameter.NothingRead)
                else writeDate(conn, now)
            }
    }

    private fun writeDate(conn: RxBleConnection, now: Triple<Int, Int, Int>): Single<DeviceParameter.NothingRead> {
        // Weekday 1..7, hour 0..23 and minute 0..59 all fit in a byte without truncation.
        return conn.writeCharacteristic(Characteristics.DATE.uuid,
            byteArrayOf(now.first.toByte(), now.second.toByte(), now.third.toByte()))
            .map { DeviceParameter.NothingRead }
    }

    private fun isDateSynced(it: ByteArray, now: Triple<Int, Int, Int>): Boolean {
        // Needs at least three bytes from the device; a shorter array throws. Seconds are ignored,
        // so a clock off by under a minute counts as synced.
        return it[0].toInt() == now.first && it[1].toInt() == now.second && it[2].toInt() == now.third
    }
}

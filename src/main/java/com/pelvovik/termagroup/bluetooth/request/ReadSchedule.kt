/*
 * Reads a device's schedule as 34 packets fetched one after another, then reads the early-start
 * characteristic and combines both into a DeviceParameter.Schedule. Each packet is fetched by
 * writing a request frame for that packet number to RECEIVE_DATA and then reading SEND_DATA.
 */
package com.pelvovik.termagroup.bluetooth.request

import com.polidea.rxandroidble2.RxBleConnection
import com.pelvovik.termagroup.bluetooth.Characteristics
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.DeviceParameter
import com.pelvovik.termagroup.bluetooth.addCrc
import com.pelvovik.termagroup.bluetooth.queue.RequestGroup
import io.reactivex.Flowable
import io.reactivex.Single
import timber.log.Timber

data class ReadSchedule(override val deviceAddress: DeviceAddress) : BaseRequest<DeviceParameter.Schedule>() {
    override val group = RequestGroup.READ_SCHEDULE

    override fun doExecute(connection: RxBleConnection) =
        readSchedule(connection)
            .flatMap { schedule ->
                readEarlyStart(connection)
                    .map { earlyStart -> DeviceParameter.Schedule(schedule, earlyStart) }
            }
            .doOnSuccess { Timber.d(it.toString()) }

    private fun readSchedule(connection: RxBleConnection) =
        Flowable.range(1, schedulePacketsCount)
            .flatMapSingle({ packetNumber -> requestSchedulePacket(connection, packetNumber) }, false, 1)
            .toList()

    private fun requestSchedulePacket(
        connection: RxBleConnection,
        packetNumber: Int
    ) = connection.writeCharacteristic(
            Characteristics.RECEIVE_DATA.uuid,
            prepareToRead(packetNumber)
        )
        .flatMap { connection.readCharacteristic(Characteristics.SEND_DATA.uuid) }

    private fun prepareToRead(packetNumber: Int): ByteArray {
        val byteArray = byteArrayOf(
            0xbb.toByte(),
            (packetNumber).toByte(),
            0x22
        )
        return addCrc(byteArray)
    }

    private fun readEarlyStart(connection: RxBleConnection) =
        connection.readCharacteristic(Characteristics.EARLIER_START.uuid)

    companion object {
        private const val schedulePacketsCount = 34
    }
}

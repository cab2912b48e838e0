/*
 * Writes a heating schedule to a device over BLE as a packet exchange: the first packet is written
 * at once, then the device asks for further packets by number through notifications on one
 * characteristic, and each ask is answered by writing that schedule entry to another. A
 * notification whose bytes 1 and 2 are both zero ends the exchange, after which the early-start
 * byte is written. The request then completes with NothingRead, or fails if any write fails or one
 * packet is asked for too often.
 */
package com.pelvovik.termagroup.bluetooth.request

import com.polidea.rxandroidble2.RxBleConnection
import com.pelvovik.termagroup.bluetooth.Characteristics
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.DeviceParameter
import com.pelvovik.termagroup.bluetooth.Logger
import com.pelvovik.termagroup.bluetooth.TooManyRequestsForNthPacketException
import com.pelvovik.termagroup.bluetooth.queue.RequestGroup
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.Arrays

/**
 * schedule holds one entry per packet, where packet number n maps to schedule[n - 1]; earlyStart
 * is cut to its low byte when sent.
 */
class WriteSchedule(override val deviceAddress: DeviceAddress,
                    private val schedule: List<ByteArray>,
                    private val earlyStart: Int) :
        BaseRequest<DeviceParameter.NothingRead>() {

    override val group = RequestGroup.WRITE_SCHEDULE

    /**
     * The early-start write only runs after sendSchedule succeeds, so any error there skips it and
     * fails the whole request.
     */
    override fun doExecute(connection: RxBleConnection): Single<DeviceParameter.NothingRead> =
            sendSchedule(connection)
                    .flatMap { sendEarlyStart(connection) }
                    .map { DeviceParameter.NothingRead }

    private fun sendSchedule(connection: RxBleConnection): Single<ByteArray> {
        // The notification subscription is started here, when sendSchedule is called, not when the
        // returned Single is subscribed.
        val notificationSubject = PublishSubject.create<ByteArray>()
        subscribeToNotification(connection, notificationSubject)
        // The device requests packets by number; each packet may be resent a limited number of times
        val requestForNthPacketCount = mutableMapOf<Int, Int>()
        // takeWhile completes on the first synchronized notification without passing it on;
        // lastOrError then yields the result of the last write, which always exists because
        // schedule[0] is merged in.
        return notificationSubject.takeWhile { notification ->
            !allDataSynchronized(notification)
        }.flatMapSingle { notification ->
            val packetNumber = notification[1].toInt()
            // Byte 1 of a notification is the 1-based packet number, read as a signed byte, so a
            // notification with 3 there sends schedule[2].
            val requestCount = requestForNthPacketCount[packetNumber] ?: 0
            // Counts 0 to 5 pass, so each packet can be sent up to six times; the seventh ask
            // fails the stream.
            if (requestCount <= 5) {
                requestForNthPacketCount[packetNumber] = requestCount.inc()
                // A packet number of 0 or above schedule.size makes this index throw.
                sendPacket(connection, schedule[packetNumber - 1])
            } else {
                Single.error<ByteArray>(TooManyRequestsForNthPacketException(packetNumber, requestCount))
            }
        }
                .mergeWith(sendPacket(connection, schedule[0]))
                .lastOrError()
    }

    private fun sendEarlyStart(connection: RxBleConnection): Single<ByteArray> {
        // The whole early-start value is written as a single byte.
        return connection.writeCharacteristic(Characteristics.EARLIER_START.uuid, byteArrayOf(earlyStart.toByte()))
    }

    private fun subscribeToNotification(connection: RxBleConnection, observer: Observer<ByteArray>) {
        // setupNotification emits an Observable of notifications once set up; flatMap flattens it
        // into single notifications for the subject.
        connection.setupNotification(Characteristics.RECEIVE_DATA.uuid)
                .flatMap { it }
                .doOnNext { Logger.logTermaEvent("Notification ${Arrays.toString(it)}") }
                .subscribe(observer)
    }

    private fun sendPacket(connection: RxBleConnection, bytes: ByteArray): Single<ByteArray> {
        Logger.logTermaEvent("Sending schedule packet: ${Arrays.toString(bytes)}")
        return connection.writeCharacteristic(Characteristics.SEND_DATA.uuid, bytes)
    }

    /**
     * Byte 0 is not checked, and a notification shorter than three bytes throws here.
     */
    private fun allDataSynchronized(notification: ByteArray) =
            notification[1] == 0.toByte()
                    && notification[2] == 0.toByte()

    override fun toString(): String =
            "${this::class.simpleName}. " +
                    "Early start: $earlyStart, " +
                    "schedule: ${schedule.map { Arrays.toString(it) }}"
}

// Stand-in for a heater (a BLE device, which cannot be had here): keeps one heater's values and
// answers the characteristic reads, writes and notifications of bluetooth/request as the device
// does. It is reached through StandInBleClient (StandInBle.kt), bound in place of
// RxBleClient.create(context).
package com.pelvovik.termagroup.standin

import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException
import com.polidea.rxandroidble2.exceptions.BleGattException
import com.polidea.rxandroidble2.exceptions.BleGattOperationType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.nio.ByteBuffer
import java.util.UUID

private val ROOM_TEMPERATURE = UUID.fromString("D97352B1-D19E-11E2-9E96-0800200C9A66")
private val HEATER_TEMPERATURE = UUID.fromString("D97352B2-D19E-11E2-9E96-0800200C9A66")
private val OPERATING_MODE = UUID.fromString("D97352B3-D19E-11E2-9E96-0800200C9A66")
private val POWER_CONSUMPTION = UUID.fromString("D97352B4-D19E-11E2-9E96-0800200C9A66")
private val DATE = UUID.fromString("D97352B5-D19E-11E2-9E96-0800200C9A66")
private val TIMER = UUID.fromString("D97352B6-D19E-11E2-9E96-0800200C9A66")
private val EARLIER_START = UUID.fromString("D97352B7-D19E-11E2-9E96-0800200C9A66")
private val DIAGNOSTIC = UUID.fromString("D97352B8-D19E-11E2-9E96-0800200C9A66")
private val RECEIVE_DATA = UUID.fromString("D973F2E1-B19E-11E2-9E96-0800200C9A66")
private val SEND_DATA = UUID.fromString("D973F2E2-B19E-11E2-9E96-0800200C9A66")

/**
 * One heater. Temperatures are in tenths of a degree. [mode] is the byte the heater reports: the
 * operating mode number, plus the pilot-wire order in its tens (40 ECO, 50 STOP, 60 ECO1, 70 ECO2).
 * [power] is the working-time counter in seconds. [date] is day of week (1 Monday .. 7 Sunday),
 * hour and minute. [schedule] holds 7 days of 48 half-hour slots and 4 padding bytes, 10 bytes per
 * frame; a slot byte is the temperature in bits 0-6, bit 7 set for heater temperature, 0 for off.
 * [name] is the name it advertises.
 */
class StandInHeater(
    val address: String = "CC:22:37:00:00:01",
    var mode: Int = 5,
    var roomReal: Int = 200,
    var roomSet: Int = 210,
    var heaterReal: Int = 400,
    var heaterSet: Int = 450,
    var power: Long = 0,
    var date: ByteArray = byteArrayOf(1, 0, 0),
    var timerMinutes: Int = 0,
    var earlyStart: Int = 0,
    var diagnostics: ByteArray = ByteArray(8),
    val schedule: ByteArray = ByteArray(340),
    val name: String = "Heater"
) {
    /**
     * The next this many characteristic reads or writes fail with GATT status 133, as on a weak
     * link.
     */
    var failingOperations = 0

    private val receiveData = PublishSubject.create<ByteArray>()

    // The heater's answer on SEND_DATA: the schedule frame last asked for on RECEIVE_DATA.
    private var sendData = ByteArray(0)

    @Synchronized
    fun read(uuid: UUID): ByteArray {
        fail(BleGattOperationType.CHARACTERISTIC_READ)
        return when (uuid) {
            ROOM_TEMPERATURE -> temperatures(roomReal, roomSet)
            HEATER_TEMPERATURE -> temperatures(heaterReal, heaterSet)
            OPERATING_MODE -> byteArrayOf(mode.toByte())
            POWER_CONSUMPTION -> ByteBuffer.allocate(4).putInt(power.toInt()).array()
            DATE -> date.copyOf()
            TIMER -> byteArrayOf((timerMinutes shr 8).toByte(), timerMinutes.toByte())
            EARLIER_START -> byteArrayOf(earlyStart.toByte())
            DIAGNOSTIC -> diagnostics.copyOf()
            SEND_DATA -> sendData.copyOf()
            else -> throw BleCharacteristicNotFoundException(uuid)
        }
    }

    /**
     * Stores a written value; returns the notification the write makes the heater send on
     * RECEIVE_DATA, if any.
     */
    @Synchronized
    fun write(uuid: UUID, value: ByteArray): ByteArray? {
        fail(BleGattOperationType.CHARACTERISTIC_WRITE)
        when (uuid) {
            ROOM_TEMPERATURE -> roomSet = value.number().toInt()
            HEATER_TEMPERATURE -> heaterSet = value.number().toInt()
            // The mode number alone is written; a pilot-wire order in the tens stays.
            OPERATING_MODE -> mode = (if (mode >= 40) mode / 10 * 10 else 0) + value[0]
            POWER_CONSUMPTION -> power = value.number()
            DATE -> date = value.copyOf(3)
            TIMER -> timerMinutes = value.number().toInt()
            EARLIER_START -> earlyStart = value[0].toInt() and 0xFF
            // A read request BB n 22 crc puts frame n on SEND_DATA.
            RECEIVE_DATA -> if (value.size == 5 && value.hasCrc()) sendData = frame(value[1].toInt())
            SEND_DATA -> return receiveFrame(value)
            else -> throw BleCharacteristicNotFoundException(uuid)
        }
        return null
    }

    fun notifications(uuid: UUID): Observable<ByteArray> =
        if (uuid == RECEIVE_DATA) receiveData else Observable.error(BleCharacteristicNotFoundException(uuid))

    internal fun sendNotification(value: ByteArray) = receiveData.onNext(value)

    /**
     * Frame n written by the app (header, n, 22, ten slot bytes, crc) is stored and n + 1 asked
     * for; a frame with a bad crc is asked for again. After frame 34 the heater reports 0, 0: all
     * received.
     */
    private fun receiveFrame(value: ByteArray): ByteArray {
        val n = value[1].toInt()
        if (value.size != 15 || !value.hasCrc()) return byteArrayOf(0, n.toByte(), 0x22)
        value.copyInto(schedule, (n - 1) * 10, 3, 13)
        return if (n == 34) byteArrayOf(0, 0, 0) else byteArrayOf(0, (n + 1).toByte(), 0x22)
    }

    private fun frame(n: Int): ByteArray {
        val bytes = byteArrayOf(0x55, n.toByte(), 0x22) + schedule.copyOfRange((n - 1) * 10, n * 10)
        val crc = crc16(bytes, bytes.size)
        return bytes + byteArrayOf((crc shr 8).toByte(), crc.toByte())
    }

    private fun fail(type: BleGattOperationType) {
        if (failingOperations > 0) {
            failingOperations--
            throw BleGattException(133, type)
        }
    }
}

private fun temperatures(real: Int, set: Int) =
    ByteBuffer.allocate(4).putShort(real.toShort()).putShort(set.toShort()).array()

// Big-endian unsigned value of the bytes.
private fun ByteArray.number() = fold(0L) { value, byte -> value shl 8 or (byte.toLong() and 0xFF) }

private fun ByteArray.hasCrc() = crc16(this, size - 2) == copyOfRange(size - 2, size).number().toInt()

// CRC-16/CCITT-FALSE: polynomial 0x1021, start 0xFFFF, most significant bit first.
private fun crc16(bytes: ByteArray, length: Int): Int {
    var crc = 0xFFFF
    for (i in 0 until length) {
        crc = crc xor ((bytes[i].toInt() and 0xFF) shl 8)
        repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
    }
    return crc and 0xFFFF
}

/*
 * Converts between raw Bluetooth byte payloads and schedule, mode, timer, temperature and
 * diagnostic values. Decoders turn received arrays into typed values, encoders build outgoing
 * arrays, and addCrc appends a two-byte checksum from byteArrayToCRC. Schedule bytes use the top
 * bit for the heating target and the low seven bits for a temperature.
 */
package com.pelvovik.termagroup.bluetooth

import com.pelvovik.termagroup.bluetooth.TemperatureTarget.HEATER
import com.pelvovik.termagroup.bluetooth.TemperatureTarget.ROOM
import java.nio.ByteBuffer
import kotlin.experimental.and

/**
 * Needs exactly 340 bytes but reads only the first 336, as seven days of 48 slot bytes. Each day's
 * map keeps only runs of equal, non-zero temperature.
 */
fun decodeSchedule(bytes: ByteArray): List<ScheduleDay> {
    if (bytes.size != 340) {
        error("Invalid byte array size - ${bytes.size}!")
    }

    return bytes
        .map(Byte::toUByte)
        .chunked(24 * 2)
        .take(7)
        .map {
            val target = it.extractTemperatureTarget()
            val map = it.extractTemperatures().ranges()

            ScheduleDay(target, map)
        }
}

private fun Iterable<UByte>.extractTemperatures() =
    map { it and 0b1111111U }

private fun Iterable<UByte>.extractTemperatureTarget(): TemperatureTarget {
    return when (val bit = (this.first() and 0b10000000U).toInt() / 128) {
        0 -> ROOM
        1 -> HEATER
        else -> error("Impossible value for the first bit: $bit!")
    }
}

/**
 * For slots [20, 20, 0, 18, ...] with 18 up to the end, starts are [0, 2, 3] and ends are [2, 3,
 * 48]. This gives (0,2) to 20 and (3,48) to 18, and the zero run is dropped.
 */
private fun List<UByte>.ranges(): Map<TimeRange, Degrees> {
    val rangesStarts = rangesStarts()
    val rangesEnds = rangesStarts.rangesEnds()

    return rangesStarts.zip(rangesEnds)
        .zip(rangesStarts.map { this[it] })
        .filter { (_, temperature) -> temperature.toInt() != 0 }
        .map { (range, temperature) -> TimeRange(range) to Degrees(temperature.toInt()) }
        .toMap()
}

private fun List<Int>.rangesEnds() = drop(1) + 48

private fun List<UByte>.rangesStarts(): List<Int> {
    val list = mutableListOf(0)

    for (i in 1 until size) {
        if (this[i] != this[i - 1]) {
            list.add(i)
        }
    }

    return list
}


/**
 * Only the low four bits of the first byte matter: all ones (15) means SECOND, and any other value
 * means FIRST.
 */
fun decodeDeviceClass(bytes: ByteArray): DeviceClass {
    val byte = bytes.first().toInt()

    val lastBitsAsInt = byte and 0b00001111

    return if (lastBitsAsInt == 15) DeviceClass.SECOND else DeviceClass.FIRST
}

/**
 * Reads the last byte as unsigned, so 0xFF gives 255 rather than -1.
 */
fun decodeTimer(bytes: ByteArray): Long {
    return bytes.last().toLong() and 0xFF
}

fun decodeMode(bytes: ByteArray): Pair<Mode, FilpiloteMode> {
    val fullModeCode = extractFullModeCode(bytes)
    val (filpiloteMode, code) = extractFilpiloteMode(fullModeCode)
    val operatingMode = extractOperatingMode(code)

    return operatingMode to filpiloteMode
}

private fun extractOperatingMode(code: Int) =
    Mode.values().single { it.number == code }

/**
 * @return `Pair` of the `FilpiloteMode` and the actual mode of operation
 */
fun extractFilpiloteMode(fullModeCode: Int): Pair<FilpiloteMode, Int> {
    val secondModes = FilpiloteMode.values().filter { it.number != null }
    val secondModeNumber = fullModeCode / 10 * 10

    return secondModes.singleOrNull { it.number == secondModeNumber }
        ?.let { it to fullModeCode - secondModeNumber }
        ?: (FilpiloteMode.COMFORT to fullModeCode)
}

/**
 * Expects a one-byte array and drops its top bit.
 */
private fun extractFullModeCode(bytes: ByteArray) =
    bytes.single().toInt() and 0b01111111

fun decodeDiagnostics(bytes: ByteArray): String {
    return bytes
        .map { it.format() }
        .chunked(8)
        .joinToString("\n") {
            it.joinToString(" ")
        }
}

private fun Byte.format(): String {
    val unsigned = toUByte()
    val hex = unsigned.toString(16)
    val uppercase = hex.uppercase()

    return uppercase.padStart(2, '0')
}

/**
 * Scales by ten and writes four big-endian bytes, so 21 becomes 210, which is 00 00 00 D2.
 */
fun encodeTemperature(temperatureAsInt: Int): ByteArray {
    return (temperatureAsInt * 10).toBytes()
}

fun encodeTimerTime(time: Int): ByteArray {
    val bytes = listOf<Byte>(
        0,
        time.toByte()
    )
    return bytes.toByteArray()
}

fun encodeOperatingMode(mode: Mode): ByteArray {
    return byteArrayOf(mode.number.toByte())
}

/**
 * Skips three header bytes and reads at most ten. Each byte gives its target from the top bit and
 * its temperature from the low seven bits.
 */
fun ByteArray.decodeScheduleFrame(): List<Pair<TemperatureTarget, Byte>> {
    return drop(3).take(10).map {
        when (it and 0b10000000U.toByte()) {
            0b10000000U.toByte() -> HEATER
            0b00000000U.toByte() -> ROOM
            else -> error("Wrong value!")
        } to (it.toInt() and 0b1111111).toByte()
    }
}

/**
 * Feeds bits most significant first, starting from 0xFFFF with polynomial 0x1021. The result is
 * masked to sixteen bits because shl lets crc grow past them.
 */
fun ByteArray.byteArrayToCRC(): Int {
    var crc = 0xFFFF
    var polynomial = 0x1021

    for (byte in this) {
        for (i in 0..7) {
            val bit = (byte.toInt() shr (7 - i) and 1) == 1
            val c15 = (crc shr 15 and 1) == 1

            crc = crc shl 1

            if (c15 xor bit) {
                crc = crc xor polynomial
            }
        }
    }

    return crc and 0xFFFF
}

/**
 * Appends the CRC with its high byte first.
 */
fun addCrc(original: ByteArray): ByteArray {
    val crc = original.byteArrayToCRC()

    val crcBytes = byteArrayOf(
        (crc shr 8 and 0xFF).toByte(),
        (crc and 0xFF).toByte()
    )

    return original.plus(crcBytes)
}

private fun Int.toBytes(): ByteArray {
    val result = ByteBuffer.allocate(4)
    result.putInt(this)
    return result.array()
}

/*
 * Models each kind of value read from the heater over BLE as one subclass of a sealed type. Each
 * subclass can show itself both as raw bytes and as decoded data. Most subclasses keep their bytes
 * and decode them through helper functions each time a property is read. toString joins the two
 * forms under the subclass name.
 */
package com.pelvovik.termagroup.bluetooth

import kotlin.math.roundToInt

/**
 * Subclasses supply the two strings that toString combines.
 */
sealed class DeviceParameter {

    /**
     * Raw data from device read from BLE characteristics.
     */
    protected abstract val rawFormatted: String
    /**
     * Processed, meaningful data.
     */
    protected abstract val dataFormatted: String

    object NothingRead : DeviceParameter() {
        override val rawFormatted: String = ""

        override val dataFormatted: String = ""
    }

    /**
     * Both strings are rebuilt from bytes on every read. The data form is the element list from
     * contentToString, such as [1, 2].
     */
    class PowerConsumption(val bytes: ByteArray) : DeviceParameter() {
        override val rawFormatted: String
            get() = bytes.format()

        override val dataFormatted: String
            get() = bytes.contentToString()
    }

    /**
     * real reads bytes 0-1 and userSet reads bytes 2-3, so dataFormatted needs at least four
     * bytes. For example, [0, 200, 0, 220] gives "real=20, set=22".
     */
    @Deprecated("Use subclasses")
    abstract class Temperature : DeviceParameter() {
        abstract val bytes: ByteArray

        override val rawFormatted: String
            get() = bytes.format()

        /**
         * This is decoded again on each read and is not cached.
         */
        val real: Int
            get() = decodeTemperature()

        val userSet: Int
            get() = decodeTemperature(2)

        // Two bytes starting at [shift], combined big-endian as high * 256 + low, in tenths of a
        // degree
        private fun decodeTemperature(shift: Int = 0): Int {
            // Bytes are read unsigned so values 128..255 stay positive: bytes [1, 44] give 300
            // tenths, reported as 30.
            val value = (bytes[shift].toUByte().toInt() * 256) + bytes[shift + 1].toUByte().toInt()
            // Rounds to whole degrees, so 295 tenths becomes 30 and 294 becomes 29. Needs at least
            // shift + 2 bytes or indexing throws.
            return (value / 10.toDouble()).roundToInt()
        }

        override val dataFormatted: String
            get() {
                return "real=${real}, set=${userSet}"
            }
    }

    class RoomTemperature(override val bytes: ByteArray) : Temperature()
    class HeaterTemperature(override val bytes: ByteArray) : Temperature()


    /**
     * rawFormatted is computed once at construction, but deviceClass, and so dataFormatted, is
     * decoded again on every read.
     */
    class DeviceClass(private val bytes: ByteArray) : DeviceParameter() {
        override val rawFormatted: String = bytes.format()
        override val dataFormatted: String
            get() = deviceClass.toString()

        val deviceClass: com.pelvovik.termagroup.bluetooth.DeviceClass
            get() = decodeDeviceClass(bytes)
    }

    /**
     * minutesToEnd decodes bytes again each time it is read, so dataFormatted does too.
     */
    class TimerTime(private val bytes: ByteArray) : DeviceParameter() {
        override val rawFormatted: String = bytes.format()

        override val dataFormatted: String
            get() = "$minutesToEnd min"

        val minutesToEnd: Long
            get() = decodeTimer(bytes)
    }

    class OperatingMode(private val bytes: ByteArray) : DeviceParameter() {
        override val rawFormatted: String = bytes.format()

        override val dataFormatted: String
            get() = value.toString()

        val value: Pair<Mode, FilpiloteMode>
            get() = decodeMode(bytes)
    }

    /**
     * Holds one byte array per schedule entry plus a separate early-start array. The raw form
     * joins the formatted entries with ", ".
     */
    class Schedule(
        val schedule: List<ByteArray>,
        val earlyStart: ByteArray,
    ) : DeviceParameter() {
        override val rawFormatted: String
            get() = "Schedule: ${schedule.joinToString(", ") { it.format() }}, earlier start: ${earlyStart.format()}"

        /**
         * Each entry gets a leading newline. The returned list is inserted into a string through
         * its toString, so it shows in brackets with ", " between entries.
         */
        private fun scheduleFormatted() = schedule.map { "\n${it.formatForSchedule()}" }


        private fun earlyStartFormatted() = earlyStart.format()

        override val dataFormatted: String
            get() = "Schedule: ${scheduleFormatted()}, earlier start: ${earlyStartFormatted()}"
    }

    class Diagnostics(private val bytes: ByteArray) : DeviceParameter() {
        override val rawFormatted: String = bytes.format()

        override val dataFormatted: String
            get() = value
        val value: String
            get() = decodeDiagnostics(bytes)

    }

    /**
     * Final, so every subclass prints the same way: its simple name, then the raw and decoded
     * forms.
     */
    final override fun toString(): String {
        val className = this::class.simpleName
        return "$className($rawFormatted, $dataFormatted)"
    }
}

/*
 * Checks the encoding helpers on their own: how a schedule frame is printed, the two CRC
 * functions, and how 340 slot bytes are decoded into seven days.
 */
package com.pelvovik.termagroup.bluetooth

import com.pelvovik.termagroup.controllers.db.byteArrayToCRC as databaseCrc
import org.junit.Assert.assertEquals
import org.junit.Test

class EncodingTest {

    @Test
    fun scheduleFrameIsFormattedAsHeaderNumbersAndRoomOrHeaterSlots() {
        // 0x85 has its top bit set, so it prints as H:5 from the low seven bits, and 0x15 prints
        // as R:21. The three header bytes and the two trailing bytes print as unsigned numbers.
        val frame = byteArrayOf(0x55, 1, 0x22, 0x85.toByte(), 0x15) + ByteArray(8) + byteArrayOf(0xF5.toByte(), 0x83.toByte())

        assertEquals(
            "[85, 1, 34, H:5, R:21, R:0, R:0, R:0, R:0, R:0, R:0, R:0, R:0, 245, 131]",
            frame.formatForSchedule()
        )
    }

    @Test
    fun bothCrcImplementationsAreCrc16CcittFalse() {
        val check = "123456789".toByteArray()
        val readRequest = byteArrayOf(0xBB.toByte(), 1, 0x22)

        // 0x29B1 is the usual check value for "123456789", and both implementations must give it.
        assertEquals(0x29B1, check.byteArrayToCRC())
        assertEquals(0x29B1, check.databaseCrc())
        assertEquals(0xF583, readRequest.databaseCrc())
        // addCrc appends the CRC high byte first, so 0xF583 becomes F5 then 83.
        assertEquals(listOf(0xBB, 0x01, 0x22, 0xF5, 0x83), addCrc(readRequest).map { it.toInt() and 0xFF })
    }

    @Test
    fun scheduleDecodingMergesEqualSlotsAndDropsOffRuns() {
        // Monday: heater day, 45 degrees from 06:00 to 08:00; the other days are off.
        val bytes = ByteArray(340)
        for (slot in 0 until 48) bytes[slot] = 0x80.toByte()
        for (slot in 12 until 16) bytes[slot] = (0x80 or 45).toByte()

        val days = decodeSchedule(bytes)

        assertEquals(7, days.size)
        // Slot bytes holding 0x80 with no temperature are dropped, leaving one interval, 12 to 16,
        // for Monday. An all-zero day decodes as ROOM with no intervals.
        assertEquals(TemperatureTarget.HEATER, days[0].target)
        assertEquals(mapOf(TimeRange(12 to 16) to Degrees(45)), days[0].intervals)
        assertEquals(TemperatureTarget.ROOM, days[1].target)
        assertEquals(emptyMap<TimeRange, Degrees>(), days[1].intervals)
    }

    @Test(expected = IllegalStateException::class)
    fun scheduleDecodingRefusesAnythingButThreeHundredFortyBytes() {
        // 336 bytes (seven days of 48 slots) is still refused, so the length must be exactly 340.
        decodeSchedule(ByteArray(336))
    }
}

package com.pelvovik.termagroup.bluetooth

import com.pelvovik.termagroup.bluetooth.ConnectionResult.Success
import com.pelvovik.termagroup.bluetooth.DeviceParameter.HeaterTemperature
import com.pelvovik.termagroup.bluetooth.DeviceParameter.OperatingMode
import com.pelvovik.termagroup.bluetooth.DeviceParameter.PowerConsumption
import com.pelvovik.termagroup.bluetooth.DeviceParameter.RoomTemperature
import com.pelvovik.termagroup.bluetooth.DeviceParameter.TimerTime
import com.pelvovik.termagroup.bluetooth.request.ReadBasicParams
import com.pelvovik.termagroup.bluetooth.request.ReadDiagnostics
import com.pelvovik.termagroup.bluetooth.request.ReadSchedule
import com.pelvovik.termagroup.bluetooth.request.ResetPower
import com.pelvovik.termagroup.bluetooth.request.SetMode
import com.pelvovik.termagroup.bluetooth.request.SetTimer
import com.pelvovik.termagroup.bluetooth.request.WriteBasicParams
import com.pelvovik.termagroup.bluetooth.request.WriteSchedule
import com.pelvovik.termagroup.standin.StandInHeater
import java.time.LocalDateTime
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BluetoothRequestsTest : HeaterTest() {

    /**
     * Gives the day of the week (Monday is 1), the hour and the minute. The heater's clock is
     * compared with this value taken both before and after the read, so crossing a minute boundary
     * during the read still passes.
     */
    private fun clock() = LocalDateTime.now().run { listOf(dayOfWeek.value, hour, minute) }

    @Test
    fun readsReturnTheHeatersValuesAndSetItsClock() {
        // Mode 45 reads back as manual room with ECO. The power 0x12345 reads back as the
        // big-endian bytes 0, 1, 0x23, 0x45.
        val heater = StandInHeater(mode = 45, roomReal = 213, roomSet = 220, heaterReal = 452, heaterSet = 500,
            power = 0x12345, timerMinutes = 90, diagnostics = byteArrayOf(0x0F, 1, 2, 3, 4, 5, 6, 7, 8))
        val facade = startWithHeaters(heater)
        val address = DeviceAddress(heater.address)

        val before = clock()
        val basic = facade.run(ReadBasicParams(address))
        assertTrue(heater.date.map { it.toInt() } in listOf(before, clock()))
        val diagnostics = facade.run(ReadDiagnostics(address)) as Success

        assertEquals(Mode.MANUAL_ROOM to FilpiloteMode.ECO, basic.param<OperatingMode>().value)
        assertEquals(listOf(21, 22), basic.param<RoomTemperature>().run { listOf(real, userSet) })
        // 452 and 500 tenths come back as 45 and 50, so 45.2 is cut down to 45.
        assertEquals(listOf(45, 50), basic.param<HeaterTemperature>().run { listOf(real, userSet) })
        assertEquals(listOf(0, 1, 0x23, 0x45), basic.param<PowerConsumption>().bytes.map { it.toInt() })
        assertEquals(90L, basic.param<TimerTime>().minutesToEnd)
        assertEquals(DeviceClass.SECOND, basic.param<DeviceParameter.DeviceClass>().deviceClass)
        // Diagnostics come back as two-digit uppercase hex separated by spaces, and the ninth byte
        // starts a new line.
        assertEquals("0F 01 02 03 04 05 06 07\n08", diagnostics.data.value)
    }

    @Test
    fun writesChangeTheHeatersValues() {
        val heater = StandInHeater(mode = 45, power = 3600)
        val facade = startWithHeaters(heater)
        val address = DeviceAddress(heater.address)

        // SetTimer sets mode 41, stores the room target 19 as 190, and keeps 90 minutes.
        facade.run(SetTimer(90, Mode.TIMER_ROOM, TemperatureTarget.ROOM, 19, address))
        assertEquals(listOf(41, 190, 90), listOf(heater.mode, heater.roomSet, heater.timerMinutes))

        val written = facade.run(WriteBasicParams(23, 55, Mode.MANUAL_HEATER, address))
        // The heater target 55 is stored as 550 and the mode becomes 46; the timer still reads 90
        // minutes afterwards.
        assertEquals(listOf(46, 550), listOf(heater.mode, heater.heaterSet))
        assertEquals(Mode.MANUAL_HEATER to FilpiloteMode.ECO, written.param<OperatingMode>().value)
        assertEquals(55, written.param<HeaterTemperature>().userSet)
        assertEquals(90L, written.param<TimerTime>().minutesToEnd)

        val set = facade.run(SetMode(Mode.SCHEDULE_ROOM, address))
        assertEquals(47, heater.mode)
        assertEquals(Mode.SCHEDULE_ROOM to FilpiloteMode.ECO, set.param<OperatingMode>().value)

        facade.run(ResetPower(address))
        // ResetPower sets the heater's power counter to zero.
        assertEquals(0L, heater.power)
    }

    @Test
    fun aWrittenScheduleIsStoredAndReadBack() {
        val heater = StandInHeater()
        val facade = startWithHeaters(heater)
        val address = DeviceAddress(heater.address)
        // Monday on heater temperature, 45 degrees from 06:00 to 08:00; the other days off.
        val slots = ByteArray(340) { if (it < 48) (if (it in 12 until 16) 0x80 or 45 else 0x80).toByte() else 0 }
        // Frame n is 0x55, n, 0x22, then slots n*10-10 until n*10, then two CRC bytes. For
        // example, frame 2 carries slots 10 to 19, and the 34 frames cover all 340 slots.
        val frames = (1..34).map { addCrc(byteArrayOf(0x55, it.toByte(), 0x22) + slots.copyOfRange(it * 10 - 10, it * 10)) }

        facade.run(WriteSchedule(address, frames, 60))
        // The heater keeps only the slot bytes, without headers or CRCs.
        assertArrayEquals(slots, heater.schedule)
        assertEquals(60, heater.earlyStart)

        val read = (facade.run(ReadSchedule(address)) as Success).data
        assertEquals(frames.map { it.toList() }, read.schedule.map { it.toList() })
        // The early start comes back as a single byte.
        assertArrayEquals(byteArrayOf(60), read.earlyStart)
    }
}

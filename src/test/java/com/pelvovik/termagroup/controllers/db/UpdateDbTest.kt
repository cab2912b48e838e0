/*
 * Feeds hand-built read results into updateFromResult and checks what it writes to the stored
 * device and its stats rows. Each test starts with one device row keyed by the hash of ADDRESS.
 * update merges into that row and reads it back, so each call sees the previous call's writes.
 */
package com.pelvovik.termagroup.controllers.db

import com.pelvovik.termagroup.AppTest
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.bluetooth.ConnectionResult
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.DeviceClass
import com.pelvovik.termagroup.bluetooth.DeviceParameter
import com.pelvovik.termagroup.bluetooth.FilpiloteMode
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.bluetooth.request.ReadBasicParams
import com.pelvovik.termagroup.controllers.model.TermaDevice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class UpdateDbTest : AppTest() {
    /**
     * The request is only attached to the built results and is never sent.
     */
    private val request = ReadBasicParams(DeviceAddress(ADDRESS))

    @Before
    fun setUp() {
        // update reads this row with !!, so it must exist before any result is merged.
        App.termaDao.insertTermaDevice(TermaDevice(ADDRESS.hashCode(), "Heater", ADDRESS))
    }

    // Merges one result into the stored device, as App does for each periodic read.
    private fun update(result: ConnectionResult<Set<DeviceParameter>>): TermaDevice = runBlocking {
        val dao = App.termaDao
        dao.updateFromResult(result, dao.getTermaById(ADDRESS.hashCode())!!)
        dao.getTermaById(ADDRESS.hashCode())!!
    }

    private fun read(vararg parameters: DeviceParameter) = update(ConnectionResult.Success(request, parameters.toSet()))

    @Test
    fun readParametersAreMergedAndAFailedReadMarksOutOfRange() {
        // Room values are two big-endian bytes in tenths: 0, 210 gives 21 and 0, 220 gives 22. The
        // heater pair 1, 195 is 451, which gives 45. Mode 45 gives MANUAL_ROOM with ECO.
        val device = read(
            DeviceParameter.OperatingMode(byteArrayOf(45)),
            DeviceParameter.RoomTemperature(byteArrayOf(0, 210.toByte(), 0, 220.toByte())),
            DeviceParameter.HeaterTemperature(byteArrayOf(1, 195.toByte(), 0, 250.toByte())),
            DeviceParameter.TimerTime(byteArrayOf(0, 30)),
            DeviceParameter.DeviceClass(byteArrayOf(0x0F)),
        )
        assertEquals(Mode.MANUAL_ROOM.number, device.operating_mode)
        assertEquals(FilpiloteMode.ECO, device.filpiloteMode)
        assertEquals(listOf(21, 22, 45, 50), listOf(device.room_temperature, device.user_room_temperature, device.heater_temperature, device.user_heater_temperature))
        assertEquals(30L, device.timerEnd)
        assertEquals(DeviceClass.SECOND.name, device.deviceClass)

        // A failed read overwrites the stored mode with OUT_OF_RANGE.
        val failed = update(ConnectionResult.Failure(request, ConnectionResult.Failure.Reason.DeviceNotFound))
        assertEquals(Mode.OUT_OF_RANGE.number, failed.operating_mode)
    }

    @Test
    fun statsRowsFollowCounterChangesAndResetsMoveTheBaseline() {
        // Distinct timestamps keep the rows in order. Each read is compared with the oldest row,
        // 100 (getLastValue orders by timestamp ASC): 200 is added as it is; 50 falls below 100,
        // so the baseline moves to 100 and 150 is added; 60 and 10 give 160 and 110.
        val device = listOf(100, 100, 200, 50, 60, 10).map { counter ->
            Thread.sleep(2)
            // The counter goes in the low two bytes, high byte first; 200 becomes 0, 0, 0, 200.
            read(DeviceParameter.PowerConsumption(byteArrayOf(0, 0, (counter shr 8).toByte(), counter.toByte())))
        }.last()

        // Six reads give five rows: the repeated 100 adds none.
        assertEquals(listOf(100L, 200L, 150L, 160L, 110L), App.statDao.getStatsSimply(ADDRESS.hashCode()).map { it.workingTime })
        // After the reads of 60 and 10 the baseline is still 100.
        assertEquals(100L, device.statsBaseLine)
    }
}

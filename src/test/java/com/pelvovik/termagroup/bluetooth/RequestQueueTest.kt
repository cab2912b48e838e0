package com.pelvovik.termagroup.bluetooth

import com.pelvovik.termagroup.bluetooth.ConnectionResult.Failure
import com.pelvovik.termagroup.bluetooth.ConnectionResult.Success
import com.pelvovik.termagroup.bluetooth.request.ReadBasicParams
import com.pelvovik.termagroup.bluetooth.request.ReadDiagnostics
import com.pelvovik.termagroup.bluetooth.request.ReadSchedule
import com.pelvovik.termagroup.bluetooth.request.Request
import com.pelvovik.termagroup.bluetooth.request.ResetPower
import com.pelvovik.termagroup.bluetooth.request.WriteBasicParams
import com.pelvovik.termagroup.standin.StandInHeater
import java.util.Collections
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RequestQueueTest : HeaterTest() {

    @Test
    fun waitingRequestsRunByPriorityAndANewerOneReplacesItsLikeOfTheSameDevice() {
        val heater = StandInHeater(power = 3600)
        val facade = startWithHeaters(heater)
        val address = DeviceAddress(heater.address)
        // Completions arrive on other threads, so the list is synchronized.
        val finished = Collections.synchronizedList(mutableListOf<String?>())
        fun <T> enqueue(request: Request<T>) =
            facade.enqueueRequest(request).doOnSuccess { finished += request::class.simpleName }.test()

        // ReadDiagnostics starts at once and the other three wait. The second ReadSchedule
        // replaces the first for the same address, and the completions come in the order: running
        // read, ResetPower, then the replacing ReadSchedule.
        val running = enqueue(ReadDiagnostics(address))
        val replaced = enqueue(ReadSchedule(address))
        val reset = enqueue(ResetPower(address))
        val schedule = enqueue(ReadSchedule(address))
        // The replaced request is not awaited, because it already completed when it was replaced.
        listOf(running, reset, schedule).forEach { it.awaitTerminalEvent(60, TimeUnit.SECONDS) }

        replaced.assertComplete().assertNoValues()
        assertEquals(listOf("ReadDiagnostics", "ResetPower", "ReadSchedule"), finished)
    }

    @Test
    fun aWriteCancelsARunningReadAndARepeatedReadIsIgnored() {
        val heater = StandInHeater()
        val facade = startWithHeaters(heater)
        val address = DeviceAddress(heater.address)

        // Both reads are queued before the write. The write leaves the repeated read ignored and
        // cancels the running one, so neither read gives a value.
        val read = facade.enqueueRequest(ReadBasicParams(address)).test()
        val repeated = facade.enqueueRequest(ReadBasicParams(address)).test()
        val write = facade.enqueueRequest(WriteBasicParams(22, 50, Mode.MANUAL_ROOM, address)).test()
        write.awaitTerminalEvent(30, TimeUnit.SECONDS)

        repeated.assertComplete().assertNoValues()
        read.assertComplete().assertNoValues()
        assertTrue(write.values().single() is Success)
        // 22 degrees is stored on the heater as 220.
        assertEquals(220, heater.roomSet)
    }

    @Test
    fun aRequestItsCallerDisposesLetsTheNextRun() {
        val heater = StandInHeater(diagnostics = byteArrayOf(7))
        val facade = startWithHeaters(heater)
        val address = DeviceAddress(heater.address)

        // Subscribing and disposing at once drops the request; the next read must still run, so a
        // disposed request does not block the queue.
        facade.enqueueRequest(ReadDiagnostics(address)).subscribe().dispose()

        assertEquals("07", (facade.run(ReadDiagnostics(address)) as Success).data.value)
    }

    @Test
    fun aBleErrorIsRetried() {
        val heater = StandInHeater(diagnostics = byteArrayOf(1, 2, 3))
        // One failure is armed; the retry uses it up, so the count ends at 0 and the read still
        // succeeds.
        heater.failingOperations = 1
        val facade = startWithHeaters(heater)

        val result = facade.run(ReadDiagnostics(DeviceAddress(heater.address))) as Success

        assertEquals("01 02 03", result.data.value)
        assertEquals(0, heater.failingOperations)
    }

    @Test
    fun aHeaterThatDoesNotAnswerIsNotFound() {
        val facade = startWithHeaters(StandInHeater())

        val result = facade.run(ReadDiagnostics(DeviceAddress("CC:22:37:00:00:99")))

        assertEquals(ConnectionResult.Failure.Reason.DeviceNotFound, (result as Failure).reason)
    }
}

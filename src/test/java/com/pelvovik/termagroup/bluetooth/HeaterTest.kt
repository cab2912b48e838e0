package com.pelvovik.termagroup.bluetooth

import com.pelvovik.termagroup.bluetooth.request.Request
import com.pelvovik.termagroup.standin.StandInHeater
import com.pelvovik.termagroup.standin.ShadowRxBleClient
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Tests against stand-in heaters through the BluetoothFacade of the App's Koin graph.
 */
@RunWith(RobolectricTestRunner::class)
abstract class HeaterTest {

    protected fun startWithHeaters(vararg heaters: StandInHeater): BluetoothFacade {
        ShadowRxBleClient.inRange(*heaters)
        return GlobalContext.get().koin.get()
    }

    @After
    fun stop() = stopKoin()

    /**
     * The nullable return covers a request that completes with no result.
     */
    protected fun <T> BluetoothFacade.run(request: Request<T>): ConnectionResult<T>? =
        enqueueRequest(request).timeout(30, TimeUnit.SECONDS).blockingGet()

    /**
     * Fails unless the result is a Success holding exactly one parameter of type P.
     */
    protected inline fun <reified P : DeviceParameter> ConnectionResult<Set<DeviceParameter>>?.param(): P =
        (this as ConnectionResult.Success).data.filterIsInstance<P>().single()
}

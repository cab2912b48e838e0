package com.pelvovik.termagroup.bluetooth

import android.app.Application
import com.pelvovik.termagroup.bluetooth.request.Request
import com.pelvovik.termagroup.standin.StandInHeater
import com.pelvovik.termagroup.standin.bindStandInHeaters
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.experimental.builder.single
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Tests against stand-in heaters through the BluetoothFacade of the Koin graph. App does not
 * compile yet, so Koin is started here with bluetoothModule and the DeviceRating of mainModule;
 * once it does, drop the @Config and take the facade from the App's graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class HeaterTest {

    protected fun startWithHeaters(vararg heaters: StandInHeater): BluetoothFacade {
        val koin = startKoin { modules(listOf(bluetoothModule, module { single<DeviceRating>() })) }.koin
        bindStandInHeaters(*heaters)
        return koin.get()
    }

    @After
    fun stop() = stopKoin()

    protected fun <T> BluetoothFacade.run(request: Request<T>): ConnectionResult<T>? =
        enqueueRequest(request).timeout(30, TimeUnit.SECONDS).blockingGet()

    protected inline fun <reified P : DeviceParameter> ConnectionResult<Set<DeviceParameter>>?.param(): P =
        (this as ConnectionResult.Success).data.filterIsInstance<P>().single()
}

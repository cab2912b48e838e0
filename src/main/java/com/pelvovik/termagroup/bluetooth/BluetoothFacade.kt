/*
 * Declares the Bluetooth entry point for queued requests and device scans, and defines the Koin
 * module that builds it.
 */
package com.pelvovik.termagroup.bluetooth

import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleDevice
import com.pelvovik.termagroup.bluetooth.queue.RequestQueue
import com.pelvovik.termagroup.bluetooth.request.Request
import io.reactivex.Maybe
import io.reactivex.Observable
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.experimental.builder.factoryBy
import org.koin.experimental.builder.single

interface BluetoothFacade {
    fun <T> enqueueRequest(request:Request<T>):Maybe<ConnectionResult<T>>
    fun scanForDevices():Observable<RxBleDevice>
}

/**
 * RxBleClient is a factory, so each injection creates a new client, while Scanner and RequestQueue
 * are singletons shared by every facade instance.
 */
val bluetoothModule=module {
    factory{
        RxBleClient.create(androidContext())
    }
    single<Scanner>()
    single<RequestQueue>()
    factoryBy<BluetoothFacade,BluetoothFacadeImpl>()
}

/**
 * These are top-level mutable counters that BluetoothFacadeImpl updates to log its success ratio.
 */
var failures:Int =0
var successes:Int =0

@file:JvmName("BluetoothFacadeKt")

package com.pelvovik.termagroup.bluetooth

import com.polidea.rxandroidble2.RxBleClient
import com.pelvovik.termagroup.bluetooth.queue.RequestQueue
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.experimental.builder.factoryBy
import org.koin.experimental.builder.single

val bluetoothModule=module {
    factory{
        RxBleClient.create(androidContext())
    }
    // Single instances, so every facade built by the factory below shares one scanner and one
    // queue.
    single<Scanner>()
    single<RequestQueue>()
    factoryBy<BluetoothFacade,BluetoothFacadeImpl>()
}

/**
 * Process-wide totals across all facade instances; they never reset.
 */
var failures:Int =0
var successes:Int =0

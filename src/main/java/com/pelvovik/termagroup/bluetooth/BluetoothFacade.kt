package com.pelvovik.termagroup.bluetooth

import com.polidea.rxandroidble2.RxBleDevice
import com.pelvovik.termagroup.bluetooth.request.Request
import io.reactivex.Maybe
import io.reactivex.Observable

interface BluetoothFacade {
    /**
     * Completes with a ConnectionResult instead of erroring, so callers must check for Failure
     * themselves.
     */
    fun <T> enqueueRequest(request:Request<T>):Maybe<ConnectionResult<T>>
    fun scanForDevices():Observable<RxBleDevice>
}

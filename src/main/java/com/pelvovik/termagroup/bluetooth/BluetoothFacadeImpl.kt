/*
 * Implements the facade by wrapping each request before it is queued and reporting each emitted
 * result to the device rating and the global counters. Scans are passed straight to the scanner
 * for device discovery.
 */
package com.pelvovik.termagroup.bluetooth

import android.annotation.SuppressLint
import com.polidea.rxandroidble2.RxBleDevice
import com.pelvovik.termagroup.bluetooth.queue.RequestQueue
import com.pelvovik.termagroup.bluetooth.request.DebuggableRequest
import com.pelvovik.termagroup.bluetooth.request.DelayedRequest
import com.pelvovik.termagroup.bluetooth.request.Request
import io.reactivex.Maybe
import io.reactivex.Observable
import timber.log.Timber

@SuppressLint("CheckResult")
class BluetoothFacadeImpl(
        private val scanner:Scanner,
        private val queue:RequestQueue,
        private val deviceRating: DeviceRating):BluetoothFacade {


    override fun <T> enqueueRequest(request:Request<T>):Maybe<ConnectionResult<T>> {
        // The request is wrapped in DelayedRequest and then DebuggableRequest, while the unwrapped
        // request still supplies the address for rating.
        val requestWithDelay=DebuggableRequest(DelayedRequest(request))
        return queue.addRequest(requestWithDelay,scanner)
                .doOnSuccess{
                    deviceRating.onResult(request.deviceAddress,it)
                    when (it) {
                        is ConnectionResult.Success-> successes+=1
                        is ConnectionResult.Failure-> failures+=1
                    }
                    // For example, 3 successes and 1 failure log 75.0%.
                    Timber.d("Successful requests ratio: ${successes.toFloat()/(successes+ failures)*100}%")
            }
    }

    override fun scanForDevices(): Observable<RxBleDevice> = scanner.scanDevices(ScanReason.DISCOVER_DEVICES)
}

/*
 * Runs an endless low-latency BLE scan that emits each device passing isTermaDevice once per MAC
 * address. A scan-throttle error is retried after the delay it suggests, and any other error fails
 * the stream. Start and stop are logged and reported to CorrectStateGuard.
 */
package com.pelvovik.termagroup.bluetooth

import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.exceptions.BleScanException
import com.polidea.rxandroidble2.scan.ScanSettings
import com.pelvovik.termagroup.bluetooth.request.ProceedStrategy
import com.pelvovik.termagroup.bluetooth.request.onErrorRetryWithDelay
import io.reactivex.Observable
import java.util.Date

class Scanner(private val client: RxBleClient) {
  fun scanDevices(reason: ScanReason): Observable<RxBleDevice> = client.findAllDevices(reason)
}

internal fun RxBleClient.findAllDevices(reason: ScanReason): Observable<RxBleDevice> {
    // Completion is turned into an error, so a subscriber sees the stream end only through an
    // error or disposal.
    return scanBleDevices(lowLatency)
            .map { it.bleDevice }
            .filter { it.isTermaDevice() }
            .distinct { it.macAddress }
            .onErrorRetryWithDelay(
                    log = Logger::logTermaEvent,
                    proceedStrategy = { error, _ ->
                        if (error is BleScanException && error.reason == BleScanException.UNDOCUMENTED_SCAN_THROTTLE) ProceedStrategy.Retry(error.suggestedDelayMillis)
                        else ProceedStrategy.Fail
                    }
            )
            .doOnSubscribe {
                Logger.logTermaEvent("Scan started for reason $reason.")
                CorrectStateGuard.onStartScan()
            }
            .doOnComplete { throw IllegalStateException("Scanning should not never complete!") }
            .doFinally {
                // doFinally fires on error, completion or disposal, so the guard always hears of
                // the stop.
                Logger.logTermaEvent("Scan stopped.")
                CorrectStateGuard.onStopScan()
            }!!
}

/**
 * Milliseconds from now to the suggested retry date; a date 5000 ms ahead gives 5000.
 */
private val BleScanException.suggestedDelayMillis: Long
    get() = retryDateSuggestion!!.time - Date().time

private val lowLatency = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .build()!!

/*
 * Runs a Bluetooth request end to end: it scans for the device by MAC address, waits, connects,
 * runs the request's doExecute on the connection and turns the outcome into a ConnectionResult.
 * Scanning stops at the first match or after seven seconds. Connection errors are retried with
 * growing delays only until a connection is made, and doExecute errors are retried unless the link
 * dropped. RetryStrategy counts the attempts of each retry loop and throws TooManyRetriesException
 * past the limit. execute keeps only the first result and then completes onFinished.
 */
package com.pelvovik.termagroup.bluetooth.request

import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import com.polidea.rxandroidble2.exceptions.BleException
import com.pelvovik.termagroup.bluetooth.ConnectionResult
import com.pelvovik.termagroup.bluetooth.CorrectStateGuard
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.Logger
import com.pelvovik.termagroup.bluetooth.Phase
import com.pelvovik.termagroup.bluetooth.ScanReason
import com.pelvovik.termagroup.bluetooth.Scanner
import com.pelvovik.termagroup.bluetooth.TooManyRetriesException
import com.pelvovik.termagroup.bluetooth.queue.RequestGroup
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

interface Request<T> {
    /**
     * Because its type is Nothing, any override must supply a getter that never returns normally.
     */
    val doNotImplementMeDirectly: Nothing

    fun doExecute(connection: RxBleConnection): Single<T>

    val deviceAddress: DeviceAddress

    val onFinished: CompletableSubject

    val group: RequestGroup

    var isCancelled: Boolean
}

/**
 * Serves both as the pause between finding the device and connecting, and as the unit of the
 * linear retry backoff. With 1000, retry attempt 2 waits 2000 ms.
 */
var beforeConnectionDelay = 1000L

/**
 * Shared by all requests and used only to tag log lines, so concurrent executions can be told
 * apart.
 */
val requestId = AtomicInteger(0)

fun <T> Request<T>.execute(scanner: Scanner): Single<ConnectionResult<T>> {
    // Just for logging
    val id = requestId.getAndIncrement()
    val log: (Phase, String) -> Unit = { phase, message ->
        Logger.logTermaEvent("[#$id: $phase] $message")
    }

    // first() takes the first result and disposes everything upstream, which tears down the
    // connection. If the device is not found, the Maybe is empty, nothing is emitted, and the
    // DeviceNotFound failure is returned instead.
    return findDevice(scanner, log)
            .delay(beforeConnectionDelay, TimeUnit.MILLISECONDS)
            .connect(log)
            .doOnEach { Timber.tag("pchm").d("execute::onEach 1 $it") }
            .flatMapSingle { connection ->
                if (this.isCancelled) {
                    // The cancel flag is checked only once connected, so a cancelled request still
                    // scans and connects but exchanges no data.
                    Single.just<ConnectionResult<T>>(ConnectionResult.Ignored(this))
                } else {
                    // BleDisconnectedException is a BleException, so its branch must stay first,
                    // or a dropped link would be retried. A retry re-subscribes doExecute on the
                    // same connection. The first retry uses attempt 0, so it waits 0 ms.
                    doExecute(connection)
                            .doOnEvent { t, e ->
                                Timber.tag("pchm").d("doExecute::onEvent t=$t, e=$e")
                            }
                            .onErrorRetryWithDelay(
                                    log = { log(Phase.SCAN, it) },
                                    proceedStrategy = { error, attempt ->
                                        when (error) {
                                            is BleDisconnectedException -> ProceedStrategy.Fail
                                            is BleException -> ProceedStrategy.Retry(millis = attempt * beforeConnectionDelay)
                                            else -> ProceedStrategy.Fail
                                        }
                                    })
                            .map<ConnectionResult<T>> { ConnectionResult.Success(this, it) }
                }
            }
            .doOnEach { Timber.tag("pchm").d("execute::onEach 2 $it") }
            .first(ConnectionResult.Failure(this, ConnectionResult.Failure.Reason.DeviceNotFound))
            .onErrorResumeNext { error: Throwable ->
                when (error) {
                    is BleException,
                    is TooManyRetriesException -> Single.just(ConnectionResult.Failure(this, ConnectionResult.Failure.Reason.Unknown(error)))
                    else -> Single.error(error)
                }
            }
            .doOnError { log(Phase.DATA, "Error: $it") }
            .doOnSuccess { log(Phase.DATA, "Results: $it") }
            .doOnEvent { _, _ -> onFinished.onComplete() }
}


/**
 * An empty Maybe yields an empty Observable, so no connection is attempted. doOnSubscribe sits
 * below the retry operator, so onStartConnection runs once per subscription, not once per retry.
 */
private fun Maybe<RxBleDevice>.connect(log: (Phase, String) -> Unit): Observable<RxBleConnection> =
        flatMapObservable { device ->
            device.establishConnection(false)
                    .doOnEach {
                        log(Phase.CONNECT, "establishConnection emitted $it")
                    }
                    .onErrorRetryWithDelayIfNoValue(
                            log = { log(Phase.CONNECT, it) },
                            proceedStrategy = { error, attempt ->
                                when (error) {
                                    is BleException -> ProceedStrategy.Retry(millis = attempt * beforeConnectionDelay)
                                    else -> ProceedStrategy.Fail
                                }
                            })
                    .doOnSubscribe {
                        CorrectStateGuard.onStartConnection(device.macAddress)
                        log(Phase.CONNECT, "Connecting")
                    }
                    .doOnNext { log(Phase.CONNECT, "Connected") }
                    .doOnComplete {
                        log(Phase.CONNECT, "Disconnected because completed")
                        CorrectStateGuard.onStopConnection(device.macAddress)
                    }
                    .doOnError {
                        log(Phase.CONNECT, "Disconnected because of error $it")
                        CorrectStateGuard.onStopConnection(device.macAddress)
                    }
                    .doOnDispose {
                        log(Phase.CONNECT, "Disconnected because disposed")
                        CorrectStateGuard.onStopConnection(device.macAddress)
                    }
        }

/**
 * hadFirstValue is created outside retryWhen, so it survives resubscriptions and is never reset.
 * After one connection has been emitted, a later error such as a disconnect is passed on instead
 * of retried.
 */
fun <T> Observable<T>.onErrorRetryWithDelayIfNoValue(
        log: (String) -> Unit,
        proceedStrategy: (Throwable, Long) -> ProceedStrategy
): Observable<T> {
    val hadFirstValue = AtomicBoolean(false)
    return doOnNext {
        hadFirstValue.set(true)
    }.retryWhen { errors ->
        val strategy = RetryStrategy()
        errors.flatMap { error ->
            // Once a value was emitted, errors are no longer retried
            if (hadFirstValue.get()) throw error
            val (delay, msg) = strategy(error, proceedStrategy)
            // The timer's single emission is the signal to resubscribe. With 1000 ms base delay,
            // attempts 0, 1 and 2 wait 0, 1000 and 2000 ms.
            Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .doOnNext {
                        log(msg)
                    }
        }
    }
}

fun <T> Observable<T>.onErrorRetryWithDelay(
        log: (String) -> Unit,
        proceedStrategy: (Throwable, Long) -> ProceedStrategy
): Observable<T> {
    return retryWhen { errors ->
        val strategy = RetryStrategy()
        errors.flatMap { error ->
            val (delay, msg) = strategy(error, proceedStrategy)
            Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .doOnNext {
                        log(msg)
                    }
        }
    }
}

fun <T> Single<T>.onErrorRetryWithDelay(
        log: (String) -> Unit,
        proceedStrategy: (Throwable, Long) -> ProceedStrategy
): Single<T> {
    return retryWhen { errors ->
        val strategy = RetryStrategy()
        errors.flatMap { error ->
            val (delay, msg) = strategy(error, proceedStrategy)
            // Single.retryWhen expects a Flowable handler, hence Flowable.timer here rather than
            // Observable.timer.
            Flowable.timer(delay, TimeUnit.MILLISECONDS)
                    .doOnNext {
                        log(msg)
                    }
        }
    }
}


/**
 * The seven-second timeout covers the whole search for the first matching MAC, and firstOrError
 * stops scanning on a match. A timeout becomes an empty Maybe, which execute reports as
 * DeviceNotFound.
 */
private fun <T> Request<T>.findDevice(scanner: Scanner, log: (Phase, String) -> Unit): Maybe<RxBleDevice> = scanner.scanDevices(ScanReason.CONNECT_TO_DEVICE)
        .doOnSubscribe { log(Phase.NEW_REQUEST, this.toString()) }
        .filter { it.macAddress == deviceAddress.value }
        .firstOrError()
        .timeout(7, TimeUnit.SECONDS)
        .toMaybe()
        .onErrorResumeNext { error: Throwable ->
            when (error) {
                is TimeoutException -> Maybe.empty()
                else -> Maybe.error(error)
            }
        }
        .doOnSuccess { device -> log(Phase.SCAN, "Found device ${device.macAddress}") }
        .doOnComplete { log(Phase.SCAN, "Can not find device $deviceAddress") }
        .doOnError { log(Phase.SCAN, "Error: $it") }

/*
 * Wraps a request so that its work starts one second after subscription, while its address, group,
 * text and all other members come from the wrapped one.
 */
package com.pelvovik.termagroup.bluetooth.request

import com.polidea.rxandroidble2.RxBleConnection
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.queue.RequestGroup
import io.reactivex.Single
import java.util.concurrent.TimeUnit

internal class DelayedRequest<T>(
    private val decorated: Request<T>
) : Request<T> by decorated {

    override val deviceAddress: DeviceAddress = decorated.deviceAddress

    override val group: RequestGroup = decorated.group

    /**
     * The timer runs on RxJava's default computation scheduler, and any error from the wrapped
     * request passes through unchanged.
     */
    override fun doExecute(connection: RxBleConnection): Single<T> {
        return Single
            .timer(1, TimeUnit.SECONDS)
            .flatMap { decorated.doExecute(connection) }
    }

    /**
     * Kotlin delegation does not forward toString, so it is set explicitly here.
     */
    override fun toString() = decorated.toString()
}

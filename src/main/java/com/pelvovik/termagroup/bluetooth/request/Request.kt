package com.pelvovik.termagroup.bluetooth.request

import com.polidea.rxandroidble2.RxBleConnection
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.queue.RequestGroup
import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject

interface Request<T> {
    /**
     * Typed Nothing, so no implementation can return a value for it; implementers are expected to
     * extend the shown base classes.
     */
    val doNotImplementMeDirectly: Nothing

    fun doExecute(connection: RxBleConnection): Single<T>

    val deviceAddress: DeviceAddress

    val onFinished: CompletableSubject

    val group: RequestGroup

    var isCancelled: Boolean
}

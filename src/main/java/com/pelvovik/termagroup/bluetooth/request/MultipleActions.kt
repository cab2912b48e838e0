/*
 * Base for requests that run a list of actions on one connection, one after another, and collect
 * their results into a set.
 */
package com.pelvovik.termagroup.bluetooth.request

import com.polidea.rxandroidble2.RxBleConnection
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.DeviceParameter
import io.reactivex.Single

abstract class MultipleActions(
    override val deviceAddress: DeviceAddress
) : BaseRequest<Set<DeviceParameter>>() {

    protected abstract val requests: List<(RxBleConnection) -> Single<out DeviceParameter>>

    /**
     * Single.concat starts each action only after the previous one succeeds, and the first error
     * fails the whole request. Equal results merge in the set, and an empty list gives an empty
     * set.
     */
    final override fun doExecute(connection: RxBleConnection): Single<Set<DeviceParameter>> {
        return requests
            .map { request -> request(connection) }
            .let { singles -> Single.concat(singles) }
            .toList()
            .map { list -> list.toSet() }
    }
}

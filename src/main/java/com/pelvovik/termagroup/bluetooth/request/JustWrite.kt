/*
 * Base for requests that write fixed bytes to one characteristic and report only that the write
 * finished.
 */
package com.pelvovik.termagroup.bluetooth.request

import com.polidea.rxandroidble2.RxBleConnection
import com.pelvovik.termagroup.bluetooth.Characteristics
import com.pelvovik.termagroup.bluetooth.DeviceParameter
import com.pelvovik.termagroup.bluetooth.DeviceParameter.NothingRead
import io.reactivex.Single

abstract class JustWrite : BaseRequest<DeviceParameter.NothingRead>() {

    protected abstract val characteristics: Characteristics

    protected abstract val data: ByteArray

    /**
     * The bytes the write returns are dropped and replaced by the NothingRead object. The data
     * getter is read on each call here, so subclasses may compute it lazily.
     */
    final override fun doExecute(connection: RxBleConnection): Single<NothingRead> {
        return connection
            .writeCharacteristic(characteristics.uuid, data)
            .map { NothingRead }
    }
}

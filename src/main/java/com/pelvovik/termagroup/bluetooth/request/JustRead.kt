/*
 * Base for requests that read one characteristic by its UUID and turn the raw bytes into a device
 * parameter.
 */
package com.pelvovik.termagroup.bluetooth.request

import com.polidea.rxandroidble2.RxBleConnection
import com.pelvovik.termagroup.bluetooth.Characteristics
import com.pelvovik.termagroup.bluetooth.DeviceParameter
import io.reactivex.Single

abstract class JustRead<T : DeviceParameter> : BaseRequest<T>() {

    protected abstract val characteristics: Characteristics

    protected abstract val mapper: (ByteArray) -> T

    /**
     * Subclasses supply only the characteristic and the mapper, and the final override fixes the
     * read-then-map order. A mapper that throws fails the Single.
     */
    final override fun doExecute(connection: RxBleConnection): Single<T> {
        return connection
            .readCharacteristic(characteristics.uuid)
            .map(mapper)
    }
}

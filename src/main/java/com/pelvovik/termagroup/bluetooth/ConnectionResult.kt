/*
 * Models the outcome of one Bluetooth request. It is a success with typed data, an ignored
 * request, or a failure with a reason, and every variant keeps the request that produced it.
 */
package com.pelvovik.termagroup.bluetooth

import com.pelvovik.termagroup.bluetooth.request.Request

sealed class ConnectionResult<T> {

    abstract val request: Request<*>

    data class Success<T>(
            override val request: Request<*>,
            val data: T
    ) : ConnectionResult<T>()

    data class Ignored<T>(override val request: Request<*>) : ConnectionResult<T>()

    data class Failure<T>(
            override val request: Request<*>,
            val reason: Reason
    ) : ConnectionResult<T>() {

        sealed class Reason {

            object DeviceNotFound : Reason() {
                /**
                 * Prints the bare object name in logs instead of the default identity string.
                 */
                override fun toString() = this::class.simpleName!!
            }

            /**
             * Carries the thrown cause for any failure other than DeviceNotFound.
             */
            data class Unknown(val throwable: Throwable) : Reason()

        }

    }

}

/*
 * Keeps a score for each device from the outcomes of past connection attempts, so that callers can
 * rank devices. Each result passed to onResult moves the device's stored state. of turns that
 * state into a number, higher being better, and gives 0 for any device not yet seen.
 */
package com.pelvovik.termagroup.bluetooth

import timber.log.Timber

class DeviceRating {
    /**
     * rating is 2 after a success, 1 after one failure and 0 after two or more failures in a row.
     */
    enum class PreviousResult(val rating: Int) {
        SUCCEED_PREVIOUSLY(2),
        FAILED_PREVIOUSLY(1),

        FAILED_PREVIOUSLY_AND_BEFORE(0)
    }

    private val previousResults = mutableMapOf<DeviceAddress, PreviousResult>()
    fun onResult(device: DeviceAddress, result: ConnectionResult<*>) {
        when (result) {
            is ConnectionResult.Success -> {
                previousResults[device] = PreviousResult.SUCCEED_PREVIOUSLY
            }
            is ConnectionResult.Failure -> {
                // A failure steps one level down and stops at the bottom, while a success goes
                // straight back to the top. Fail, fail, success gives 1, 0, then 2.
                previousResults[device] = when (previousResults[device]) {
                    null                                -> PreviousResult.FAILED_PREVIOUSLY
                    PreviousResult.SUCCEED_PREVIOUSLY   -> PreviousResult.FAILED_PREVIOUSLY
                    PreviousResult.FAILED_PREVIOUSLY -> PreviousResult.FAILED_PREVIOUSLY_AND_BEFORE
                    PreviousResult.FAILED_PREVIOUSLY_AND_BEFORE -> PreviousResult.FAILED_PREVIOUSLY_AND_BEFORE
                }
            }
            else                         -> {}
        }
        Timber.d("Updating rating for $device because of ${result::class.simpleName}. ${formatMap()}")
    }

    /**
     * mutableMapOf keeps insertion order, so entries are logged in the order devices were first
     * rated.
     */
    private fun formatMap() =
        previousResults.map { (address, result) -> "${address.value}: ${result.rating}" }

    /**
     * An unseen device scores 0, the same as one that has failed twice or more.
     */
    fun of(device: DeviceAddress) = previousResults[device]?.rating ?: 0
}

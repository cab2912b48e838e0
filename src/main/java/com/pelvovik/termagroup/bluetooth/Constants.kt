/*
 * Recognises devices by a case-insensitive match on the start of their MAC address.
 */
package com.pelvovik.termagroup.bluetooth

import com.polidea.rxandroidble2.RxBleDevice

const val MAC_ADDRESS_PATTERN = "CC:22:37"

const val MAX_RETRY_COUNT = 10L

fun String.isTermaDevice() = startsWith(MAC_ADDRESS_PATTERN, ignoreCase = true)

/**
 * Delegates to the string check, so both forms always agree.
 */
fun RxBleDevice.isTermaDevice() = macAddress.isTermaDevice()

/*
 * Typed wrapper for an address string that prints as the bare value.
 */
package com.pelvovik.termagroup.bluetooth

data class DeviceAddress(val value: String) {
    override fun toString() = value
}

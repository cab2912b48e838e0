/*
 * Writes four zero bytes to the POWER_CONSUMPTION characteristic as a plain write request in the
 * RESET_POWER group.
 */
package com.pelvovik.termagroup.bluetooth.request

import com.pelvovik.termagroup.bluetooth.Characteristics
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.queue.RequestGroup

data class ResetPower(override val deviceAddress: DeviceAddress) : JustWrite() {
    override val group = RequestGroup.RESET_POWER

    override val characteristics: Characteristics = Characteristics.POWER_CONSUMPTION

    override val data: ByteArray = byteArrayOf(0, 0, 0, 0)
}

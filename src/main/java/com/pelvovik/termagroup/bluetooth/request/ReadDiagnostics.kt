/*
 * Single-read request for the device's DIAGNOSTIC characteristic in the READ_DIAGNOSTIC group; the
 * raw bytes read go straight to the Diagnostics constructor.
 */
package com.pelvovik.termagroup.bluetooth.request

import com.pelvovik.termagroup.bluetooth.Characteristics
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.DeviceParameter
import com.pelvovik.termagroup.bluetooth.DeviceParameter.Diagnostics
import com.pelvovik.termagroup.bluetooth.queue.RequestGroup

data class ReadDiagnostics(override val deviceAddress: DeviceAddress): JustRead<Diagnostics>() {
    override val group: RequestGroup = RequestGroup.READ_DIAGNOSTIC
    override val characteristics= Characteristics.DIAGNOSTIC
    /**
     * The whole byte array is passed unchanged; any parsing happens inside Diagnostics.
     */
    override val mapper: (ByteArray) -> DeviceParameter.Diagnostics = ::Diagnostics
}

package com.pelvovik.termagroup.standin

import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.polidea.rxandroidble2.RxBleClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf

/**
 * Makes RxBleClient.create(context), which the app's Koin graph calls, give the stand-in client,
 * whose heaters each test (or the start) puts in range.
 */
@Implements(RxBleClient::class, isInAndroidSdk = false)
class ShadowRxBleClient {
    companion object {
        @JvmField
        val standIn = StandInBleClient()

        @JvmStatic
        @Implementation
        fun create(context: Context): RxBleClient = standIn

        /**
         * Puts just these heaters in range; the system learns their names as a scan would tell it.
         */
        fun inRange(vararg heaters: StandInHeater) {
            // Clearing first drops heaters from an earlier call, so inRange() with no heaters
            // leaves none in range.
            standIn.heaters.clear()
            standIn.heaters.addAll(heaters)
            // The name is set on the adapter's remote device for that address, where the app reads
            // it during a scan.
            heaters.forEach { shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(it.address)).setName(it.name) }
        }
    }
}

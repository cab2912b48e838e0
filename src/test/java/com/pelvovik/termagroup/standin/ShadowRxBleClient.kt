package com.pelvovik.termagroup.standin

import android.content.Context
import com.polidea.rxandroidble2.RxBleClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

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
         * Puts just these heaters in range.
         */
        fun inRange(vararg heaters: StandInHeater) {
            standIn.heaters.clear()
            standIn.heaters.addAll(heaters)
        }
    }
}

package com.pelvovik.termagroup.bluetooth

import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleDevice
import io.reactivex.Observable

class Scanner(private val client: RxBleClient) {
  /**
   * Each call starts a fresh scan through the given client.
   */
  fun scanDevices(reason: ScanReason): Observable<RxBleDevice> = findAllDevices(client, reason)
}

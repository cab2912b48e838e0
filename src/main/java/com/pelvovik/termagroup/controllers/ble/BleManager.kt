/*
 * Holds a fixed six-digit PIN as a compile-time string constant.
 */
package com.pelvovik.termagroup.controllers.ble

object BleManager {
    const val BLE_PIN: String = "123456"
}

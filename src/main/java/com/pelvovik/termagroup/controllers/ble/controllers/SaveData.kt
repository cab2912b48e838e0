/*
 * Pairs a raw byte payload with the characteristic UUID it belongs to.
 */
package com.pelvovik.termagroup.controllers.ble.controllers

import java.util.UUID

data class SaveData(
    val data: ByteArray,
    val characteristic: UUID
)

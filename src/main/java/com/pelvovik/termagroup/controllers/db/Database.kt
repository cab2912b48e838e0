/*
 * Computes a 16-bit CRC over a byte array, with Byte shift helpers that shift as Int and truncate
 * back to Byte.
 */
package com.pelvovik.termagroup.controllers.db

import kotlin.experimental.and

// CRC-16 with polynomial 0x1021 and initial value 0xFFFF, bits processed MSB first
fun ByteArray.byteArrayToCRC(): Int {
    var crc = 0xFFFF
    for (byte in this) {
        for (i in 0..7) {
            // Bit 0 of the shifted byte is bit 7 - i of the original, so bits are read from the
            // top down.
            val bit = (byte shr (7 - i) and 1) == 1.toByte()
            val c15 = crc shr 15 and 1 == 1
            crc = crc shl 1
            if (c15 xor bit) {
                crc = crc xor 0x1021
            }
        }
    }
    // Drops the bits the shifts pushed above 16; an empty array yields 0xFFFF.
    return crc and 0xFFFF
}

infix fun Byte.shl(shift: Int) = (this.toInt() shl shift).toByte()
infix fun Byte.shr(shift: Int) = (this.toInt() shr shift).toByte()

/*
 * Prints one byte through formatForSchedule, then as a signed byte array.
 */
package com.pelvovik.termagroup.bluetooth

import java.util.Arrays

fun main() {
    val version = byteArrayOf(0xbc.toByte())
    println(version.formatForSchedule())
    println(Arrays.toString(version))
}

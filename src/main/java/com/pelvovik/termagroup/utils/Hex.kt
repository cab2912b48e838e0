package com.pelvovik.termagroup.utils

/**
 * Two lowercase hex digits per byte with no separator, so [0x01, 0xA0] gives "01a0", which
 * toLong(16) reads back as one unsigned big-endian number.
 */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

package com.pelvovik.termagroup.bluetooth

data class Degrees(val value: Int) {

    // Reads the byte as an unsigned value.
    private constructor(value: Byte) : this(value.toInt() and 0xFF)

}

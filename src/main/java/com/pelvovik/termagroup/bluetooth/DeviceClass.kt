package com.pelvovik.termagroup.bluetooth

/**
 * Declaration order fixes each constant's ordinal: FIRST is 0 and SECOND is 1.
 */
enum class DeviceClass {

    FIRST,
    SECOND,

}

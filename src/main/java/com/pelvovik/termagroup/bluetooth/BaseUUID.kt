/*
 * Lets a type supply a UUID string that is parsed whenever uuid is read.
 */
package com.pelvovik.termagroup.bluetooth

import java.util.UUID

interface BaseUUID {
    val string:String
    val uuid:UUID
        get() = UUID.fromString(string)
}

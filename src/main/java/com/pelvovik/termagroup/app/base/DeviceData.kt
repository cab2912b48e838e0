/*
 * Action holding a Float progress, which is 0f when omitted.
 */
package com.pelvovik.termagroup.app.base

data class DeviceData(val progress:Float=0f) : Actions()

/*
 * Derives display and control values for a TermaDevice from its stored fields, and maps a Day's
 * target to its room-mode flag. The temperature format depends on the target, and for heaters also
 * on the device class, which is kept as a string and parsed on each read.
 */
package com.pelvovik.termagroup.controllers.model

import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.DeviceClass
import com.pelvovik.termagroup.bluetooth.FilpiloteMode
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.bluetooth.TemperatureTarget

fun TermaDevice.deviceAddress() = DeviceAddress(address)

val TermaDevice.temperatureFormat: TemperatureFormat
    get() {
        // A room target always uses degrees; a heater target with an unknown class throws through
        // safeDeviceClass.
        return when(temperatureTarget) {
            TemperatureTarget.ROOM -> TemperatureFormat.DEGREES
            TemperatureTarget.HEATER -> when(safeDeviceClass) {
                DeviceClass.FIRST -> TemperatureFormat.DEGREES
                DeviceClass.SECOND -> TemperatureFormat.PERCENTS
            }
        }
    }

val TermaDevice.temperatureTarget: TemperatureTarget get() = when {
    isRoomMode() -> TemperatureTarget.ROOM
    else -> TemperatureTarget.HEATER
}

val TermaDevice.mode get() = Mode.fromInteger(operating_mode)

/**
 * Throws IllegalStateException when no class is stored; the setter writes the string that
 * nullableDeviceClass parses back.
 */
var TermaDevice.safeDeviceClass
    get() = nullableDeviceClass
            ?: error("Device class not known.")
    set(value) {
        deviceClass = value.toString()
    }

/**
 * Null stays null, but a string that matches no DeviceClass constant makes valueOf throw.
 */
val TermaDevice.nullableDeviceClass
    get() = deviceClass
        ?.let { DeviceClass.valueOf(it) }

/**
 * The eco modes cap the choice at a percentage, for example ECO2 at 73; COMFORT and STOP allow the
 * full range.
 */
val TermaDevice.temperatureLimit: TemperatureChoice get() = when(filpiloteMode) {
    FilpiloteMode.COMFORT -> TemperatureChoice.Full
    FilpiloteMode.ECO1 -> TemperatureChoice.Limited(percent = 86)
    FilpiloteMode.ECO2 -> TemperatureChoice.Limited(percent = 73)
    FilpiloteMode.ECO -> TemperatureChoice.Limited(percent = 60)
    FilpiloteMode.STOP -> TemperatureChoice.Full
}

/**
 * Stores the target only as the isRoomMode flag: ROOM sets it to true and HEATER to false.
 */
var Day.target
    get() = if (isRoomMode) ScheduleTarget.ROOM else ScheduleTarget.HEATER
    set(value) { isRoomMode = when(value) {
        ScheduleTarget.HEATER -> false
        ScheduleTarget.ROOM -> true
    }}

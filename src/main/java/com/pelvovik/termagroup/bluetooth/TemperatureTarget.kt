/*
 * Tells room from heater targets, each with its own allowed whole-degree range.
 */
package com.pelvovik.termagroup.bluetooth

enum class TemperatureTarget {
    ROOM, HEATER;

    val isRoom: Boolean get() = this == ROOM
    val opposite: TemperatureTarget get() = if (this == ROOM) HEATER else ROOM

    val temperatures: IntRange
        get() = when (this) {
            HEATER -> 30..60
            ROOM -> 15..30
        }

    /**
     * Width of the range: HEATER gives 60 - 30 = 30, ROOM gives 15.
     */
    val span: Int
        get() = temperatures.run { endInclusive - start }
}

/*
 * Two schedule targets, room or heater; next() toggles between them.
 */
package com.pelvovik.termagroup.controllers.model

enum class ScheduleTarget {
    ROOM,
    HEATER;

    fun next() = when (this) {
        ROOM -> HEATER
        HEATER -> ROOM
    }
}

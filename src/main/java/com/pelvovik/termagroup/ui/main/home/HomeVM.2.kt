package com.pelvovik.termagroup.ui.main.home

import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.bluetooth.ModeGroup
import com.pelvovik.termagroup.bluetooth.TemperatureTarget

/**
 * Spinner positions are fixed here; DRYER has no entry, so it can never be chosen from the
 * spinner.
 */
private val programToSpinnerPosition = mapOf(
    ModeGroup.CUSTOM   to 0,
    ModeGroup.SCHEDULE to 1,
    ModeGroup.TIMER    to 2,
    ModeGroup.OFF      to 3
)

/**
 * Throws NoSuchElementException when no program maps to the position, e.g. 4 or -1.
 */
internal fun getProgramForSpinnerPosition(spinnerPosition: Int): ModeGroup {
    return programToSpinnerPosition
        .filter { (_, position) -> position == spinnerPosition }
        .keys
        .first()
}

internal fun getMode(program: ModeGroup, target: TemperatureTarget): Mode {
    return when (program) {
        ModeGroup.CUSTOM -> when (target) {
            TemperatureTarget.ROOM   -> Mode.MANUAL_ROOM
            TemperatureTarget.HEATER -> Mode.MANUAL_HEATER
        }
        ModeGroup.SCHEDULE -> when (target) {
            TemperatureTarget.ROOM   -> Mode.SCHEDULE_ROOM
            TemperatureTarget.HEATER -> Mode.SCHEDULE_HEATER
        }
        // These programs reach this point only by mistake; calling with them always throws
        // IllegalStateException.
        ModeGroup.TIMER, ModeGroup.DRYER -> {
            error("Don't handle these programs here.")
        }
        ModeGroup.OFF -> Mode.TURNED_OFF
    }
}

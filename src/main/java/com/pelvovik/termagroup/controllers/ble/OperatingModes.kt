/*
 * Maps a raw numeric operating mode to a coarser ModeGroup.
 */
package com.pelvovik.termagroup.controllers.ble

import com.pelvovik.termagroup.bluetooth.ModeGroup

object OperatingModes {
    /**
     * 0 gives OFF, 1 to 4 give TIMER, 5 and 6 give CUSTOM, 7 and 8 give SCHEDULE; any other value,
     * negatives included, falls back to CUSTOM.
     */
    fun getProgramFromOperatingMode(mode: Int): ModeGroup {
        return when(mode) {
            0 -> {
                ModeGroup.OFF
            }
            1 -> {
                ModeGroup.TIMER
            }
            2 -> {
                ModeGroup.TIMER
            }
            3 -> {
                ModeGroup.TIMER
            }
            4 -> {
                ModeGroup.TIMER
            }
            5 -> {
                ModeGroup.CUSTOM
            }
            6 -> {
                ModeGroup.CUSTOM
            }
            7 -> {
                ModeGroup.SCHEDULE
            }
            8 -> {
                ModeGroup.SCHEDULE
            }
            else -> {
                ModeGroup.CUSTOM
            }
        }
    }
}

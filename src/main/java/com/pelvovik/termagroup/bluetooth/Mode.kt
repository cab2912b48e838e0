/*
 * Maps device mode numbers to named modes, each paired with a room or heater target where it has
 * one.
 */
package com.pelvovik.termagroup.bluetooth

import com.pelvovik.termagroup.bluetooth.TemperatureTarget.HEATER
import com.pelvovik.termagroup.bluetooth.TemperatureTarget.ROOM

enum class Mode(val number: Int, val target: TemperatureTarget? = null) {
  TURNED_OFF(0),
  TIMER_ROOM(1, ROOM),
  TIMER_HEATER(2, HEATER),
  DRYER_ROOM(3, ROOM),
  DRYER_HEATER(4, HEATER),
  MANUAL_ROOM(5, ROOM),
  MANUAL_HEATER(6, HEATER),
  SCHEDULE_ROOM(7, ROOM),
  SCHEDULE_HEATER(8, HEATER),
  ANTIFREEZE(9),
  OVERHEAT(16),
  THERMISTOR_ERROR(17),
  WORK_ON_DRY(18),
  OPEN_CO(19),
  OUT_OF_RANGE(-1);

  companion object {
    fun fromInteger(integer: Int): Mode {
      // Throws unless exactly one mode matches, so an unknown number like 10 throws instead of
      // returning OUT_OF_RANGE.
      return values().single { it.number == integer }
    }
  }
}

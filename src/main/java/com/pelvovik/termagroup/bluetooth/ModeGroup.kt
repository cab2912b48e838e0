/*
 * Enumerates five named groups of modes, with no attached data.
 */
package com.pelvovik.termagroup.bluetooth

enum class ModeGroup {
  CUSTOM,
  TIMER,
  OFF,
  SCHEDULE,
  DRYER,
}

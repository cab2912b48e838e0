/*
 * Numbered modes match the tens digit of a mode code; COMFORT has no number.
 */
package com.pelvovik.termagroup.bluetooth

enum class FilpiloteMode(val number: Int?) {
    COMFORT(null), ECO(40), STOP(50), ECO1(60), ECO2(70)
}

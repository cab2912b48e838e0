/*
 * Contract for the home display: three text slots, a trend mode and a temperature update that
 * returns a new state.
 */
package com.pelvovik.termagroup.ui.main.home

import com.pelvovik.termagroup.controllers.ble.HeatingModes

interface ViewState {
    val top: String
    val left: String
    val right: String

    val trend: HeatingModes

    fun onUserSetTemperatureChanged(temperature: String): ViewState
}

/*
 * Immutable view state showing the measured temperature on top and the user-set temperature on the
 * right, with an empty left slot; a setpoint change returns a copy.
 */
package com.pelvovik.termagroup.ui.main.home

import com.pelvovik.termagroup.controllers.ble.HeatingModes

data class DefaultViewState(
    private val realTemperature: String,
    private val userSetTemperature: String,
    override val trend: HeatingModes
) : ViewState {
    override val top: String
        get() = realTemperature

    override val right: String
        get() = userSetTemperature

    override val left: String
        get() = ""

    override fun onUserSetTemperatureChanged(temperature: String) = copy(userSetTemperature = temperature)
}

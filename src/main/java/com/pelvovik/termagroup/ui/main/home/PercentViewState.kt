/*
 * Home-screen state that shows only the user-set value on top, leaving both sides blank and the
 * trend hidden.
 */
package com.pelvovik.termagroup.ui.main.home

import com.pelvovik.termagroup.controllers.ble.HeatingModes

data class PercentViewState(private val userSetTemperature: String) : ViewState {

    override val top = userSetTemperature
    override val left = ""
    override val right = ""

    override val trend = HeatingModes.HIDDEN

    /**
     * Returns a new instance; the original stays unchanged.
     */
    override fun onUserSetTemperatureChanged(temperature: String): PercentViewState =
        copy(userSetTemperature = temperature)

}

/*
 * Home-screen state while a timer runs: the timer time on top, the measured temperature on the
 * left and the user-set temperature on the right, with the trend supplied by the caller.
 */
package com.pelvovik.termagroup.ui.main.home

import com.pelvovik.termagroup.controllers.ble.HeatingModes

data class TimerViewState(
    private val timerTime: String,
    private val realTemperature: String,
    private val userSetTemperature: String,
    override val trend: HeatingModes
) : ViewState {

    override val top = timerTime
    override val left = realTemperature
    override val right = userSetTemperature

    /**
     * The copy keeps the timer time, real temperature and trend.
     */
    override fun onUserSetTemperatureChanged(temperature: String): TimerViewState =
        copy(userSetTemperature = temperature)

}

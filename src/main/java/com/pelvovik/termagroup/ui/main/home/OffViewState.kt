/*
 * Fixed state for the off mode: placeholder text on top and right, blank left side, hidden trend.
 */
package com.pelvovik.termagroup.ui.main.home

import com.mobile.support.core.ResUtilsR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.controllers.ble.HeatingModes

object OffViewState : ViewState {

    override val top = ResUtilsR.getString(R.string.empty_temperature)
    override val left = ""
    override val right = ResUtilsR.getString(R.string.empty_temperature)

    override val trend = HeatingModes.HIDDEN

    /**
     * Ignores the new temperature and returns the same singleton, so the off display never
     * changes.
     */
    override fun onUserSetTemperatureChanged(temperature: String): OffViewState = this
}

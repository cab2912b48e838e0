/*
 * Describes what one device row shows: an optional icon and a left and a right text, where each
 * text is either a string, a string resource or hidden. Each mode is a separate implementation, so
 * a row is given one of these objects and reads the three properties without checking which mode
 * it has.
 */
package com.pelvovik.termagroup.ui.main.mydevice

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.controllers.ble.HeatingModes
import com.pelvovik.termagroup.ui.TextViewState
import com.pelvovik.termagroup.utils.formatTemp

interface TermaDeviceItemState {
    val icon: Int?
    val left: TextViewState
    val right: TextViewState

    /**
     * Shows only the left text. The right text is always hidden and there is no icon.
     */
    data class Simple(override val left: TextViewState) : TermaDeviceItemState {
        override val icon: Int? = null
        override val right = TextViewState.Gone

        /**
         * Wraps a string resource id, with black as the colour unless one is given.
         */
        constructor(@StringRes string: Int, @ColorRes color: Int = R.color.black) : this(
            TextViewState.AsResource(string, color)
        )

        constructor(string: String) : this(TextViewState.AsString(string))
    }

    /**
     * Hides both texts and has no icon, leaving the row blank.
     */
    object Empty : TermaDeviceItemState {
        override val icon: Int? = null
        override val left = TextViewState.Gone
        override val right = TextViewState.Gone
    }

    object Schedule : TermaDeviceItemState {
        override val left = TextViewState.Gone
        override val right = TextViewState.AsResource(R.string.schedule_program)
        override val icon = R.drawable.ic_schedule18
    }

    object Timer : TermaDeviceItemState {
        override val left = TextViewState.Gone
        override val right = TextViewState.AsResource(R.string.timer)
        override val icon = R.drawable.timer18
    }

    object TurnedOff : TermaDeviceItemState {
        override val left = TextViewState.Gone
        override val right = TextViewState.AsResource(R.string.turn_off_program)
        override val icon = R.drawable.ic_off18
    }

    data class Manual(
        private val realTemperature: Int,
        private val userSetTemperature: Int,
        private val temperatureTrend: HeatingModes
    ) : TermaDeviceItemState {
        /**
         * The measured temperature goes on the left and the target on the right. Both are
         * formatted with formatTemp.
         */
        override val left = TextViewState.AsString(realTemperature.formatTemp())
        override val right = TextViewState.AsString(userSetTemperature.formatTemp())
        /**
         * An arrow shows the direction: up for HEATING, down for COOLING, and no icon for HIDDEN.
         */
        override val icon = when (temperatureTrend) {
            HeatingModes.HEATING -> R.drawable.arrow_up
            HeatingModes.COOLING -> R.drawable.arrow_down
            HeatingModes.HIDDEN -> null
        }
    }
}

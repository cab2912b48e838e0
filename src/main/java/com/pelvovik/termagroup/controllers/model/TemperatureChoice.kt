/*
 * Expresses a temperature setting as a fraction: Full is 1.0, and Limited divides percent by 100,
 * so 40 gives 0.4.
 */
package com.pelvovik.termagroup.controllers.model

sealed class TemperatureChoice {
    object Full : TemperatureChoice() {
        override val fraction: Float
            get() = 1.0f
    }
    data class Limited(val percent: Int) : TemperatureChoice() {
        override val fraction: Float
            get() = percent/100.0f
    }

    abstract val fraction: Float
}

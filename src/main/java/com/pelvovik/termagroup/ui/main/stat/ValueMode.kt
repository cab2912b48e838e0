/*
 * Chooses how the chart's left axis labels values: as duration or price.
 */
package com.pelvovik.termagroup.ui.main.stat

enum class ValueMode {
    TIME, PRICE
}

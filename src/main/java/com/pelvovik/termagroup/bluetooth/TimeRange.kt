/*
 * Holds a span between two Minute values, which can also be built from a pair of half-hour slot
 * indexes.
 */
package com.pelvovik.termagroup.bluetooth

data class TimeRange(
        val from: Minute,
        val to: Minute
) {
    /**
     * Each index is multiplied by 30, so Pair(2, 5) gives minutes 60 to 150.
     */
    constructor(range: Pair<Int, Int>) : this(
            Minute(range.first * minutesInOneRangeCount),
            Minute((range.second) * minutesInOneRangeCount)
    )

    companion object {
        const val minutesInOneRangeCount = 30
    }
}

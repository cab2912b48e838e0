/*
 * Five statistic granularities, from raw samples up to monthly totals.
 */
package com.pelvovik.termagroup.ui.main.stat

enum class StatMode {
    RAW, HOURLY, DAILY, WEEKLY, MONTHLY
}

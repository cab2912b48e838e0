/*
 * Gives every Day in daysToOverride the intervals of day, then saves all the copies in one
 * updateDays call.
 */
package com.pelvovik.termagroup.ui.main.schedule

import com.pelvovik.termagroup.controllers.db.ScheduleDao
import com.pelvovik.termagroup.controllers.model.Day

suspend fun overrideListedDays(dao: ScheduleDao, daysToOverride: List<Day>, day: Day) {
    val overriddenDays = daysToOverride.map {
        it.copy(intervals = day.intervals)
    }
    dao.updateDays(overriddenDays)
}

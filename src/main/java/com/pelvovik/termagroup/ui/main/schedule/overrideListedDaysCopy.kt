package com.pelvovik.termagroup.ui.main.schedule

import com.pelvovik.termagroup.controllers.db.ScheduleDao
import com.pelvovik.termagroup.controllers.model.Day

/**
 * Same as overrideListedDays: every listed day takes the given day's intervals and is saved
 * together.
 */
suspend fun overrideListedDaysCopy(dao: ScheduleDao, daysToOverride: List<Day>, day: Day) {
    val overriddenDays = daysToOverride.map {
        it.copy(intervals = day.intervals)
    }
    dao.updateDays(overriddenDays)
}

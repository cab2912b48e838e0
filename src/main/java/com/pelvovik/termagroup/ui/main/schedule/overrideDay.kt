/*
 * Gives dayToOverride the intervals of day, keeps its other fields, and writes the copy through
 * the DAO.
 */
package com.pelvovik.termagroup.ui.main.schedule

import com.pelvovik.termagroup.controllers.db.ScheduleDao
import com.pelvovik.termagroup.controllers.model.Day

suspend fun overrideDay(dao: ScheduleDao, dayToOverride: Day, day: Day) {
    dayToOverride.copy(intervals = day.intervals).also {
        dao.updateDaysVarargs(it)
    }
}

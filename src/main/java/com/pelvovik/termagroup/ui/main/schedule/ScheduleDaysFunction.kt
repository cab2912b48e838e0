/*
 * Maps a Schedule to the LiveData list of its Day rows, which App.scheduleDao returns for the
 * schedule's id; only the id of the input is read.
 */
package com.pelvovik.termagroup.ui.main.schedule

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.controllers.model.Day
import com.pelvovik.termagroup.controllers.model.Schedule

internal object ScheduleDaysFunction : Function<Schedule, LiveData<List<Day>>> {
    override fun apply(input: Schedule): LiveData<List<Day>> =
        App.scheduleDao.getDaysForSchedule(input.id)

}

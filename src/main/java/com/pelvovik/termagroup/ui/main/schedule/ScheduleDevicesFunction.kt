/*
 * Maps a Schedule to the LiveData list of TermaDevice rows that App.termaDao returns for the
 * schedule's id; only the id of the input is read.
 */
package com.pelvovik.termagroup.ui.main.schedule

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.controllers.model.Schedule
import com.pelvovik.termagroup.controllers.model.TermaDevice

internal object ScheduleDevicesFunction : Function<Schedule, LiveData<List<TermaDevice>>> {
    override fun apply(input: Schedule): LiveData<List<TermaDevice>> =
        App.termaDao.getTermaBySchedule(input.id)

}

/*
 * Maps a Schedule to its name string, reading nothing else from the input.
 */
package com.pelvovik.termagroup.ui.main.schedule

import androidx.arch.core.util.Function

import com.pelvovik.termagroup.controllers.model.Schedule

internal object ScheduleNameFunction : Function<Schedule, String> {
    override fun apply(input: Schedule): String = input.name
}

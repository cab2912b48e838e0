/*
 * Copies each emitted schedule list into the ViewModel's adapter and makes sure a schedule ends up
 * selected, inserting a default one when none exist.
 */
package com.pelvovik.termagroup.ui.main.schedule

import androidx.lifecycle.Observer

import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.controllers.model.Schedule
import com.pelvovik.termagroup.utils.getString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SchedulesObserver(private val vm: ScheduleVM) : Observer<List<Schedule>> {

    override fun onChanged(newList: List<Schedule>?) {
        // Null emissions are ignored, and the adapter is left unchanged.
        newList ?: return
        vm.schedulesAdapter.value?.apply {
            clear()
            addAll(newList)
            this.notifyDataSetChanged()
        }
        GlobalScope.launch {
            // An empty list gets a new schedule named from schedule_menu_label on the IO
            // dispatcher; otherwise the first schedule is selected.
            if (newList.isEmpty()) {
                val dao = App.scheduleDao
                withContext(Dispatchers.IO) {
                    dao.insertNewSchedule(R.string.schedule_menu_label.getString())
                }
            } else
                vm.selectSchedule(newList.first())
        }
    }

}

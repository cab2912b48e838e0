/*
 * Turns toolbar menu selections on the schedule screen into actions dispatched on the schedule
 * view model. The stop item works differently: it does not dispatch an action. It rewrites the
 * view model's current day list through the schedule DAO on an IO coroutine. Each day's isTurnOff
 * is set to the hasTurnOff flag given at construction.
 */
package com.pelvovik.termagroup.ui.main.schedule

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.app.base.OpenAddSchedule
import com.pelvovik.termagroup.app.base.OpenAssignDevice
import com.pelvovik.termagroup.app.base.OpenConfirmDialog
import com.pelvovik.termagroup.app.base.OpenCopySchedule
import com.pelvovik.termagroup.app.base.OpenRenameScheduleDialog
import com.pelvovik.termagroup.utils.MenuScheduleOptions.MENU_ADD
import com.pelvovik.termagroup.utils.MenuScheduleOptions.MENU_DELETE
import com.pelvovik.termagroup.utils.MenuScheduleOptions.MENU_DOWNLOAD
import com.pelvovik.termagroup.utils.MenuScheduleOptions.MENU_DUPLICATE
import com.pelvovik.termagroup.utils.MenuScheduleOptions.MENU_RENAME
import com.pelvovik.termagroup.utils.MenuScheduleOptions.MENU_STOP
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class ToolbarActionCallback(private val vm: ScheduleVM, private val hasTurnOff: Boolean) :
    MenuBuilder.Callback {
    override fun onMenuModeChange(menu: MenuBuilder?) = Unit

    override fun onMenuItemSelected(menu: MenuBuilder?, menuItem: MenuItem?): Boolean {
        // Menu item ids are compared with the index values of the MenuScheduleOptions entries, so
        // those menu items must be created with these indices as their ids.
        when (menuItem?.itemId) {
            MENU_ADD.index -> vm.dispatchAction(OpenAddSchedule)
            MENU_DUPLICATE.index -> vm.dispatchAction(OpenCopySchedule)
            MENU_DELETE.index -> vm.dispatchAction(OpenConfirmDialog)
            MENU_RENAME.index -> vm.dispatchAction(OpenRenameScheduleDialog)
            MENU_DOWNLOAD.index -> vm.dispatchAction(OpenAssignDevice)
            MENU_STOP.index -> {
                GlobalScope.launch(Dispatchers.IO) {
                    // If the day list has not been loaded yet, the coroutine ends without writing
                    // anything.
                    val list = vm.listOfDays.value?: return@launch
                    // Every day gets the same isTurnOff value, so one tap turns the whole schedule
                    // off or on, depending on the flag.
                    val updatedList = list.map { it.copy(isTurnOff = hasTurnOff) }
                    App.scheduleDao.updateDays(updatedList)
                }
            }
            else -> Timber.w("else")
        }
        // Returning true marks every selection as handled, including unknown ids, which are only
        // logged.
        return true
    }
}

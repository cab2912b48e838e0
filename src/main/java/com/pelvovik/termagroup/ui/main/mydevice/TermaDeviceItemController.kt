/*
 * Handles user input for one device row by keeping that row's TermaDevice and forwarding clicks
 * and popup menu picks to the navigator along with it. The title popup is a PopupMenu. The program
 * popup is a MenuBuilder shown by MenuPopupHelper so that item icons appear. In both, the item id
 * given when an item is added is the value matched when it is picked, so the two sides must change
 * together.
 */
package com.pelvovik.termagroup.ui.main.mydevice

import android.annotation.SuppressLint
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import com.mobile.support.core.ResUtilsR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.utils.MenuDevice
import com.pelvovik.termagroup.utils.MenuProgram

class TermaDeviceItemController(val item: TermaDevice,
                                private val nav: MyDeviceAdapterNavigator) {

    fun onItemClicked() {
        nav.onItemClicked(item)
    }

    /**
     * Builds a new popup anchored to view on each call. Every item uses group 0 and order 0, so
     * they appear in the order added. The listener returns true for any id, including ones it does
     * not match.
     */
    fun showTitlePopup(view: View) {
        PopupMenu(view.context, view).apply {
            menu.apply {
                add(0, MenuDevice.MENU_RENAME.index, 0, R.string.change_name)
                add(0, MenuDevice.MENU_DELETE.index, 0, R.string.remove)
                add(0, MenuDevice.MENU_DIAGNOSTIC.index, 0, R.string.diagnostic)
                // The reset item takes the id one past the diagnostic item's id, and the listener
                // checks the same expression.
                add(0, MenuDevice.MENU_DIAGNOSTIC.index + 1, 0, "Counter Reset")
            }
            setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(menuItem: MenuItem): Boolean {
                    return true.also {
                        when (menuItem.itemId) {
                            MenuDevice.MENU_RENAME.index -> nav.rename(item)
                            MenuDevice.MENU_DELETE.index -> nav.delete(item)
                            MenuDevice.MENU_DOWNLOAD.index -> nav.onDownloadScheduleClicked(item)
                            MenuDevice.MENU_DIAGNOSTIC.index -> nav.onDiagnosticChosen(item)
                            MenuDevice.MENU_DIAGNOSTIC.index + 1 -> nav.onResetChosen(item)
                        }
                    }
                }
            })
        }.show()
    }

    /**
     * Suppressed because MenuBuilder and MenuPopupHelper are restricted library classes. Unlike
     * the title popup, an unmatched item id here throws IllegalStateException through error.
     */
    @SuppressLint("RestrictedApi")
    fun showProgramPopup(view: View) {
        MenuBuilder(view.context).apply {
            addItems(this)
            setCallback(object : MenuBuilder.Callback {
                override fun onMenuItemSelected(menu: MenuBuilder, menuItem: MenuItem): Boolean {
                    return true.also {
                        when (menuItem.itemId) {
                            MenuProgram.MENU_OWN_SETTINGS.index -> nav.customSchedule(item)
                            MenuProgram.MENU_SCHEDULE.index -> nav.schedule(item)
                            MenuProgram.MENU_TIMER.index -> nav.timer(item)
                            MenuProgram.MENU_DISABLED.index -> nav.disabled(item)
                            else -> error("Unknown menu item $menuItem")
                        }
                    }


                }

                // Required by the callback interface; nothing here depends on menu mode changes.
                override fun onMenuModeChange(menu: MenuBuilder) {
                }
            })
        }.also {
            // Forcing icons makes the drawables set in addItems visible in the popup.
            MenuPopupHelper(view.context, it, view).apply {
                setForceShowIcon(true)
            }.show()
        }


    }

    /**
     * Each item's id is its MenuProgram index, which is the value onMenuItemSelected switches on,
     * and each item gets a drawable icon loaded through ResUtilsR.
     */
    @SuppressLint("RestrictedApi")
    private fun addItems(menuBuilder: MenuBuilder) {
        menuBuilder.apply {
            add(0, MenuProgram.MENU_OWN_SETTINGS.index, 0, R.string.manual_program)
                    .setIcon(ResUtilsR.getDrawable(R.drawable.thermometer18))
            add(0, MenuProgram.MENU_SCHEDULE.index, 0, R.string.schedule_program)
                    .setIcon(ResUtilsR.getDrawable(R.drawable.ic_schedule18))
            add(0, MenuProgram.MENU_TIMER.index, 0, R.string.timer)
                    .setIcon(ResUtilsR.getDrawable(R.drawable.timer18))
            add(0, MenuProgram.MENU_DISABLED.index, 0, R.string.turn_off)
                    .setIcon(ResUtilsR.getDrawable(R.drawable.ic_off18))
        }
    }
}

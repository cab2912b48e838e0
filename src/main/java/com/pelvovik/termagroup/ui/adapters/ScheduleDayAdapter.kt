/*
 * RecyclerView adapter for the days of a schedule. Each holder binds a DayAdapterViewModel through
 * BR.vm. That view model sends taps to onClick and writes the on/off toggle straight to the
 * schedule DAO on a background thread. It also opens a popup menu whose choices reach onCopy as a
 * CopyMode.
 */
package com.pelvovik.termagroup.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import com.mobile.support.core.ResUtilsR
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.app.base.BaseAdapter
import com.pelvovik.termagroup.app.base.BaseViewHolder
import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.controllers.model.Day
import com.pelvovik.termagroup.databinding.ItemScheduleDayBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class ScheduleDayAdapter(
    val onClick: (Day) -> Unit,
    val onCopy: (Day, CopyMode) -> Unit
) :
    BaseAdapter<Day, ScheduleDayAdapter.DayHolder>() {


    override fun getViewHolder(parent: ViewGroup): DayHolder {
        return DayHolder(
            ItemScheduleDayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class DayHolder(binding: ItemScheduleDayBinding) :
        BaseViewHolder<ItemScheduleDayBinding, DayAdapterViewModel>(binding) {
        /**
         * Like the other adapters, this ignores the position argument and reads the item at
         * adapterPosition.
         */
        override fun getViewModel(position: Int): DayAdapterViewModel {
            val item = getItem(adapterPosition)
            return DayAdapterViewModel(item)
        }

        // id of the layout variable that receives the view model
        override fun getBindingVariable(): Int {
            return BR.vm
        }
    }

    inner class DayAdapterViewModel(val item: Day) : BaseViewModel() {

        fun onItemClicked() {
            onClick(item)
        }

        /**
         * Stores a copy of the day with isTurnOff inverted and leaves this item unchanged. For
         * example, a day with isTurnOff false is written back with true.
         */
        fun enableDisable() {
            // The write runs on the IO dispatcher in GlobalScope, so it is not tied to any view
            // lifecycle.
            GlobalScope.launch(Dispatchers.IO) {
                App.scheduleDao.updateDaysVarargs(item.copy(isTurnOff = !item.isTurnOff))
            }
        }

        /**
         * MenuBuilder and MenuPopupHelper are library-restricted appcompat APIs, which is why the
         * lint check is suppressed.
         */
        @SuppressLint("RestrictedApi")
        fun copy(view: View) {
            val context = view.context
            val popup = MenuBuilder(context)
            // Item id 0 serves as a disabled header with an icon, so tapping it does nothing.
            val copyOnItem = popup.add(0, 0, 0, R.string.copy_on)
            copyOnItem.icon = ResUtilsR.getDrawable(R.drawable.copy24)
            copyOnItem.isEnabled = false
            popup.add(0, 1, 0, R.string.next_day)
            popup.add(0, 2, 0, R.string.working_week)
            popup.add(0, 3, 0, R.string.whole_week)
            popup.setCallback(object : MenuBuilder.Callback {
                override fun onMenuModeChange(menu: MenuBuilder?) {
                }

                override fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem?): Boolean {
                    // Ids 1, 2 and 3 map to NEXT, WEEKDAYS and WEEK. Any other id, including a
                    // null item, only logs a warning.
                    when (item?.itemId) {
                        1 -> onCopy(this@DayAdapterViewModel.item, CopyMode.NEXT)
                        2 -> onCopy(this@DayAdapterViewModel.item, CopyMode.WEEKDAYS)
                        3 -> onCopy(this@DayAdapterViewModel.item, CopyMode.WEEK)
                        else -> Timber.w("else")
                    }
                    // Returns true for every id, which reports the selection as handled.
                    return true
                }

            })
            val popupMenu = MenuPopupHelper(context, popup, view)
            // Forcing icons is needed for the header's drawable to appear in the popup.
            popupMenu.setForceShowIcon(true)
            popupMenu.show()

        }


    }

}

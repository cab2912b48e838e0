/*
 * RecyclerView adapter for the schedule's device list. For each row the holder builds a
 * ScheduleDeviceAdapterVM and binds it through BR.vm. When it is created, the view model picks a
 * status color and icon from the device's state. Taps are forwarded to the adapter's onClick.
 */
package com.pelvovik.termagroup.ui.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.mobile.support.core.ResUtilsR
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.BaseAdapter
import com.pelvovik.termagroup.app.base.BaseViewHolder
import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.databinding.ItemScheduleDeviceBinding
import com.pelvovik.termagroup.utils.getDrawable
import timber.log.Timber

class ScheduleDeviceAdapter(val onClick: (TermaDevice) -> Unit) :
    BaseAdapter<TermaDevice, ScheduleDeviceAdapter.DeviceHolder>() {

    override fun getViewHolder(parent: ViewGroup): DeviceHolder {
        return DeviceHolder(
            ItemScheduleDeviceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class DeviceHolder(binding: ItemScheduleDeviceBinding) :
        BaseViewHolder<ItemScheduleDeviceBinding, ScheduleDeviceAdapterVM>(binding) {
        override fun getViewModel(position: Int): ScheduleDeviceAdapterVM {
            return ScheduleDeviceAdapterVM(getItem(adapterPosition))
        }

        // id of the layout variable that receives the view model
        override fun getBindingVariable(): Int {
            return BR.vm
        }
    }

    inner class ScheduleDeviceAdapterVM(val item: TermaDevice) :
        BaseViewModel() {
        /**
         * Both fields are set only in init. If neither status case matches, color keeps the
         * ObservableInt default of 0 and icon stays null.
         */
        val color = ObservableInt()
        val icon = ObservableField<Drawable>()

        init {
            // The cases are checked in order. A device with operating_mode -1 gets the red
            // no-signal icon even when isSync is also false.
            when {
                item.operating_mode == -1 -> {
                    color.set(ResUtilsR.getColor(R.color.red))
                    icon.set(R.drawable.nosignal18.getDrawable())
                }
                // Reached only when operating_mode is not -1. It sets a black color with the
                // sync-problem icon.
                item.isSync == false -> {
                    color.set(ResUtilsR.getColor(R.color.black))
                    icon.set(R.drawable.syncproblem18.getDrawable())
                }
            }
        }

        /**
         * Writes a warning-level log entry both before and after forwarding the tap.
         */
        fun onItemClicked()  {
            Timber.w("????")
            onClick(item)
            Timber.w("Clicked")
        }


    }
}

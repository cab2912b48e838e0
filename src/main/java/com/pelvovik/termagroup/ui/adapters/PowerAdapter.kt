/*
 * RecyclerView adapter for the device power list. Its holder inflates ItemTeramPowerBinding and,
 * for each bound row, builds a PowerAdapterViewModel. That view model pairs the row's device with
 * the adapter's onClick, so a tap in the layout calls back to the adapter's owner. The view model
 * is handed to the layout through the BR.vm variable.
 */
package com.pelvovik.termagroup.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.app.base.BaseAdapter
import com.pelvovik.termagroup.app.base.BaseViewHolder
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.databinding.ItemTeramPowerBinding

class PowerAdapter(val onClick: (TermaDevice) -> Unit) :
    BaseAdapter<TermaDevice, PowerAdapter.DeviceHolder>() {


    override fun getViewHolder(parent: ViewGroup): DeviceHolder {
        return DeviceHolder(
            ItemTeramPowerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class DeviceHolder(binding: ItemTeramPowerBinding) :
        BaseViewHolder<ItemTeramPowerBinding, PowerAdapterViewModel>(binding) {
        /**
         * Looks up the item by the holder's adapterPosition, not by the position argument, and
         * builds a new view model on each call.
         */
        override fun getViewModel(position: Int): PowerAdapterViewModel {
            val item = getItem(adapterPosition)
            return PowerAdapterViewModel(item, onClick)
        }

        // id of the layout variable that receives the view model
        override fun getBindingVariable(): Int {
            return BR.vm
        }
    }
}

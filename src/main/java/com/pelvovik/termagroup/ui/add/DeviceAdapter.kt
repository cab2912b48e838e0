/*
 * Lays out one row per TermaDevice in a list. getViewHolder inflates an ItemDeviceBinding for each
 * new row. Each DeviceHolder pairs its current item with the adapter's navigator in an
 * AdapterViewModel, which is bound to the layout's vm variable.
 */
package com.pelvovik.termagroup.ui.add

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.app.base.AdapterNavigator
import com.pelvovik.termagroup.app.base.AdapterViewModel
import com.pelvovik.termagroup.app.base.BaseAdapter
import com.pelvovik.termagroup.app.base.BaseViewHolder
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.databinding.ItemDeviceBinding

class DeviceAdapter(val nav: AdapterNavigator<TermaDevice>) :
    BaseAdapter<TermaDevice, DeviceAdapter.DeviceHolder>() {

    override fun getViewHolder(parent: ViewGroup): DeviceHolder {
        // Passing false with the parent keeps the parent's layout params without attaching the
        // view, because the RecyclerView adds rows itself.
        return DeviceHolder(
            ItemDeviceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The class is inner so that it can read the adapter's nav and getItem.
     */
    inner class DeviceHolder(binding: ItemDeviceBinding) :
        BaseViewHolder<ItemDeviceBinding, AdapterViewModel<TermaDevice>>(binding) {

        override fun getViewModel(position: Int): AdapterViewModel<TermaDevice> {
            // The item is taken from the holder's adapterPosition; the position argument is not
            // read.
            return AdapterViewModel(getItem(adapterPosition), nav)
        }

        override fun getBindingVariable(): Int {
            return BR.vm
        }
    }

}

package com.pelvovik.termagroup.ui.main.mydevice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvovik.termagroup.databinding.ItemMyDeviceBinding

/**
 * Each row pairs a display model with its controller; diffing looks only at the model, so a new
 * controller alone never triggers a rebind.
 */
class MyDeviceAdapter : ListAdapter<Pair<TermaDeviceItemModel, TermaDeviceItemController>, MyDeviceAdapter.DeviceHolder>(TermaDeviceItemCallback()) {

    // Holder with binding data//
    class DeviceHolder(val binding: ItemMyDeviceBinding) : RecyclerView.ViewHolder(binding.root)

    // Inflate a holder and passed his layout to the adapter//
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder =
        DeviceHolder(ItemMyDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    // Bind the item's model and controller to the layout//
    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        with(holder.binding) {
            getItem(position).also { pair ->
                model = pair.first
                controller = pair.second
            }
            // Applies the bindings now so a recycled row shows the new device in this frame
            // instead of briefly showing the previous one.
            executePendingBindings()
        }
    }
}

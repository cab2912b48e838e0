/*
 * Diffs device rows by their model half only: identity by id and contents by model equality. A new
 * list that changes only a row's controller causes no rebind.
 */
package com.pelvovik.termagroup.ui.main.mydevice

import androidx.recyclerview.widget.DiffUtil

class TermaDeviceItemCallback : DiffUtil.ItemCallback<Pair<TermaDeviceItemModel, TermaDeviceItemController>>() {

    override fun areItemsTheSame(oldItem: Pair<TermaDeviceItemModel, TermaDeviceItemController>, newItem: Pair<TermaDeviceItemModel, TermaDeviceItemController>) =
        newItem.first.areItemsTheSame(oldItem.first)

    override fun areContentsTheSame(oldItem: Pair<TermaDeviceItemModel, TermaDeviceItemController>, newItem: Pair<TermaDeviceItemModel, TermaDeviceItemController>) =
        newItem.first.areContentsTheSame(oldItem.first)
}

package com.pelvovik.termagroup.ui.main.mydevice

import androidx.annotation.DrawableRes
import com.pelvovik.termagroup.app.base.IDiffUtilable

data class TermaDeviceItemModel(
        val id: Int,
        val name: String,
        val state: TermaDeviceItemState,
        @DrawableRes val targetIcon: Int) : IDiffUtilable<TermaDeviceItemModel> {

    /**
     * Rows match by device id, so a rename or state change updates the existing row rather than
     * replacing it.
     */
    override fun areItemsTheSame(oldItem: TermaDeviceItemModel) =
            id == oldItem.id

    /**
     * Data class equality compares id, name, state and icon, so a change in any of them rebinds
     * the row.
     */
    override fun areContentsTheSame(oldItem: TermaDeviceItemModel) =
            this == oldItem
}

/*
 * Builds the rows of the chooser list from StringModel items. Each row gets an ItemChooserBinding
 * and an AdapterViewModel that holds the item and the row's holder as navigator. A row click
 * reaches the holder's onItemClicked, which passes it to the callback given to the adapter, so the
 * adapter's owner receives the chosen StringModel.
 */
package com.pelvovik.termagroup.ui.dialogs.chooser

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.app.base.AdapterNavigator
import com.pelvovik.termagroup.app.base.AdapterViewModel
import com.pelvovik.termagroup.app.base.BaseAdapter
import com.pelvovik.termagroup.app.base.BaseViewHolder
import com.pelvovik.termagroup.controllers.model.StringModel
import com.pelvovik.termagroup.databinding.ItemChooserBinding

class ChooserAdapter(val callback: AdapterNavigator<StringModel>) : BaseAdapter<StringModel, ChooserAdapter.CurrencyAdapterHolder>() {
    override fun getViewHolder(parent: ViewGroup): CurrencyAdapterHolder {
        // The row is inflated without attaching to the parent, because the RecyclerView adds it
        // itself.
        return CurrencyAdapterHolder(ItemChooserBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        ))
    }

    inner class CurrencyAdapterHolder(binding: ItemChooserBinding)
        : BaseViewHolder<ItemChooserBinding, AdapterViewModel<StringModel>>(binding), AdapterNavigator<StringModel> {
        override fun onItemClicked(item: StringModel) {
            // As an inner class, the holder reaches the outer adapter's callback through this
            // qualified reference.
            this@ChooserAdapter.callback.onItemClicked(item)
        }

        override fun getViewModel(position: Int): AdapterViewModel<StringModel> {
            // The item is read at the holder's current adapterPosition.
            return AdapterViewModel(getItem(adapterPosition), this)
        }

        override fun getBindingVariable(): Int {
            // Binding variable BR.vm must match the variable the item layout declares; a mismatch
            // leaves rows unbound.
            return BR.vm
        }
    }
}

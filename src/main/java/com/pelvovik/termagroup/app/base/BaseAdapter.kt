/*
 * Drives a ListAdapter from the items themselves: the diff callback asks each new item whether it
 * matches and equals the old one, onCreateViewHolder defers to getViewHolder, and each bind lets
 * the holder set its own variable.
 */
package com.pelvovik.termagroup.app.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list adapter whose items tell themselves apart through IDiffUtilable.
 */
abstract class BaseAdapter<T : IDiffUtilable<T>, VH : BaseViewHolder<*, *>> :
    ListAdapter<T, VH>(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = newItem.areItemsTheSame(oldItem)
        override fun areContentsTheSame(oldItem: T, newItem: T) = newItem.areContentsTheSame(oldItem)
    }) {

    abstract fun getViewHolder(parent: ViewGroup): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = getViewHolder(parent)

    override fun onBindViewHolder(holder: VH, position: Int) = holder.onBind(position)
}

/*
 * Binds each row by setting its position's view model under the holder's variable and running the
 * bindings at once, before the row is drawn.
 */
package com.pelvovik.termagroup.app.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<B : ViewDataBinding, VM>(private val viewBinding: B) :
    RecyclerView.ViewHolder(viewBinding.root) {

    abstract fun getViewModel(position: Int): VM

    abstract fun getBindingVariable(): Int

    fun onBind(position: Int) {
        viewBinding.setVariable(getBindingVariable(), getViewModel(position))
        viewBinding.executePendingBindings()
    }
}

/*
 * Binds the view model into the dialog's layout and watches its actions; a DismissAction stores
 * its item and closes the dialog, and onDismiss completes the deferred that show waits on.
 */
package com.pelvovik.termagroup.app.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mobile.suppot.databind.ext.observeNotNull
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A dialog whose result of type R is the item of the DismissAction its view model sends; show
 * suspends until the dialog is gone and returns null when it was dismissed without one.
 */
abstract class BaseDialog<R, B : ViewDataBinding, VM : BaseViewModel> : DialogFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getBindingVariable(): Int

    abstract fun viewModel(): VM

    /**
     * Completed in onDismiss with whatever value holds at that moment.
     */
    private val result = CompletableDeferred<R?>()
    /**
     * Stays null unless a DismissAction came first, so a dismissal by any other way ends in null.
     */
    private var value: R? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<B>(inflater, getLayoutId(), container, false)
        binding.setVariable(getBindingVariable(), viewModel())
        // With the dialog as lifecycle owner, LiveData used in the layout updates the views.
        binding.lifecycleOwner = this
        viewModel().actions.observeNotNull(this) { onActions(it) }
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    open fun onActions(action: Actions) {
        if (action is DismissAction<*>) {
            value = action.item as R?
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result.complete(value)
    }

    /**
     * Switches to the main thread for the fragment transaction, tags the dialog with its simple
     * class name, then suspends until onDismiss.
     */
    suspend fun show(manager: FragmentManager): R? = withContext(Dispatchers.Main) {
        show(manager, javaClass.simpleName)
        result.await()
    }
}

/*
 * Base screen: onCreateView binds the view model from getViewModels and sends its actions to
 * onActions, which shows or hides one progress dialog, toasts messages and finishes or backs out
 * of the activity; onResume and onHiddenChanged call onNavigatedTo each time the fragment is both
 * resumed and visible.
 */
package com.pelvovik.termagroup.app.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.mobile.support.core.ext.toast
import com.mobile.suppot.databind.ext.observeNotNull

/**
 * Inflates the layout through data binding with the view model under getBindingVariable(), hands
 * the view model's actions to onActions and tells the view model each time the screen is shown.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getBindingVariable(): Int

    abstract fun getViewModels(): VM?

    val viewModels: VM
        /**
         * Throws with the class name when getViewModels returns null; JvmName avoids a JVM
         * signature clash with getViewModels.
         */
        @JvmName("requireViewModels") get() = getViewModels() ?: error("No view model for ${javaClass.simpleName}")

    private var progress: ProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<B>(inflater, getLayoutId(), container, false)
        binding.setVariable(getBindingVariable(), viewModels)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModels.actions.observeNotNull(viewLifecycleOwner) { onActions(it) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A hidden tab is paused, so each return to the screen refreshes it.
        if (!isHidden) viewModels.onNavigatedTo()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible while already resumed brings no onResume, so onNavigatedTo is called
        // here; if not yet resumed, onResume makes the call instead.
        if (!hidden && isResumed) viewModels.onNavigatedTo()
    }

    fun <T> observe(source: VM.() -> LiveData<T>, observer: (T) -> Unit) {
        viewModels.source().observeNotNull(viewLifecycleOwner, observer)
    }

    open fun onActions(action: Actions) {
        when (action) {
            is Loading -> showLoading(action.content)
            is Message -> toast(action.content)
            // Both act on the host activity and do nothing while the fragment is detached and
            // activity is null.
            Finish -> activity?.finish()
            BackPress -> activity?.onBackPressed()
            else -> Unit
        }
    }

    private fun showLoading(show: Boolean) {
        progress?.dismiss()
        // The old dialog is always dismissed first, so at most one is showing; false leaves none.
        progress = if (show) ProgressDialog.show(requireContext(), null, null, true) else null
    }

    override fun onDestroyView() {
        showLoading(false)
        super.onDestroyView()
    }
}

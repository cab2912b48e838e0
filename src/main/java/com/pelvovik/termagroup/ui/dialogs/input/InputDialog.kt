/*
 * Shows a text-input dialog whose result is a String. The fragment arguments carry the starting
 * text and an InputType. onStart passes them to InputDialogVM, which chooses the title, hint and
 * whether to expect digits.
 */
package com.pelvovik.termagroup.ui.dialogs.input

import android.os.Bundle

import com.mobile.suppot.databind.ext.getViewModel
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.BaseDialog
import com.pelvovik.termagroup.databinding.DialogInputBinding

class InputDialog : BaseDialog<String, DialogInputBinding, InputDialogVM>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_input
    }

    override fun getBindingVariable(): Int {
        return BR.vm
    }

    override fun viewModel(): InputDialogVM {
        return getViewModel(InputDialogVM::class)!!
    }


    /**
     * Initialised in onStart, once: a later start (back from the background) keeps the typed text.
     */
    override fun onStart() {
        super.onStart()
        // text is non-null after init, because the initial value falls back to an empty string. So
        // this check lets only the first start initialise and leaves edits in place.
        arguments?.takeIf { viewModel().text.value == null }?.let {
            val vm = viewModel()
            val string = it.getString(VALUE) ?: ""
            // The cast to a non-null InputType throws if TYPE is missing, so instances need to
            // come from getInstance.
            val serializable = it.getSerializable(TYPE) as InputType
            vm.init(string, serializable)
        }
    }

    companion object {
        private const val VALUE = "VALUE"
        private const val TYPE = "TYPE"
        fun getInstance(initial: String, type: InputType) = InputDialog().apply {
            arguments = Bundle().apply {
                putSerializable(TYPE, type)
                putString(VALUE, initial)
            }
        }
    }
}

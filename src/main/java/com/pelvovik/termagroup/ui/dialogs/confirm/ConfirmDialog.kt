/*
 * Shows a confirmation dialog whose title, subtitle and two button labels come from the fragment
 * arguments and reach the layout through ConfirmDialogVM by data binding. getInstance packs the
 * four strings into a Bundle, and onViewCreated unpacks them and passes them to the view model's
 * init. An instance created without getInstance has no such arguments, so its texts are never set.
 * The dialog's result type is Boolean.
 */
package com.pelvovik.termagroup.ui.dialogs.confirm

import android.os.Bundle
import android.view.View

import com.mobile.suppot.databind.ext.getViewModel
import com.mobile.support.core.ext.getString
import com.mobile.support.core.ext.letBoth
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.BaseDialog
import com.pelvovik.termagroup.databinding.DialogConfirmBinding

class ConfirmDialog : BaseDialog<Boolean, DialogConfirmBinding, ConfirmDialogVM>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm
    }

    override fun getBindingVariable(): Int {
        // Binding variable BR.vm must match the variable the dialog layout binds the view model to;
        // the input dialog uses the same id.
        return BR.vm
    }

    override fun viewModel(): ConfirmDialogVM {
        // The !! makes a null view model fail here at once rather than later inside the binding.
        return getViewModel(ConfirmDialogVM::class)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        letBoth(arguments, viewModel()) { bundle, confirmDialogVM ->
            val title = bundle.getString(TITLE) ?: ""
            val subTitle = bundle.getString(SUB_TITLE) ?: ""
            val leftButton = bundle.getString(LEFT) ?: ""
            val rightButton = bundle.getString(RIGHT) ?: ""
            confirmDialogVM.init(title, subTitle, leftButton, rightButton)
        }
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val SUB_TITLE = "SUB_TITLE"
        private const val LEFT = "LEFT"
        private const val RIGHT = "RIGHT"
        /**
         * The default labels are resolved when getInstance is called. Storing the values as
         * fragment arguments lets them survive recreation, because Android restores arguments with
         * the fragment.
         */
        fun getInstance(title: String, subTitle: String,
                        buttonLeft: String = getString(R.string.cancel),
                        buttonRight: String = getString(R.string.ok)
        ) = ConfirmDialog().apply {
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(SUB_TITLE, subTitle)
            args.putString(LEFT, buttonLeft)
            args.putString(RIGHT, buttonRight)
            this.arguments = args
        }
    }
}

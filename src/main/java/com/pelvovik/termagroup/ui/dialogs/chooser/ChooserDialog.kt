/*
 * Shows a dialog listing choices of one of three kinds and returns the picked value. getInstance
 * creates a dialog whose type parameter matches the value the view model sends for that kind:
 * String for currency, Int for power and TermaDevice for device. It stores the kind and an
 * optional device list in the fragment arguments. onViewCreated attaches a layout manager to the
 * list and passes those arguments to ChooserDialogVM.init, which fills the rows and title.
 */
package com.pelvovik.termagroup.ui.dialogs.chooser

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.support.core.ext.addManager
import com.mobile.suppot.databind.ext.getViewModel
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.BaseDialog
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.databinding.DialogChooserBinding

class ChooserDialog<T> : BaseDialog<T, DialogChooserBinding, ChooserDialogVM>() {

    enum class ChooserType {
        CURRENCY, POWER, DEVICE
    }

    companion object {
        private const val TYPE: String = "TYPE"
        private const val LIST: String = "LIST"
        /**
         * Only the DEVICE kind reads the list; when it is null, no LIST entry is written and the
         * view model receives null.
         */
        fun getInstance(type: ChooserType, list: ArrayList<TermaDevice>? = null): ChooserDialog<*> {
            val dial: ChooserDialog<*> = when (type) {
                ChooserType.CURRENCY -> ChooserDialog<String>()
                ChooserType.POWER -> ChooserDialog<Int>()
                ChooserType.DEVICE -> ChooserDialog<TermaDevice>()
            }
            // Arguments are kept by the fragment, so the kind and list are still there when it is
            // recreated.
            dial.arguments = Bundle().apply {
                putSerializable(TYPE, type)
                list?.let { putParcelableArrayList(LIST, it) }
            }
            return dial
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_chooser

    override fun getBindingVariable(): Int = BR.vm

    override fun viewModel(): ChooserDialogVM = getViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nullable lookup skips the layout manager when the layout has no rvChooser view.
        requireView().findViewById<RecyclerView?>(R.id.rvChooser)?.addManager()
        // The cast relies on TYPE having been stored by getInstance. Without arguments, init never
        // runs and the view model's type stays unset.
        arguments?.let { viewModel().init(it.getSerializable(TYPE) as ChooserType, it.getParcelableArrayList(LIST)) }
    }
}

/*
 * Shows the information step of the add flow, using the AddVM held by the host AddActivity. On
 * Android M and newer, when the view is created it checks location. If location is not reported as
 * enabled, it waits for a confirm dialog. It then either opens the system location settings or
 * shows a connection-error toast.
 */
package com.pelvovik.termagroup.ui.add.info

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope

import com.mobile.support.core.ext.toast
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.BaseFragment
import com.pelvovik.termagroup.databinding.FragmentAddInfoBinding
import com.pelvovik.termagroup.ui.add.AddActivity
import com.pelvovik.termagroup.ui.add.AddVM
import com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialog
import com.pelvovik.termagroup.utils.getString

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddInfoFragment : BaseFragment<FragmentAddInfoBinding, AddVM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Below API M the location check and dialog are skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The bluetooth scanner needs location; ask the user to enable it when it is off
            if (getViewModels()?.isGpsEnabled() != true) {
                ConfirmDialog.getInstance(
                    "Location",
                    "Location is necessary to bluetooth scanner please enables it in settings"
                ).also { d ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The dialog result is awaited in the view lifecycle scope, so the wait is
                        // cancelled if the fragment's view is destroyed.
                        val result = d.show(childFragmentManager)
                        // Only an explicit true opens settings; false or null falls through to the
                        // toast.
                        if (result == true) {
                            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1010)
                        } else {
                            toast(R.string.connection_error.getString())
                        }
                    }
                }
            }
        }
    }

    override fun getViewModels(): AddVM? {
        // Returns null when the host is not an AddActivity; then isGpsEnabled() yields null, the
        // != true check passes, and the dialog is shown.
        return (activity as? AddActivity)?.getViewModel<AddVM>()
    }

    override fun getBindingVariable(): Int {
        return BR.addVm
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_info
    }
}

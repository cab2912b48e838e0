/*
 * Shows the user's devices in a RecyclerView fed by the view model's devices LiveData, and turns
 * Actions from the base fragment into screens and dialogs. The adapter is created once per
 * fragment. The list is observed in onCreateView with the view's lifecycle, and onViewCreated
 * attaches the adapter to the list view. Dialogs are opened through view model methods with
 * childFragmentManager, so they belong to this fragment.
 */
package com.pelvovik.termagroup.ui.main.mydevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mobile.support.core.ext.addManager
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.Actions
import com.pelvovik.termagroup.app.base.BaseFragment
import com.pelvovik.termagroup.app.base.OpenAddDevice
import com.pelvovik.termagroup.app.base.OpenDeleteDialog
import com.pelvovik.termagroup.app.base.OpenDiagnosticDialog
import com.pelvovik.termagroup.app.base.OpenRenameDialog
import com.pelvovik.termagroup.app.base.OpenSyncDialog
import com.pelvovik.termagroup.app.base.OpenTimerDialog
import com.pelvovik.termagroup.databinding.FragmentMyDeviceBinding
import com.pelvovik.termagroup.utils.startAddDevice
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class MyDeviceFragment : BaseFragment<FragmentMyDeviceBinding, MyDeviceVM>() {

    /**
     * Lazy and held by the fragment, so a recreated view gets the same adapter, and LiveData hands
     * its latest list to the new observer.
     */
    private val deviceAdapter: MyDeviceAdapter by lazy { MyDeviceAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Observing with the view as owner ends the subscription with the view.
            viewModels.devices.observe(viewLifecycleOwner, Observer { deviceAdapter.submitList(it) })
        }
    }

    /**
     * Set up the device list
     **/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated layout has no rvMyDevice view.
        requireView().findViewById<RecyclerView>(R.id.rvMyDevice)!!.apply {
            addManager()
            adapter = deviceAdapter
        }
    }

    /**
     * Each action is logged at warning level, and any action not matched here falls through to the
     * base fragment.
     */
    override fun onActions(action: Actions) {
        Timber.w(action.toString())
        with(viewModels) {
            when (action) {
                // Inside with(viewModels), this is the view model, so the fragment is named
                // explicitly to call startAddDevice on it.
                OpenAddDevice -> this@MyDeviceFragment.startAddDevice()
                is OpenRenameDialog -> showRenameDialog(action.termaDevice, childFragmentManager)
                is OpenDeleteDialog -> showDeleteDialog(action.termaDevice, childFragmentManager)
                is OpenSyncDialog -> readFromDevice(action.termaDevice, childFragmentManager)
                is OpenTimerDialog -> openTimerDialog(childFragmentManager, false, action.termaDevice)
                is OpenDiagnosticDialog -> showDiagnosticDialog(action.diagnostic, childFragmentManager)
                else -> super.onActions(action)
            }
        }

    }

    /**
     * Layout inflated for this fragment
     **/
    override fun getLayoutId(): Int = R.layout.fragment_my_device

    /**
     * View model of this fragment, provided by Koin
     **/
    override fun getViewModels(): MyDeviceVM =
        getViewModel<MyDeviceVM>()

    /**
     * Binding global variable
     **/
    override fun getBindingVariable(): Int = BR.vm
}

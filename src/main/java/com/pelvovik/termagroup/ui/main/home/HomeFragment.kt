/*
 * Runs the home screen: a temperature wheel, a program spinner and a device spinner, all bound to
 * HomeVM. Listeners set in initListeners pass wheel and spinner input to the view model. The view
 * model answers with actions handled in onActions, which animate the wheel, open dialogs or
 * settings, or record the program mode. The observed device list state goes into a DeviceAdapter
 * that is built once per view and refilled after that. The view model is added as a lifecycle
 * observer in onCreate, before any view exists.
 */
package com.pelvovik.termagroup.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import com.onebit.spinner2.Spinner2
import com.pelvovik.chooser.TemperatureWheel
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.app.base.Actions
import com.pelvovik.termagroup.app.base.AddDialog
import com.pelvovik.termagroup.app.base.BaseFragment
import com.pelvovik.termagroup.app.base.DeviceData
import com.pelvovik.termagroup.app.base.OpenSettings
import com.pelvovik.termagroup.app.base.OpenTimerDialog
import com.pelvovik.termagroup.app.base.ProgramMode
import com.pelvovik.termagroup.app.base.TimerRunShow
import com.pelvovik.termagroup.bluetooth.ModeGroup
import com.pelvovik.termagroup.databinding.FragmentHomeBinding
import com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialog
import com.pelvovik.termagroup.ui.settings.SettingsActivity
import com.pelvovik.termagroup.utils.getString
import com.pelvovik.termagroup.utils.startAddDevice
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeVM>() {
    /**
     * Holds the last program mode received through a ProgramMode action.
     */
    private var termaProgram: ModeGroup = ModeGroup.CUSTOM
    private var deviceAdapter: DeviceAdapter? = null

    override fun getViewModels(): HomeVM = getViewModel()

    override fun getBindingVariable(): Int = BR.vm

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun onActions(action: Actions) {
        Timber.w("$action")
        when (action) {
            OpenSettings -> activity?.
                startActivity(Intent(activity, SettingsActivity::class.java))
            is DeviceData -> requireView().findViewById<TemperatureWheel>(R.id.mainSeekArc).setProgressWithAnimation(action.progress)
            is OpenTimerDialog -> viewModels.openTimerDialog(childFragmentManager, false)
            is AddDialog -> {
                // The dialog result is awaited in a coroutine tied to the view lifecycle, so the
                // wait is cancelled if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    val result = ConfirmDialog.getInstance(
                        R.string.no_device_title.getString(), R.string.no_device_message.getString(),
                        R.string.no.getString(), R.string.yes.getString()
                    )
                        .show(childFragmentManager)
                    // Only an explicit true starts adding a device; false or null does nothing.
                    if (result == true) {
                        startAddDevice()
                    }
                }
            }
            is ProgramMode -> {
                setProgramSpinnerMode(action.mode)
            }
            is TimerRunShow -> viewModels.openTimerDialog(childFragmentManager, true)
            else -> super.onActions(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, so the view model is not added again when the view
        // is recreated.
        lifecycle.addObserver(viewModels)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view has a new spinner, so the adapter bound to the old view is dropped and the
        // next device list builds a fresh one.
        deviceAdapter = null
        requireView().findViewById<Spinner2>(R.id.mainProgramSpinner)
            .setAdapter(ProgramAdapter(App.appCtx(), R.layout.item_program, viewModels.programsList), false)
        initListeners()
        // A null selectedIndex is passed as -1. For example, names ["A", "B"] with no selection
        // give setSelection(false, -1).
        observe({ deviceListState }) {
            updateDeviceList(it.names)
            requireView().findViewById<Spinner2>(R.id.deviceSpinner)
                .setSelection(false, it.selectedIndex ?: -1)
        }
    }

    private fun setProgramSpinnerMode(termaProgram: ModeGroup) {
        Timber.i("PROGRAM - SPINNER - MODE: $termaProgram")
        this.termaProgram = termaProgram
        // OFF sets the wheel straight to 0 with no animation, unlike DeviceData.
        if (termaProgram == ModeGroup.OFF) requireView().findViewById<TemperatureWheel>(R.id.mainSeekArc).progress = 0f
    }

    private fun updateDeviceList(listDevices: List<String>) {
        // The adapter is created on the first list of each view and refilled afterwards, keeping
        // the spinner bound to one adapter instance.
        if (deviceAdapter == null) setupAdapter(listDevices) else replaceDevices(listDevices)
    }

    private fun setupAdapter(listDevices: List<String>) {
        deviceAdapter = DeviceAdapter(App.appCtx(), R.layout.item_program, listDevices)
        requireView().findViewById<Spinner2>(R.id.deviceSpinner)
            .setAdapter(deviceAdapter, false)
    }

    private fun replaceDevices(listDevices: List<String>) {
        // replaceDevices is called only after updateDeviceList has found deviceAdapter non-null,
        // so these assertions hold.
        deviceAdapter!!.clear()
        deviceAdapter!!.addAll(listDevices)
        deviceAdapter!!.notifyDataSetChanged()
    }

    private fun initListeners() {
        // The listeners capture this local reference instead of reading viewModels on each event.
        val viewModel = viewModels
        // While the wheel is moving it reports values to onTemperatureChanging. The final value
        // goes separately to onTemperatureChanged on the next line.
        requireView().findViewById<TemperatureWheel>(R.id.mainSeekArc).onProgressChangedListener = { viewModel.onTemperatureChanging(it) }
        requireView().findViewById<TemperatureWheel>(R.id.mainSeekArc).onProgressSetListener = { viewModel.onTemperatureChanged(it) }
        requireView().findViewById<Spinner2>(R.id.mainProgramSpinner).setOnItemSelectedSpinner2Listener(object : Spinner2.OnItemSelectedSpinner2Listener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Program and device selections are passed on to the view model as bare positions,
                // so the view model must read them against the order of its own lists.
                viewModel.onProgramSpinnerItemChanged(position)
            }
        })
        requireView().findViewById<Spinner2>(R.id.deviceSpinner).setOnItemSelectedSpinner2Listener(object : Spinner2.OnItemSelectedSpinner2Listener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.onDeviceSpinnerItemChanged(position)
            }
        })
    }
}

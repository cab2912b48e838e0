/*
 * Shows the schedule screen: it binds ScheduleVM to the layout, keeps the schedule spinner and the
 * view model's selected schedule in step, and turns actions into dialogs or screens. A user pick
 * flows from the spinner listener into onScheduleChanged. A change of selectedSchedule flows back
 * into the spinner through the adapter position. onActions routes each known action to a
 * view-model method, handing over childFragmentManager, and passes any other action to
 * BaseFragment.
 */
package com.pelvovik.termagroup.ui.main.schedule

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import com.onebit.spinner2.Spinner2
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.Actions
import com.pelvovik.termagroup.app.base.BaseFragment
import com.pelvovik.termagroup.app.base.OpenAddSchedule
import com.pelvovik.termagroup.app.base.OpenAssignDevice
import com.pelvovik.termagroup.app.base.OpenConfirmDialog
import com.pelvovik.termagroup.app.base.OpenCopySchedule
import com.pelvovik.termagroup.app.base.OpenDayDetails
import com.pelvovik.termagroup.app.base.OpenRenameScheduleDialog
import com.pelvovik.termagroup.app.base.OpenSyncDialog
import com.pelvovik.termagroup.controllers.model.Schedule
import com.pelvovik.termagroup.databinding.FragmentScheduleBinding
import com.pelvovik.termagroup.utils.startDayDetailActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ScheduleFragment: BaseFragment<FragmentScheduleBinding, ScheduleVM>() {

    /**
     * Koin resolves ScheduleVM here, so each call within this fragment's lifetime yields the same
     * instance.
     */
    override fun getViewModels(): ScheduleVM = getViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_schedule

    /**
     * BR.vm is the data-binding variable id the layout binds the view model to; it must
     * match the generated id, or the binding receives nothing.
     */
    override fun getBindingVariable(): Int = BR.vm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModels()
        requireView().findViewById<Spinner2>(R.id.scheduleSpinner).setOnItemSelectedSpinner2Listener(
            object : Spinner2.OnItemSelectedSpinner2Listener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The spinner position is passed unchanged, so the view model must read it
                    // against the same adapter order the spinner shows.
                    viewModel.onScheduleChanged(position)
                }
            })

        // The observer is tied to the view's lifecycle, so it goes with the view.
        viewModel.selectedSchedule.observe(viewLifecycleOwner, Observer<Schedule> { item ->
            val index =
                viewModel.schedulesAdapter.value!!.getPosition(item)
            requireView().findViewById<Spinner2>(R.id.scheduleSpinner)
                .setSelection(false, index)
        })
    }

    /**
     * Dialogs are given childFragmentManager so they belong to this fragment rather than the
     * activity.
     */
    override fun onActions(action: Actions) {
        val viewModel = getViewModels()
        when (action) {
            is OpenAssignDevice -> {
                viewModel.showAssignDialog(childFragmentManager)
            }

            is OpenAddSchedule -> {
                viewModel.showAddScheduleDialog(childFragmentManager)
            }

            is OpenCopySchedule -> {
                viewModel.showCopyScheduleDialog(childFragmentManager)
            }

            is OpenRenameScheduleDialog -> {
                viewModel.showRenameScheduleDialog(childFragmentManager)
            }

            is OpenConfirmDialog -> {
                viewModel.showDeleteScheduleDialog(childFragmentManager)
            }

            is OpenSyncDialog -> {
                // Only the sync dialog takes data from the action itself: the device it carries.
                viewModel.showSyncDialog(childFragmentManager, action.termaDevice)
            }

            is OpenDayDetails -> {
                // Only the day's id is passed on to the detail screen.
                startDayDetailActivity(action.day.id)
            }

            else -> {
                super.onActions(action)
            }
        }
    }
}

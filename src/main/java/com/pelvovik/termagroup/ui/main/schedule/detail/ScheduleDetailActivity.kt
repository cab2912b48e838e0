/*
 * Reads the day id from the intent, defaulting to -1 when it is absent, binds ScheduleDetailVM
 * with this activity as lifecycle owner, and only then calls init with that id. Actions from the
 * vm open the picker or the confirmation dialog through this activity's fragment manager, mark the
 * day's schedule out of sync in a coroutine, or close the screen.
 */
package com.pelvovik.termagroup.ui.main.schedule.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.mobile.suppot.databind.ext.observeNotNull
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.BackPress
import com.pelvovik.termagroup.app.base.DatePickerDialog
import com.pelvovik.termagroup.app.base.OpenConfirmDialog
import com.pelvovik.termagroup.app.base.OutOfSync
import com.pelvovik.termagroup.databinding.ActivityScheduleDetailBinding
import com.pelvovik.termagroup.ui.main.schedule.ScheduleVM
import com.pelvovik.termagroup.utils.DAY_ID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The intervals of one day of a schedule, opened with the day's id in DAY_ID.
 */
class ScheduleDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 when DAY_ID is missing. The value is passed on as it is to init and to
        // setIsOutOfSync.
        val dayId = intent.getIntExtra(DAY_ID, -1)
        val vm = getViewModel<ScheduleDetailVM>()
        val binding = DataBindingUtil.setContentView<ActivityScheduleDetailBinding>(this, R.layout.activity_schedule_detail)
        binding.vm = vm
        binding.lifecycleOwner = this
        // init comes after the binding is given the vm and lifecycle owner.
        vm.init(dayId)
        vm.actions.observeNotNull(this) { action ->
            when (action) {
                is DatePickerDialog -> vm.showPicker(supportFragmentManager, action)
                // The confirmation dialog is handled by the vm with this activity's fragment
                // manager.
                OpenConfirmDialog -> vm.askForChangeTargetConfirmation(supportFragmentManager)
                // The heaters running this schedule no longer hold what is stored.
                OutOfSync -> GlobalScope.launch { ScheduleVM.setIsOutOfSync(dayId = dayId) }
                // BackPress closes only this activity.
                BackPress -> finish()
                else -> Unit
            }
        }
    }
}

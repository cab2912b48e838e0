/*
 * Hosts the add flow in addContainer and binds the shared AddVM to the layout with this activity
 * as lifecycle owner. It turns each action the vm emits into the next step: the pairing screen,
 * the result screen, or a return to the main activity. The first step, AddInfoFragment, is pushed
 * only on a fresh start, because after a recreation the fragment manager restores the step that
 * was shown.
 */
package com.pelvovik.termagroup.ui.add

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.mobile.support.core.ext.pushFragments
import com.mobile.suppot.databind.ext.observeNotNull
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.Finish
import com.pelvovik.termagroup.app.base.OpenPairing
import com.pelvovik.termagroup.app.base.OpenResult
import com.pelvovik.termagroup.databinding.ActivityAddBinding
import com.pelvovik.termagroup.ui.add.info.AddInfoFragment
import com.pelvovik.termagroup.ui.add.pairing.PairingFragment
import com.pelvovik.termagroup.ui.add.result.AddResultFragment
import com.pelvovik.termagroup.utils.startMainActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Adding a heater in three steps (info, pairing, result) that share one AddVM.
 */
class AddActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = getViewModel<AddVM>()
        val binding = DataBindingUtil.setContentView<ActivityAddBinding>(this, R.layout.activity_add)
        binding.vm = vm
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        binding.lifecycleOwner = this
        vm.title.value = getString(R.string.add_device_title)
        // observeNotNull skips null values. Any action other than the three below is ignored.
        vm.actions.observeNotNull(this) { action ->
            when (action) {
                OpenPairing -> pushFragments(PairingFragment(), R.id.addContainer)
                OpenResult -> pushFragments(AddResultFragment(), R.id.addContainer)
                Finish -> startMainActivity()
                else -> Unit
            }
        }
        if (savedInstanceState == null) pushFragments(AddInfoFragment(), R.id.addContainer)
    }
}

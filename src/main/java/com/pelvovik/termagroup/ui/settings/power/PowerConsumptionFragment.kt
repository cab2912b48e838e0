/*
 * Shows the power list screen: it sets up the device list's RecyclerView, puts the power title on
 * the hosting settings activity, and handles actions sent by its view model. A tap on a list item
 * reaches this fragment as an OpenPowerOutputDialog action. The fragment then hands the action
 * back to the view model, along with its own child fragment manager, so that the power chooser is
 * shown from this fragment.
 */
package com.pelvovik.termagroup.ui.settings.power

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mobile.suppot.databind.ext.getViewModel
import com.mobile.support.core.ext.addManager
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.Actions
import com.pelvovik.termagroup.app.base.BaseFragment
import com.pelvovik.termagroup.app.base.OpenPowerOutputDialog
import com.pelvovik.termagroup.databinding.FragmentPowerConsumptionBinding
import com.pelvovik.termagroup.ui.settings.SettingsActivity
import com.pelvovik.termagroup.utils.getString

class PowerConsumptionFragment : BaseFragment<FragmentPowerConsumptionBinding, PowerConsumptionVM>() {

    override fun getBindingVariable(): Int = BR.vm
    override fun getLayoutId(): Int = R.layout.fragment_power_consumption
    override fun getViewModels() = getViewModel<PowerConsumptionVM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvPowerConsumption = requireView().findViewById<RecyclerView>(R.id.rvPowerConsumption)
        rvPowerConsumption?.addManager()

        val activity = activity
        // The title is only set when the host is SettingsActivity, so any other host keeps its own
        // title.
        if (activity is SettingsActivity)
            activity.viewModels?.title?.value = R.string.settings_terma_power.getString()
    }

    override fun onActions(action: Actions) {
        when (action) {
            is OpenPowerOutputDialog -> {
                // If the view model is null, the action is dropped without showing a dialog.
                viewModels?.run {
                    // The child fragment manager ties the chooser dialog to this fragment rather
                    // than to the activity.
                    showChangePowerOutputDialog(childFragmentManager, action.termaDevice)
                }
            }
            else -> super.onActions(action)
        }
    }
}

/*
 * Shows the main settings list and turns the actions of its SettingsFragmentVM into screens. These
 * are the price and currency dialogs, which the vm runs with this fragment's child fragment
 * manager, the power and about screens pushed into settingsContainer, and the tutorial activity.
 * Other actions fall through to BaseFragment. On view creation it sets the activity's title.
 */
package com.pelvovik.termagroup.ui.settings.main

import android.os.Bundle
import android.view.View
import com.mobile.support.core.ext.pushFragments
import com.mobile.suppot.databind.ext.getViewModel
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.Actions
import com.pelvovik.termagroup.app.base.BaseFragment
import com.pelvovik.termagroup.app.base.OpenAbout
import com.pelvovik.termagroup.app.base.OpenCurrencyDialog
import com.pelvovik.termagroup.app.base.OpenPowerOutputFragment
import com.pelvovik.termagroup.app.base.OpenPowerPriceDialog
import com.pelvovik.termagroup.app.base.OpenTutorial
import com.pelvovik.termagroup.databinding.FragmentSettingsBinding
import com.pelvovik.termagroup.ui.settings.SettingsActivity
import com.pelvovik.termagroup.ui.settings.about.AboutFragment
import com.pelvovik.termagroup.ui.settings.power.PowerConsumptionFragment
import com.pelvovik.termagroup.utils.startTutorialActivity

class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsFragmentVM>() {

    override fun getLayoutId(): Int = R.layout.fragment_settings

    override fun getBindingVariable(): Int = BR.vm

    override fun getViewModels(): SettingsFragmentVM = getViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? SettingsActivity)?.viewModels?.title?.value = getString(R.string.settings)
    }

    override fun onActions(action: Actions) {
        when (action) {
            // childFragmentManager makes the dialog belong to this fragment.
            OpenPowerPriceDialog -> viewModels.changePowerPrice(childFragmentManager)
            OpenCurrencyDialog -> viewModels.changeCurrency(childFragmentManager)
            // Uses the same container id as SettingsActivity, so the power screen is shown in
            // place of this list.
            OpenPowerOutputFragment -> pushFragments(PowerConsumptionFragment(), R.id.settingsContainer)
            OpenTutorial -> startTutorialActivity()
            OpenAbout -> pushFragments(AboutFragment(), R.id.settingsContainer)
            else -> super.onActions(action)
        }
    }
}

/*
 * Mirrors three stored preferences into LiveData for the layout, reading them at creation and
 * again after each change. Taps dispatch actions that SettingsFragment handles. For price and
 * currency it calls back into changePowerPrice or changeCurrency, which wait on the main thread
 * for the dialog's answer, store it in PrefUtils and refresh the shown values. reportIssue builds
 * a text from the app version and the stored heaters and sends it by e-mail.
 */
package com.pelvovik.termagroup.ui.settings.main

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.mobile.support.core.ext.getVersionName
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.app.base.OpenAbout
import com.pelvovik.termagroup.app.base.OpenCurrencyDialog
import com.pelvovik.termagroup.app.base.OpenPowerOutputFragment
import com.pelvovik.termagroup.app.base.OpenPowerPriceDialog
import com.pelvovik.termagroup.app.base.OpenTutorial
import com.pelvovik.termagroup.controllers.preferences.PrefUtils
import com.pelvovik.termagroup.ui.dialogs.chooser.ChooserDialog
import com.pelvovik.termagroup.ui.dialogs.input.InputDialog
import com.pelvovik.termagroup.ui.dialogs.input.InputType
import com.pelvovik.termagroup.ui.main.mydevice.MyDeviceVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The settings: energy price and currency used by the statistics, the heaters' power, the user
 * manual, the about screen and an issue report.
 */
class SettingsFragmentVM : BaseViewModel() {

    val currencyCode = MutableLiveData<String>()
    val currencySymbol = MutableLiveData<String>()
    val powerValue = MutableLiveData<String>()

    init {
        showStored()
    }

    /**
     * Re-reads all three values, so after a currency change the symbol shown is whatever PrefUtils
     * now returns for it.
     */
    private fun showStored() {
        currencyCode.value = PrefUtils.selectedCurrency
        currencySymbol.value = PrefUtils.selectedCurrencySymbol
        powerValue.value = PrefUtils.powerKwh
    }

    fun showPowerPerkWhDialog() = dispatchAction(OpenPowerPriceDialog)

    fun showCurrencyDialog() = dispatchAction(OpenCurrencyDialog)

    fun powerOutput() = dispatchAction(OpenPowerOutputFragment)

    fun startTutorial() = dispatchAction(OpenTutorial)

    fun openAbout() = dispatchAction(OpenAbout)

    /**
     * Long press on "about": e-mails the app version and the stored heaters' state.
     */
    fun reportIssue(): Boolean {
        // One line per stored heater, giving its name, address, mode and class. With no heaters
        // only the version line remains.
        val heaters = App.termaDao.getTermas().joinToString("\n") {
            "${it.name} ${it.address} mode ${it.operating_mode} class ${it.deviceClass}"
        }
        MyDeviceVM.sendAsEmail("Version ${App.appCtx().getVersionName()}\n$heaters")
        // Returning true marks the long press as handled.
        return true
    }

    fun changePowerPrice(manager: FragmentManager) {
        // Runs on Main because the dialog is shown and the LiveData values are set there. show
        // suspends until the dialog returns, and a null answer leaves the stored price unchanged.
        GlobalScope.launch(Dispatchers.Main) {
            InputDialog.getInstance(PrefUtils.powerKwh, InputType.ENERGY).show(manager)?.let {
                PrefUtils.powerKwh = it
                showStored()
            }
        }
    }

    fun changeCurrency(manager: FragmentManager) {
        GlobalScope.launch(Dispatchers.Main) {
            (ChooserDialog.getInstance(ChooserDialog.ChooserType.CURRENCY).show(manager) as String?)?.let {
                // Reached only for a non-null answer. The symbol follows through showStored.
                PrefUtils.selectedCurrency = it
                showStored()
            }
        }
    }
}

/*
 * Keeps the list adapter fed with every stored device and turns an item tap into an
 * OpenPowerOutputDialog action for the fragment. When the fragment calls back, it shows a power
 * chooser, writes the picked value into the device and saves it through the DAO. The device list
 * is observed without a lifecycle owner, so the observer must be removed in onCleared.
 */
package com.pelvovik.termagroup.ui.settings.power

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.app.base.OpenPowerOutputDialog
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.ui.adapters.PowerAdapter
import com.pelvovik.termagroup.ui.dialogs.chooser.ChooserDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PowerConsumptionVM : BaseViewModel() {

    private val deviceList = App.termaDao.getAllDevices()
    /**
     * A null list is ignored, so the adapter keeps showing the last list it received.
     */
    private val listObserver = Observer<List<TermaDevice>?> { list ->
        list ?: return@Observer
        adapter.value?.submitList(list)
    }
    val adapter = MutableLiveData<PowerAdapter>()

    init {
        // The adapter is created before observing starts, so a list that is delivered at once
        // still finds an adapter to receive it.
        adapter.value = PowerAdapter(::onItemClicked)
        deviceList.observeForever(listObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Without this call, the forever-observer would keep this view model reachable after it is
        // cleared.
        deviceList.removeObserver(listObserver)
    }

    fun onItemClicked(device: TermaDevice) {
        dispatchAction(OpenPowerOutputDialog(device))
    }

    fun showChangePowerOutputDialog(manager: FragmentManager, device: TermaDevice) {
        GlobalScope.launch(Dispatchers.Main) {
            val dialog = ChooserDialog.getInstance(ChooserDialog.ChooserType.POWER)
            // The dialog's result may be null or of another type; only an Int is written to the
            // device.
            val power = dialog.show(manager)
            // A dismissed chooser gives null and keeps the stored power.
            device.power = power as? Int ?: return@launch

            // The database write runs on the IO dispatcher so that it stays off the main thread.
            withContext(Dispatchers.IO) {
                App.termaDao.updateTerma(device)
            }
        }

    }
}

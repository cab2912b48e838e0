/*
 * Drives the add flow. onNextClick opens the pairing step and starts a Bluetooth scan; each hit is
 * collected by address and the collected heaters are pushed to the device list. onItemClicked
 * stops the scan, stores the tapped heater and reads its basic parameters once, then fills result
 * and opens the result step. onFinishClick ends the flow. The scan subscription is kept in scan so
 * that a new scan, a tap or onCleared disposes the previous one.
 */
package com.pelvovik.termagroup.ui.add

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.mobile.support.core.SystemUtilsR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.AdapterNavigator
import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.app.base.Finish
import com.pelvovik.termagroup.app.base.Loading
import com.pelvovik.termagroup.app.base.OpenPairing
import com.pelvovik.termagroup.app.base.OpenResult
import com.pelvovik.termagroup.bluetooth.BluetoothFacade
import com.pelvovik.termagroup.bluetooth.ConnectionResult
import com.pelvovik.termagroup.bluetooth.queue.RequestGroup
import com.pelvovik.termagroup.bluetooth.request.ReadBasicParams
import com.pelvovik.termagroup.controllers.db.TermaDao
import com.pelvovik.termagroup.controllers.db.updateFromResult
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.controllers.model.deviceAddress
import com.pelvovik.termagroup.utils.getString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shared by the three add steps: the info step leads to the scan, a tapped heater is stored and
 * read for the first time, and the result step goes back to the main screen.
 */
class AddVM(private val facade: BluetoothFacade, private val dao: TermaDao) : BaseViewModel(),
    AdapterNavigator<TermaDevice> {

    /**
     * Created once, with this vm as its AdapterNavigator, so taps on list items come back to
     * onItemClicked.
     */
    val adapter = MutableLiveData<DeviceAdapter>(DeviceAdapter(this))
    val result = MutableLiveData<String>()

    /**
     * Keyed by address, so a heater seen again replaces its entry but keeps its first position.
     * For example, hits A, B, A give the list [A, B] holding the newer A.
     */
    private val found = LinkedHashMap<String, TermaDevice>()
    private var scan: Disposable? = null

    fun isGpsEnabled() = SystemUtilsR.isGpsEnabled()

    fun onNextClick() {
        dispatchAction(OpenPairing)
        // Disposing first keeps a repeated Next tap from leaving two scans feeding found.
        scan?.dispose()
        // map runs before observeOn, so the dao lookup that sets paired runs on the scan's
        // emitting thread, not on main. A scan error only sets result and dispatches no step
        // change.
        scan = facade.scanForDevices()
            .map { TermaDevice(it.bluetoothDevice).apply { paired = dao.getTermaByAddress(address) != null } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ device ->
                found[device.address] = device
                // A new list copy is submitted on every hit.
                adapter.value?.submitList(found.values.toList())
            }, { result.value = R.string.connection_error.getString() })
    }

    @SuppressLint("CheckResult")
    override fun onItemClicked(item: TermaDevice) {
        // A discovery scan may not overlap the scan that each request starts.
        scan?.dispose()
        // The loader stays on until the read request emits.
        dispatchAction(Loading(true))
        // Copied with paired = true, so the stored row is marked paired whatever the scan
        // reported.
        val device = item.copy(paired = true)
        dao.insertTermaDevice(device)
        facade.enqueueRequest(
            ReadBasicParams(device.deviceAddress(), RequestGroup.READ_BASIC_DATA_FIRST_TIME)
        ).subscribe { read ->
            GlobalScope.launch(Dispatchers.Main) {
                // The stored row is updated from the read whatever its outcome. Success picks the
                // success text, and any other result picks the connection error text.
                dao.updateFromResult(read, device)
                result.value = (
                    if (read is ConnectionResult.Success) R.string.add_device_success else R.string.connection_error
                ).getString()
                // The loader is hidden first, then AddActivity pushes the result step.
                dispatchAction(Loading(false))
                dispatchAction(OpenResult)
            }
        }
    }

    fun onFinishClick() = dispatchAction(Finish)

    override fun onCleared() {
        // Stops a scan that is still running when the vm is cleared.
        scan?.dispose()
        super.onCleared()
    }
}

/*
 * Backs the heating-element list screen. It keeps a LiveData list of model/controller pairs that
 * is rebuilt whenever the DAO's device stream emits, and it turns item actions into either
 * dispatched UI actions or Bluetooth requests queued through the facade. Results of
 * basic-parameter reads and mode changes are written back to the database on GlobalScope. The
 * observed stream then republishes the list, so the screen refreshes through the database rather
 * than directly. Dialog helpers suspend until the dialog returns a result and branch on true,
 * false or null.
 */
package com.pelvovik.termagroup.ui.main.mydevice

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.mobile.support.core.ResUtilsR
import com.mobile.support.core.ext.toast
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.app.base.Loading
import com.pelvovik.termagroup.app.base.OpenAddDevice
import com.pelvovik.termagroup.app.base.OpenDeleteDialog
import com.pelvovik.termagroup.app.base.OpenDiagnosticDialog
import com.pelvovik.termagroup.app.base.OpenRenameDialog
import com.pelvovik.termagroup.app.base.OpenSyncDialog
import com.pelvovik.termagroup.app.base.OpenTimerDialog
import com.pelvovik.termagroup.bluetooth.BluetoothFacade
import com.pelvovik.termagroup.bluetooth.ConnectionResult
import com.pelvovik.termagroup.bluetooth.DeviceRating
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.bluetooth.request.ReadBasicParams
import com.pelvovik.termagroup.bluetooth.request.ReadDiagnostics
import com.pelvovik.termagroup.bluetooth.request.ResetPower
import com.pelvovik.termagroup.bluetooth.request.SetMode
import com.pelvovik.termagroup.controllers.db.DatabaseController
import com.pelvovik.termagroup.controllers.db.TermaDao
import com.pelvovik.termagroup.controllers.db.updateFromResult
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.controllers.model.deviceAddress
import com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialog
import com.pelvovik.termagroup.ui.dialogs.input.InputDialog
import com.pelvovik.termagroup.ui.dialogs.input.InputType
import com.pelvovik.termagroup.ui.main.home.timer.TimerDialog
import com.pelvovik.termagroup.utils.getString

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Implements MyDeviceAdapterNavigator, so each TermaDeviceItemController built below calls back
 * into this same instance for rename, delete, mode and diagnostic actions.
 */
class MyDeviceVM(
    private val bluetoothFacade: BluetoothFacade,
    internal val dao: TermaDao,
    private val deviceRating: DeviceRating,
) : BaseViewModel(),
    MyDeviceAdapterNavigator {

    /**
     * Starts empty and is replaced wholesale on every DAO emission, never patched item by item;
     * postValue lets that emission arrive on any thread.
     */
    val devices: MutableLiveData<List<Pair<TermaDeviceItemModel, TermaDeviceItemController>>> =
        MutableLiveData(emptyList())

    init {
        // Each emission maps the whole device list to fresh pairs, so controllers are recreated on
        // every database change; the subscription is handed to BaseViewModel's autoDispose.
        dao.observeTermas().map {
            toAdapterItems(it)
        }.autoDispose { it.subscribe(devices::postValue) }

        title.value = ResUtilsR.getString(R.string.heating_elements_label_menu)
        actionIcon.value = ResUtilsR.getDrawable(R.drawable.add24_red)
    }

    /**
     * An empty device list yields an empty list of pairs, which clears the screen.
     */
    private fun toAdapterItems(devices: Iterable<TermaDevice>)
            : List<Pair<TermaDeviceItemModel, TermaDeviceItemController>> {
        return devices.map { toAdapterItem(it) }
    }

    private fun toAdapterItem(device: TermaDevice)
            : Pair<TermaDeviceItemModel, TermaDeviceItemController> {
        return Pair(
            first = device.createModel(),
            second = TermaDeviceItemController(device, this)
        )
    }

    /**
     * Uses a one-off getTermas snapshot rather than the observable, so devices added later are not
     * queried until the next navigation.
     */
    override fun onNavigatedTo() {
        // Highest-rated devices are queried first
        val devices = dao.getTermas().sortedByDescending {
            deviceRating.of(it.deviceAddress())
        }
        // Queues one ReadBasicParams per device; with ratings 5, 2 and 9 the requests go out in
        // the order 9, 5, 2.
        devices.forEach(::fetchParameters)
    }

    /**
     * Both success and failure results go to updateFromResult with the device object captured when
     * the request was queued; the returned disposable is not kept, which is why CheckResult is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    private fun fetchParameters(device: TermaDevice) {
        bluetoothFacade.enqueueRequest(
            ReadBasicParams(device.deviceAddress())
        ).subscribe {
            GlobalScope.launch {
                dao.updateFromResult(it, device)
            }
        }
    }

    fun showDeleteDialog(terma: TermaDevice, manager: FragmentManager) {
        val confirmDialog = ConfirmDialog.getInstance(
            subTitle = terma.name,
            title = R.string.delete_device.getString(),
            buttonLeft = R.string.no.getString(),
            buttonRight = R.string.yes.getString()
        )

        // show suspends until the dialog closes; only true from the right (yes) button deletes by
        // address, while false and null leave the device in place.
        GlobalScope.launch {
            when (confirmDialog.show(manager)) {
                true -> DatabaseController.susTermaDelete(terma.address)
                false, null -> { }
            }
        }
    }

    fun showRenameDialog(terma: TermaDevice, manager: FragmentManager) {
        // A null result leaves the name untouched; any non-null text is saved by address, even if
        // it equals the old name.
        GlobalScope.launch {
            val dialog = InputDialog.getInstance(terma.name, InputType.RENAME)
            dialog.show(manager)?.let {
                DatabaseController.susTermaChangeName(it, terma.address)
            }
        }
    }

    fun showDiagnosticDialog(diagnostic: String, manager: FragmentManager) {
        val confirmDialog = ConfirmDialog.getInstance(
            subTitle = R.string.device_diagnostic.getString(),
            title = diagnostic,
            buttonLeft = R.string.copy.getString(),
            buttonRight = R.string.send.getString()
        )

        // Here the two buttons lead to different actions: the right (send) button gives true and
        // opens the email chooser, the left (copy) button gives false and copies the text, and
        // null does nothing.
        GlobalScope.launch {
            when (confirmDialog.show(manager)) {
                true -> sendAsEmail(diagnostic)
                false -> copyToClipboard(diagnostic)
                null -> { }
            }
        }
    }

    private suspend fun copyToClipboard(diagnostic: String) {
        // Callers run on GlobalScope, so the clipboard and toast work is moved onto the main
        // dispatcher here.
        withContext(Dispatchers.Main) {
            val clipboard: ClipboardManager? =
                ContextCompat.getSystemService(App.appCtx(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText(R.string.device_diagnostic.getString(), diagnostic)
            // If the system service lookup returns null, only an error toast is shown and nothing
            // is copied.
            when (clipboard) {
                null -> {
                    toast(R.string.error.getString())
                }
                else -> {
                    clipboard.setPrimaryClip(clip)
                    toast(R.string.diagnostic_coppied_to_clipboard.getString())
                }
            }
        }
    }

    override fun onItemClicked(item: TermaDevice) {
        Timber.w(item.name)
    }

    override fun toolbarAction(view: View?) {
        dispatchAction(OpenAddDevice)
    }

    override fun rename(termaDevice: TermaDevice) {
        dispatchAction(OpenRenameDialog(termaDevice))
    }

    override fun delete(termaDevice: TermaDevice) {
        dispatchAction(OpenDeleteDialog(termaDevice))
    }

    /**
     * runMode is passed straight to TimerDialog, and the dialog's result is not used.
     */
    fun openTimerDialog(childFragmentManager: FragmentManager, runMode: Boolean, device: TermaDevice) {
        GlobalScope.launch{
            TimerDialog.getInstance(device, runMode).show(childFragmentManager)
        }
    }

    override fun onDownloadScheduleClicked(termaDevice: TermaDevice) {
        dispatchAction(OpenSyncDialog(termaDevice))
    }

    @SuppressLint("CheckResult")
    fun readFromDevice(termaDevice: TermaDevice, manager: FragmentManager) {
        termaDevice.deviceAddress()
    }

    override fun onDiagnosticChosen(termaDevice: TermaDevice) {
        // Loading(true) on subscribe and Loading(false) in doFinally bracket the request whatever
        // its outcome; on Success the diagnostic text is passed on in OpenDiagnosticDialog, and on
        // Failure a download error toast is shown.
        bluetoothFacade.enqueueRequest(ReadDiagnostics(termaDevice.deviceAddress()))
            .doOnSubscribe { dispatchAction(Loading(true)) }
            .doFinally { dispatchAction(Loading(false)) }
            .doOnSuccess {
                when (it) {
                    is ConnectionResult.Success -> {
                        dispatchAction(OpenDiagnosticDialog(it.data.value))
                    }
                    is ConnectionResult.Failure -> {
                        toast(R.string.download_error_message.getString())
                    }
                }
            }
            .subscribe()

    }

    override fun onResetChosen(termaDevice: TermaDevice) {
        // Only Success is handled. The stats DAO's last value becomes statsBaseLine on a copy of
        // the device, saved through App.termaDao. A Failure changes nothing in the database and
        // shows no message.
        bluetoothFacade.enqueueRequest(ResetPower(termaDevice.deviceAddress()))
            .doOnSubscribe { dispatchAction(Loading(true)) }
            .doFinally { dispatchAction(Loading(false)) }
            .doOnSuccess {
                when (it) {
                    is ConnectionResult.Success -> App.statDao.getLastValue(termaDevice.id).run {
                        GlobalScope.launch { App.termaDao.updateTerma(termaDevice.copy(statsBaseLine = this@run)) }
                    }
                }
            }
            .subscribe()
    }

    /**
     * The manual mode follows the device's own setting: if isRoomMode is true it uses MANUAL_ROOM,
     * otherwise MANUAL_HEATER.
     */
    override fun customSchedule(termaDevice: TermaDevice) {
        selectMode(
            termaDevice,
            if (termaDevice.isRoomMode()) Mode.MANUAL_ROOM else Mode.MANUAL_HEATER
        )
    }

    /**
     * Always sends SCHEDULE_ROOM, whatever the device's room setting.
     */
    override fun schedule(termaDevice: TermaDevice) {
        selectMode(
            termaDevice,
            Mode.SCHEDULE_ROOM
        )
    }

    override fun timer(termaDevice: TermaDevice) {
        dispatchAction(OpenTimerDialog(termaDevice))
    }

    override fun disabled(termaDevice: TermaDevice) {
        selectMode(termaDevice, Mode.TURNED_OFF)
    }

    @SuppressLint("CheckResult")
    private fun selectMode(termaDevice: TermaDevice, mode: Mode) {

        // The mode number is written into the passed object and saved before the Bluetooth request
        // is queued, so the stored mode changes without waiting for the device. The request's
        // result is later applied to this same mutated object.
        termaDevice.operating_mode = mode.number
        GlobalScope.launch {
            dao.updateTerma(termaDevice)
        }

        val address = termaDevice.deviceAddress()
        bluetoothFacade.enqueueRequest(
            SetMode(mode, address)
        ).subscribe {
            GlobalScope.launch {
                dao.updateFromResult(it, termaDevice)
            }
        }
    }

    companion object {
        /**
         * Lives in the companion so it can be called without a view model instance, and it needs
         * only the application context.
         */
        fun sendAsEmail(diagnostic: String) {
            // Blank text, for example from an empty read, shows the download error instead of
            // opening a mail app.
            if (diagnostic.isBlank()) {
                toast(R.string.download_error_message.getString())
                return
            }

            // ACTION_SENDTO with a bare mailto: URI limits the choices to apps that handle mailto,
            // with recipient, subject and body prefilled through extras.
            val emailApp = Intent(Intent.ACTION_SENDTO)
            emailApp.data = Uri.parse("mailto:")
            emailApp.putExtra(
                Intent.EXTRA_EMAIL, arrayOf("service@calora.example")
            )
            emailApp.putExtra(Intent.EXTRA_SUBJECT, "Calora diagnostic")
            emailApp.putExtra(Intent.EXTRA_TEXT, diagnostic)
            val chooser =
                Intent.createChooser(emailApp, R.string.send_using.getString())
            // FLAG_ACTIVITY_NEW_TASK is needed because the chooser is started from the application
            // context rather than from an activity.
            chooser.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            App.appCtx().startActivity(chooser)
        }
    }
}

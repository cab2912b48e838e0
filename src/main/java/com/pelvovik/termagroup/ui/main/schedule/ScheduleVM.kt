/*
 * Drives the schedule screen: it holds the selected schedule, its days and the devices assigned to
 * it, and syncs schedules with devices over Bluetooth. Selecting a schedule posts it into
 * selectedSchedule, which is switch-mapped into listOfDays and assignedDevices; forever-observers
 * push those lists into the RecyclerView adapters, and onCleared must remove them. Dialogs are
 * shown from GlobalScope coroutines and awaited through suspending show calls, and a null answer
 * ends that flow. After any edit or sync, the sync flags of the affected devices are rewritten
 * through the Terma DAO, so the list shows which devices need a new write.
 */
package com.pelvovik.termagroup.ui.main.schedule

import android.annotation.SuppressLint
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.mobile.support.core.ResUtilsR
import com.mobile.support.core.ext.toast
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.app.base.Loading
import com.pelvovik.termagroup.app.base.OpenAssignDevice
import com.pelvovik.termagroup.app.base.OpenDayDetails
import com.pelvovik.termagroup.app.base.OpenSyncDialog
import com.pelvovik.termagroup.bluetooth.BluetoothFacade
import com.pelvovik.termagroup.bluetooth.ConnectionResult
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.DeviceParameter
import com.pelvovik.termagroup.bluetooth.request.ReadSchedule
import com.pelvovik.termagroup.bluetooth.request.WriteSchedule
import com.pelvovik.termagroup.controllers.model.Day
import com.pelvovik.termagroup.controllers.model.Schedule
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.controllers.model.deviceAddress
import com.pelvovik.termagroup.ui.adapters.CopyMode
import com.pelvovik.termagroup.ui.adapters.ScheduleDayAdapter
import com.pelvovik.termagroup.ui.adapters.ScheduleDeviceAdapter
import com.pelvovik.termagroup.ui.adapters.ScheduleSpinnerAdapter
import com.pelvovik.termagroup.ui.dialogs.chooser.ChooserDialog
import com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialog
import com.pelvovik.termagroup.ui.dialogs.input.InputDialog
import com.pelvovik.termagroup.ui.dialogs.input.InputType
import com.pelvovik.termagroup.utils.MenuEarlyStart
import com.pelvovik.termagroup.utils.MenuScheduleOptions
import com.pelvovik.termagroup.utils.getDrawable
import com.pelvovik.termagroup.utils.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class ScheduleVM(
    private val bluetoothFacade: BluetoothFacade
) : BaseViewModel() {

    /**
     * Database-backed stream of all schedules. It is observed with observeForever in init because
     * a view model has no lifecycle owner.
     */
    private val schedulesDataSource = App.scheduleDao.getSchedules()

    private val schedulesObserver = SchedulesObserver(this)
    val schedulesAdapter: MutableLiveData<ScheduleSpinnerAdapter> = MutableLiveData(
        ScheduleSpinnerAdapter(
            mutableListOf<Schedule>()
        )
    )
    val selectedSchedule: MutableLiveData<Schedule> = MutableLiveData()

    /**
     * Because of switchMap, each new selectedSchedule value drops the days source of the previous
     * schedule and follows the new one. The list itself is not sorted; only the adapter copy is.
     */
    internal val listOfDays = Transformations.switchMap(selectedSchedule, ScheduleDaysFunction)
    /**
     * The adapter fields below are declared after this observer, but that is fine: the observer is
     * only registered in init, which runs after every property initializer.
     */
    private val listOfDaysObserver = object : Observer<List<Day>> {
        override fun onChanged(days: List<Day>?) {
            if (days != null) {
                // Null lists are ignored, so the adapter keeps its last content until a real list
                // arrives.
                listOfDaysAdapter.value?.submitList(days.sortedWith(DayOfWeekComparator()))
            }
        }
    }
    /**
     * The adapter gets callbacks for opening a day and for copying one day onto others.
     */
    val listOfDaysAdapter: MutableLiveData<ScheduleDayAdapter> =
        MutableLiveData(ScheduleDayAdapter(::showDayDetails, ::copy))

    val assignedDevices: LiveData<List<TermaDevice>> =
        Transformations.switchMap(selectedSchedule, ScheduleDevicesFunction)
    private val assignedDevicesObserver = object : Observer<List<TermaDevice>> {
        override fun onChanged(devices: List<TermaDevice>?) {
            // Unlike the days observer, this one passes a null list straight to submitList.
            assignedDevicesAdapter.value?.submitList(devices)
        }
    }
    val assignedDevicesAdapter: MutableLiveData<ScheduleDeviceAdapter> =
        MutableLiveData(ScheduleDeviceAdapter(::showSyncDialog))

    init {
        // The toolbar action icon opens the menu built in toolbarAction.
        actionIcon.value = R.drawable.settings24.getDrawable()
        title = Transformations.map(selectedSchedule, ScheduleNameFunction) as MutableLiveData<String>

        // These three registrations must be matched by the removeObserver calls in onCleared, or
        // the observers outlive the view model.
        schedulesDataSource.observeForever(schedulesObserver)
        listOfDays.observeForever(listOfDaysObserver)
        assignedDevices.observeForever(assignedDevicesObserver)
    }

    internal fun selectSchedule(schedule: Schedule) =
        selectedSchedule.postValue(schedule)

    @SuppressLint("CheckResult")
    private fun readFromDevice(termaDevice: TermaDevice, manager: FragmentManager) {
        // The device's own address is used for the read request, while writeToDevice builds a
        // DeviceAddress from the raw address.
        val address = termaDevice.deviceAddress()

        // Loading(true) is sent when the request is subscribed, and doFinally sends Loading(false)
        // on both success and failure.
        bluetoothFacade.enqueueRequest(ReadSchedule(address))
            .doOnSubscribe { dispatchAction(Loading(true)) }
            .doFinally { dispatchAction(Loading(false)) }
            .subscribe {
                when (it) {
                    is ConnectionResult.Success -> handleReadScheduleResult(
                        it.data,
                        manager,
                        termaDevice,
                        it.data.earlyStart
                    )
                    is ConnectionResult.Failure -> toast(R.string.pairing_failure_message.getString())
                }
            }
    }

    /**
     * Compares the schedule read from a device with the stored schedules. It either marks the
     * current devices as synced or lets the user save the read data into the current schedule or
     * into a new one.
     */
    private fun handleReadScheduleResult(
        schedule: DeviceParameter.Schedule,
        manager: FragmentManager,
        termaDevice: TermaDevice,
        earlyStart: ByteArray
    ) {
        // single() throws unless the early-start array holds exactly one byte.
        val earlyStartByte = earlyStart.single()

        // Only the equality flag and the converted schedule bytes are kept; the middle element of
        // the result is discarded.
        val (isScheduleEqual, _, scheduleArray) =
            Schedule.getAllSchedulesAsByteArrayAndCompare(
                schedule.schedule, earlyStartByte.toInt()
            )

        GlobalScope.launch(Dispatchers.IO) {
            if (isScheduleEqual) {
                // A missing or empty device list ends the coroutine, so nothing is written and no
                // success toast is shown.
                val devices = assignedDevices.value ?: return@launch
                if (devices.isEmpty()) return@launch
                App.termaDao.updateTermas(devices.map {
                    it.copy(isSync = true)
                })
                toast(R.string.download_end_success.getString())
            } else {
                val conflictDialog = ConfirmDialog.getInstance(
                    R.string.download_end_success.getString(),
                    R.string.conflict_message.getString(),
                    R.string.add.getString(),
                    R.string.overwrite.getString()
                )

                // A null answer ends the flow. True means the device data replaces the selected
                // schedule, and false means it becomes a new one.
                val saveToExisting = conflictDialog.show(manager) ?: return@launch
                val saveAsNewSchedule = !saveToExisting

                val currSchedule = selectedSchedule.value ?: return@launch
                // The user is asked for a name only when a new schedule is being created;
                // otherwise the default label string is used.
                val name = scheduleName(saveAsNewSchedule, manager)

                // The returned id is the schedule that now holds the device data. The early start
                // and the device assignment below are keyed by that id.
                val scheduleId = Schedule.byteArrayToSchedule(
                    scheduleArray,
                    saveToExisting,
                    currSchedule.id,
                    name,
                )

                App.scheduleDao.updateEarlyStart(earlyStartByte.toInt(), scheduleId)

                // Overwriting changes a schedule other devices also use, so every other assigned
                // device is marked out of sync. Only the device just read is marked synced and
                // pointed at the schedule.
                if (saveToExisting) {
                    assignedDevices.value?.filterNot { it.id == termaDevice.id }.orEmpty()
                        .map { it.copy(isSync = false) }
                        .plus(termaDevice.copy(
                            isSync = true,
                            assignedScheduleId = scheduleId
                        ))
                        .apply { App.termaDao.updateTermas(this) }
                } else {
                    // A new schedule affects only this device, which is moved to that schedule and
                    // marked synced.
                    App.termaDao.updateTerma(
                        termaDevice.copy(
                            isSync = true,
                            assignedScheduleId = scheduleId
                        )
                    )
                }
            }
        }
    }


    /**
     * Returns the entered name, or the default label when the dialog yields null or no new
     * schedule is being added.
     */
    internal suspend fun scheduleName(addNewSchedule: Boolean, manager: FragmentManager): String {
        return if (addNewSchedule) {
            val newNameDialog = InputDialog.getInstance("", InputType.ADD)
            newNameDialog.show(manager)
                ?: R.string.schedule_menu_label.getString()
        } else R.string.schedule_menu_label.getString()
    }


    @SuppressLint("CheckResult")
    private fun writeToDevice(termaDevice: TermaDevice) {
        val tgDeviceAddress = DeviceAddress(termaDevice.address)

        // Writing needs a selected schedule; calling this without one throws.
        val schedule = selectedSchedule.value ?: throw IllegalStateException("Schedule not selected")
        // The schedule id keys both the byte conversion and the id saved on the device after a
        // successful write.
        val scheduleId = schedule.id
        val scheduleData = Schedule.scheduleToByteArray(scheduleId).toList()

        val writeScheduleRequest =
            WriteSchedule(tgDeviceAddress, scheduleData, schedule.earlyStartTime)

        bluetoothFacade.enqueueRequest(writeScheduleRequest)
            .doOnSubscribe { dispatchAction(Loading(true)) }
            .doFinally { dispatchAction(Loading(false)) }
            .subscribe { connectionResult ->
                when (connectionResult) {
                    is ConnectionResult.Success<*> -> handleWriteToDeviceSuccess(
                        termaDevice,
                        scheduleId
                    )
                    is ConnectionResult.Failure ->
                        toast(R.string.pairing_failure_message.getString())
                }
            }
    }

    private fun handleWriteToDeviceSuccess(termaDevice: TermaDevice, scheduleId: Int) {
        toast(R.string.sync_end_success.getString())
        val termaDao = App.termaDao
        // The DAO is read before launching, and the database write runs on the IO dispatcher.
        GlobalScope.launch(Dispatchers.IO) {
            saveDeviceToSchedule(termaDao, termaDevice, scheduleId)
        }
    }

    private fun showDayDetails(day: Day) = dispatchAction(OpenDayDetails(day))

    fun assignDevice() = dispatchAction(OpenAssignDevice)

    private fun showSyncDialog(termaDevice: TermaDevice) = dispatchAction(OpenSyncDialog(termaDevice))

    /**
     * Loads all devices, lets the user pick one and then opens the sync dialog for it. A null pick
     * or a non-TermaDevice result does nothing.
     */
    fun showAssignDialog(manager: FragmentManager) {
        GlobalScope.launch(Dispatchers.IO) {
            val devices = App.termaDao.getTermas() as ArrayList<TermaDevice>
            val chooserDialog =  ChooserDialog.getInstance(ChooserDialog.ChooserType.DEVICE, devices)
            val device = chooserDialog.show(manager) as? TermaDevice
            device?.let { showSyncDialog(it) }
        }
    }

    /**
     * Copies one day's settings onto other days of the selected schedule, then marks the assigned
     * devices out of sync. A missing day list shows an error toast and returns before the sync
     * flags are touched.
     */
    private fun copy(day: Day, mode: CopyMode) {
        Timber.w("$day - $mode")
        val dao = App.scheduleDao
        when (mode) {
            CopyMode.WEEKDAYS -> {
                // Takes the first five entries of listOfDays in the order the source delivered
                // them, since that list is not the sorted adapter copy.
                val mondayToFriday = listOfDays.value?.slice(0..4) ?: run {
                    toast(R.string.error.getString())
                    return
                }
                GlobalScope.launch { overrideListedDays(dao, mondayToFriday, day) }
            }
            CopyMode.NEXT -> {
                // Picks the following day by index and wraps at 6. For example, dayOfWeek 3 takes
                // index 4, and dayOfWeek 6 takes index 0. A list too short for that index shows
                // the error toast.
                val next = listOfDays.value?.getOrNull(if (day.dayOfWeek == 6) 0 else day.dayOfWeek + 1)
                    ?: run {
                        toast(R.string.error.getString())
                        return
                    }
                GlobalScope.launch { overrideDay(dao, next, day) }
            }
            CopyMode.WEEK -> {
                val week = listOfDays.value ?: run {
                    toast(R.string.error.getString())
                    return
                }
                GlobalScope.launch { overrideListedDays(dao, week, day) }
            }
            else -> Unit
        }
        // This runs in every mode that gets past the checks above, including modes handled by the
        // else branch.
        GlobalScope.launch { setIsOutOfSync(devices = assignedDevices.value) }
    }

    /**
     * Asks whether to write the selected schedule to the device or to read the device's schedule.
     * A null answer cancels the sync.
     */
    fun showSyncDialog(manager: FragmentManager, device: TermaDevice) {

        val overwriteDialog = ConfirmDialog.getInstance(
            "",
            subTitle = R.string.sync_message.getString(),
            buttonLeft = R.string.download.getString(),
            buttonRight = R.string.overwrite.getString()
        )

        GlobalScope.launch {
            val willOverwrite = overwriteDialog.show(manager) ?: return@launch

            if (willOverwrite) {
                writeToDevice(device)
            } else {
                readFromDevice(device, manager)
            }
        }
    }

    fun showAddScheduleDialog(manager: FragmentManager) {
        GlobalScope.launch(Dispatchers.IO) {
            val scheduleName =
                InputDialog.getInstance("", InputType.ADD)
                    .show(manager)

            if (scheduleName != null) {
                App.scheduleDao.insertNewSchedule(scheduleName)
                // This re-posts the current selection, so observers receive it again. If nothing
                // was selected, the coroutine ends after the insert.
                selectSchedule(selectedSchedule.value ?: return@launch)
            }
        }
    }

    fun showRenameScheduleDialog(manager: FragmentManager) {
        GlobalScope.launch(Dispatchers.IO) {
            val newName = InputDialog
                .getInstance("", InputType.RENAME)
                .show(manager)

            if (newName != null) {
                // The renamed copy is saved, so the in-memory selected schedule is not changed
                // here.
                App.scheduleDao.updateSchedule(selectedSchedule.value?.copy(name = newName)
                    ?: return@launch
                )
            }
        }
    }

    fun showCopyScheduleDialog(manager: FragmentManager) {
        GlobalScope.launch(Dispatchers.IO) {
            val scheduleName = InputDialog
                .getInstance("", InputType.DUPLICATE)
                .show(manager)

            if (scheduleName != null) {
                App.scheduleDao.copySchedule(
                    scheduleName,
                    selectedSchedule.value?.id  ?: return@launch
                )
            }
        }
    }

    fun showDeleteScheduleDialog(manager: FragmentManager) {
        GlobalScope.launch(Dispatchers.IO) {
            val deleteAnswer = ConfirmDialog.getInstance(
                R.string.remove.getString(),
                R.string.delete_schedule.getString()
            ).show(manager)
            // The comparison with true treats a null answer the same as declining.
            if (deleteAnswer == true) {
                App.scheduleDao.delete(selectedSchedule.value ?: return@launch)
                // The removed flag detaches the devices from the deleted schedule by setting their
                // schedule id to -1.
                setIsOutOfSync(true, assignedDevices.value)
            }
        }
    }

    fun onScheduleChanged(pos: Int) {
        // getItem returning null for the position leaves the selection unchanged.
        schedulesAdapter.value?.getItem(pos)?.let {
            selectSchedule(it)
        }
    }

    /**
     * The selected schedule object is changed in place before it is saved, so the new early-start
     * minutes are already visible in selectedSchedule.
     */
    private fun setEarlyStart(minutes: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            val scheduleToUpdate = selectedSchedule.value
                ?: return@launch
            scheduleToUpdate.earlyStartTime = minutes
            App.scheduleDao.updateSchedule(scheduleToUpdate)
            setIsOutOfSync(devices = assignedDevices.value)
        }
    }

    fun showEarlyStartPopUp(view: View) {
        val menu = PopupMenu(view.context, view)
        menu.menu.add(0, MenuEarlyStart.MENU_OFF.index, 0, R.string.turn_off_program)
        menu.menu.add(0, MenuEarlyStart.MENU_30.index, 0, "30 min")
        menu.menu.add(0, MenuEarlyStart.MENU_60.index, 0, "60 min")
        menu.menu.add(0, MenuEarlyStart.MENU_90.index, 0, "90 min")
        menu.menu.add(0, MenuEarlyStart.MENU_120.index, 0, "120 min")
        // The clicked item's id is passed on as the minutes value, so each MenuEarlyStart index
        // serves as both the item id and the stored minutes.
        menu.setOnMenuItemClickListener {
            val time = it.itemId
            setEarlyStart(time)
            true
        }
        menu.show()
    }

    @SuppressLint("RestrictedApi")
    override fun toolbarAction(view: View?) {
        if (view == null) return

        // True if at least one day is not turned off. For example, days with isTurnOff values
        // (true, false, true) give true and show Stop, while all true gives false and shows
        // Resume. The same flag is handed to the callback.
        val shouldStopAll = listOfDays.value?.map { it.isTurnOff }?.contains(false) == true

        val myMenuBuilder = MenuBuilder(view.context)

        myMenuBuilder.add(
            0, MenuScheduleOptions.MENU_STOP.index, 0,
            if (shouldStopAll) R.string.stop else R.string.resume
        ).setIcon(ResUtilsR.getDrawable(R.drawable.off24))

        myMenuBuilder.add(
            0, MenuScheduleOptions.MENU_ADD.index, 0, R.string.add
        ).setIcon(ResUtilsR.getDrawable(R.drawable.add24))

        myMenuBuilder.add(
            0, MenuScheduleOptions.MENU_DUPLICATE.index, 0, R.string.duplicate
        ).setIcon(ResUtilsR.getDrawable(R.drawable.copy24))

        myMenuBuilder.add(
            0, MenuScheduleOptions.MENU_DELETE.index, 0, R.string.remove
        ).setIcon(ResUtilsR.getDrawable(R.drawable.delete24))

        myMenuBuilder.add(
            0, MenuScheduleOptions.MENU_RENAME.index, 0, R.string.change_name
        ).setIcon(ResUtilsR.getDrawable(R.drawable.rename24dp))

        myMenuBuilder.add(
            0, MenuScheduleOptions.MENU_DOWNLOAD.index, 0, R.string.download_schedule
        ).setIcon(ResUtilsR.getDrawable(R.drawable.download18))

        myMenuBuilder.setCallback(ToolbarActionCallback(this, shouldStopAll))
        // MenuPopupHelper and setForceShowIcon are restricted AppCompat APIs, hence the lint
        // suppression; they are used here so the icons show in the popup.
        val menuHelper = MenuPopupHelper(view.context, myMenuBuilder, view)
        menuHelper.setForceShowIcon(true)
        menuHelper.show()
    }

    override fun onCleared() {
        super.onCleared()
        schedulesDataSource.removeObserver(schedulesObserver)
        listOfDays.removeObserver(listOfDaysObserver)
        assignedDevices.removeObserver(assignedDevicesObserver)
    }

    companion object {
        /**
         * Finds the schedule that owns the day, then the devices assigned to it, and marks them
         * out of sync. With no assigned devices, no DAO update is made.
         */
        suspend fun setIsOutOfSync(removed: Boolean = false, dayId: Int) {
            val scheduleId = App.scheduleDao.getScheduleIdForDay(dayId)
            val assignedDevices = App.termaDao.getTermaByScheduleAsList(scheduleId)
            if (assignedDevices.isEmpty()) return
            setIsOutOfSync(removed, assignedDevices)
        }

        /**
         * A null list does nothing. Each device is copied with isSync false, and when removed is
         * true its assigned schedule id is set to -1. All copies are then saved in one
         * updateTermas call.
         */
        suspend fun setIsOutOfSync(removed: Boolean = false, devices: List<TermaDevice>?) {
            devices?.map {
                it.copy(isSync = false,
                    assignedScheduleId = if (removed) -1 else it.assignedScheduleId)
            }?.apply {
                App.termaDao.updateTermas(this)
            }
        }
    }

}

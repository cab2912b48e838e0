/*
 * Mirrors the stored heaters on the home screen and sends the user's changes to them over
 * Bluetooth. A forever-observer on the DAO's device list keeps a snapshot and a selected address.
 * A separate DAO stream for the selected address renders every emission into view state, spinner
 * position and a progress action. User handlers change the cached entity, save it with updateTerma
 * in a GlobalScope coroutine, and enqueue a Bluetooth request whose reply is merged back with
 * updateFromResult. getSelectedDeviceEntity throws until the selected address is in the snapshot,
 * so handlers only work after the first non-empty list.
 */
package com.pelvovik.termagroup.ui.main.home

import android.annotation.SuppressLint
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.mobile.support.core.ResUtilsR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.app.base.AddDialog
import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.app.base.DeviceData
import com.pelvovik.termagroup.app.base.OpenSettings
import com.pelvovik.termagroup.app.base.OpenTimerDialog
import com.pelvovik.termagroup.app.base.ProgramMode
import com.pelvovik.termagroup.app.base.TimerRunShow
import com.pelvovik.termagroup.bluetooth.BluetoothFacade
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.DeviceClass
import com.pelvovik.termagroup.bluetooth.FilpiloteMode
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.bluetooth.Mode.DRYER_HEATER
import com.pelvovik.termagroup.bluetooth.Mode.DRYER_ROOM
import com.pelvovik.termagroup.bluetooth.Mode.MANUAL_HEATER
import com.pelvovik.termagroup.bluetooth.Mode.MANUAL_ROOM
import com.pelvovik.termagroup.bluetooth.Mode.SCHEDULE_HEATER
import com.pelvovik.termagroup.bluetooth.Mode.SCHEDULE_ROOM
import com.pelvovik.termagroup.bluetooth.Mode.TIMER_HEATER
import com.pelvovik.termagroup.bluetooth.Mode.TIMER_ROOM
import com.pelvovik.termagroup.bluetooth.Mode.TURNED_OFF
import com.pelvovik.termagroup.bluetooth.ModeGroup
import com.pelvovik.termagroup.bluetooth.TemperatureTarget
import com.pelvovik.termagroup.bluetooth.request.ReadBasicParams
import com.pelvovik.termagroup.bluetooth.request.SetMode
import com.pelvovik.termagroup.bluetooth.request.WriteBasicParams
import com.pelvovik.termagroup.controllers.ble.OperatingModes
import com.pelvovik.termagroup.controllers.ble.TermaDeviceController
import com.pelvovik.termagroup.controllers.ble.getProgress
import com.pelvovik.termagroup.controllers.ble.getTemperatureFromProgress
import com.pelvovik.termagroup.controllers.ble.temperatureTrend
import com.pelvovik.termagroup.controllers.db.TermaDao
import com.pelvovik.termagroup.controllers.db.updateFromResult
import com.pelvovik.termagroup.controllers.model.TemperatureChoice
import com.pelvovik.termagroup.controllers.model.TemperatureFormat
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.controllers.model.deviceAddress
import com.pelvovik.termagroup.controllers.model.mode
import com.pelvovik.termagroup.controllers.model.nullableDeviceClass
import com.pelvovik.termagroup.controllers.model.safeDeviceClass
import com.pelvovik.termagroup.controllers.model.temperatureFormat
import com.pelvovik.termagroup.controllers.model.temperatureLimit
import com.pelvovik.termagroup.controllers.model.temperatureTarget
import com.pelvovik.termagroup.ui.NonNullMutableLiveData
import com.pelvovik.termagroup.ui.main.home.ProgramAdapter.ProgramDataModel
import com.pelvovik.termagroup.ui.main.home.timer.TimerDialog
import com.pelvovik.termagroup.utils.formatPercent
import com.pelvovik.termagroup.utils.formatTemp
import com.pelvovik.termagroup.utils.heaterTemperatureAsPercent

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlin.math.max
import kotlin.math.min

import timber.log.Timber

class HomeVM(
    private val bluetoothFacade: BluetoothFacade,
    private val dao: TermaDao
) : BaseViewModel() {
    /**
     * selectedIndex is null only in the initial empty state. After that it is -1 when the
     * selection is not in the list, because indexOf(null) finds nothing.
     */
    data class DeviceListState(val selectedIndex: Int?, val names: List<String>) {
        constructor() : this(
            null,
            listOf()
        )
    }

    val deviceListState = MutableLiveData(
        DeviceListState()
    )

    /**
     * Replaced as a whole on each list emission. Handlers change the entities in it in place
     * before saving them, so the cached objects hold unsaved user edits.
     */
    private var allDevicesSnapshot = listOf<TermaDevice>()

    /**
     * Null until the device list first has an entry, and reset to null when the list becomes
     * empty.
     */
    private var selectedDevice: DeviceAddress? = null

    /**
     * Chooses which target (room or heater) is shown and edited, through getTemperatureTarget. A
     * turned-off device leaves it unchanged.
     */
    val isRoomMode = NonNullMutableLiveData(true)

    val operatingMode = MutableLiveData<Int>()

    /**
     * Starts blocked. It is unblocked only once a device emission reports a mode other than
     * OUT_OF_RANGE and a filpilote mode other than STOP.
     */
    val isScreenBlocked = NonNullMutableLiveData(true)

    val filpiloteMode = ObservableField(FilpiloteMode.COMFORT)
    val temperatureLimit = ObservableField<TemperatureChoice>()

    val userSetTemperatureVisible = ObservableBoolean()

    /**
     * Position 3 is OFF in programToSpinnerPosition, so the off program hides the user-set
     * temperature and every other program shows it.
     */
    private val tempSpinnerPosition = object : ObservableInt(0) {
        override fun set(value: Int) {
            super.set(value)

            userSetTemperatureVisible.set(value != 3)
        }
    }

    val viewState = ObservableField<ViewState>(OffViewState)

    private val allDevicesLiveData = App.termaDao.getAllDevices()

    /**
     * Keeps the current selection if its address is still listed. Otherwise it falls back to the
     * first device, or to null when the list is empty.
     */
    private val deviceListObserver = Observer<List<TermaDevice>> {
        Timber.d("New data in device list observer: ${mapOf("devices" to it)}")

        allDevicesSnapshot = it

        if (selectedDevice == null
            || (allDevicesSnapshot.map { it.deviceAddress() }.contains(selectedDevice).not())
        ) {
            selectedDevice = allDevicesSnapshot.firstOrNull()?.deviceAddress()
        }

        updateSelectedDeviceIndex()

        // With no devices at all, the screen is locked and the add-device dialog is requested.
        if (it.isEmpty()) {
            isScreenBlocked.postValue(true)

            dispatchAction(AddDialog)
        } else {
            Timber.i("PROGRAM - NEW DATA")

            // This is safe to call here because a non-empty list always yields a selected address
            // that is in the snapshot.
            updateTermaProgramSpinner()

            // The per-device stream starts only once. Later device switches go through
            // onDeviceSpinnerItemChanged.
            if (observingTerma == null) {
                startObservingTerma(selectedDevice!!)
            }
        }
    }

    /**
     * Entries are in spinner order: manual 0, schedule 1, timer 2, off 3, matching
     * programToSpinnerPosition.
     */
    val programsList = listOf(
        ProgramDataModel(
            ResUtilsR.getString(R.string.manual_program),
            R.drawable.thermometer18
        ),
        ProgramDataModel(
            ResUtilsR.getString(R.string.schedule_program),
            R.drawable.schedule36
        ),
        ProgramDataModel(
            ResUtilsR.getString(R.string.timer),
            R.drawable.timer18
        ),
        ProgramDataModel(
            ResUtilsR.getString(R.string.turn_off_program),
            R.drawable.off24
        )
    )

    /**
     * Holds the subscription for the selected device's DB stream. It is disposed before being
     * replaced and in onCleared.
     */
    private var observingTerma: Disposable? = null

    /**
     * About 1/15 of the progress scale per plus or minus click. Going up is capped at the
     * temperature limit's fraction and going down at 0.
     */
    private val step = 0.0666666666f

    init {
        actionIcon.value = ResUtilsR.getDrawable(R.drawable.settings24)

        // observeForever has no lifecycle owner, so onCleared must remove this observer.
        allDevicesLiveData.observeForever(deviceListObserver)
    }


    /**
     * Posts the selected index and all names together, so the device spinner never pairs an index
     * with a stale name list.
     */
    private fun updateSelectedDeviceIndex() {
        val currentSelectedDevice = allDevicesSnapshot.singleOrNull { it.deviceAddress() == selectedDevice }

        val selectedIndex = allDevicesSnapshot.indexOf(currentSelectedDevice)

        val deviceNames = allDevicesSnapshot.map { it.name }

        deviceListState.postValue(DeviceListState(selectedIndex, deviceNames))
    }

    /**
     * Runs for every emission of the selected device's stream. It derives the screen state only
     * from the stored entity.
     */
    private fun displayDeviceParameters(device: TermaDevice) {
        // A turned-off device has no meaningful target, so the previous room/heater choice is kept
        // for the displayed real temperature.
        val isRoomModeTemp = if (device.mode != Mode.TURNED_OFF) {
            isRoomMode.postValue(device.isRoomMode())
            device.isRoomMode()
        } else {
            isRoomMode.value
        }

        viewState.set(
            when (device.mode) {
                Mode.OUT_OF_RANGE -> OffViewState
                Mode.TURNED_OFF -> OffViewState
                // Timer and dryer modes show the countdown together with the current and user-set
                // temperatures.
                Mode.TIMER_ROOM, Mode.TIMER_HEATER, Mode.DRYER_ROOM, Mode.DRYER_HEATER -> {
                    TimerViewState(
                        formatTimer(device),
                        getRealTemperature(device, isRoomModeTemp),
                        userSetTemperatureAsString(device),
                        device.temperatureTrend
                    )
                }
                else -> {
                    val realTemperature = getRealTemperature(device, isRoomModeTemp)

                    when (device.temperatureTarget) {
                        TemperatureTarget.ROOM -> DefaultViewState(
                            realTemperature,
                            device.user_room_temperature.formatTemp(),
                            device.temperatureTrend
                        )

                        TemperatureTarget.HEATER -> {
                            when (device.nullableDeviceClass) {
                                // An unknown device class cannot be shown as degrees or percent,
                                // so the off state is used.
                                null -> OffViewState

                                DeviceClass.FIRST -> DefaultViewState(
                                    realTemperature,
                                    device.user_heater_temperature.formatTemp(),
                                    device.temperatureTrend
                                )

                                // Devices of the second class show the heater setting as a
                                // percentage instead of degrees.
                                DeviceClass.SECOND -> PercentViewState(
                                    heaterTemperatureAsPercent(
                                        device.user_heater_temperature
                                    ).formatPercent()
                                )
                            }
                        }
                    }
                }
            }
        )

        updateTermaProgramSpinner()

        operatingMode.postValue(device.operating_mode)

        filpiloteMode.set(device.filpiloteMode)
        temperatureLimit.set(device.temperatureLimit)

        isScreenBlocked.postValue(
            (device.mode == Mode.OUT_OF_RANGE) || (device.filpiloteMode == FilpiloteMode.STOP)
        )

        // A turned-off device reports progress 0 so the slider sits at its start.
        val result = if (device.mode == Mode.TURNED_OFF) 0f
        else getProgress(device)

        dispatchAction(DeviceData(result))
    }

    private fun getRealTemperature(
        device: TermaDevice,
        isRoomModeTemp: Boolean
    ): String = TermaDeviceController.getDeviceHeatingTemp(
        device,
        if (isRoomModeTemp) TemperatureTarget.ROOM else TemperatureTarget.HEATER
    )

    @SuppressLint("CheckResult")
    override fun onNavigatedTo() {
        // Does nothing until a device is selected.
        selectedDevice?.let {
            val device = getSelectedDeviceEntity()
            bluetoothFacade
                .enqueueRequest(ReadBasicParams(it))
                .subscribe { result ->
                    GlobalScope.launch {
                        // The reply is merged into the device that was queried, even when another
                        // one is selected by the time it arrives.
                        dao.updateFromResult(result, device)
                    }
                }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Without this the forever-observer would keep this view model alive after it is cleared.
        allDevicesLiveData.removeObserver(deviceListObserver)

        observingTerma?.dispose()
    }

    override fun toolbarAction(view: View?) {
        dispatchAction(OpenSettings)
    }

    /**
     * timerEnd is split into minutes and two-digit seconds. For example, 125 gives 2:05 and 130
     * gives 2:10, and minutes are never padded.
     */
    private fun formatTimer(device: TermaDevice): String {
        val minutes = device.timerEnd / 60
        val seconds = device.timerEnd % 60

        return if (seconds < 10) {
            "$minutes:0$seconds"
        } else {
            "$minutes:$seconds"
        }
    }

    /**
     * Maps the stored operating mode to its program group and then to a spinner position. A group
     * missing from programToSpinnerPosition, such as DRYER, throws here.
     */
    private fun updateTermaProgramSpinner() {
        val mode = OperatingModes.getProgramFromOperatingMode(
            getSelectedDeviceEntity().operating_mode
        )

        val position = programToSpinnerPosition[mode]
            ?: throw IllegalStateException("Position unknown for mode $mode.")

        tempSpinnerPosition.set(position)

        dispatchAction(ProgramMode(mode))
    }

    /**
     * Matches on the raw address string. It throws when nothing is selected, the address is not in
     * the snapshot, or two entries share the address, because singleOrNull returns null in each
     * case.
     */
    internal fun getSelectedDeviceEntity(): TermaDevice {
        return allDevicesSnapshot.singleOrNull { it.address == selectedDevice?.value }
            ?: throw IllegalStateException(
                "Can't find entity with address $selectedDevice" +
                        " in ${allDevicesSnapshot.map { it.address }}."
            )
    }

    /**
     * Disposing first ensures that only one device's emissions drive the screen at a time.
     */
    private fun startObservingTerma(address: DeviceAddress) {
        observingTerma?.dispose()

        observingTerma = dao.observeTermaByAddress(address.value)
            .subscribe {
                displayDeviceParameters(it)
            }
    }

    fun onDeviceSpinnerItemChanged(position: Int) {
        Timber.i("---> PROGRAM Device: $position ")

        // The position indexes the snapshot directly, so it must be within the current list or
        // this throws.
        selectedDevice = allDevicesSnapshot[position].deviceAddress()

        startObservingTerma(selectedDevice ?: throw IllegalStateException("Selected device is null."))
    }

    fun onProgramSpinnerItemChanged(position: Int) {
        Timber.i("--->Program $position ")

        val program = getProgramForSpinnerPosition(position)

        // The timer program needs a duration first, so it opens the dialog instead of switching
        // mode straight away. A heater already in a timer or dryer mode gets the running timer's
        // dialog, which can stop it.
        if (program == ModeGroup.TIMER) {
            if (OperatingModes.getProgramFromOperatingMode(getSelectedDeviceEntity().operating_mode) == ModeGroup.TIMER) showDialogModeRun()
            else dispatchAction(OpenTimerDialog(getSelectedDeviceEntity()))
        } else {
            // Manual and schedule use the current room/heater target, and off maps to TURNED_OFF.
            changeMode(getMode(program, getTemperatureTarget()))
        }
    }

    @SuppressLint("CheckResult")
    private fun changeMode(mode: Mode) {
        val entity = getSelectedDeviceEntity()

        entity.operating_mode = mode.number

        GlobalScope.launch { dao.updateTerma(entity) }

        bluetoothFacade
            .enqueueRequest(SetMode(mode, selectedDevice!!))
            .subscribe { result ->
                GlobalScope.launch {
                    dao.updateFromResult(result, entity)
                }
            }
    }

    /**
     * Reads the mode from the DAO rather than from the snapshot. It swaps room and heater targets
     * only for off, manual and schedule modes, and any of those ends in the manual mode for the
     * new target.
     */
    @SuppressLint("CheckResult")
    fun onToggleTemperatureTargetClick() {
        val mode = Mode.fromInteger(dao.getMode(selectedDevice!!.value))

        val newTarget = getTemperatureTarget().opposite

        when (mode) {
            TURNED_OFF,
            MANUAL_ROOM, MANUAL_HEATER,
            SCHEDULE_ROOM, SCHEDULE_HEATER -> {
                val newMode = when (newTarget) {
                    TemperatureTarget.ROOM -> MANUAL_ROOM
                    TemperatureTarget.HEATER -> MANUAL_HEATER
                }

                // Sets isRoomMode directly (not by posting), so getTemperatureTarget sees the new
                // target at once.
                setTemperatureTarget(newTarget)

                getSelectedDeviceEntity().operating_mode = newMode.number

                val device = getSelectedDeviceEntity()
                GlobalScope.launch {
                    dao.updateTerma(device)
                }

                // Sends both stored temperatures together with the entity's mode after the
                // operating mode set above.
                bluetoothFacade
                    .enqueueRequest(
                        WriteBasicParams(
                            getSelectedDeviceEntity().user_room_temperature,
                            getSelectedDeviceEntity().user_heater_temperature,
                            getSelectedDeviceEntity().mode,
                            selectedDevice!!
                        )
                    )
                    .subscribe { result ->
                        GlobalScope.launch {
                            dao.updateFromResult(result, device)
                        }
                    }
            }
            // Timer and dryer modes keep their target, so the toggle is ignored.
            TIMER_ROOM, TIMER_HEATER, DRYER_ROOM, DRYER_HEATER -> {
                return
            }
            else -> {
                // Any other mode, such as OUT_OF_RANGE, is treated as a state where toggling
                // cannot happen.
                throw IllegalStateException("Can not toggle temperature target in the $mode mode.")
            }
        }
    }

    /**
     * Called while the slider is being dragged. It only updates the displayed user-set text and
     * saves or sends nothing.
     */
    fun onTemperatureChanging(progress: Float) {
        getSelectedDeviceEntity().nullableDeviceClass ?: return

        viewState.set(
            viewState
                .get()!!
                .onUserSetTemperatureChanged(
                    userSetTemperatureAsString(getTemperatureFromProgress(progress, getTemperatureTarget()))
                )
        )
    }

    /**
     * Formats by the device's chosen temperature format, for values taken from slider progress.
     */
    private fun userSetTemperatureAsString(temperature: Int): String =
        when (getSelectedDeviceEntity().temperatureFormat) {
            TemperatureFormat.DEGREES -> temperature.formatTemp()
            TemperatureFormat.PERCENTS -> heaterTemperatureAsPercent(temperature).formatPercent()
        }

    /**
     * Formats the stored setting for the entity's own target. A heater target uses percent for the
     * second device class and degrees for the first.
     */
    private fun userSetTemperatureAsString(device: TermaDevice): String =
        when (device.temperatureTarget) {
            TemperatureTarget.ROOM -> device.user_room_temperature.formatTemp()
            TemperatureTarget.HEATER -> when (device.safeDeviceClass) {
                DeviceClass.SECOND -> heaterTemperatureAsPercent(device.user_heater_temperature).formatPercent()
                DeviceClass.FIRST -> device.user_heater_temperature.formatTemp()
            }
        }

    fun onMinusClicked() {
        // A turned-off heater shows 0, so minus leaves it off.
        if (getSelectedDeviceEntity().mode == Mode.TURNED_OFF) return
        // Reaching 0 here makes onTemperatureChanged turn the device off.
        onTemperatureChanged(
            max(getProgress(getSelectedDeviceEntity()) - step, 0f)
        )
    }

    fun onPlusClicked() {
        // The cap needs temperatureLimit, which is set by the first device emission.
        onTemperatureChanged(
            min(
                getProgress(getSelectedDeviceEntity()) + step,
                temperatureLimit.get()!!.fraction
            )
        )
    }

    /**
     * Progress at or below 0 turns the device off, or does nothing if it is already off. Any
     * positive progress becomes a temperature that is stored, saved and sent.
     */
    @SuppressLint("CheckResult")
    fun onTemperatureChanged(progress: Float) {
        val mode = Mode.fromInteger(dao.getMode(selectedDevice!!.value))

        if (progress <= 0) {
            if (mode != Mode.TURNED_OFF) changeMode(
                Mode.TURNED_OFF
            )
        } else {
            val newTemperature = getTemperatureFromProgress(progress, getTemperatureTarget())

            getSelectedDeviceEntity().apply {
                when (getTemperatureTarget()) {
                    // Room and heater settings are kept in a 1:2 ratio. For example, room 22
                    // stores heater 44.
                    TemperatureTarget.ROOM -> {
                        user_room_temperature = newTemperature
                        user_heater_temperature = newTemperature * 2
                    }
                    TemperatureTarget.HEATER -> {
                        // Heater 51 stores room 25 because integer division truncates.
                        user_room_temperature = newTemperature / 2
                        user_heater_temperature = newTemperature
                    }
                }
            }

            // A turned-off device that gets a positive temperature switches to the manual mode of
            // the entity's own target, which may differ from isRoomMode.
            if (mode == Mode.TURNED_OFF) {
                getSelectedDeviceEntity().operating_mode = when (getSelectedDeviceEntity().temperatureTarget) {
                    TemperatureTarget.ROOM -> MANUAL_ROOM.number
                    TemperatureTarget.HEATER -> MANUAL_HEATER.number
                }
            }

            val device = getSelectedDeviceEntity()
            GlobalScope.launch { dao.updateTerma(device) }

            // The final flag is false for schedule, timer and dryer modes, so only the
            // temperatures change and those programs keep running.
            val request = WriteBasicParams(
                getSelectedDeviceEntity().user_room_temperature,
                getSelectedDeviceEntity().user_heater_temperature,
                getSelectedDeviceEntity().mode,
                selectedDevice!!,
                shouldSendModeOnTemperatureChange()
            )

            bluetoothFacade
                .enqueueRequest(request)
                .subscribe { result ->
                    GlobalScope.launch {
                        dao.updateFromResult(result, device)
                    }
                }
        }
    }

    /**
     * True only for modes outside schedule, timer and dryer, which in practice means manual and
     * off.
     */
    private fun shouldSendModeOnTemperatureChange() =
        getSelectedDeviceEntity().mode !in setOf(
            SCHEDULE_ROOM, SCHEDULE_HEATER,
            TIMER_ROOM, TIMER_HEATER,
            DRYER_ROOM, DRYER_HEATER
        )

    private fun getTemperatureTarget() =
        if (isRoomMode.value) TemperatureTarget.ROOM else TemperatureTarget.HEATER

    private fun setTemperatureTarget(value: TemperatureTarget) {
        isRoomMode.value = value.isRoom
    }

    /**
     * show suspends until the dialog closes. A null result means no timer was chosen, so the
     * stored operating mode is posted again to reset the program spinner.
     */
    fun openTimerDialog(childFragmentManager: FragmentManager, runMode: Boolean) {
        val device = getSelectedDeviceEntity()
        val timerDialog = TimerDialog.getInstance(device, runMode)
        GlobalScope.launch {
            val timer = timerDialog.show(childFragmentManager)

            if (timer == null) {
                operatingMode.postValue(device.operating_mode)
            }
        }

    }

    fun showDialogModeRun(){
        dispatchAction(TimerRunShow)
    }

}

private val programToSpinnerPosition = mapOf(
    ModeGroup.CUSTOM   to 0,
    ModeGroup.SCHEDULE to 1,
    ModeGroup.TIMER    to 2,
    ModeGroup.OFF      to 3
)

/**
 * Reverse lookup on programToSpinnerPosition. A position outside 0..3 makes first() throw
 * NoSuchElementException.
 */
internal fun getProgramForSpinnerPosition(spinnerPosition: Int): ModeGroup {
    return programToSpinnerPosition
        .filter { (_, position) -> position == spinnerPosition }
        .keys
        .first()
}

/**
 * Timer and dryer throw here, which is why onProgramSpinnerItemChanged routes TIMER to a dialog
 * before calling this.
 */
internal fun getMode(program: ModeGroup, target: TemperatureTarget): Mode {
    return when (program) {
        ModeGroup.CUSTOM -> when (target) {
            TemperatureTarget.ROOM   -> Mode.MANUAL_ROOM
            TemperatureTarget.HEATER -> Mode.MANUAL_HEATER
        }
        ModeGroup.SCHEDULE -> when (target) {
            TemperatureTarget.ROOM   -> Mode.SCHEDULE_ROOM
            TemperatureTarget.HEATER -> Mode.SCHEDULE_HEATER
        }
        ModeGroup.TIMER, ModeGroup.DRYER -> {
            error("Don't handle these programs here.")
        }
        ModeGroup.OFF -> Mode.TURNED_OFF
    }
}

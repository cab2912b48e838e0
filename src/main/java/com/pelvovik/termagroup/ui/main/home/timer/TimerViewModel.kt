/*
 * Backs a timer dialog for one stored device. The seek bar sets a temperature, the minutes field
 * is checked on each change, and the radio buttons pick what the device does when the timer ends.
 * Start validates the minutes, picks a Mode from the timer mode and the device's target, saves the
 * device through the DAO, enqueues a SetTimer Bluetooth request and dismisses the dialog. Stop
 * clears the stored timer end and sends a zero-minute timer. The temperature field is shared
 * state: the seek bar writes it, and both the database path and the Bluetooth path read it.
 */
package com.pelvovik.termagroup.ui.main.home.timer

import android.annotation.SuppressLint
import android.view.View
import android.widget.SeekBar
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.mobile.support.core.ResUtilsR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.app.base.DismissAction
import com.pelvovik.termagroup.app.base.TimerDialogError
import com.pelvovik.termagroup.bluetooth.BluetoothFacade
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.bluetooth.TemperatureTarget
import com.pelvovik.termagroup.bluetooth.TimerMode
import com.pelvovik.termagroup.bluetooth.request.SetTimer
import com.pelvovik.termagroup.controllers.db.TermaDao
import com.pelvovik.termagroup.controllers.db.updateFromResult
import com.pelvovik.termagroup.controllers.model.TemperatureChoice
import com.pelvovik.termagroup.controllers.model.TemperatureFormat
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.controllers.model.mode
import com.pelvovik.termagroup.controllers.model.temperatureFormat
import com.pelvovik.termagroup.controllers.model.temperatureLimit
import com.pelvovik.termagroup.controllers.model.temperatureTarget
import com.pelvovik.termagroup.utils.formatPercent
import com.pelvovik.termagroup.utils.heaterTemperatureAsPercent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class TimerViewModel(
    private val bluetoothFacade: BluetoothFacade,
    private val dao: TermaDao,
    private val device: TermaDevice
): BaseViewModel() {

    /**
     * Last value computed from the seek bar; it stays 0 until onSeekBarProgressChanged runs, and
     * its current value is what start saves and sends.
     */
    private var temperature = 0
    val temperatureFormatted = MutableLiveData<String>().apply { value = App.appCtx().getString(R.string.empty_temperature) }
    /**
     * Text of the minutes field, preset to 60; onStartClicked reads it with !!, so it must never
     * be set to null.
     */
    val minutes = MutableLiveData<String>().apply { value = "60" }
    /**
     * Set by onProgramRadioButtonClicked; with no click, start uses return-to-previous.
     */
    private var timerMode = TimerMode.RETURN_TO_PREVIOUS

    /**
     * Runs on every text change and uses only the text. A non-null resource id from
     * validateMinutes shows that message; otherwise an empty message with false clears the error.
     */
    fun onMinutesChanged(minutes: CharSequence, start: Int, before: Int, count: Int) {
        validateMinutes(minutes)?.let {resid ->
            val errorMsg = App.appCtx().getString(resid)
            dispatchAction(TimerDialogError(errorMsg, true))
        } ?: dispatchAction(TimerDialogError("", false))
    }

    @StringRes
    private fun validateMinutes(s: CharSequence): Int? = try {
        val minutesInt = s.toString().toInt()
        when {
            minutesInt <= 0 -> R.string.timer_val_min_error
            minutesInt > 240 -> R.string.timer_val_max_error
            else -> null
        }
    } catch (ex: NumberFormatException) { R.string.timer_val_bad_format }



    @SuppressLint("CheckResult")
    fun onStopClicked() {
        // Clears the running timer in the stored device, and on the device by writing a timer of
        // 0 minutes
        GlobalScope.launch { App.termaDao.updateTerma(device.copy(timerEnd = 0L)) }
        // The current user temperature for the device's target is sent along with the zero-minute
        // timer.
        val userSet = when (device.temperatureTarget) {
            TemperatureTarget.ROOM -> device.user_room_temperature
            TemperatureTarget.HEATER -> device.user_heater_temperature
        }
        bluetoothFacade.enqueueRequest(
            SetTimer(0, device.mode, device.temperatureTarget, userSet, DeviceAddress(device.address))
        ).subscribe()
    }

    fun onSeekBarProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        temperature = temperature(progress, device.temperatureTarget, device.temperatureLimit)
        temperatureFormatted.value = temperatureFormatted()
    }

    private fun temperatureFormatted() = when (device.temperatureFormat) {
        TemperatureFormat.DEGREES -> "$temperature ${ResUtilsR.getString(R.string.celsius_degree)}"
        TemperatureFormat.PERCENTS -> heaterTemperatureAsPercent(temperature).formatPercent()
    }

    // Maps seek bar progress (0..100) onto the target's range, scaled down by the limit if one is set
    private fun temperature(
        progress: Int,
        temperaturesRange: TemperatureTarget,
        temperatureLimit: TemperatureChoice
    ): Int {
        // Throws IllegalStateException for progress outside 0..100.
        check(progress in 0..100)
        val temperatureSpan = temperaturesRange.span
        var fraction = progress / 100f
        fraction *= when (temperatureLimit) {
            is TemperatureChoice.Full -> 1.0f
            is TemperatureChoice.Limited -> temperatureLimit.fraction
        }
        // Worked example with a span of 40, a range starting at 10, progress 50 and a limit
        // fraction of 0.5: 0.5 × 0.5 = 0.25, 40 × 0.25 = 10.0, toInt gives 10, so the result is
        // 20. toInt truncates, so fractional degrees are dropped.
        return (temperatureSpan *  fraction).toInt() + temperaturesRange.temperatures.start
    }

    fun onProgramRadioButtonClicked(view: View) {
        // Only the two radio button ids are accepted; any other view throws IllegalStateException
        // through error.
        timerMode = when (view.id) {
            R.id.timerBackModeRB -> TimerMode.RETURN_TO_PREVIOUS
            R.id.timerOffRB -> TimerMode.TURN_OFF
            else -> error("Unknown view $view.")
        }
    }

    fun onStartClicked() {
        Timber.i("RUN: ${temperatureFormatted.value.toString()} ${minutes.value!!} $timerMode")
        // Minutes the dialog shows an error for abort the start and the dialog stays open.
        if (validateMinutes(minutes.value!!) != null) return
        val parsedMinutes = try {
            minutes.value!!.toInt()
        } catch (ex: NumberFormatException) { return }

        val deviceAddress = DeviceAddress(device.address)
        val temperaturesRange = device.temperatureTarget
        // Return-to-previous maps to the DRYER modes and turn-off to the TIMER modes, each split
        // by room or heater target.
        val mode = when (timerMode) {
            TimerMode.RETURN_TO_PREVIOUS ->
                when (temperaturesRange) {
                    TemperatureTarget.ROOM -> Mode.DRYER_ROOM
                    TemperatureTarget.HEATER -> Mode.DRYER_HEATER
                }
            TimerMode.TURN_OFF ->
                when (temperaturesRange) {
                    TemperatureTarget.ROOM -> Mode.TIMER_ROOM
                    TemperatureTarget.HEATER -> Mode.TIMER_HEATER
                }
        }
        // updateDb runs first and writes the mode and temperature into the shared device object,
        // which the Bluetooth result handler later passes to updateFromResult.
        updateDb(mode, parsedMinutes, temperaturesRange)
        sendToDevice(parsedMinutes, mode, temperaturesRange, deviceAddress)

        // The dialog is dismissed without waiting for the Bluetooth request to finish.
        dispatchAction(DismissAction(""))
    }

    @SuppressLint("CheckResult")
    private fun sendToDevice(
        parsedMinutes: Int,
        mode: Mode,
        temperaturesRange: TemperatureTarget,
        deviceAddress: DeviceAddress
    ) {
        bluetoothFacade.enqueueRequest(
            SetTimer(
                timeInMinutes = parsedMinutes,
                mode = mode,
                target = temperaturesRange,
                temperature = temperature,
                deviceAddress = deviceAddress
            )
        )
            .subscribe { result ->
                GlobalScope.launch { dao.updateFromResult(result, device) }
            }
    }

    private fun updateDb(
        mode: Mode,
        parsedMinutes: Int,
        temperaturesRange: TemperatureTarget
    ) {
        // Mutates the device passed to the constructor in place, so later reads in this view
        // model, including the stop path, see these values.
        device.operating_mode = mode.number
        // Stores the minute count as given.
        device.timerEnd = parsedMinutes.toLong()
        when (temperaturesRange) {
            TemperatureTarget.ROOM -> device.user_room_temperature = temperature
            TemperatureTarget.HEATER -> device.user_heater_temperature = temperature
        }
        GlobalScope.launch { dao.updateTerma(device) }
    }

}

package com.pelvovik.termagroup.ui.main.home

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.onebit.spinner2.Spinner2
import com.pelvovik.chooser.TemperatureWheel
import com.pelvovik.termagroup.AppTest
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.bluetooth.BluetoothFacade
import com.pelvovik.termagroup.bluetooth.DeviceAddress
import com.pelvovik.termagroup.bluetooth.request.ReadDiagnostics
import com.pelvovik.termagroup.standin.StandInHeater
import com.pelvovik.termagroup.ui.add.AddActivity
import com.pelvovik.termagroup.ui.main.MainActivity
import com.pelvovik.termagroup.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    private fun MainActivity.program() = findViewById<Spinner2>(R.id.mainProgramSpinner)

    /**
     * The larger wait argument gives a heater's first read time to reach the screen.
     */
    private fun MainActivity.shows(text: String) = waitFor(40) { text in texts(window.decorView) }

    private fun MainActivity.homeDialog() = fragment(R.id.mainContainer).childFragmentManager.dialog()

    /**
     * nextStartedActivity takes the intent off the queue, so each call looks at the next one and
     * gives null when none is queued.
     */
    private fun MainActivity.started() = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun showsTheHeaterAndSwitchesToAnother() {
        // The second heater's mode 7 shows as Schedule and its roomReal of 190 as 19 °C.
        store(StandInHeater(roomReal = 234), StandInHeater("CC:22:37:00:00:02", mode = 7, roomReal = 190))
        val activity = startMain()
        activity.shows("23 °C")
        activity.shows("Manual")
        activity.findViewById<Spinner2>(R.id.deviceSpinner).setSelection(1)
        activity.shows("19 °C")
        activity.shows("Schedule")
        // A new view of the same fragment lists the heaters again.
        val home = activity.fragment(R.id.mainContainer)
        // Detaching and attaching with commitNow rebuilds the fragment's view at once, so the
        // count checks that the new view fills its heater spinner again.
        activity.supportFragmentManager.beginTransaction().detach(home).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(home).commitNow()
        assertEquals(2, activity.findViewById<Spinner2>(R.id.deviceSpinner).adapter.count)
    }

    @Test
    fun aReplyIsStoredForItsHeaterWhenAnotherIsSelected() {
        val first = StandInHeater()
        // Index 1 of the returned devices is the second stored heater, the one switched to below.
        val second = store(first, StandInHeater("CC:22:37:00:00:02", mode = 7))[1]
        val activity = startMain()
        activity.shows("Manual")
        firstReadDone(second.id)
        // Records every operating_mode stored for the second heater from here on, so a wrong value
        // is caught even if a later write replaces it.
        val secondModes = App.termaDao.observeTermaByAddress("CC:22:37:00:00:02").map { it.operating_mode }.test()
        // Position 3 writes mode 0, as programChoiceWritesTheMode shows, and the selection moves
        // to the second heater right after.
        activity.program().setSelection(3)
        activity.findViewById<Spinner2>(R.id.deviceSpinner).setSelection(1)
        // The write goes to the first heater, the one selected when the program was chosen.
        waitFor { first.mode == 0 }
        // Queued behind the mode change, so its reply is in when this returns.
        GlobalContext.get().koin.get<BluetoothFacade>().enqueueRequest(ReadDiagnostics(DeviceAddress(first.address))).blockingGet()
        idle(500)
        // No reply from the first heater may be stored under the second, now selected, heater, so
        // 0 must never appear among its modes.
        assertFalse(0 in secondModes.values())
    }

    @Test
    fun programChoiceWritesTheMode() {
        val heater = StandInHeater()
        store(heater)
        val activity = startMain()
        activity.shows("Manual")
        // Positions 1, 3 and 0 of the program spinner write modes 7, 0 and 5 in turn. Each pick
        // waits for its write before the next pick.
        listOf(1 to 7, 3 to 0, 0 to 5).forEach { (position, mode) ->
            activity.program().setSelection(position)
            waitFor { heater.mode == mode }
        }
    }

    @Test
    fun wheelAndButtonsWriteTheSetPoint() {
        val heater = StandInHeater()
        store(heater)
        val activity = startMain()
        activity.shows("21 °C")
        // A wheel progress of 0.6 writes 240. The buttons then move it by 10, down to 230 and back
        // up to 240, which is one shown degree per press.
        activity.findViewById<TemperatureWheel>(R.id.mainSeekArc).apply { progress = 0.6f }.performClick()
        waitFor { heater.roomSet == 240 }
        activity.findViewById<View>(R.id.mainMinus).performClick()
        waitFor { heater.roomSet == 230 }
        activity.findViewById<View>(R.id.mainPlus).performClick()
        waitFor { heater.roomSet == 240 }
    }

    @Test
    fun minusLeavesAnOffHeaterOff() {
        val device = store(StandInHeater(mode = 0)).single()
        // Its set point from before it was turned off.
        App.termaDao.insertTermaDevice(device.copy(user_heater_temperature = 45))
        val activity = startMain()
        // Waits for the first read so the button acts on the state that was read.
        firstReadDone(device.id)
        activity.findViewById<View>(R.id.mainMinus).performClick()
        // No change is expected, so the test idles for a fixed time instead of waiting for one.
        idle(500)
        assertEquals(0, App.termaDao.getTermaById(device.id)!!.operating_mode)
    }

    @Test
    fun targetToggleSwitchesToHeater() {
        val heater = StandInHeater()
        store(heater)
        val activity = startMain()
        activity.shows("Room")
        activity.findViewById<View>(R.id.temperatureTarget).performClick()
        // Switching the target from Room to Heater writes mode 6.
        waitFor { heater.mode == 6 }
        activity.shows("Heater")
    }

    @Test
    fun timerDialogChecksMinutesAndStartsTheTimer() {
        val heater = StandInHeater()
        store(heater)
        val activity = startMain()
        activity.shows("Manual")
        activity.program().setSelection(2)
        val dialog = activity.homeDialog()
        val minutes = dialog.requireDialog().findViewById<EditText>(R.id.timerMinutes)
        val error = { dialog.requireDialog().findViewById<TextInputLayout>(R.id.layoutTimerMinutes).error }
        // Each text is checked after an idle so the field's error has updated: values above 240
        // and below 1 are refused, and 30 clears the error.
        listOf("241" to "Enter at most 240 minutes", "0" to "Enter at least 1 minute", "30" to null).forEach { (text, message) ->
            minutes.setText(text)
            idle(400)
            assertEquals(message, error()?.toString())
        }
        dialog.click(R.id.timerOffRB)
        minutes.setText("241")
        dialog.click(R.id.timerStartButton)
        // Starting with 241 minutes is refused, and the dialog stays open.
        assertTrue(dialog.requireDialog().isShowing)
        minutes.setText("30")
        dialog.click(R.id.timerStartButton)
        // A valid start writes 30 minutes and mode 1 to the heater.
        waitFor { heater.timerMinutes == 30 && heater.mode == 1 }
    }

    @Test
    fun theTimerProgramOfARunningTimerStopsIt() {
        val heater = StandInHeater(mode = 1, timerMinutes = 30)
        val device = store(heater).single()
        val activity = startMain()
        // A heater already in mode 1 with 30 minutes is read as timerEnd 30 and shown with the
        // timer program at position 2.
        waitFor { App.termaDao.getTermaById(device.id)!!.timerEnd == 30L && activity.program().selectedItemPosition == 2 }
        activity.program().setSelection(2)
        val dialog = activity.homeDialog()
        // For a running timer the dialog hides the program choice and offers stop.
        assertEquals(View.INVISIBLE, dialog.requireDialog().findViewById<View>(R.id.llChangeModeLayout).visibility)
        dialog.click(R.id.timer_stopButton)
        // Stopping clears both the stored timerEnd and the heater's minutes.
        waitFor { App.termaDao.getTermaById(device.id)!!.timerEnd == 0L && heater.timerMinutes == 0 }
    }

    @Test
    fun withNoHeaterTheAddDialogOpensAddingAndTheIconSettings() {
        val activity = startMain()
        // With no heater stored, the tab shows a dialog whose proceed button opens AddActivity;
        // the toolbar icon then opens SettingsActivity.
        activity.homeDialog().click(R.id.btnProceed)
        waitFor { activity.started() == AddActivity::class.java.name }
        activity.findViewById<View>(R.id.ivToolbarAction).performClick()
        waitFor { activity.started() == SettingsActivity::class.java.name }
    }
}

/*
 * Drives the settings screen under Robolectric: each test opens it as the main screen's toolbar
 * icon does, by building SettingsActivity from the intent the main activity started. Tests then
 * click views, answer dialogs and check stored preferences, the heater rows in App.termaDao and
 * the intents that were started. The click and pick helpers end with settle, so an action
 * dispatched by a click has run and cleared before the next step. Changes that land later are
 * awaited with waitFor rather than asserted at once.
 */
package com.pelvovik.termagroup.ui.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelvovik.termagroup.AppTest
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.controllers.preferences.PrefUtils
import com.pelvovik.termagroup.standin.StandInHeater
import com.pelvovik.termagroup.ui.settings.about.AboutFragment
import com.pelvovik.termagroup.ui.settings.power.PowerConsumptionFragment
import com.pelvovik.termagroup.ui.settings.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SettingsActivityTest : AppTest() {

    /** Opens settings as Home's toolbar icon does. */
    private fun startSettings(): SettingsActivity {
        val main = startMain()
        main.findViewById<View>(R.id.ivToolbarAction).performClick()
        // The click may start settings only after queued work runs, so the test waits until the
        // main activity has recorded a started intent.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // nextStartedActivity takes the recorded intent off the queue, so settings is built from
        // the same intent the app sent.
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get().also { idle() }
    }

    /** Lets a dispatched action run and clear (it is cleared 300 ms later, on the looper's clock). */
    private fun settle() {
        idle()
        // idle() alone runs only work that is already due; moving the looper clock 300 ms also
        // runs the delayed clear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun SettingsActivity.click(id: Int, long: Boolean = false) {
        findViewById<View>(id).let { if (long) it.performLongClick() else it.performClick() }
        settle()
    }

    private fun DialogFragment.pick(text: String) {
        val list = requireDialog().findViewById<RecyclerView>(R.id.rvChooser)
        // Measuring and laying out the list at 1000 by 5000 px makes it create its rows before
        // they are searched; with no rows, first() would throw NoSuchElementException.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it) == listOf(text) }.performClick()
        settle()
    }

    private fun startedByApp(): Intent {
        // Intents started through the application, such as the chooser and the browser, are read
        // from the application's shadow rather than the activity's.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun priceAndCurrencyShowAndReachTheStatistics() {
        val settings = startSettings()
        settings.click(R.id.layerEnergy)
        val input = settings.supportFragmentManager.dialog()
        val field = input.requireDialog().findViewById<EditText>(R.id.tietRename)
        field.setText(" ")
        input.click(R.id.btnRenameFinish)
        // A blank price is refused: the dialog stays open after Finish.
        assertTrue(input.requireDialog().isShowing)
        // Digits and one separator are kept.
        listOf("0..2" to "0.2", "2x" to "2").forEach { (typed, kept) ->
            field.setText(typed)
            // For example, "0..2" keeps only the first separator, giving "0.2", and "2x" drops the
            // letter, giving "2".
            assertEquals(kept, field.text.toString())
        }
        field.setText("0.25")
        input.click(R.id.btnRenameFinish)
        waitFor { "0.25 €" in texts(settings.window.decorView) }
        // The typed "0.25" is stored and read back as the float 0.25.
        assertEquals(0.25f, PrefUtils.getPowerKwhAsFloat())

        settings.click(R.id.layerCurrency)
        settings.supportFragmentManager.dialog().pick("USD")
        // Changing the currency also relabels the stored price, from "0.25 €" to "0.25 $".
        waitFor { texts(settings.window.decorView).containsAll(listOf("USD", "0.25 $")) }
    }

    @Test
    fun heaterPowerIsChosenPerHeaterAndCancelKeepsIt() {
        val device = store(StandInHeater()).single()
        val settings = startSettings()
        firstReadDone(device.id)
        settings.click(R.id.tvSettingsPowerButton)
        assertTrue(settings.fragment(R.id.settingsContainer) is PowerConsumptionFragment)
        val list = settings.findViewById<RecyclerView>(R.id.rvPowerConsumption)
        waitFor { list.childCount == 1 }
        // The stored heater starts with power 0, shown as "0 W".
        assertEquals(listOf("Heater power", "Heater 1", "0 W"), texts(settings.window.decorView))

        list.getChildAt(0).performClick()
        settle()
        settings.supportFragmentManager.dialog().pick("750 W")
        // The pick is awaited both in the database and in the list, which updates later.
        waitFor { App.termaDao.getTermaById(device.id)!!.power == 750 }
        waitFor { "750 W" in texts(list) }

        list.getChildAt(0).performClick()
        settle()
        // Dismissing the second chooser without a pick must leave the 750 W chosen before.
        settings.supportFragmentManager.dialog().dismiss()
        settle()
        assertEquals(750, App.termaDao.getTermaById(device.id)!!.power)
    }

    @Test
    fun userManualOpensTheTutorialAndSkipLeavesIt() {
        val settings = startSettings()
        settings.click(R.id.tvSettingsUserManual)
        val intent = shadowOf(settings).nextStartedActivity
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
        idle()
        tutorial.findViewById<View>(R.id.tutorialSkip).performClick()
        settle()
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun aboutShowsTheVersionItsLinkOpensABrowserAndBackReturns() {
        val settings = startSettings()
        // A long click on About starts a chooser instead of opening the About page.
        settings.click(R.id.tvSettingsAboutApp, long = true)
        assertEquals(Intent.ACTION_CHOOSER, startedByApp().action)

        settings.click(R.id.tvSettingsAboutApp)
        assertTrue(settings.fragment(R.id.settingsContainer) is AboutFragment)
        assertTrue("1.0" in texts(settings.window.decorView))
        settings.click(R.id.tvAboutWebsite)
        val browser = startedByApp()
        assertEquals(Intent.ACTION_VIEW to "https://example.com", browser.action to browser.dataString)

        // The first back arrow returns from About to the settings list; the second one finishes
        // the activity.
        settings.click(R.id.ivBackArrow)
        assertEquals("Settings", settings.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        settings.click(R.id.ivBackArrow)
        assertTrue(settings.isFinishing)
    }
}

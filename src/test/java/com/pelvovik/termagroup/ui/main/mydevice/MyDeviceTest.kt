package com.pelvovik.termagroup.ui.main.mydevice

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvovik.termagroup.AppTest
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.bluetooth.Mode
import com.pelvovik.termagroup.controllers.model.Stats
import com.pelvovik.termagroup.standin.StandInHeater
import com.pelvovik.termagroup.ui.add.AddActivity
import com.pelvovik.termagroup.ui.main.MainActivity
import com.pelvovik.termagroup.ui.main.home.timer.TimerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

class MyDeviceTest : AppTest() {

    /**
     * Shared by most tests: a roomReal of 234 shows as 23 °C and a roomSet of 210 as 21 °C.
     */
    private val heater = StandInHeater(roomReal = 234, roomSet = 210)

    private fun MainActivity.rows(): List<View> = rows(R.id.rvMyDevice)

    /**
     * Rows are told apart by their first text, the heater name; single fails if no row, or more
     * than one, has it.
     */
    private fun MainActivity.row(name: String) = rows().single { texts(it).first() == name }

    /** Picks the item titled [title] of the popup the row's title opens. */
    private fun MainActivity.titleMenu(name: String, title: String) {
        row(name).findViewById<View>(R.id.tvDeviceTitle).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // single fails unless exactly one item has the title, so a renamed or duplicated menu
        // entry breaks the test.
        val item = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.single { it.title == title }
        // Calls the popup's listener the way a tap on the item would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
        idle()
    }

    /** Picks the item titled [title] of the popup the row's status opens. */
    private fun MainActivity.programMenu(name: String, title: String) {
        row(name).findViewById<View>(R.id.clDeviceStatus).performClick()
        idle()
        // The status popup is found as the app's latest popup window, and its list is found inside
        // that window's content.
        val list = listIn(shadowOf(App.instance).latestPopupWindow.contentView)!!
        // Items are matched by comparing their toString with the title.
        val position = (0 until list.adapter.count).single { list.adapter.getItem(it).toString() == title }
        list.performItemClick(null, position, list.adapter.getItemId(position))
        idle()
    }

    /**
     * Searches depth first and returns the first ListView found, or null when the view holds none.
     */
    private fun listIn(view: View): ListView? = view as? ListView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }

    @Test
    fun rowsShowEachHeaterAndShowingTheTabReadsThemAgain() {
        val off = StandInHeater("CC:22:37:00:00:02", mode = 0)
        val device = store(heater, off).first()
        val activity = startMain()
        // Waits for the first read before changing roomReal, so the later 25 °C can only come from
        // a read made on switching tabs.
        waitFor { App.termaDao.getTermaById(device.id)!!.room_temperature == 23 }
        heater.roomReal = 250
        activity.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = 1
        // The rows are compared as a set, so their order does not matter; the heater in mode 0
        // shows only Off.
        waitFor { activity.rows().map { texts(it) }.toSet() == setOf(listOf("Heater 1", "25 °C", "21 °C"), listOf("Heater 2", "Off")) }
    }

    @Test
    fun toolbarIconOpensAdd() {
        val activity = startMain(1)
        activity.findViewById<View>(R.id.ivToolbarAction).performClick()
        idle()
        assertEquals(AddActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun renameAndRemove() {
        val device = store(heater).single()
        val activity = startMain(1)
        // Waits for the first read to reach the database before opening the menu.
        firstReadDone(device.id, 23)
        waitFor { activity.rows().isNotEmpty() }
        activity.titleMenu("Heater 1", "Change name")
        val rename = activity.fragment(R.id.mainContainer).childFragmentManager.dialog()
        rename.requireDialog().findViewById<TextView>(R.id.tietRename).text = "Kitchen"
        rename.click(R.id.btnRenameFinish)
        // The row keeps its place and takes the new name.
        waitFor { activity.rows().map { texts(it).first() } == listOf("Kitchen") }

        activity.titleMenu("Kitchen", "Remove")
        activity.fragment(R.id.mainContainer).childFragmentManager.dialog().click(R.id.btnProceed)
        waitFor { activity.rows().isEmpty() }
        // Removing deletes the heater from the database, not just its row.
        assertNull(App.termaDao.getTermaById(device.id))
    }

    @Test
    fun diagnosticIsCopiedOrSent() {
        heater.diagnostics = byteArrayOf(1, 2, 0x3f, 0, 0, 0, 0, -1)
        store(heater)
        val activity = startMain(1)
        waitFor { activity.rows().isNotEmpty() }
        activity.titleMenu("Heater 1", "Diagnostic")
        val dialog = activity.fragment(R.id.mainContainer).childFragmentManager.dialog()
        // Collects the dialog's texts before it closes, to compare them with what is copied.
        val shown = texts(dialog.requireDialog().window!!.decorView)
        // Cancel copies the diagnostic to the clipboard.
        dialog.click(R.id.btnCancel)
        val clipboard = App.appCtx().getSystemService(ClipboardManager::class.java)
        waitFor { clipboard.primaryClip != null }
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // The copied text must be one of the texts shown; if it isn't, the failure message lists
        // them.
        assertTrue(shown.toString(), copied in shown)

        activity.titleMenu("Heater 1", "Diagnostic")
        activity.fragment(R.id.mainContainer).childFragmentManager.dialog().click(R.id.btnProceed)
        val app = shadowOf(App.instance)
        waitFor { app.peekNextStartedActivity() != null }
        // The app starts a chooser whose wrapped intent is the email, and the email's text must be
        // the same diagnostic.
        val email = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SENDTO, copied), listOf(email.action, email.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun aHeaterOutOfRangeShowsSoAndItsDiagnosticFails() {
        store(heater)
        // With no heater in range every read fails, so the row shows Out of range.
        inRange()
        val activity = startMain(1)
        waitFor { activity.rows().map { texts(it) } == listOf(listOf("Heater 1", "Out of range")) }
        activity.titleMenu("Heater 1", "Diagnostic")
        // The diagnostic read fails too and is reported by a toast; the larger wait argument
        // leaves room for the failing read.
        waitFor(40) { ShadowToast.getTextOfLatestToast() == "Could not read data from the heater" }
    }

    @Test
    fun counterResetKeepsTheStatisticsBaseline() {
        // A non-zero power lets the reset be seen when it drops to 0.
        heater.power = 900
        val device = store(heater).single()
        // Two stat rows with workingTime 300 and 900 give the reset a choice of baseline.
        App.statDao.insertStat(Stats(deviceId = device.id, timestamp = 1, workingTime = 300))
        App.statDao.insertStat(Stats(deviceId = device.id, timestamp = 2, workingTime = 900))
        val activity = startMain(1)
        firstReadDone(device.id, 23)
        waitFor { activity.rows().isNotEmpty() }
        activity.titleMenu("Heater 1", "Counter Reset")
        // The baseline is the value getLastValue gives: the oldest row's (ORDER BY timestamp ASC).
        waitFor { App.termaDao.getTermaById(device.id)!!.statsBaseLine == 300L }
        // The reset also clears the heater's counter.
        assertEquals(0L, heater.power)
    }

    @Test
    fun statusPopupSetsTheProgramOrOpensTheTimer() {
        // Starts in Schedule mode so that the first pick, Manual, is a change.
        heater.mode = Mode.SCHEDULE_ROOM.number
        store(heater)
        val activity = startMain(1)
        waitFor { activity.rows().map { texts(it) } == listOf(listOf("Heater 1", "Schedule")) }
        // Each title writes its mode to the heater before the next pick is made.
        listOf("Manual" to Mode.MANUAL_ROOM, "Schedule" to Mode.SCHEDULE_ROOM, "Turn off" to Mode.TURNED_OFF)
            .forEach { (title, mode) ->
                activity.programMenu("Heater 1", title)
                waitFor { heater.mode == mode.number }
            }
        activity.programMenu("Heater 1", "Timer")
        // The Timer item opens a dialog instead of writing a mode.
        assertTrue(activity.fragment(R.id.mainContainer).childFragmentManager.dialog() is TimerDialog)
    }
}

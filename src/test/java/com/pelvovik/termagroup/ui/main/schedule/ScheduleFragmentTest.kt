package com.pelvovik.termagroup.ui.main.schedule

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.onebit.spinner2.Spinner2
import com.pelvovik.termagroup.AppTest
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.controllers.model.Day
import com.pelvovik.termagroup.controllers.model.Interval
import com.pelvovik.termagroup.standin.StandInHeater
import com.pelvovik.termagroup.ui.adapters.ScheduleDayAdapter
import com.pelvovik.termagroup.ui.main.MainActivity
import com.pelvovik.termagroup.ui.main.schedule.detail.ScheduleDetailActivity
import com.pelvovik.termagroup.utils.DAY_ID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The Schedules tab, once its first schedule's seven days show. */
fun AppTest.startSchedules(): MainActivity = startMain(2).also { a -> waitFor { a.rows(R.id.rvScheduleDay).size == 7 } }

/**
 * Builds each spinner row through the adapter's getView and reads its name field, so it lists
 * every schedule, not only the selected one.
 */
fun MainActivity.spinnerNames(): List<String> =
    findViewById<Spinner2>(R.id.scheduleSpinner).adapter.let { a -> (0 until a.count).map { a.getView(it, null, findViewById(R.id.scheduleSpinner)).findViewById<TextView>(R.id.name).text.toString() } }

/**
 * Sorting by dayOfWeek makes index 0 Monday and index 1 Tuesday, which is how the tests index
 * days.
 */
fun days(scheduleId: Int = 0): List<Day> = App.scheduleDao.getSimplyDaysForSchedule(scheduleId).sortedBy { it.dayOfWeek }

/** Picks [text] in the popup menu last shown. */
fun AppTest.popupItem(text: String) {
    val content = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    // The popup's content is either the list itself or a group whose first child is the list.
    val list = content as? ListView ?: (content as ViewGroup).getChildAt(0) as ListView
    (0 until list.adapter.count).map { list.adapter.getItem(it) as MenuItemImpl }.first { it.title == text }.invoke()
    idle()
}

@Config(qualifiers = "h1000dp")
class ScheduleFragmentTest : AppTest() {

    private fun MainActivity.toolbarItem(text: String) {
        // Opens the toolbar's popup, from which popupItem then picks.
        findViewById<View>(R.id.ivToolbarAction).performClick()
        popupItem(text)
    }

    /**
     * Types into the rename field of the dialog this manager shows and finishes it; the same
     * dialog names new, copied and renamed schedules.
     */
    private fun FragmentManager.input(text: String) = dialog().apply {
        requireDialog().findViewById<TextView>(R.id.tietRename).text = text
        click(R.id.btnRenameFinish)
    }

    /** Taps Assign and picks the first heater; returns the manager of the tab's dialogs. */
    private fun MainActivity.assignHeater(): FragmentManager = fragment(R.id.mainContainer).childFragmentManager.also {
        findViewById<View>(R.id.btnAssign).performClick()
        it.dialog().requireDialog().findViewById<RecyclerView>(R.id.rvChooser).getChildAt(0).performClick()
        idle()
    }

    @Test
    fun theDefaultScheduleShowsItsSevenDays() {
        val activity = startSchedules()
        assertEquals(listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"),
            activity.rows(R.id.rvScheduleDay).map { it.findViewById<TextView>(R.id.tvDayOfWeek).text.toString() })
        // Only the default schedule exists at the start.
        assertEquals(listOf("Schedule"), activity.spinnerNames())
    }

    @Test
    fun addDuplicateRenameAndDeleteChangeTheSpinnerAndSelectingOneShowsItsDays() {
        val activity = startSchedules()
        activity.toolbarItem("Add")
        activity.supportFragmentManager.input("Weekend")
        waitFor { activity.spinnerNames() == listOf("Schedule", "Weekend") }
        activity.toolbarItem("Duplicate")
        activity.supportFragmentManager.input("Copy")
        waitFor { activity.spinnerNames() == listOf("Schedule", "Weekend", "Copy") }
        activity.findViewById<Spinner2>(R.id.scheduleSpinner).setSelection(1)
        // Selecting position 1 shows that schedule's days, all of which carry scheduleId 1.
        waitFor { (activity.findViewById<RecyclerView>(R.id.rvScheduleDay).adapter as ScheduleDayAdapter).currentList.all { it.scheduleId == 1 } }
        activity.toolbarItem("Change name")
        activity.supportFragmentManager.input("Holidays")
        waitFor { activity.spinnerNames() == listOf("Schedule", "Holidays", "Copy") }
        // each change selects the first schedule again; deleting the last leaves a default
        listOf(listOf("Holidays", "Copy"), listOf("Copy"), listOf("Schedule")).forEach { left ->
            activity.toolbarItem("Remove")
            activity.supportFragmentManager.dialog().click(R.id.btnProceed)
            waitFor { activity.spinnerNames() == left }
        }
    }

    @Test
    fun stopAllTurnsEveryDayOffAndADayTurnsBackOn() {
        val activity = startSchedules()
        activity.toolbarItem("Stop")
        // Stop marks every day of the selected schedule as off.
        waitFor { days().all { it.isTurnOff } }
        activity.rows(R.id.rvScheduleDay)[2].findViewById<View>(R.id.ivDayDisable).performClick()
        // Row 2 is Wednesday, and its disable icon turns only that day back on.
        waitFor { days().map { it.isTurnOff } == listOf(true, true, false, true, true, true, true) }
    }

    @Test
    fun earlyStartShowsItsMinutesAndMarksAssignedHeatersOutOfSync() {
        val device = store(StandInHeater()).single()
        App.termaDao.insertTermaDevice(device.copy(assignedScheduleId = 0, isSync = true))
        val activity = startSchedules()
        firstReadDone(device.id)
        activity.findViewById<View>(R.id.ivEarlyStart).performClick()
        // Triggers the menu item with id 30 directly, and the shown text then reads 30 min.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(30, 0)
        waitFor { activity.findViewById<TextView>(R.id.tvEarlyStart).text == "30 min" }
        // Changing early start marks an assigned heater out of sync while keeping its assignment.
        waitFor { App.termaDao.getTermaById(device.id)!!.let { it.isSync == false && it.assignedScheduleId == 0 } }
    }

    @Test
    fun copyingADayToTheWeekCopiesItsIntervals() {
        val intervals = listOf(Interval(0, 360, 480, 50, isSaved = true))
        App.scheduleDao.insertNewSchedule("Schedule")
        // Gives Tuesday one interval, 360 to 480; copying it to the whole week must give every day
        // the same list.
        App.scheduleDao.insertDays(listOf(days()[1].copy(intervals = intervals)))
        val activity = startSchedules()
        activity.rows(R.id.rvScheduleDay)[1].findViewById<View>(R.id.ivDayCopy).performClick()
        popupItem("Whole week")
        waitFor { days().all { it.intervals == intervals } }
    }

    @Test
    fun assigningAHeaterAndWritingPutsTheScheduleIntoItAndReadingItBackFindsItEqual() {
        val heater = StandInHeater()
        val device = store(heater).single()
        App.scheduleDao.insertNewSchedule("Schedule")
        App.scheduleDao.insertDays(listOf(days()[0].copy(intervals = listOf(Interval(0, 360, 420, 50, isSaved = true)))))
        // Early start 60 is set for schedule 0, the schedule assigned below.
        App.scheduleDao.updateEarlyStart(60, 0)
        val activity = startSchedules()
        val manager = activity.assignHeater()
        // Proceed writes the stored schedule to the heater, and the wait ends when the heater is
        // marked in sync.
        manager.dialog().click(R.id.btnProceed)
        waitFor(30) { App.termaDao.getTermaById(device.id)!!.isSync == true }
        // The heater's schedule bytes and early start must hold what was written, and the
        // assignment stays on schedule 0.
        assertEquals(listOf(0x80, 50 or 0x80, 50 or 0x80, 0x80), heater.schedule.slice(11..14).map { it.toInt() and 0xFF })
        assertEquals(60, heater.earlyStart)
        assertEquals(0, App.termaDao.getTermaById(device.id)!!.assignedScheduleId)
        // read back: the heater holds the stored schedule, no conflict
        App.termaDao.insertTermaDevice(App.termaDao.getTermaById(device.id)!!.copy(isSync = false))
        waitFor { activity.rows(R.id.rvScheduleDevice).size == 1 }
        activity.rows(R.id.rvScheduleDevice)[0].findViewById<View>(R.id.btnScheduleDevice).performClick()
        // Cancel chooses reading from the heater; the read ends with the downloaded toast and the
        // heater in sync.
        manager.dialog().click(R.id.btnCancel)
        waitFor(30) { ShadowToast.getTextOfLatestToast() == "Schedule downloaded from the heater" }
        assertEquals(true, App.termaDao.getTermaById(device.id)!!.isSync)
    }

    @Test
    fun readingAHeaterWithAnotherScheduleOffersTheConflictAndAddingItCreatesASchedule() {
        // The heater starts with early start 30 and schedule bytes set in two ranges, so reading
        // it finds a schedule unlike the stored default.
        val heater = StandInHeater(earlyStart = 30)
        (16 until 20).forEach { heater.schedule[it] = 22 }
        (36 until 40).forEach { heater.schedule[it] = 20 }
        val device = store(heater).single()
        val manager = startSchedules().assignHeater()
        manager.dialog().click(R.id.btnCancel) // download
        manager.dialog().click(R.id.btnCancel) // add as a new schedule
        // Names the new schedule, which becomes schedule 1, and the heater is assigned to it.
        manager.input("Read")
        waitFor(30) { App.termaDao.getTermaById(device.id)!!.assignedScheduleId == 1 }
        assertEquals("Read", App.scheduleDao.getScheduleById(1).name)
        assertEquals(30, App.scheduleDao.getScheduleById(1).earlyStartTime)
        // The heater's schedule is read back as two Monday intervals, 08:00 to 10:00 and 18:00 to
        // 20:00, at 22 and 20.
        assertEquals(listOf(480 to 600, 1080 to 1200), days(1)[0].intervals.map { it.startTime to it.endTime })
        assertEquals(listOf(22, 20), days(1)[0].intervals.map { it.temperature })
        // each interval read back has its own id, as editing and deleting find them by it
        assertEquals(2, days(1)[0].intervals.map { it.id }.distinct().size)
        // The day that was read back is in room mode.
        assertEquals(true, days(1)[0].isRoomMode)
    }

    @Test
    fun tappingADayStartsItsDetail() {
        val activity = startSchedules()
        activity.rows(R.id.rvScheduleDay)[3].performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ScheduleDetailActivity::class.java.name, intent.component!!.className)
        // The default of -1 makes a missing DAY_ID fail the check instead of matching.
        assertEquals(days()[3].id, intent.getIntExtra(DAY_ID, -1))
    }
}

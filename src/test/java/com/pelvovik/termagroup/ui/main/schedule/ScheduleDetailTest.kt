/*
 * Drives the screen for a single day of a schedule. openTuesday writes Tuesday's intervals and
 * target into the default schedule, opens the Schedules tab and builds the detail activity from
 * the intent its second row starts. Intervals are given as start and end minutes of the day, so
 * 360 to 420 shows as 06:00 - 07:00. row and pick reach an interval's row and set its times
 * through the time picker's listener. Results are read back from the database with days()[1].
 */
package com.pelvovik.termagroup.ui.main.schedule

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvovik.termagroup.AppTest
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.controllers.model.Interval
import com.pelvovik.termagroup.standin.StandInHeater
import com.pelvovik.termagroup.ui.main.schedule.detail.ScheduleDetailActivity
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A 1000dp-tall screen lets the lists lay out all their rows, since rows are reached by child
 * index.
 */
@Config(qualifiers = "h1000dp")
class ScheduleDetailTest : AppTest() {

    /**
     * Both intervals have isSaved set, so they start out as stored intervals.
     */
    private val early = Interval(0, 360, 420, 50, isSaved = true)
    private val late = Interval(1, 480, 600, 40, isSaved = true)

    /** Tuesday of the default schedule with [intervals], opened by a tap on the Schedules tab. */
    private fun openTuesday(vararg intervals: Interval, room: Boolean = false): ScheduleDetailActivity {
        App.scheduleDao.insertNewSchedule("Schedule")
        // days() sorts by dayOfWeek with Monday first, so index 1 is Tuesday; only that day is
        // rewritten.
        App.scheduleDao.insertDays(listOf(days()[1].copy(intervals = intervals.toList(), isRoomMode = room)))
        val main = startSchedules()
        main.rows(R.id.rvScheduleDay)[1].performClick()
        idle()
        // The started intent is built into a real activity, so the day's id travels the way the
        // app passes it.
        return Robolectric.buildActivity(ScheduleDetailActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get().also { idle() }
    }

    private fun ScheduleDetailActivity.row(i: Int): View =
        findViewById<RecyclerView>(R.id.rvIntervals).also { idle() }.getChildAt(i)

    private fun ScheduleDetailActivity.pick(button: Int, hour: Int, minute: Int) {
        // Always acts on row 0, the earliest interval.
        row(0).findViewById<View>(button).performClick()
        idle()
        (supportFragmentManager.findFragmentByTag("picker") as TimePickerDialog).apply {
            // Calls the picker's listener with zero seconds, as choosing a time would, then
            // dismisses the picker so the next pick finds a new dialog under the same tag.
            onTimeSetListener.onTimeSet(this, hour, minute, 0)
            dismiss()
        }
        idle()
    }

    @Test
    fun theDaysTitleTargetAndIntervalsShow() {
        val detail = openTuesday(Interval(0, 480, 600, 22, isSaved = true), Interval(1, 360, 420, 21, isSaved = true), room = true)
        // The intervals were given out of order, and the screen lists them by start time, 06:00
        // before 08:00.
        waitFor { texts(detail.window.decorView) == listOf("Tuesday", "Room", "06:00 - 07:00", "21 °C", "08:00 - 10:00", "22 °C", "Add interval") }
    }

    @Test
    fun addCreatesAnIntervalAtTheNextFreeTimeAndSavingMarksTheHeatersOutOfSync() {
        val device = store(StandInHeater()).single()
        // Assigns the heater to schedule 0 and marks it in sync, so the save can be seen turning
        // that off.
        App.termaDao.insertTermaDevice(device.copy(assignedScheduleId = 0, isSync = true))
        val detail = openTuesday(early)
        firstReadDone(device.id)
        detail.findViewById<View>(R.id.btnAddInterval).performClick()
        idle()
        // The new interval starts where the last one ends, at 420 (07:00), and lasts an hour, to
        // 480.
        assertEquals(listOf("07:00", "08:00"), listOf(R.id.buttonFrom, R.id.buttonTo).map { detail.row(1).findViewById<TextView>(it).text.toString() })
        detail.row(1).findViewById<View>(R.id.btnProceed).performClick()
        waitFor { days()[1].intervals.map { it.startTime to it.endTime } == listOf(360 to 420, 420 to 480) }
        // A new interval takes temperature 45.
        assertEquals(45, days()[1].intervals[1].temperature)
        waitFor { App.termaDao.getTermaById(device.id)!!.isSync == false }
    }

    @Test
    fun editingTimesAndTemperatureIsStoredAndAnOverlappingOrReversedIntervalIsRefused() {
        val detail = openTuesday(early, late)
        detail.row(0).performClick()
        detail.pick(R.id.buttonFrom, 5, 0)
        detail.pick(R.id.buttonTo, 6, 30)
        // Progress 25 is stored as temperature 55. On this screen temperature is progress plus 30,
        // as 50 showing as progress 20 below also shows.
        detail.row(0).findViewById<SeekBar>(R.id.seekBarInterval).progress = 25
        detail.row(0).findViewById<View>(R.id.btnProceed).performClick()
        // 05:00 to 06:30 is 300 to 390 minutes.
        waitFor { days()[1].intervals.any { it.startTime == 300 && it.endTime == 390 && it.temperature == 55 } }
        // End times of 09:00 and 11:00 overlap late (480 to 600), and 04:00 falls before the 05:00
        // start; each must be refused with a toast.
        listOf(9 to 0, 11 to 0, 4 to 0).forEach { (hour, minute) ->
            detail.row(0).performClick()
            detail.pick(R.id.buttonTo, hour, minute)
            detail.row(0).findViewById<View>(R.id.btnProceed).performClick()
            waitFor { ShadowToast.shownToastCount() > 0 }
            assertEquals("This time is not valid or overlaps another interval", ShadowToast.getTextOfLatestToast())
            // Resets the toast count so the next attempt's toast is counted from zero.
            ShadowToast.reset()
        }
        // After the refusals, the stored intervals are unchanged.
        assertEquals(listOf(300 to 390, 480 to 600), days()[1].intervals.sortedBy { it.startTime }.map { it.startTime to it.endTime })
    }

    @Test
    fun discardRestoresTheIntervalAndDeleteRemovesIt() {
        val detail = openTuesday(early, late)
        detail.row(0).performClick()
        detail.row(0).findViewById<SeekBar>(R.id.seekBarInterval).progress = 5
        // Cancel discards the unsaved progress of 5, so the row shows the stored 50 again as 20.
        detail.row(0).findViewById<View>(R.id.btnCancel).performClick()
        idle()
        assertEquals(20, detail.row(0).findViewById<SeekBar>(R.id.seekBarInterval).progress)
        detail.row(0).findViewById<View>(R.id.ivDelete).performClick()
        // Deleting row 0 leaves only late, both in the database and in the list.
        waitFor { days()[1].intervals == listOf(late) }
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.rvIntervals).adapter!!.itemCount)
    }

    @Test
    fun changingTheTargetAfterConfirmingEmptiesTheDayAndBackReturns() {
        val detail = openTuesday(early)
        detail.findViewById<View>(R.id.tvDayTarget).performClick()
        // Changing the target asks for confirmation; proceeding switches to Room and clears the
        // day's intervals.
        detail.supportFragmentManager.dialog().click(R.id.btnProceed)
        waitFor { days()[1].let { it.isRoomMode && it.intervals.isEmpty() } }
        assertEquals("Room", detail.findViewById<TextView>(R.id.tvDayTarget).text.toString())
        assertEquals(0, detail.findViewById<RecyclerView>(R.id.rvIntervals).adapter!!.itemCount)
        detail.findViewById<View>(R.id.ivBackArrow).performClick()
        idle()
        assertTrue(detail.isFinishing)
    }
}

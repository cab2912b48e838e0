package com.pelvovik.termagroup.ui.main.stat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.onebit.spinner2.Spinner2
import com.pelvovik.termagroup.AppTest
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.bluetooth.BluetoothFacade
import com.pelvovik.termagroup.bluetooth.request.ReadBasicParams
import com.pelvovik.termagroup.controllers.db.updateFromResult
import com.pelvovik.termagroup.controllers.model.deviceAddress
import com.pelvovik.termagroup.controllers.preferences.PrefUtils
import com.pelvovik.termagroup.standin.StandInHeater
import com.pelvovik.termagroup.ui.main.MainActivity
import com.pelvovik.termagroup.ui.settings.SettingsActivity
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

// A stats row takes its timestamp from System.currentTimeMillis(); instrumenting Stats lets the
// test clock date the rows that the app's stats writer makes.
@Config(instrumentedPackages = ["com.pelvovik.termagroup.controllers.model.Stats"])
class StatFragmentTest : AppTest() {

    /**
     * Holds the files the export writes. They are removed after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val first = StandInHeater()
    private val second = StandInHeater("CC:22:37:00:00:02")
    /**
     * Milliseconds are zeroed so start equals the timestamp the second heater's CSV row carries.
     */
    private val start = Calendar.getInstance().apply { set(2024, Calendar.JUNE, 5, 10, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
    /**
     * 5400 s (1.5 h) by the end of the first day, then 10800 − 5400 = 5400 more on the next.
     */
    private val firstByDay = "Heater 1" to listOf(5400f, 5400f)
    private lateinit var activity: MainActivity

    /** Reads the heater's counter through the app at [time], as the periodic read does. */
    private fun read(heater: StandInHeater, counter: Long, time: Long) {
        // The counter is in seconds, so 3600 is one hour of work.
        heater.power = counter
        // The instrumented Stats rows take this clock as their timestamp.
        SystemClock.setCurrentTimeMillis(time)
        val device = App.termaDao.getTermaByAddress(heater.address)!!
        val result = GlobalContext.get().koin.get<BluetoothFacade>().enqueueRequest(ReadBasicParams(device.deviceAddress())).blockingGet()!!
        runBlocking { App.termaDao.updateFromResult(result, device) }
    }

    /**
     * Two 1000 W heaters: the first has worked 1 h at 10:00 on 5 June, 1.5 h at 11:00 and 3 h at
     * 12:00 the next day, the second 2 h at 10:00 on 5 June. Opens the Statistics tab.
     */
    private fun startWithStats(): LineChart {
        // At 1000 W each hour of work is 1 kWh, so the cost test's numbers are hours times price.
        store(first, second).forEach { runBlocking { App.termaDao.updateTerma(it.apply { power = 1000 }) } }
        val hour = TimeUnit.HOURS.toMillis(1)
        read(first, 3600, start)
        read(second, 7200, start)
        read(first, 5400, start + hour)
        read(first, 10800, start + 26 * hour)
        activity = startMain(3)
        // The first periodic read compares the first heater's 10800 with the value getLastValue
        // gives, the oldest row's 3600 (ORDER BY timestamp ASC), and adds a fourth row of 10800;
        // the second heater's 7200 equals its only row.
        waitFor { firstRows() == 4 }
        val chart = view().findViewById<LineChart>(R.id.statChart)
        waitFor { chart.data?.dataSets?.size == 2 }
        return chart
    }

    private fun firstRows() = App.statDao.getStatsSimply(App.termaDao.getTermaByAddress(first.address)!!.id).size

    private fun view(): View = activity.fragment(R.id.mainContainer).requireView()

    private fun LineChart.values() = data.dataSets.map { set -> set.label to set.entries.map { it.y } }

    private fun masked() = activity.getString(R.string.stat_not_enough_data) in texts(view())

    /** Picks the heater at [position] (in the stored order) in the second spinner. */
    private fun LineChart.selectSecond(position: Int, label: String) {
        view().findViewById<Spinner2>(R.id.secondDevice).setSelection(position)
        waitFor { values()[1].first == label }
    }

    private fun click(id: Int) {
        view().findViewById<View>(id).performClick()
        // Gives the regrouped or recoloured chart time to be rebuilt before values are read.
        idle(500)
    }

    private fun menu(item: Int) {
        click(R.id.ivToolbarAction)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the listener with the item found by id, as a tap on that entry would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        idle(500)
    }

    @Test
    fun chartShowsEachSelectedHeatersWorkByDayAndTheMaskOnlyForShortData() {
        val chart = startWithStats()
        // Both spinners start on the first heater: its day total, then the next day's increase.
        assertEquals(listOf(firstByDay, firstByDay), chart.values())
        assertEquals(listOf("5 Jun '24", "6 Jun '24"), chart.data.dataSets[0].entries.map { chart.xAxis.valueFormatter.getFormattedValue(it.x, chart.xAxis) })
        assertFalse(masked())

        chart.selectSecond(1, "Heater 2")
        assertEquals(listOf(firstByDay, "Heater 2" to listOf(7200f)), chart.values())
        // Heater 2 has one day of data, which brings the not-enough-data mask.
        assertTrue(masked())
        // Back on heaters with more than a day of data, the mask goes.
        chart.selectSecond(0, "Heater 1")
        waitFor { !masked() }
    }

    @Test
    fun groupingButtonRegroupsByWeek() {
        val chart = startWithStats()
        chart.selectSecond(1, "Heater 2")
        click(R.id.button)
        assertTrue("Weekly" in texts(view()))
        // Weekly totals: the first heater's 5400 + 5400 = 10800 in one week.
        assertEquals(listOf("Heater 1" to listOf(10800f), "Heater 2" to listOf(7200f)), chart.values())
    }

    @Test
    fun costModeMultipliesHoursByPowerAndPrice() {
        // A comma price must read as 0.5. 1.5 kWh × 0.5 gives the 0.75 below.
        PrefUtils.powerKwh = "0,5"
        val chart = startWithStats()
        chart.selectSecond(1, "Heater 2")
        click(R.id.btnValueMode)
        assertTrue("Cost" in texts(view()))
        // 1.5 h by the end of 5 June is 1.5 kWh, and 3 h by the next day 1.5 more.
        assertEquals(listOf("Heater 1" to listOf(0.75f, 0.75f), "Heater 2" to listOf(1f)), chart.values())
        assertEquals("1.5 €", chart.axisLeft.valueFormatter.getFormattedValue(1.5f, chart.axisLeft))
    }

    @Test
    fun exportWritesEachHeatersRowsToTheDocumentChosenForIt() {
        PrefUtils.powerKwh = "0.5"
        startWithStats()
        // Item 1 is export. Each heater asks for its own document.
        menu(1)
        val documents = generateSequence { shadowOf(activity).nextStartedActivityForResult }.associate { started ->
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, started.intent.action)
            val file = folder.newFile()
            // Answered by request code: receiveResult matches intents by their filter, the same
            // for every heater's document.
            shadowOf(activity).callOnActivityResult(started.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            started.intent.getStringExtra(Intent.EXTRA_TITLE) to file.readLines()
        }
        // Column 3 is the work time. The fourth row is the one the periodic read added.
        assertEquals(listOf("3600", "5400", "10800", "10800"), documents["Heater 1.csv"]!!.map { it.split("\",\"")[3] })
        // 7200 s is 2 h, × 1000 W = 2.0 kWh, × 0.5 = 1.0 €.
        assertEquals(listOf("\"Timestamp\",\"$start\",\"Work time\",\"7200\",\"Used energy (kWh)\",\"2.0 kWh\",\"Cost\",\"1.0 €\""),
            documents["Heater 2.csv"])
    }

    @Test
    fun resetEmptiesTheChartOnlyAfterConfirming() {
        val chart = startWithStats()
        menu(2)
        activity.supportFragmentManager.dialog().click(R.id.btnCancel)
        // Cancel leaves all four rows of the first heater.
        assertEquals(4, firstRows())

        menu(2)
        activity.supportFragmentManager.dialog().click(R.id.btnProceed)
        waitFor { chart.values().all { it.second.isEmpty() } }
        assertEquals(0, firstRows())
    }

    @Test
    fun settingsItemOpensSettings() {
        activity = startMain(3)
        menu(0)
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

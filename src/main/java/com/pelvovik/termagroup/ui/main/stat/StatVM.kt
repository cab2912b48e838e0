/*
 * ViewModel for a statistics screen that compares the working time or electricity cost of two
 * heaters on one line chart. The DAO's device list fills both spinner adapters. Picking a device
 * switches that series' stats LiveData, and its observer rebuilds only that series through
 * prepareData. prepareData buckets the stats by the current mode, turns each bucket into time or
 * cost, diffs neighbouring buckets, and dispatches a LineData holding the last-built dataset of
 * each series. All three observers are attached with observeForever in init and detached in
 * onCleared.
 */
package com.pelvovik.termagroup.ui.main.stat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IValueFormatter
import com.mobile.support.core.ResUtilsR
import com.mobile.support.core.ext.toast
import com.opencsv.CSVWriter
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.app.base.Loading
import com.pelvovik.termagroup.app.base.OpenConfirmDialog
import com.pelvovik.termagroup.app.base.OpenSettings
import com.pelvovik.termagroup.app.base.SendData
import com.pelvovik.termagroup.controllers.model.Stats
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.controllers.preferences.PrefUtils
import com.pelvovik.termagroup.ui.adapters.DeviceSpinnerAdapter
import com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialog
import com.pelvovik.termagroup.utils.getDrawable
import com.pelvovik.termagroup.utils.getString
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class StatVM : BaseViewModel() {

    private val cal = Calendar.getInstance()

    /**
     * Observed forever in init; selectDevice indexes into its current value, so spinner positions
     * must match this list's order.
     */
    private val deviceList = App.termaDao.getAllDevices()
    /**
     * Last dataset built for each series, kept so that rebuilding one series still sends the other
     * series' line unchanged.
     */
    private var firstDataSet: LineDataSet? = null
    private var secondDataSet: LineDataSet? = null

    /**
     * Setting either of these makes the matching switchMap below query the stats for that device's
     * id.
     */
    private val firstDevice = MutableLiveData<TermaDevice>()
    private val secondDevice = MutableLiveData<TermaDevice>()

    /**
     * Written by the device observer and both stats observers, so whichever fires last decides the
     * mask.
     */
    val showMask = MutableLiveData<Boolean>().apply {
        value = false
    }

    val firstAdapter = MutableLiveData<DeviceSpinnerAdapter>().apply {
        value = DeviceSpinnerAdapter(mutableListOf())
    }
    val secondAdapter = MutableLiveData<DeviceSpinnerAdapter>().apply {
        value = DeviceSpinnerAdapter(mutableListOf())
    }

    /**
     * The cast lets delete assign an empty list directly after the table is wiped.
     */
    private val firstStats = Transformations.switchMap(firstDevice) { App.statDao.getStats(it.id) } as MutableLiveData<List<Stats>>

    private val secondStats = Transformations.switchMap(secondDevice) { App.statDao.getStats(it.id) } as MutableLiveData<List<Stats>>

    private val firstStatsObserver = object : Observer<List<Stats>> {
        override fun onChanged(t: List<Stats>?) {

            // The mask is shown when there are no stats or they span at most 24 hours.
            showMask.value = t.isNullOrEmpty() || t.last().timestamp - t.first().timestamp <= TimeUnit.HOURS
                    .toMillis(24)

            Timber.w("FirstStats Observer ${t!!.size}")
            // Rebuilds only the first series, keeping the current modes and falling back to
            // HOURLY/TIME when they are unset.
            prepareData(currentStatMode.value ?: StatMode.HOURLY,
                currentValueMode.value ?: ValueMode.TIME, true)
        }
    }

    private val secondStatsObserver = object : Observer<List<Stats>> {
        override fun onChanged(t: List<Stats>?) {

            showMask.value = t.isNullOrEmpty() || t.last().timestamp - t.first().timestamp <= TimeUnit.HOURS
                    .toMillis(24)

            Timber.w("SecondStats Observer ${t!!.size}")
            prepareData(currentStatMode.value ?: StatMode.HOURLY,
                currentValueMode.value ?: ValueMode.TIME, false)
        }
    }

    private val devicesObserver = object : Observer<List<TermaDevice>> {
        override fun onChanged(t: List<TermaDevice>?) {

            Timber.w("Device Observer ${t!!.size}")

            if (t.isNullOrEmpty()) {
                showMask.value = true
            }

            t?.let {
                // Both adapters are refilled in place with the same devices, so the adapter
                // instances held in the LiveData never change.
                firstAdapter.value?.apply {
                    clear()
                    addAll(it)
                    notifyDataSetChanged()
                }
                secondAdapter.value?.apply {
                    clear()
                    addAll(it)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Item ids 0, 1 and 2 given to menu.add are the keys matched by the when in the click
     * listener.
     */
    override fun toolbarAction(view: View?) {
        super.toolbarAction(view)

        PopupMenu(view?.context, view).apply {
            menu.add(
                Menu.NONE,
                0,
                Menu.NONE,
                R.string.settings)

            menu.add(
                Menu.NONE,
                1,
                Menu.NONE,
                R.string.csv_export)

            menu.add(
                Menu.NONE,
                2,
                Menu.NONE,
                R.string.reset_stats)

            setOnMenuItemClickListener {

                when (it.itemId) {
                    0 -> dispatchAction(OpenSettings)
                    1 -> exportToCsv(view)
                    2 -> dispatchAction(OpenConfirmDialog)
                }
                true
            }
        }.show()
    }

    /**
     * Handles each device from getTermas. On Android Q and later it only launches a
     * create-document picker, with request code CREATE_FILE + index (the third device gets 60002),
     * and the file is written later by saveCsv. Below Q it writes straight into the public
     * Downloads folder. Exceptions are counted, and a single error toast follows the loop.
     */
    private fun exportToCsv(view: View?) {
        dispatchAction(Loading(true))
        var errors = 0
        var index = 0

        App.termaDao.getTermas().forEach { device ->

            try {
                val list = App.statDao.getStatsSimply(device.id)
                    .map { it.toStringRow(device) }

                val currentFile = "${device.name}.csv"

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    // With no Activity behind the view, no picker opens and only a toast naming
                    // the file appears.
                    getActivity(view)?.let { activity ->
                        Intent(Intent.ACTION_CREATE_DOCUMENT).apply {

                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "text/csv"
                            putExtra(Intent.EXTRA_TITLE, currentFile)
                        }.also {
                            ActivityCompat.startActivityForResult(activity,
                                it,
                                CREATE_FILE + index,
                                null)
                        }
                    } ?: toast("${R.string.save_in.getString()} $currentFile")
                } else {

                    val path =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath

                    // use closes the writer, which flushes the rows to the file.
                    CSVWriter(FileWriter("$path/${device.name}.csv")).use {
                        it.writeAll(list)
                    }

                    dispatchAction(Loading(false))
                    toast("${R.string.save_in.getString()} $path")
                }
            } catch (e: Exception) {
                errors++
            }
            // index advances even when a device failed, so request codes stay aligned with
            // positions in getTermas.
            index++
        }

        // Loading is cleared after the loop on every path, including the Q branch where the file
        // has not been written yet.
        dispatchAction(Loading(false))

        if (errors > 0) toast(R.string.error.getString())
    }

    /**
     * Suspends until the confirm dialog returns; only an explicit true wipes the stats table. It
     * then empties both stats lists and rebuilds both series, so both lines are cleared. Here an
     * unset value mode falls back to PRICE.
     */
    fun delete(manager: FragmentManager) {
        viewModelScope.launch {
            val dialog = ConfirmDialog.getInstance(R.string.reset_stats.getString(), "")
            if (true == dialog.show(manager)) {
                App.statDao.nukeTable()

                firstStats.value = arrayListOf()
                secondStats.value = arrayListOf()

                prepareData(currentStatMode.value ?: StatMode.HOURLY,
                    currentValueMode.value ?: ValueMode.PRICE,
                    true)

                prepareData(currentStatMode.value ?: StatMode.HOURLY,
                    currentValueMode.value ?: ValueMode.PRICE,
                    false)
            }
        }
    }

    /**
     * prepareData writes both values on every call, so the toggle methods always step from the
     * last rendered mode.
     */
    var currentStatMode = MutableLiveData<StatMode>()
    var currentValueMode = MutableLiveData<ValueMode>()

    init {
        title.value = R.string.statistics_menu_label.getString()
        actionIcon.value = R.drawable.settings24.getDrawable()
        deviceList.observeForever(devicesObserver)
        firstStats.observeForever(firstStatsObserver)
        secondStats.observeForever(secondStatsObserver)
        // The screen starts in DAILY buckets showing working time.
        currentStatMode.value = StatMode.DAILY
        currentValueMode.value = ValueMode.TIME
    }

    /**
     * Toggles TIME and PRICE; an unset mode counts as not TIME and becomes TIME.
     */
    fun changeValueMode() {
        val mode = when(currentValueMode.value) {
            ValueMode.TIME -> ValueMode.PRICE
            else -> ValueMode.TIME
        }

        prepareData(currentStatMode.value ?: StatMode.HOURLY,
            mode, true)

        prepareData(currentStatMode.value ?: StatMode.HOURLY,
            mode, false)

    }

    /**
     * Cycles DAILY → WEEKLY → MONTHLY, and MONTHLY or an unset mode falls to DAILY. HOURLY and RAW
     * are only stepped out of, never into.
     */
    fun changeStatMode() {

        val mode = when(currentStatMode.value) {
            StatMode.DAILY -> StatMode.WEEKLY
            StatMode.WEEKLY -> StatMode.MONTHLY
            StatMode.HOURLY -> StatMode.DAILY
            StatMode.RAW -> StatMode.HOURLY
            else -> StatMode.DAILY
        }

        prepareData(mode,
            currentValueMode.value ?: ValueMode.PRICE, true)

        prepareData(mode,
            currentValueMode.value ?: ValueMode.PRICE, false)
    }

    /**
     * Observers added with observeForever are not tied to a lifecycle, so they must be removed by
     * hand here.
     */
    override fun onCleared() {
        super.onCleared()
        firstStats.removeObserver(firstStatsObserver)
        secondStats.removeObserver(secondStatsObserver)
        deviceList.removeObserver(devicesObserver)
    }

    /**
     * pos must be a valid index into the device list's current value; nothing happens while that
     * value is still null.
     */
    fun selectDevice(pos: Int, first: Boolean) {
        Timber.w("Selecting Device $pos $first")
        deviceList.value?.let { list ->
            list[pos]?.let { device ->
                if (first) firstDevice.value = device
                else secondDevice.value = device
            }
        }
    }

    /**
     * Bucket width in milliseconds, one step finer than the mode's label. MONTHLY is 1,209,600,000
     * ms (14 days), which still fits in an Int.
     */
    fun getDivider(mode: StatMode = currentStatMode.value ?: StatMode.HOURLY): Int {
        return when (mode) {
            StatMode.DAILY -> 60 * 60 * 1000
            StatMode.HOURLY -> 60 * 1000
            StatMode.WEEKLY -> 24 * 60 * 60 * 1000
            StatMode.MONTHLY -> 14 * 24 * 60 * 60 * 1000
            StatMode.RAW -> 1000
        }
    }

    /**
     * A series with no stats gets an empty data set, so its line is cleared (after a reset, or for
     * a heater with no stats yet).
     */
    fun prepareData(mode: StatMode, valueMode: ValueMode, first: Boolean = true) {
        // Stores the modes before building, so the formatters used in getGroupValue read the mode
        // being drawn.
        currentStatMode.value = mode
        currentValueMode.value = valueMode

        val powerCost = PrefUtils.getPowerKwhAsFloat()

        // With no device selected, power is 0, so PRICE mode plots only zeros.
        val power = if (first) {
            firstDevice.value?.power
        } else {
            secondDevice.value?.power
        } ?: 0

        val statsList = (if (first) firstStats.value else secondStats.value) ?: listOf()

        val label =
            (if (first) firstDevice.value?.name else secondDevice.value?.name) ?: R.string.heating_elements_label_menu.getString()

        // Each timestamp is truncated to the divider, and getGroupValue then keys it by formatted
        // label and that label's parsed start millis. For example, in DAILY mode 10:37 truncates
        // to 10:00, and the day-only pattern merges every hour of that day into one group.
        val divider = getDivider(mode)

        // group by timestamp truncated to the divider
        var map = statsList.sortedBy { it.timestamp }
            .groupBy { getGroupValue(it.timestamp / divider * divider) }

        // map by values
        var groupValues = when (valueMode) {
            // The value of a group is its largest workingTime, read as seconds and priced through
            // powerCost. TIME mode below uses the same maximum as a Double.
            ValueMode.PRICE -> map.map {
                it.key to powerCost(it.value.maxByOrNull { it.workingTime }?.workingTime ?: 0L,
                    power,
                    powerCost)
            }
            ValueMode.TIME -> map.map {
                it.key to (it.value.maxByOrNull { it.workingTime }?.workingTime ?: 0L).toDouble()
            }
        }

        // The x value is the group's parsed start millis divided by the divider. For example,
        // group maxima of 3600 and 9000 become points 3600 and 5400.
        groupValues.mapIndexed { index: Int, pair: Pair<Pair<String, Long>, Double> ->

            // every point after the first holds the difference to the previous group
            return@mapIndexed Entry((pair.first.second / divider).toFloat(),
                if (index == 0) pair.second
                    .toFloat()
                else (pair.second - groupValues[index - 1].second).toFloat()
            )

        }.let { lineDataList ->

            val firstColor = ResUtilsR.getColor(R.color.red)

            val secondColor = ResUtilsR.getColor(R.color.blue)

            // A filled line with circles in the series colour: red for the first series, blue for
            // the second.
            val dataSet = LineDataSet(lineDataList, label).apply {
                setDrawFilled(true)
                lineWidth = 2f
                fillColor = ResUtilsR.getColor(if (first) R.color.red else R.color.blue)
                setCircleColor(ResUtilsR.getColor(if (first) R.color.red else R.color.blue))
                setDrawCircles(true)
                setDrawCircleHole(true)
                cubicIntensity = 1f
                setDrawValues(true)
                colors = if (first) listOf(firstColor, firstColor, firstColor, firstColor) else listOf(secondColor,
                    secondColor,
                    secondColor,
                    secondColor)
                circleRadius = 8f
                valueTextSize = 12f
                circleHoleRadius = 6f
                setDrawVerticalHighlightIndicator(false)
                // Point values are drawn as empty text, so no numbers appear above the circles.
                valueFormatter = IValueFormatter { _, _, _, _ -> return@IValueFormatter "" }
            }
            // Replaces only this series' stored dataset; the other series is reused as it was last
            // built.
            if (first) firstDataSet = dataSet
            else secondDataSet = dataSet

            val dataSets: MutableList<LineDataSet> = mutableListOf()
            firstDataSet?.let { dataSets.add(it) }
            secondDataSet?.let { dataSets.add(it) }

            if (dataSets.isEmpty()) return

            // Sends both series together in one chart data object.
            val data = LineData(dataSets)
            dispatchAction(SendData(data = data))
        }
    }

    /**
     * These patterns set how coarse a group is, because getGroupValue parses the formatted text
     * back to millis. A new formatter is built on each call.
     */
    private fun getFormatter(): SimpleDateFormat {

        val localeSimple: String = when (currentStatMode.value) {
            StatMode.DAILY -> "d MMM ''yy"
            StatMode.WEEKLY -> "W: MMM ''yy"
            StatMode.MONTHLY -> "MMM ''yy"
            StatMode.RAW -> "d MMM ''yy\nHH:mm"
            else -> "d MMM ''yy\nHH:00"
        }
        return SimpleDateFormat(localeSimple, Locale.getDefault())
    }

    /**
     * Same patterns as getFormatter, except that the default branch (HOURLY) shows minutes rather
     * than a fixed ":00".
     */
    fun getAxisFormatter(): SimpleDateFormat {

        val localeSimple: String = when (currentStatMode.value) {
            StatMode.DAILY -> "d MMM ''yy"
            StatMode.WEEKLY -> "W: MMM ''yy"
            StatMode.MONTHLY -> "MMM ''yy"
            StatMode.RAW -> "d MMM ''yy\nHH:mm"
            else -> "d MMM ''yy\nHH:mm"
        }
        return SimpleDateFormat(localeSimple, Locale.getDefault())
    }

    /**
     * Formatting and then parsing drops every field the pattern leaves out, which yields the start
     * of the bucket as millis alongside its label.
     */
    private fun getGroupValue(timestamp: Long): Pair<String, Long> {

        cal.timeInMillis = timestamp

        return getFormatter().let {
            val s = it.format(Date(timestamp))
            return@let s to it.parse(s).time
        }
    }

    /**
     * Input is seconds. For example, 5400 gives "1 h 30 m", and 300 gives " 5 m", because the hour
     * text is empty but the space stays.
     */
    fun duration(time: Long): String {
        val hour = TimeUnit.SECONDS.toHours(time)
        val text = if (hour == 0L) {
            ""
        } else {
            "$hour h"
        }
        return text + "" + " " +
                "${TimeUnit.SECONDS.toMinutes(time - TimeUnit.HOURS.toSeconds(hour))} m"
    }


    /**
     * Unwraps nested ContextWrappers until an Activity is found; returns null for a null view or a
     * chain with no Activity.
     */
    private fun getActivity(view: View?): Activity? {
        var context = view?.context

        while (context is ContextWrapper) {

            if (context is Activity) return context

            context = context.baseContext
        }

        return null
    }

    companion object {

        /**
         * Base request code for the export pickers; each device's code is this plus its position
         * in getTermas.
         */
        const val CREATE_FILE = 60000
        const val CREATE_FILE_MAX = 60100

        /**
         * Builds the whole CSV in memory first, then writes it through the descriptor the resolver
         * opens in "w" mode for the picked document. Open and write failures are printed and
         * shown as the error toast.
         */
        fun saveCsv(uri: Uri, deviceIndex: Int, context: Context) {

            // deviceIndex indexes the same getTermas list that exportToCsv walked when it built
            // the request codes.
            val devices = App.termaDao.getTermas()

            val list = App.statDao.getStatsSimply(devices[deviceIndex].id)
                .map { it.toStringRow(devices[deviceIndex]) }

            val baos = ByteArrayOutputStream()

            // Closing the writer flushes every row into baos before the bytes are copied out.
            with(CSVWriter(OutputStreamWriter(baos))) {
                writeAll(list)
                close()
            }

            try {
                // A null descriptor skips the write with no toast.
                val pfd = context.contentResolver.openFileDescriptor(uri, "w")

                pfd?.use {
                    FileOutputStream(it.fileDescriptor).use {

                        it.write(baos.toByteArray())
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                toast(R.string.error.getString())
            } catch (e: IOException) {
                e.printStackTrace()
                toast(R.string.error.getString())
            }

        }

        /**
         * Price is kWh times the stored price per kWh.
         */
        fun powerCost(time: Long, power: Int, price: Float): Double {
            // Continuing the example for power, 3.0 kWh at a price of 0.2 gives 0.6.
            return power(time, power) * price
        }

        /**
         * Treats time as seconds, partial hours included. For example, 5400 s at 2000 W gives
         * 2.0 * 1.5 = 3.0 kWh.
         */
        fun power(time: Long, power: Int): Double =
            (power.toDouble() / 1000) * (time / 3600.0)
    }
}

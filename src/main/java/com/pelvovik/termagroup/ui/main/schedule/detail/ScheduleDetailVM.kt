/*
 * Backs the screen that edits one day's schedule of time intervals, given in minutes from
 * midnight. init loads the day from App.scheduleDao and fills the IntervalAdapter. After that, the
 * lateinit day holds the last version this class wrote. Adapter Actions arrive in adapterActions:
 * saves and deletes run on GlobalScope, and picker requests go out through dispatchAction so the
 * view can call showPicker. Each stored change replaces the whole Day through updateDaysVarargs.
 * The same temperatureFormatPolicy instance is handed to the adapter, so setting its target here
 * also changes how the adapter formats rows.
 */
package com.pelvovik.termagroup.ui.main.schedule.detail

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mobile.support.core.ResUtilsR
import com.mobile.support.core.ext.toast
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.app.base.Actions
import com.pelvovik.termagroup.app.base.BaseViewModel
import com.pelvovik.termagroup.app.base.DatePickerDialog
import com.pelvovik.termagroup.app.base.Delete
import com.pelvovik.termagroup.app.base.OpenConfirmDialog
import com.pelvovik.termagroup.app.base.OutOfSync
import com.pelvovik.termagroup.app.base.Save
import com.pelvovik.termagroup.controllers.model.Day
import com.pelvovik.termagroup.controllers.model.Interval
import com.pelvovik.termagroup.controllers.model.ScheduleTarget
import com.pelvovik.termagroup.controllers.model.target
import com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialog
import com.pelvovik.termagroup.utils.CustomBindingAdapters
import com.pelvovik.termagroup.utils.getString
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ScheduleDetailVM(private val temperatureFormatPolicy: TemperatureFormatPolicy) : BaseViewModel() {

    /**
     * Set by init and by each write below. Reading it before init(id) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var day: Day
    val adapter = MutableLiveData<IntervalAdapter>()
    val target = ObservableField<ScheduleTarget>(ScheduleTarget.HEATER)

    init {
        // Assigned in the constructor, which is why allIntervalsAreSaved can dereference
        // adapter.value with !!.
        adapter.value = IntervalAdapter({ adapterActions(it) }, temperatureFormatPolicy)
    }

    fun init(id: Int) {
        day = App.scheduleDao.getDaySimple(id)
        title.postValue(CustomBindingAdapters.getStringByDayOfWeek(day.dayOfWeek))
        target.set(day.target)
        // The policy target is set before addList, so the loaded rows are formatted for the loaded
        // target.
        temperatureFormatPolicy.target = target.get()!!
        // The second argument puts the adapter in room mode only for ScheduleTarget.ROOM.
        adapter.value?.addList(day.intervals as ArrayList<Interval>, day.target == ScheduleTarget.ROOM)
    }

    fun toggleTarget() = dispatchAction(OpenConfirmDialog)

    fun askForChangeTargetConfirmation(manager: FragmentManager) {
        viewModelScope.launch {
            // show suspends until the dialog closes. Only an explicit true changes anything, so
            // false or null leave the target and intervals as they are.
            if (createConfirmationDialog().show(manager) == true) {
                target.setToNext()
                temperatureFormatPolicy.target = target.get()!!
                // A target change drops all intervals. The copy keeps the old target, so the new
                // one is assigned afterwards, before the write.
                val newDay = day.copy(intervals = listOf())
                newDay.target = target.get()!!
                App.scheduleDao.updateDaysVarargs(newDay)
                // empties the adapter's list like the day's and switches the display mode
                adapter.value?.addList(roomMode = newDay.target == ScheduleTarget.ROOM)
                day = newDay
            }
        }
    }

    private fun ObservableField<ScheduleTarget>.setToNext() {
        set(get()!!.next())
    }

    private fun createConfirmationDialog() = ConfirmDialog.getInstance(R.string.change_temp_title.getString(), R.string.change_type_message.getString())

    /**
     * Delete and Save capture the current day when the action arrives. DatePickerDialog is passed
     * on unchanged for the view.
     */
    private fun adapterActions(actions: Actions) {
        Timber.w(actions.toString())
        when (actions) {
            is Delete -> {
                GlobalScope.launch { delete(day, actions.id) }
            }
            is Save -> {
                GlobalScope.launch { save(day, actions.interval) }
            }
            is DatePickerDialog -> dispatchAction(actions)
        }
    }

    suspend fun save(day: Day, interval: Interval) {
        val list = day.intervals.toMutableList()
        // Removing the interval with the same id first lets an edited interval be checked against
        // the others without clashing with its own earlier version.
        if (list.map { it.id }.contains(interval.id)) {
            list.removeAt(list.map { it.id }.indexOf(interval.id))
        }

        // Equal start and end pass this check. A reversed pair is rejected before any overlap
        // test.
        if (interval.startTime > interval.endTime) {
            toast(R.string.wrong_time_setted.getString())
            return
        }

        list.forEach {
            // Ranges are half-open at the ends so that touching intervals are allowed, e.g. an
            // existing 360..420 accepts a new 420..480 but rejects a start of 400, an end of 380
            // or 300..480 around it.
            if (IntRange(it.startTime, it.endTime - 1).contains(interval.startTime) ||
                    IntRange(it.startTime + 1, it.endTime).contains(interval.endTime) ||
                    interval.startTime < it.startTime && interval.endTime > it.endTime
            ) {
                Timber.w("${IntRange(it.startTime, it.endTime - 1)}" + "  contains " +
                        "${interval.startTime} or " +
                        "${IntRange(it.startTime + 1, it.endTime)}" + "  contains " +
                        "${interval.endTime}")
                toast(R.string.wrong_time_setted.getString())
                return
            }
        }
        // The interval is appended rather than sorted by time. this.day follows the written copy,
        // and OutOfSync is dispatched only after the dao call returns.
        list.add(interval)
        val newDay = day.copy(intervals = list)
        App.scheduleDao.updateDaysVarargs(newDay)
        this.day = newDay
        dispatchAction(OutOfSync)
    }

    suspend fun delete(day: Day, id: Int) {
        val list = day.intervals.toMutableList()
        // An unknown id returns without writing or dispatching anything.
        if (!list.map { it.id }.contains(id)) return
        list.removeAt(list.map { it.id }.indexOf(id))
        val newDay = day.copy(intervals = list)
        App.scheduleDao.updateDaysVarargs(newDay)
        this.day = newDay
        dispatchAction(OutOfSync)
    }

    fun showPicker(fragmentManager: FragmentManager, pickerDialog: DatePickerDialog) {
        // e.g. an endTime of 1440 opens the picker at hour 24, minute 0, through getTime.
        val time = getTime(if (pickerDialog.forStart) pickerDialog.interval.startTime else pickerDialog.interval.endTime)
        TimePickerDialog.newInstance({ view, hour, minute, second ->
            adapter.value?.let { value ->
                var minutes = (TimeUnit.HOURS.toMinutes(hour.toLong()) + minute).toInt()
                // midnight as an end time means the end of the day
                if (!pickerDialog.forStart && minutes == 0) minutes = 1440
                val interval = if (pickerDialog.forStart) pickerDialog.interval.copy(startTime = minutes)
                else pickerDialog.interval.copy(endTime = minutes)
                // Nothing is written to the dao here. The edited copy only replaces the adapter
                // row at pos.
                value.replace(pickerDialog.pos, interval)
            }
            Timber.w(view.toString())
        }, time.first, time.second, true).apply {
            enableSeconds(false)
            setCancelColor(ResUtilsR.getColor(R.color.white))
            setOkColor(ResUtilsR.getColor(R.color.white))
            // Limits picks to 30-minute steps, in line with the 30- and 60-minute lengths that
            // addNew creates.
            setTimeInterval(1, 30, 60)
            show(fragmentManager, "picker")
        }
    }

    /**
     * Splits minutes into hours and remainder, e.g. 390 gives (6, 30) and 1440 gives (24, 0).
     */
    fun getTime(min: Int): Pair<Int, Int> {
        val hours = TimeUnit.MINUTES.toHours(min.toLong())
        return Pair(hours.toInt(), (min.toLong() - TimeUnit.HOURS.toMinutes(hours)).toInt())
    }

    fun addNew() {
        // No row is added while any adapter row is unsaved. The loop below checks the stored
        // intervals the same way.
        if (!allIntervalsAreSaved()) return
        val intervals = day.intervals
        // startTime only grows to the largest end time, so a day whose intervals all end by 360
        // still starts the new one at 360.
        var startTime = 360
        var newId = 0
        if (intervals.isNotEmpty()) {
            var maxId = 0
            intervals.forEach {
                Timber.w("ID:${it.id} Start:${it.startTime} End:${it.endTime} Saved:${it.isSaved}")
                // A 0..1440 interval covers the whole day, so no room is left.
                if (it.startTime == 0 && it.endTime == 1440) {
                    toast(R.string.wrong_time_setted.getString())
                    return
                }
                if (!it.isSaved) {
                    toast(R.string.save.getString())
                    return
                }
                if (it.id > maxId) maxId = it.id
                if (it.endTime > startTime) startTime = it.endTime
            }
            // One above the largest id, or 1 when every id is at most 0. An empty day uses id 0.
            newId = maxId + 1
        }

        // Traces: a last end of 480 gives 480..540, 1410 gives 1410..1440, and 1440 wraps to
        // 0..1440.
        if (startTime == 1440) startTime = 0
        val newEndTime = if (startTime != 0) {
            if (startTime != 1410) startTime + 60 else startTime + 30
        } else 1440

        // startTime is 0 only after the 1440 wrap. The all-day interval is still added after the
        // toast.
        if (startTime == 0 && newEndTime == 1440) toast(R.string.all_day_interval.getString())
        val temp = when (day.target) {
            ScheduleTarget.ROOM -> Interval.DEF_TEMP_ROOM
            ScheduleTarget.HEATER -> Interval.DEF_TEMP_HEATER
        }

        // The new row is handed to the adapter only. This method writes nothing to the dao.
        adapter.value?.new(Interval(newId, startTime, newEndTime, temp, false, false, true))
    }

    private fun allIntervalsAreSaved() = adapter.value!!.intervals.all { it.isSaved }
}

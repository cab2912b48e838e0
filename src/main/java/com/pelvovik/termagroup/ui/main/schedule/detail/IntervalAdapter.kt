/*
 * Lists a schedule's intervals in a RecyclerView, kept ordered by start time, with at most one
 * expanded row tracked by `selected`. Every bind creates an IntervalViewModel that holds the
 * edited copy in an ObservableField and drives the row's seek bar and temperature text. Edits stay
 * local until save, which marks the copy saved, sends it to `navigator` and re-sorts the list.
 * Discard reverts a saved interval, and discard or delete removes an unsaved one. Date picking and
 * deletion of saved intervals are also handed to `navigator` as actions.
 */
package com.pelvovik.termagroup.ui.main.schedule.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.pelvovik.termagroup.BR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.base.Actions
import com.pelvovik.termagroup.app.base.BaseViewHolder
import com.pelvovik.termagroup.app.base.DatePickerDialog
import com.pelvovik.termagroup.app.base.Delete
import com.pelvovik.termagroup.app.base.Save
import com.pelvovik.termagroup.controllers.model.Interval
import com.pelvovik.termagroup.databinding.ItemIntervalBinding
import com.pelvovik.termagroup.utils.formatPercent
import com.pelvovik.termagroup.utils.formatTemp
import com.pelvovik.termagroup.utils.heaterTemperatureAsPercent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IntervalAdapter(
    val navigator: (Actions) -> Unit,
    private val temperatureFormatPolicy: TemperatureFormatPolicy,
) : RecyclerView.Adapter<IntervalAdapter.Holder>() {
    /**
     * Selects the temperature offset used by getDiv: 15 in room mode, 30 otherwise.
     */
    private var isInRoomMode: Boolean = false
    val intervals = ArrayList<Interval>()
    /**
     * Adapter position of the expanded row, or -1 when no row is expanded.
     */
    var selected = -1

    /**
     * Called with no list, this empties the adapter; otherwise rows appear in start-time order.
     */
    fun addList(list: ArrayList<Interval> = ArrayList(), roomMode: Boolean) {
        isInRoomMode = roomMode
        intervals.clear()
        intervals.addAll(list.sorted())
        notifyDataSetChanged()
    }

    fun replace(pos: Int, interval: Interval) {
        intervals.removeAt(pos)
        intervals.add(pos, interval)
        notifyItemChanged(pos)
    }

    /**
     * The new interval is appended unsorted and expanded immediately; it takes its place in the
     * start-time order only after save.
     */
    fun new(interval: Interval) {
        intervals.add(interval)
        notifyItemInserted(intervals.lastIndex)
        select(intervals.lastIndex)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemIntervalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding, temperatureFormatPolicy)
    }

    override fun getItemCount() = intervals.size

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.onBind(position)

    /**
     * Toggles expansion: selecting the expanded row collapses it, and any other row expands while
     * the old one is rebound collapsed. For example, with selected 2, select(5) rebinds rows 5 and
     * 2 and sets selected to 5; calling select(5) again sets it to -1. Rebinding happens on a
     * later layout pass, so the rows read the updated value.
     */
    fun select(pos: Int) {
        when (pos) {
            selected -> {
                notifyItemChanged(selected)
                selected = -1
            }
            else -> {
                notifyItemChanged(pos)
                notifyItemChanged(selected)
                selected = pos
            }
        }
    }

    /**
     * The list is replaced and fully refreshed only when the order actually changed.
     */
    private fun sort() {
        val list = intervals.sorted()
        if (list != intervals) {
            intervals.clear()
            intervals.addAll(list)
            notifyDataSetChanged()
        }
    }

    // Orders intervals by their start time.
    private fun Iterable<Interval>.sorted(): List<Interval> = sortedBy { it.startTime }

    inner class Holder(
        val binding: ItemIntervalBinding,
        private val temperatureFormatPolicy: TemperatureFormatPolicy,
    ) : BaseViewHolder<ItemIntervalBinding, IntervalViewModel>(binding) {
        /**
         * The position is passed as a lambda so each action reads the holder's current position at
         * call time, not the position at bind time.
         */
        override fun getViewModel(position: Int) = IntervalViewModel(
            intervals[position],
            binding.root.findViewById(R.id.seekBarInterval),
            temperatureFormatPolicy,
        ) { adapterPosition }

        // Data binding variable id of the view model in item_interval
        override fun getBindingVariable() = BR.vm
    }

    inner class IntervalViewModel(
        private val interval: Interval,
        private val seekBar: SeekBar,
        private val temperatureFormatPolicy: TemperatureFormatPolicy,
        private val getPos: () -> Int,
    ) {
        val inter = ObservableField(interval)
        /**
         * Evaluated once per bind, which is why select must notify both the old and the new row.
         */
        val isExpanded = selected == getPos()
        val temp = ObservableField<String>()
        /**
         * The text shows both degrees and power until the policy's format has been fetched.
         */
        private var temperatureFormatCached = TemperatureFormat.BOTH

        init {
            // Progress is stored offset by getDiv, and max is getDiv, so the slider covers
            // div..2·div. Outside room mode a temperature of 45 gives progress 15 out of 30; in
            // room mode the range is 15–30.
            seekBar.progress = interval.temperature - getDiv()
            seekBar.max = getDiv()
            updateTemperature(interval.temperature)
        }

        /**
         * The text is set at once with the cached format, then set again after the policy returns
         * its format on a coroutine.
         */
        private fun updateTemperature(temperature: Int) {
            val degrees = temperature.formatTemp()
            val power = heaterTemperatureAsPercent(temperature).formatPercent()
            temp.set(formatFullTemperature(degrees, power))

            GlobalScope.launch {
                temperatureFormatCached = temperatureFormatPolicy.getFormat()
                temp.set(formatFullTemperature(degrees, power))
            }
        }

        fun formatFullTemperature(
            degrees: String,
            power: String,
        ): String = temperatureFormatCached.format(degrees, power)

        private fun getDiv() = if (isInRoomMode) 15 else 30

        fun onItemClicked() = select(getPos())

        fun setStart() {
            val pos = getPos()
            inter.get()?.let { navigator(DatePickerDialog(pos, it, true)) }
        }

        fun setEnd() {
            val pos = getPos()
            inter.get()?.let { navigator(DatePickerDialog(pos, it, false)) }
        }

        /**
         * This converts progress back to a temperature (progress 10 outside room mode gives 40).
         * Only the observable copy changes; `interval` keeps the original for discard.
         */
        fun seekTo(progress: Int) {
            val temp = progress + getDiv()
            updateTemperature(temp)
            inter.set(interval.copy(temperature = temp))
            interval.temperature > getDiv()
        }

        /**
         * A saved interval gets its original temperature, text and slider back. An unsaved one is
         * removed, and the selection is cleared.
         */
        fun discard() {
            if (interval.isSaved) {
                inter.set(interval)
                updateTemperature(interval.temperature)
                seekBar.progress = interval.temperature - getDiv()
            } else {
                selected = -1
                val pos = getPos()
                intervals.removeAt(pos)
                notifyItemRemoved(pos)
            }
        }

        /**
         * Only saved intervals have a stored id to delete; unsaved ones are just dropped from the
         * list.
         */
        fun delete() {
            if (interval.isSaved) {
                navigator(Delete(interval.id))
            }
            selected = -1
            val pos = getPos()
            intervals.removeAt(pos)
            notifyItemRemoved(pos)
        }

        /**
         * The edited copy replaces the row in place. select(pos) collapses it when it is the
         * expanded row, and sort then moves it if its start time changed.
         */
        fun save() {
            inter.get()?.let {
                val pos = getPos()
                it.isSaved = true
                navigator(Save(it))
                intervals.removeAt(pos)
                intervals.add(pos, it)
                select(pos)
                notifyItemChanged(pos)
                sort()
            }
        }
    }
}

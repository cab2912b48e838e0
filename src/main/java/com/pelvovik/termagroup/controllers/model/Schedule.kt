/*
 * Converts a heating schedule between its stored days and the 340-byte week image sent over
 * Bluetooth, and defines the Room entity for named schedules. Days are encoded one byte per half
 * hour, with the top bit for heater mode and the low seven bits for temperature.
 * scheduleToByteArray cross-checks that encoding against an older one, then splits it into 34
 * CRC-terminated frames. getAllSchedulesAsByteArrayAndCompare rebuilds the same image for every
 * stored schedule and matches it against frames read back. byteArrayToSchedule decodes received
 * data into the days of a new or existing schedule, and all three go through App.scheduleDao.
 */
package com.pelvovik.termagroup.controllers.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.app.base.IDiffUtilable
import com.pelvovik.termagroup.bluetooth.decodeSchedule
import com.pelvovik.termagroup.bluetooth.formatForSchedule
import com.pelvovik.termagroup.bluetooth.formatForScheduleWithoutMetadata
import com.pelvovik.termagroup.controllers.db.byteArrayToCRC
import com.pelvovik.termagroup.controllers.db.shl
import com.pelvovik.termagroup.utils.getString

import kotlin.experimental.and
import kotlin.experimental.or

import timber.log.Timber

/**
 * Row of the schedules table; its id is set by getNextScheduleId, not by Room, and earlyStartTime
 * takes part in matching received schedules.
 */
@Entity(tableName = "schedules")
data class Schedule @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,
    var name: String = R.string.schedule_menu_label.getString(),
    var isEdited: Boolean = false,
    var earlyStartTime: Int = 0
) : IDiffUtilable<Schedule> {

    /**
     * Identity for list diffing is the id alone.
     */
    override fun areItemsTheSame(oldItem: Schedule) = id == oldItem.id

    override fun areContentsTheSame(oldItem: Schedule) = false

    companion object {
        private const val HOURS_IN_DAY = 24
        private const val DAYS_IN_WEEK = 7
        private const val HALF_IN_HOUR = 2
        private const val HALF_IN_DAY = HALF_IN_HOUR * HOURS_IN_DAY
        private const val HALF = 30
        /**
         * 48 × 7 = 336 day bytes plus four zero pad bytes gives 340, exactly 34 frames of 10
         * payload bytes.
         */
        private const val HALF_IN_WEEK = HALF_IN_DAY * DAYS_IN_WEEK + 4

        // One byte per half hour: the highest bit marks heater mode, the rest holds the temperature
        private fun weekSchedule2(daysOfSchedule: List<Day>): ByteArray {
            // Throws IllegalStateException unless exactly seven days are given, so the result is
            // always 336 bytes.
            check(daysOfSchedule.size == DAYS_IN_WEEK) { "Wrong number of days: $daysOfSchedule" }

            val weekSchedule: MutableList<Byte> = mutableListOf()
            daysOfSchedule.take(DAYS_IN_WEEK).forEach { day ->
                val dayInBytes: MutableList<Byte> = if (day.isTurnOff) {
                    MutableList(HALF_IN_DAY) { 0 }
                } else {
                    // Every half starts as 0x80 in heater mode or 0x00 in room mode, so halves
                    // outside all intervals keep the mode bit with temperature zero.
                    MutableList(HALF_IN_DAY) { ((if (!day.isRoomMode) 1 else 0).toByte() shl 7).toByte() }.apply {
                        day.intervals.forEach { interval ->
                            val from = interval.startTime / HALF
                            // Times are minutes in the day truncated to half hours: an interval
                            // from 60 to 150 fills halves 2, 3 and 4, and the end half is
                            // excluded.
                            val to = interval.endTime / HALF
                            for (i in from until to) {
                                addTemperature(i, interval)
                            }
                        }
                    }
                }
                weekSchedule.addAll(dayInBytes)
            }
            check(weekSchedule.size == HALF_IN_DAY * DAYS_IN_WEEK) { "Wrong size of array (${weekSchedule.size})!" }
            return weekSchedule.toByteArray()
        }

        private fun MutableList<Byte>.addTemperature(half: Int, interval: Interval) {
            // OR keeps the mode bit already in place, and overlapping intervals combine their
            // temperature bits instead of replacing them.
            this[half] = interval.temperature.toByte() or this[half]
        }

        // Legacy encoding, kept to cross-check the result of weekSchedule2
        private fun weekSchedule(daysOfSchedule: List<Day>): ByteArray {
            // Sized to HALF_IN_WEEK, so it already holds the four trailing zero bytes.
            val weekSchedule: ByteArray = ByteArray(HALF_IN_WEEK) { 0 }

            daysOfSchedule.forEach { day ->
                day.intervals.forEach { interval ->
                    if (day.isTurnOff) return@forEach
                    // Half of the day plus a day offset: dayOfWeek 2 with start 60 gives 2 + 96 =
                    // 98.
                    val from = interval.startTime.minToDayOfWeek(day.dayOfWeek)
                    val to = interval.endTime.minToDayOfWeek(day.dayOfWeek)
                    // Here the mode bit is set only on halves inside intervals, unlike
                    // weekSchedule2, which is why the comparison below masks it off.
                    val mode = ((if (!day.isRoomMode) 1 else 0).toByte() shl 7).toByte()
                    val info = interval.temperature.toByte() or mode
                    for (i in from until to)
                        weekSchedule[i] = info
                }
            }

            return weekSchedule
        }

        private fun Int.dayOfWeekToMin(day: Int) = (this - (day * HALF_IN_DAY)) * HALF
        private fun Int.minToDayOfWeek(day: Int) = (this / HALF) + (day * HALF_IN_DAY)

        fun scheduleToByteArray(id: Int): Array<ByteArray> {
            val days = App.scheduleDao.getSimplyDaysForSchedule(id)
            val weekScheduleOld = weekSchedule(days)
            // Padded with four zero bytes to the 340 bytes the frames carry.
            val weekSchedule = weekSchedule2(days) + ByteArray(4) { 0 }
            Timber.d("Old:\n" + weekScheduleOld.formatForScheduleWithoutMetadata())
            Timber.d("New:\n" + weekSchedule2(days).formatForScheduleWithoutMetadata())

            check(weekScheduleOld.size == weekSchedule.size) {
                "Data calculated with legacy method has different size (${weekScheduleOld.size}) " +
                        "than calculated with the new one (${weekSchedule.size})!"
            }
            var pos = 0
            weekScheduleOld.forEach {
                // Only the low seven temperature bits are compared, and any mismatch throws.
                val old = it and 0x7F
                val new = weekSchedule[pos++] and 0x7F
                check(old == new) {
                    "Temperature calculated with legacy method has different value (${old}) " +
                            "than calculated with the new one (${new})!"
                }
            }
            // Each frame: header 0x55, frame number, 0x22, ten schedule bytes, two CRC bytes
            val singleScheduleSize = 15
            // Frame k (0-based) carries image bytes 10k to 10k+9, so the last frame holds bytes
            // 330..339, padding included.
            val week = Array(34) {
                ByteArray(singleScheduleSize).apply {
                    for (i in 0 until singleScheduleSize) {
                        this[i] = when (i) {
                            0 -> 0x55.toByte()
                            // Frame numbers run from 1 to 34.
                            1 -> it.inc().toByte()
                            2 -> 0x22.toByte()
                            in 3..12 -> weekSchedule[it * 10 + i - 3]
                            else -> 0
                        }
                    }
                }
            }
            return week.map {
                val mainInfo = it.sliceArray(0..12)
                // The CRC covers the header, frame number, 0x22 and the payload, bytes 0..12.
                val checkSum = mainInfo.byteArrayToCRC()
                Timber.w(checkSum.toString())
                // High byte goes to index 13 and low byte to index 14; the frames are filled in
                // place and then returned.
                it[13] = checkSum.shr(8).and(0xFF).toByte()
                it[14] = checkSum.and(0xFF).toByte()
                it
            }.toTypedArray().also {
                Timber.d(it.joinToString("\n") { it.formatForSchedule() })
            }
        }

        fun getAllSchedulesAsByteArrayAndCompare(
            received: Iterable<ByteArray>,
            earlyStartTime: Int
        ): Triple<Boolean, List<Pair<Int, Boolean>>, ByteArray> {
            val schedules = App.scheduleDao.getSchedulesSimply()
            // Stored schedules are rebuilt as scheduleToByteArray writes them, padding included.
            val schedulesInBytes = schedules.map { it.id to weekSchedule2(App.scheduleDao.getSimplyDaysForSchedule(it.id)) + ByteArray(4) { 0 } }
            val receivedBytes = mutableListOf<Byte>()
            // Concatenates payload bytes 3..12 of each frame in iteration order; only 34 frames
            // give the 340 bytes a rebuilt image can equal.
            received.map { receivedBytes.addAll(it.slice(3..12)) }
            val schedule = receivedBytes.toByteArray()
            var updated = false
            val set = schedulesInBytes.mapIndexed { index, pair ->
                val matched = (pair.second contentEquals schedule) && (schedules[index].earlyStartTime == earlyStartTime)
                if (matched) updated = true
                Timber.w("${pair.second.contentToString()}")
                pair.first to matched
            }
            // First is true if any stored schedule matched, second pairs every schedule id with
            // its result, third is the received payload.
            return Triple(updated, set, schedule)
        }

        fun byteArrayToSchedule(
            data: ByteArray,
            override: Boolean = false,
            id: Int = -1,
            name: String = R.string.schedule_menu_label.getString()
        ): Int {
            // Rejected only when all three hold: override requested, id left at -1 and a blank
            // name.
            if (override && id == -1 && name.isBlank()) error("Provide valid id if you want to override")
            var daysForSchedule: List<Day> = App.scheduleDao.getSimplyDaysForSchedule(id)
            var scheduleId = id
            // Without override, or when the id has no stored days, a schedule with the next id and
            // fresh days is created; otherwise the existing days are rewritten.
            if (!override) {
                scheduleId = getNextScheduleId()
                App.scheduleDao.insertSchedule(Schedule(id = scheduleId, name = name))
                daysForSchedule = Day.createDays(scheduleId)
            } else if (daysForSchedule.isEmpty()) {
                scheduleId = getNextScheduleId()
                App.scheduleDao.insertSchedule(Schedule(id = scheduleId, name = name))
                daysForSchedule = Day.createDays(scheduleId)
            }

            val decodedDays = decodeSchedule(data)
            // Reads the first seven entries of both lists by position, so each must hold at least
            // seven days.
            val updatedDays = (0 until DAYS_IN_WEEK).map { index ->
                val day = daysForSchedule[index]
                val dayDecoded = decodedDays[index]
                val isRoomMode = dayDecoded.target.isRoom
                // Each interval gets its own id, as editing and deleting find them by id.
                val intervals = dayDecoded.intervals.entries.mapIndexed { intervalId, it ->
                    Interval(intervalId, it.key.from.value, it.key.to.value, it.value.value, false, true)
                }
                // Only mode and intervals change; copy keeps the other fields of the stored day.
                day.copy(isRoomMode = isRoomMode, intervals = intervals)
            }
            App.scheduleDao.insertDays(updatedDays)
            // Returns the id of the schedule just written, read from its first day.
            return updatedDays[0].scheduleId
        }

        private fun getNextScheduleId() =
            App.scheduleDao.getSchedulesSimply().let {
                // Adds one to the id of the last schedule the DAO returns, so it relies on that
                // list's order; gives 0 when none exist.
                if (it.isEmpty()) 0 else it.last().id.inc()
            }
    }
}

/*
 * Stores one weekday of a schedule as a Room row in the days table, tied to its parent Schedule so
 * that deleting or re-keying the schedule cascades to its days. The companion builds a week of
 * blank days, and the two comparison methods supply identity and content checks for list diffing.
 */
package com.pelvovik.termagroup.controllers.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.pelvovik.termagroup.app.base.IDiffUtilable

@Entity(tableName = "days", foreignKeys = [ForeignKey(
    entity = Schedule::class,
    parentColumns = arrayOf("id"),
    childColumns = arrayOf("scheduleId"),
    onDelete = ForeignKey.CASCADE,
    onUpdate = ForeignKey.CASCADE
)])
data class Day @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var scheduleId: Int = 0,
    var dayOfWeek: Int = 0,
    var isTurnOff: Boolean = false,
    var allDay: Boolean = false,
    var isRoomMode: Boolean = false,
    var intervals: List<Interval> = listOf(),
    var isCopied: Boolean = false
) : IDiffUtilable<Day> {

    companion object {
        /**
         * Builds seven days, dayOfWeek 0 to 6, all with id 0, so Room assigns their ids on insert.
         */
        fun createDays(id: Int): ArrayList<Day> = arrayListOf(
            Day(scheduleId = id, dayOfWeek = 0),
            Day(scheduleId = id, dayOfWeek = 1),
            Day(scheduleId = id, dayOfWeek = 2),
            Day(scheduleId = id, dayOfWeek = 3),
            Day(scheduleId = id, dayOfWeek = 4),
            Day(scheduleId = id, dayOfWeek = 5),
            Day(scheduleId = id, dayOfWeek = 6)
        )
    }

    // Identity needs scheduleId as well, since unsaved days all share id 0.
    override fun areItemsTheSame(oldItem: Day): Boolean = id == oldItem.id
            && scheduleId == oldItem.scheduleId

    // Data-class equality includes intervals and isCopied, so a change to either counts as changed
    // content.
    override fun areContentsTheSame(oldItem: Day): Boolean = this == oldItem
}

/*
 * Describes a Room row of the intervals table that follows its parent Day row on delete or key
 * change, and lets lists match intervals by id and compare them by content.
 */
package com.pelvovik.termagroup.controllers.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import com.pelvovik.termagroup.app.base.IDiffUtilable

@Entity(
    tableName = "intervals",
    foreignKeys = [ForeignKey(
        entity = Day::class,
        parentColumns = ["id"],
        childColumns = ["dayId"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )]
)
data class Interval @JvmOverloads constructor(
    var id: Int = 0,
    var startTime: Int = 0,
    var endTime: Int = 0,
    var temperature: Int = 0,
    var isTurnOff: Boolean = false,
    var isSaved: Boolean = false,
    @Ignore var selected: Boolean = false
) : IDiffUtilable<Interval> {

    /**
     * Identity rests on id alone, so an edited interval still matches its earlier item.
     */
    override fun areItemsTheSame(oldItem: Interval): Boolean = id == oldItem.id

    /**
     * Data-class equality includes selected, so toggling selection counts as a content change.
     */
    override fun areContentsTheSame(oldItem: Interval): Boolean = this == oldItem

    companion object {
        const val MIN_IN_HOUR = 60
        const val DEFAULT_HOUR = 6
        const val DEF_TEMP_ROOM = 21
        const val DEF_TEMP_HEATER = 45
    }
}

/*
 * Room data access for schedules and their days. Plain queries and inserts are combined in
 * @Transaction default methods that create, copy and delete schedules. Creating and copying both
 * take the new schedule id from the last row returned by getSchedulesSimply, then write the
 * schedule row before its days. Delete adds a fresh schedule when it would otherwise leave the
 * table empty.
 */
package com.pelvovik.termagroup.controllers.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.mobile.support.core.ext.getString
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.controllers.model.Day
import com.pelvovik.termagroup.controllers.model.Schedule

@Dao
interface ScheduleDao {

    @Query("SELECT * FROM schedules WHERE id = :scheduleId")
    fun getScheduleById(scheduleId: Int): Schedule

    @Query("SELECT * FROM days WHERE scheduleId = :id ")
    fun getSimplyDaysForSchedule(id: Int): List<Day>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDays(list: List<Day>)

    @Transaction
    fun copySchedule(name: String, old: Int) {

        val baseSchedule = getScheduleById(old)
        val regularDays = getSimplyDaysForSchedule(old)

        val simplyList = getSchedulesSimply()
        var newSchedId = 0

        if (simplyList.isNotEmpty()) {
            newSchedId = simplyList.last().id + 1
        }
        // The new id and name are passed as the first two constructor arguments of copy, and all
        // other fields come from the source schedule.
        val copiedSchedule = baseSchedule.copy(newSchedId, name)
        // Days keep their settings; only id, owning schedule and the last flag change
        val copiedDays = regularDays.map { day ->
            day.copy(id = 0, scheduleId = newSchedId, isCopied = true)
        }
        insertSchedule(copiedSchedule)
        insertDays(copiedDays)
    }

    @Transaction
    fun insertNewSchedule(name: String) {
        val simplyList = getSchedulesSimply()
        var newSchedId = 0

        if (simplyList.isNotEmpty()) {
            newSchedId = simplyList.last().id + 1
        }

        insertSchedule(Schedule(newSchedId, name))
        insertDays(Day.createDays(newSchedId))
    }

    @Transaction
    fun delete(schedule: Schedule) {
        removeSchedule(schedule)
        // This runs in the same transaction as the removal, so deleting the last schedule leaves
        // one schedule named from the string resource.
        if (getSchedulesSimply().isEmpty()) insertNewSchedule(getString(R.string.schedule_menu_label))
    }

    @Query("SELECT * FROM schedules")
    fun getSchedules(): LiveData<List<Schedule>>


    @Query("SELECT * FROM schedules")
    fun getSchedulesSimply(): List<Schedule>


    /**
     * REPLACE overwrites any row that already has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSchedule(schedule: Schedule)

    @Update
    fun updateSchedule(vararg schedule: Schedule): Int

    @Delete
    fun removeSchedule(vararg schedule: Schedule): Int

    @Query("SELECT * FROM days WHERE id= :id")
    fun getDay(id: Int): LiveData<Day>

    @Query("SELECT * FROM days WHERE id= :id")
    fun getDaySimple(id: Int): Day

    @Query("SELECT scheduleId FROM days WHERE id= :dayId")
    fun getScheduleIdForDay(dayId: Int): Int

    @Query("SELECT * FROM days WHERE scheduleId = :id")
    fun getDaysForSchedule(id: Int): LiveData<List<Day>>

    @Update
    suspend fun updateDaysVarargs(vararg day: Day): Int?

    @Update
    suspend fun updateDays(list: List<Day>): Int?

    @Query("UPDATE schedules SET earlyStartTime = :time WHERE id = :scheduleId")
    fun updateEarlyStart(time: Int, scheduleId: Int)

}

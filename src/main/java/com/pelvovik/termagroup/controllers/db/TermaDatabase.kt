/*
 * Room database holding the device, schedule, day and stats tables at schema version 3, with
 * Converters applied to all of them. Room generates the bodies of the three abstract accessors,
 * each returning one DAO.
 */
package com.pelvovik.termagroup.controllers.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pelvovik.termagroup.controllers.model.Day
import com.pelvovik.termagroup.controllers.model.Schedule
import com.pelvovik.termagroup.controllers.model.Stats
import com.pelvovik.termagroup.controllers.model.TermaDevice

@Database(
    entities = [TermaDevice::class, Schedule::class, Day::class,Stats::class ],
    exportSchema = true,
    version = 3
)
@TypeConverters(Converters::class)
abstract class TermaDatabase : RoomDatabase() {
    abstract fun initTermaDatabase(): TermaDao

    abstract fun initScheduleDatabase(): ScheduleDao

    abstract fun initStatDatabase(): StatsDao

}

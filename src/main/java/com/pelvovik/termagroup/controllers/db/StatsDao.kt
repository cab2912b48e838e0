/*
 * Room queries for per-device stats rows, offered both as observable LiveData and as blocking
 * lists, each sorted by ascending timestamp.
 */
package com.pelvovik.termagroup.controllers.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvovik.termagroup.controllers.model.Stats

@Dao
interface StatsDao {



    @Query("SELECT  * FROM terma_stats WHERE deviceId = :id ORDER BY timestamp ASC")
    fun getStats(id: Int): LiveData<List<Stats>>

    @Query("SELECT  * FROM terma_stats WHERE deviceId = :id ORDER BY timestamp ASC")
    fun getStatsSimply(id: Int): List<Stats>

    /**
     * Ascending order with LIMIT 1 returns workingTime from the device's row with the earliest
     * timestamp.
     */
    @Query("SELECT  workingTime FROM terma_stats WHERE deviceId = :id ORDER BY timestamp ASC LIMIT 1")
    fun getLastValue(id: Int): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStat(terma: Stats)

    /**
     * Clears the stats rows of every device, not just one.
     */
    @Query("DELETE FROM terma_stats")
    fun nukeTable()

}

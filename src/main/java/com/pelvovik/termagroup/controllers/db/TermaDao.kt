/*
 * Room access to stored devices, offering the same table in several styles: LiveData for
 * observation, RxJava Single and Observable streams, suspend functions for counts and updates, and
 * plain blocking calls. Lookups go by id, address or assigned schedule id.
 */
package com.pelvovik.termagroup.controllers.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelvovik.termagroup.controllers.model.TermaDevice
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface TermaDao {

    @Query("SELECT * FROM terma_device")
    fun getAllDevices() : LiveData<List<TermaDevice>>

    @Query("SELECT COUNT(*) FROM terma_device WHERE deviceClass = :clazz")
    suspend fun countSpecifiedClassDevices(clazz: String): Int?

    @Query("SELECT * FROM terma_device")
    fun getTermas(): List<TermaDevice>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM terma_device WHERE id = :id")
    fun getTermaById(id: Int): TermaDevice?

    @Query("SELECT * FROM terma_device WHERE address = :address")
    fun getTermaByAddress(address: String): TermaDevice?

    @Query("SELECT * FROM terma_device")
    fun getTermasSingle(): Single<List<TermaDevice>>

    /**
     * Room re-emits the whole list each time the table changes, while getTermasSingle emits once.
     */
    @Query("SELECT * FROM terma_device")
    fun observeTermas(): Observable<List<TermaDevice>>

    @Query("SELECT * FROM terma_device WHERE address = :address")
    fun observeTermaByAddress(address: String): Observable<TermaDevice>

    @Query("SELECT * FROM terma_device WHERE address = :address")
    fun getTermasByAddress(address: String): LiveData<List<TermaDevice>>

    @Query("SELECT * FROM terma_device WHERE assignedScheduleId = :scheduleId")
    fun getTermaByScheduleAsList(scheduleId: Int): List<TermaDevice>

    @Query("SELECT * FROM terma_device WHERE assignedScheduleId = :scheduleId")
    fun getTermaBySchedule(scheduleId: Int): LiveData<List<TermaDevice>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTermaDevice(terma: TermaDevice)

    /**
     * Returns the number of rows updated, matched by primary key.
     */
    @Update
    suspend fun updateTerma(terma: TermaDevice): Int?

    @Update
    suspend fun updateTermas(terma: List<TermaDevice>): Int?

    @Query("SELECT operating_mode FROM terma_device WHERE address = :address")
    fun getMode(address: String): Int

    @Delete
    fun removeTerma(vararg device: TermaDevice): Int


    companion object{

        /**
         * Holds the same SQL text as the assignedScheduleId queries above.
         */
        const val GET_TERMA_BY_SCHEDULE_ID = "SELECT * FROM terma_device WHERE assignedScheduleId = :scheduleId"
    }
}

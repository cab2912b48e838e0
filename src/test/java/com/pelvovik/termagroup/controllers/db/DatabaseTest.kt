/*
 * Checks the Room database that App builds: device rows and their observed list, the default
 * schedule and its copies, the order of stats rows, and the migration from version 2. Each test
 * runs the real App through AppTest. The schedule test polls, because the default schedule may
 * appear only after the database opens. The migration test writes an old file before any DAO call.
 */
package com.pelvovik.termagroup.controllers.db

import android.database.sqlite.SQLiteDatabase
import com.pelvovik.termagroup.AppTest
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.app.App
import com.pelvovik.termagroup.bluetooth.FilpiloteMode
import com.pelvovik.termagroup.controllers.model.Stats
import com.pelvovik.termagroup.controllers.model.TermaDevice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Shared with UpdateDbTest in the same package; its hashCode serves as the device id.
 */
internal const val ADDRESS = "CC:22:37:00:00:01"

/**
 * The database as App builds it; it is opened, and so created or migrated, on first use.
 */
class DatabaseTest : AppTest() {

    @Test
    fun devicesAreInsertedUpdatedAndObserved() {
        val dao = App.termaDao
        val device = TermaDevice(ADDRESS.hashCode(), "Heater", ADDRESS)
        dao.insertTermaDevice(device)
        // Waiting for the first emission, which holds the inserted row, makes the next emission
        // the update.
        val observer = dao.observeTermas().test().awaitCount(1)

        // updateTerma returns the number of rows it changed, which is 1 for the matching id.
        assertEquals(1, runBlocking { dao.updateTerma(device.copy(name = "Bathroom")) })

        observer.awaitCount(2)
        assertEquals("Bathroom", observer.values().last().single().name)
        assertEquals("Bathroom", dao.getTermaById(ADDRESS.hashCode())?.name)
    }

    @Test
    fun aNewDatabaseHasTheDefaultScheduleWhichIsCopiedRenamedAndNeverAllDeleted() {
        val dao = App.scheduleDao
        waitFor { dao.getSchedulesSimply().isNotEmpty() }
        val default = RuntimeEnvironment.getApplication().getString(R.string.schedule_menu_label)
        assertEquals(default, dao.getScheduleById(0).name)
        // The default schedule has one day for each dayOfWeek from 0 to 6.
        assertEquals((0..6).toList(), dao.getSimplyDaysForSchedule(0).map { it.dayOfWeek }.sorted())

        // With only schedule 0 present, the copy takes id 1, and its seven days are marked
        // isCopied.
        dao.copySchedule("Copy", 0)
        val copy = dao.getScheduleById(1)
        assertTrue(dao.getSimplyDaysForSchedule(1).let { days -> days.size == 7 && days.all { it.isCopied } })
        dao.updateSchedule(copy.copy(name = "Renamed"))
        assertEquals("Renamed", dao.getScheduleById(1).name)

        dao.delete(dao.getScheduleById(0))
        dao.delete(dao.getScheduleById(1))
        // The replacement takes id 0 again; the removed schedules' days went with them.
        assertEquals(default, dao.getSchedulesSimply().single().name)
        assertEquals(7, dao.getSimplyDaysForSchedule(0).size)
    }

    @Test
    fun statsAreReadBackOldestFirstAndTheLastValueIsTheOldestRow() {
        App.termaDao.insertTermaDevice(TermaDevice(ADDRESS.hashCode(), "Heater", ADDRESS))
        val dao = App.statDao
        dao.insertStat(Stats(deviceId = ADDRESS.hashCode(), timestamp = 1000, workingTime = 100))
        dao.insertStat(Stats(deviceId = ADDRESS.hashCode(), timestamp = 2000, workingTime = 200))

        // Rows come back in timestamp order, so the 1000 row comes before the 2000 row.
        assertEquals(listOf(100L, 200L), dao.getStatsSimply(ADDRESS.hashCode()).map { it.workingTime })
        // getLastValue orders by timestamp ASC, so it gives the oldest row's value.
        assertEquals(100L, dao.getLastValue(ADDRESS.hashCode()))
    }

    @Test
    fun migrationFromVersion2KeepsDeviceRows() {
        // A version 2 database left by an earlier install: terma_device without filpiloteMode.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("database")
        // The databases directory may not exist yet, so it is created before SQLite writes the
        // file.
        file.parentFile!!.mkdirs()
        // Builds a bare file with the version 2 schema under the name App opens. The first DAO
        // call then migrates it instead of creating a new one.
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `terma_device` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `room_temperature` INTEGER NOT NULL, `heater_temperature` INTEGER NOT NULL, `user_room_temperature` INTEGER NOT NULL, `user_heater_temperature` INTEGER NOT NULL, `operating_mode` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `timer` INTEGER NOT NULL, `timerModeOn` INTEGER NOT NULL, `timerEnd` INTEGER NOT NULL, `assignedScheduleId` INTEGER NOT NULL, `power` INTEGER NOT NULL, `paired` INTEGER NOT NULL, `statsBaseLine` INTEGER NOT NULL, `deviceClass` TEXT, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `schedules` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isEdited` INTEGER NOT NULL, `earlyStartTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `days` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduleId` INTEGER NOT NULL, `dayOfWeek` INTEGER NOT NULL, `isTurnOff` INTEGER NOT NULL, `allDay` INTEGER NOT NULL, `isRoomMode` INTEGER NOT NULL, `intervals` TEXT NOT NULL, `isCopied` INTEGER NOT NULL, FOREIGN KEY(`scheduleId`) REFERENCES `schedules`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            execSQL("CREATE TABLE `terma_stats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `workingTime` INTEGER NOT NULL, FOREIGN KEY(`deviceId`) REFERENCES `terma_device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // Values follow column order: operating_mode 5, assignedScheduleId -1, power 1000,
            // paired 1, and deviceClass FIRST.
            execSQL("INSERT INTO terma_device VALUES (7, 'Heater', '$ADDRESS', 21, 45, 22, 50, 5, 0, 0, 0, 0, -1, 1000, 1, 0, 'FIRST')")
            // Sets SQLite's user_version, which Room reads as schema version 2.
            version = 2
            // The file is closed before App opens it.
            close()
        }

        val device = App.termaDao.getTermaById(7)!!

        assertEquals("Heater", device.name)
        assertEquals(5, device.operating_mode)
        // The migrated row reads back with COMFORT as its filpiloteMode.
        assertEquals(FilpiloteMode.COMFORT, device.filpiloteMode)
    }
}

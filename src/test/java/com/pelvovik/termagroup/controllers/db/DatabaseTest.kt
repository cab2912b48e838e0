package com.pelvovik.termagroup.controllers.db

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.mobile.support.core.UtilsR
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.bluetooth.FilpiloteMode
import com.pelvovik.termagroup.controllers.model.Stats
import com.pelvovik.termagroup.controllers.model.TermaDevice
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Built as App.onCreate builds it, with its 2 to 3 migration; in memory when name is null.
internal fun buildDatabase(context: Context, name: String?): TermaDatabase =
    (if (name == null) Room.inMemoryDatabaseBuilder(context, TermaDatabase::class.java)
    else Room.databaseBuilder(context, TermaDatabase::class.java, name))
        .allowMainThreadQueries()
        .fallbackToDestructiveMigrationFrom(1)
        .addMigrations(object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE terma_device ADD COLUMN filpiloteMode TEXT NOT NULL DEFAULT 'COMFORT'")
            }
        })
        .build()

internal const val ADDRESS = "CC:22:37:00:00:01"

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {
    private lateinit var app: Application
    private lateinit var db: TermaDatabase

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        UtilsR.init(app)
        db = buildDatabase(app, null)
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun devicesAreInsertedUpdatedAndObserved() {
        val dao = db.initTermaDatabase()
        val device = TermaDevice(ADDRESS.hashCode(), "Heater", ADDRESS)
        dao.insertTermaDevice(device)
        val observer = dao.observeTermas().test().awaitCount(1)

        assertEquals(1, runBlocking { dao.updateTerma(device.copy(name = "Bathroom")) })

        observer.awaitCount(2)
        assertEquals("Bathroom", observer.values().last().single().name)
        assertEquals("Bathroom", dao.getTermaById(ADDRESS.hashCode())?.name)
    }

    @Test
    fun schedulesAreCreatedCopiedRenamedAndNeverAllDeleted() {
        val dao = db.initScheduleDatabase()
        dao.insertNewSchedule("Week")
        assertEquals((0..6).toList(), dao.getSimplyDaysForSchedule(0).map { it.dayOfWeek }.sorted())

        dao.copySchedule("Copy", 0)
        val copy = dao.getScheduleById(1)
        assertEquals("Copy", copy.name)
        assertTrue(dao.getSimplyDaysForSchedule(1).let { days -> days.size == 7 && days.all { it.isCopied } })
        dao.updateSchedule(copy.copy(name = "Renamed"))
        assertEquals("Renamed", dao.getScheduleById(1).name)

        dao.delete(dao.getScheduleById(0))
        dao.delete(dao.getScheduleById(1))
        // The replacement takes id 0 again; the removed schedules' days went with them.
        assertEquals(app.getString(R.string.schedule_menu_label), dao.getSchedulesSimply().single().name)
        assertEquals(7, dao.getSimplyDaysForSchedule(0).size)
    }

    @Test
    fun statsAreReadBackOldestFirstAndTheLastValueIsTheNewest() {
        db.initTermaDatabase().insertTermaDevice(TermaDevice(ADDRESS.hashCode(), "Heater", ADDRESS))
        val dao = db.initStatDatabase()
        dao.insertStat(Stats(deviceId = ADDRESS.hashCode(), timestamp = 1000, workingTime = 100))
        dao.insertStat(Stats(deviceId = ADDRESS.hashCode(), timestamp = 2000, workingTime = 200))

        assertEquals(listOf(100L, 200L), dao.getStatsSimply(ADDRESS.hashCode()).map { it.workingTime })
        assertEquals(200L, dao.getLastValue(ADDRESS.hashCode()))
    }

    @Test
    fun migrationFromVersion2KeepsDeviceRows() {
        buildDatabase(app, "database").apply { initTermaDatabase().getTermas() }.close()
        // Turn the file into version 2: terma_device without filpiloteMode, holding one device.
        SQLiteDatabase.openDatabase(app.getDatabasePath("database").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("DROP TABLE terma_device")
            execSQL("CREATE TABLE `terma_device` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `room_temperature` INTEGER NOT NULL, `heater_temperature` INTEGER NOT NULL, `user_room_temperature` INTEGER NOT NULL, `user_heater_temperature` INTEGER NOT NULL, `operating_mode` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `timer` INTEGER NOT NULL, `timerModeOn` INTEGER NOT NULL, `timerEnd` INTEGER NOT NULL, `assignedScheduleId` INTEGER NOT NULL, `power` INTEGER NOT NULL, `paired` INTEGER NOT NULL, `statsBaseLine` INTEGER NOT NULL, `deviceClass` TEXT, PRIMARY KEY(`id`))")
            execSQL("INSERT INTO terma_device VALUES (7, 'Heater', '$ADDRESS', 21, 45, 22, 50, 5, 0, 0, 0, 0, -1, 1000, 1, 0, 'FIRST')")
            version = 2
            close()
        }

        val migrated = buildDatabase(app, "database")
        val device = migrated.initTermaDatabase().getTermaById(7)!!
        migrated.close()

        assertEquals("Heater", device.name)
        assertEquals(5, device.operating_mode)
        assertEquals(FilpiloteMode.COMFORT, device.filpiloteMode)
    }
}

/*
 * Starts the application process by bringing up Koin with the Bluetooth module and mainModule,
 * then logging, RxJava error handling, the Room database and encrypted preferences, and finally a
 * background poll of the saved heaters. The companion holds the app instance and DAO getters that
 * read the database set in onCreate, so they only work once that assignment has run. While
 * BluetoothConnectionSwitch allows it, the poll fires at once and then every minute. On each
 * firing it reloads devices from the database, reads each one over Bluetooth in rating order and
 * writes the results back.
 */
package com.pelvovik.termagroup.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.facebook.stetho.Stetho
import com.mobile.support.core.UtilsR
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.exceptions.BleException
import com.prashantsolanki.secureprefmanager.SecurePrefManagerInit
import com.pelvovik.termagroup.R
import com.pelvovik.termagroup.bluetooth.BluetoothFacade
import com.pelvovik.termagroup.bluetooth.DeviceRating
import com.pelvovik.termagroup.bluetooth.bluetoothModule
import com.pelvovik.termagroup.bluetooth.request.ReadBasicParams
import com.pelvovik.termagroup.controllers.ble.RequestManager
import com.pelvovik.termagroup.controllers.db.ScheduleDao
import com.pelvovik.termagroup.controllers.db.StatsDao
import com.pelvovik.termagroup.controllers.db.TermaDao
import com.pelvovik.termagroup.controllers.db.TermaDatabase
import com.pelvovik.termagroup.controllers.db.updateFromResult
import com.pelvovik.termagroup.controllers.model.TermaDevice
import com.pelvovik.termagroup.controllers.model.deviceAddress
import com.pelvovik.termagroup.ui.add.AddVM
import com.pelvovik.termagroup.ui.main.BluetoothConnectionSwitch
import com.pelvovik.termagroup.ui.main.home.HomeVM
import com.pelvovik.termagroup.ui.main.home.timer.TimerViewModel
import com.pelvovik.termagroup.ui.main.mydevice.MyDeviceVM
import com.pelvovik.termagroup.ui.main.schedule.ScheduleVM
import com.pelvovik.termagroup.ui.main.schedule.detail.ScheduleDetailVM
import com.pelvovik.termagroup.ui.main.schedule.detail.TemperatureFormatPolicy
import com.pelvovik.termagroup.utils.getString
import io.reactivex.Observable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.BiFunction
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import io.sentry.android.AndroidSentryClientFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.koin.experimental.builder.single
import timber.log.Timber
import java.util.concurrent.TimeUnit

class App : Application() {

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()

        // Koin has to be running before setupPeriodicReadFromHeaters, which takes BluetoothFacade,
        // DeviceRating and BluetoothConnectionSwitch from the root scope.
        startKoin {
            androidContext(this@App)
            modules(listOf(bluetoothModule, mainModule))
        }

        UtilsR.init(this)
        setupSentry()
        setupRxBleLogging()
        setupTimber()
        Stetho.initializeWithDefaults(this)
        RxJavaPlugins.setErrorHandler { throwable ->
            // undeliverable BLE errors are swallowed, everything else is rethrown
            if (throwable is UndeliverableException && throwable.cause is BleException) {
                return@setErrorHandler
            }
            // Anything rethrown from this global handler escapes as an uncaught error.
            throw throwable
        }
        RequestManager.getInstance()

        // Main-thread queries are allowed. A version 1 database is dropped and rebuilt, while
        // version 2 is migrated to 3 by adding filpiloteMode. Existing rows get 'COMFORT' so the
        // NOT NULL column is filled.
        database =
                Room.databaseBuilder(this, TermaDatabase::class.java, "database")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigrationFrom(1)
                        .addMigrations(object : Migration(2, 3) {
                            override fun migrate(database: SupportSQLiteDatabase) {
                                database.execSQL("ALTER TABLE terma_device ADD COLUMN filpiloteMode TEXT NOT NULL DEFAULT 'COMFORT'")
                            }
                        })
                        .addCallback(object : RoomDatabase.Callback() {
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                // The default schedule is inserted in GlobalScope, so the insert
                                // is not tied to any screen or lifecycle.
                                GlobalScope.launch {
                                    scheduleDao.insertNewSchedule(
                                            getString(R.string.schedule_menu_label)
                                    )
                                }
                            }
                        })
                        .build()

        SecurePrefManagerInit.Initializer(applicationContext)
                .useEncryption(true)
                .initialize()

        // This call has to stay after the database assignment because the pipeline reads termaDao.
        setupPeriodicReadFromHeaters()
    }

    private fun setupTimber() {
        Timber.plant(SentryTree())
    }

    private fun setupSentry() {
        Sentry.init(
                "https://PUBLIC_KEY@sentry.io/PROJECT_ID",
                AndroidSentryClientFactory(this)
        )
    }

    private fun setupRxBleLogging() {
        // 2 = verbose
        RxBleClient.setLogLevel(2)
    }

    @SuppressLint("CheckResult")
    private fun setupPeriodicReadFromHeaters() {
        val facade = getKoin().rootScope.get<BluetoothFacade>()
        val rating = getKoin().rootScope.get<DeviceRating>()

        // Each trigger starts a new round, and the flatMap operators do not cancel earlier rounds,
        // so slow reads can overlap with the next one. subscribe() has no error callback, so any
        // error ends polling and reaches the global handler above, where it is rethrown.
        readDataTimedTrigger()
                .flatMapSingle {
                    termaDao.getTermasSingle().subscribeOn(Schedulers.io())
                }
                .flatMap { devices ->
                    Observable.fromIterable(devices.sortedByDescending {
                        rating.of(it.deviceAddress())
                    })
                }
                .flatMapMaybe { device ->
                    facade.enqueueRequest(ReadBasicParams(device.deviceAddress())).map {
                        device to it
                    }
                }
                .doOnNext { (device, result) ->
                    GlobalScope.launch {
                        termaDao.updateFromResult(result, device)
                    }
                }
                .subscribe()
    }

    private fun readDataTimedTrigger(): Observable<Unit> {
        val bcs = getKoin().rootScope.get<BluetoothConnectionSwitch>()
        // combineLatest emits only after both sources have emitted once, and then again on each
        // new value from either. For example, if the switch turns true at 30 s, a read fires at
        // once and the next at the 60 s tick. Values while the switch is false are dropped by the
        // filter.
        return Observable.combineLatest(
                bcs.shouldObserveDevice,
                Observable.interval(60, TimeUnit.SECONDS).map { Unit }.startWith(Unit),
                BiFunction<Boolean, Unit, Boolean> { shouldObserveDevices, _ ->
                    shouldObserveDevices
                }
        ).filter { it }
                .map { Unit }
    }

    companion object {
        lateinit var instance: App
        fun appCtx(): Context = instance.applicationContext

        private lateinit var database: TermaDatabase
        /**
         * These are getters, not stored values, so each read calls into the database. Reading one
         * before onCreate assigns database throws UninitializedPropertyAccessException.
         */
        val termaDao: TermaDao get() = database.initTermaDatabase()

        val scheduleDao: ScheduleDao get() = database.initScheduleDatabase()

        val statDao: StatsDao get() = database.initStatDatabase()
    }
}

val mainModule = module {
    factory { App.termaDao }

    factory { TemperatureFormatPolicy(get()) }

    viewModel { HomeVM(get(), get()) }
    // The TermaDevice is passed as a parameter when the view model is requested, not resolved from
    // the graph.
    viewModel { (termaDevice: TermaDevice) -> TimerViewModel(get(), get(), termaDevice) }
    viewModel { ScheduleVM(get()) }
    viewModel { ScheduleDetailVM(get()) }
    viewModel { MyDeviceVM(get(), get(), get()) }
    viewModel { AddVM(get(), get()) }

    // Every consumer of BluetoothConnectionSwitch and DeviceRating shares one instance, built
    // through the experimental constructor builder.
    single<BluetoothConnectionSwitch>()
    single<DeviceRating>()
}

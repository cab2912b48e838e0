/*
 * Room database over four tables: terma_device, schedules, days, and terma_stats. createOpenHelper
 * gives RoomOpenHelper a delegate that creates and drops the tables, turns on foreign keys on
 * every open, and checks the on-disk schema against the expected column and key layout. The
 * invalidation tracker watches the same four tables, which is how the DAOs' LiveData queries learn
 * of writes. Each DAO accessor builds its DAO once, lazily, under double-checked locking, and then
 * returns that same instance.
 */
package com.pelvovik.termagroup.controllers.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 3 of the four entity tables. Room's builder loads this class by name; the 2 to 3
 * migration and the onCreate callback come from the builder in App. RoomOpenHelper runs the
 * builder's callbacks itself, so the delegate below does not.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TermaDatabase_Impl extends TermaDatabase {
  // volatile lets the unlocked first check in the accessor see a DAO that another thread has fully
  // built.
  private volatile TermaDao _termaDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile StatsDao _statsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 3 and the identity string at the end of this call with what
    // is stored in the database file, and from that decides to create, migrate or refuse to open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // terma_device and schedules take their ids from the row data; days and terma_stats point
        // at them through foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `terma_device` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `room_temperature` INTEGER NOT NULL, `heater_temperature` INTEGER NOT NULL, `user_room_temperature` INTEGER NOT NULL, `user_heater_temperature` INTEGER NOT NULL, `operating_mode` INTEGER NOT NULL, `filpiloteMode` TEXT NOT NULL, `isSync` INTEGER NOT NULL, `timer` INTEGER NOT NULL, `timerModeOn` INTEGER NOT NULL, `timerEnd` INTEGER NOT NULL, `assignedScheduleId` INTEGER NOT NULL, `power` INTEGER NOT NULL, `paired` INTEGER NOT NULL, `statsBaseLine` INTEGER NOT NULL, `deviceClass` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `schedules` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isEdited` INTEGER NOT NULL, `earlyStartTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each days row belongs to a schedule; with foreign keys on, deleting or renumbering a
        // schedule carries over to its days.
        db.execSQL("CREATE TABLE IF NOT EXISTS `days` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduleId` INTEGER NOT NULL, `dayOfWeek` INTEGER NOT NULL, `isTurnOff` INTEGER NOT NULL, `allDay` INTEGER NOT NULL, `isRoomMode` INTEGER NOT NULL, `intervals` TEXT NOT NULL, `isCopied` INTEGER NOT NULL, FOREIGN KEY(`scheduleId`) REFERENCES `schedules`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // AUTOINCREMENT on id is what lets StatsDao's nullif(?, 0) insert receive a new id;
        // deleting a device deletes its stats rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `terma_stats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `workingTime` INTEGER NOT NULL, FOREIGN KEY(`deviceId`) REFERENCES `terma_device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `terma_device`");
        db.execSQL("DROP TABLE IF EXISTS `schedules`");
        db.execSQL("DROP TABLE IF EXISTS `days`");
        db.execSQL("DROP TABLE IF EXISTS `terma_stats`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // RoomDatabase keeps this handle for its own use before the tracker is set up on it.
        mDatabase = db;
        // Without this SQLite ignores the foreign keys, and deleting a schedule or device would
        // leave its days or stats behind.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection so that writes reach the DAOs' LiveData; this
        // runs on every open, not only on the first.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step, including the 2 to 3 migration added in App.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTermaDevice = new HashMap<String, TableInfo.Column>(18);
        // The arguments are name, SQL type, not-null, position in the primary key (1 for the only
        // key column, 0 for the rest), default value and origin.
        _columnsTermaDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("room_temperature", new TableInfo.Column("room_temperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("heater_temperature", new TableInfo.Column("heater_temperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("user_room_temperature", new TableInfo.Column("user_room_temperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("user_heater_temperature", new TableInfo.Column("user_heater_temperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("operating_mode", new TableInfo.Column("operating_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("filpiloteMode", new TableInfo.Column("filpiloteMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("timer", new TableInfo.Column("timer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("timerModeOn", new TableInfo.Column("timerModeOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("timerEnd", new TableInfo.Column("timerEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("assignedScheduleId", new TableInfo.Column("assignedScheduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("power", new TableInfo.Column("power", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("paired", new TableInfo.Column("paired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaDevice.put("statsBaseLine", new TableInfo.Column("statsBaseLine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // deviceClass is the only nullable column, matching TEXT without NOT NULL in the create
        // statement.
        _columnsTermaDevice.put("deviceClass", new TableInfo.Column("deviceClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTermaDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTermaDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTermaDevice = new TableInfo("terma_device", _columnsTermaDevice, _foreignKeysTermaDevice, _indicesTermaDevice);
        final TableInfo _existingTermaDevice = TableInfo.read(db, "terma_device");
        // Checks stop at the first mismatch, so the tables after it are not compared.
        if (! _infoTermaDevice.equals(_existingTermaDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "terma_device(com.pelvovik.termagroup.controllers.model.TermaDevice).\n"
                  + " Expected:\n" + _infoTermaDevice + "\n"
                  + " Found:\n" + _existingTermaDevice);
        }
        final HashMap<String, TableInfo.Column> _columnsSchedules = new HashMap<String, TableInfo.Column>(4);
        _columnsSchedules.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("isEdited", new TableInfo.Column("isEdited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchedules.put("earlyStartTime", new TableInfo.Column("earlyStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchedules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchedules = new TableInfo("schedules", _columnsSchedules, _foreignKeysSchedules, _indicesSchedules);
        final TableInfo _existingSchedules = TableInfo.read(db, "schedules");
        if (! _infoSchedules.equals(_existingSchedules)) {
          return new RoomOpenHelper.ValidationResult(false, "schedules(com.pelvovik.termagroup.controllers.model.Schedule).\n"
                  + " Expected:\n" + _infoSchedules + "\n"
                  + " Found:\n" + _existingSchedules);
        }
        final HashMap<String, TableInfo.Column> _columnsDays = new HashMap<String, TableInfo.Column>(8);
        _columnsDays.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("dayOfWeek", new TableInfo.Column("dayOfWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("isTurnOff", new TableInfo.Column("isTurnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("allDay", new TableInfo.Column("allDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("isRoomMode", new TableInfo.Column("isRoomMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("intervals", new TableInfo.Column("intervals", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDays.put("isCopied", new TableInfo.Column("isCopied", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDays = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are referenced table, on-delete action, on-update action, local columns
        // and referenced columns; they must match the CASCADE clauses in the create statement.
        _foreignKeysDays.add(new TableInfo.ForeignKey("schedules", "CASCADE", "CASCADE", Arrays.asList("scheduleId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDays = new TableInfo("days", _columnsDays, _foreignKeysDays, _indicesDays);
        final TableInfo _existingDays = TableInfo.read(db, "days");
        if (! _infoDays.equals(_existingDays)) {
          return new RoomOpenHelper.ValidationResult(false, "days(com.pelvovik.termagroup.controllers.model.Day).\n"
                  + " Expected:\n" + _infoDays + "\n"
                  + " Found:\n" + _existingDays);
        }
        final HashMap<String, TableInfo.Column> _columnsTermaStats = new HashMap<String, TableInfo.Column>(4);
        _columnsTermaStats.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaStats.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaStats.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermaStats.put("workingTime", new TableInfo.Column("workingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTermaStats = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTermaStats.add(new TableInfo.ForeignKey("terma_device", "CASCADE", "CASCADE", Arrays.asList("deviceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTermaStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTermaStats = new TableInfo("terma_stats", _columnsTermaStats, _foreignKeysTermaStats, _indicesTermaStats);
        final TableInfo _existingTermaStats = TableInfo.read(db, "terma_stats");
        if (! _infoTermaStats.equals(_existingTermaStats)) {
          return new RoomOpenHelper.ValidationResult(false, "terma_stats(com.pelvovik.termagroup.controllers.model.Stats).\n"
                  + " Expected:\n" + _infoTermaStats + "\n"
                  + " Found:\n" + _existingTermaStats);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f42a9b66a5d4bb86b67c093a79309211");
    // The file name comes from the builder configuration, and the RoomOpenHelper above becomes the
    // callback the helper calls on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one set on the builder, which decides which SQLite implementation opens
    // the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "terma_device","schedules","days","terma_stats");
  }

  @Override
  public void clearAllTables() {
    // true tells Room these tables have foreign keys, so it takes care of them while it deletes
    // every row from the four tables.
    super.performClear(true, "terma_device", "schedules", "days", "terma_stats");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TermaDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ScheduleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StatsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TermaDao initTermaDatabase() {
    if (_termaDao != null) {
      return _termaDao;
    } else {
      synchronized(this) {
        // A second check inside the lock, so that two threads that both passed the first check
        // still build only one DAO.
        if(_termaDao == null) {
          _termaDao = new TermaDao_Impl(this);
        }
        return _termaDao;
      }
    }
  }

  @Override
  public ScheduleDao initScheduleDatabase() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  @Override
  public StatsDao initStatDatabase() {
    if (_statsDao != null) {
      return _statsDao;
    } else {
      synchronized(this) {
        if(_statsDao == null) {
          _statsDao = new StatsDao_Impl(this);
        }
        return _statsDao;
      }
    }
  }
}

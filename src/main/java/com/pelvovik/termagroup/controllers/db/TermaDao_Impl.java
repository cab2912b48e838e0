/*
 * Stores and reads heater device records in the SQLite table terma_device through Room, and turns
 * each row into a TermaDevice built from eighteen columns. The constructor builds three statement
 * adapters: insert-or-replace, delete by id and update by id. The write methods run these adapters
 * inside explicit transactions. The read methods run SELECT queries and rebuild each TermaDevice
 * column by column. Results come back as blocking calls, as LiveData or RxJava Observable streams
 * that re-run their query whenever terma_device changes, as a one-shot Single, or through Kotlin
 * suspend functions for updates and a count.
 */
package com.pelvovik.termagroup.controllers.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvovik.termagroup.bluetooth.FilpiloteMode;
import com.pelvovik.termagroup.controllers.model.TermaDevice;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Turns off unchecked-conversion warnings for the whole class. It has no effect at run time.
 */
@SuppressWarnings("unchecked")
public final class TermaDao_Impl implements TermaDao {
  /**
   * The Room database that every adapter, query and transaction in this class goes through. It is
   * set once in the constructor and shared by all methods, including the callables that run later
   * on other threads for the LiveData and Rx results.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement together with its binder. insertTermaDevice reuses it
   * and binds it again for each device, so the column order in its SQL and the bind indexes must
   * stay in step.
   */
  private final EntityInsertionAdapter<TermaDevice> __insertionAdapterOfTermaDevice;

  /**
   * Matches rows only by id, so removeTerma needs only a correct id in each passed device. The
   * device's other fields play no part in which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<TermaDevice> __deletionAdapterOfTermaDevice;

  /**
   * Rewrites all eighteen columns of the row whose id equals the device's id. updateTerma and
   * updateTermas share it, so any change to its bindings affects both single and batch updates.
   */
  private final EntityDeletionOrUpdateAdapter<TermaDevice> __updateAdapterOfTermaDevice;

  /**
   * Only builds the three adapters around the given database. No SQL runs here; each adapter's
   * statement is first used when a write method calls it.
   */
  public TermaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTermaDevice = new EntityInsertionAdapter<TermaDevice>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes placeholder positions 1 to 18, which bind() below
        // fills by index. Adding or moving a column means changing this list and every index in
        // bind() together. With OR REPLACE, a new row that collides with a unique constraint makes
        // SQLite delete the old row and store the new one instead of raising an error.
        return "INSERT OR REPLACE INTO `terma_device` (`id`,`name`,`address`,`room_temperature`,`heater_temperature`,`user_room_temperature`,`user_heater_temperature`,`operating_mode`,`filpiloteMode`,`isSync`,`timer`,`timerModeOn`,`timerEnd`,`assignedScheduleId`,`power`,`paired`,`statsBaseLine`,`deviceClass`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TermaDevice value) {
        // Position 1 is the id, bound as a number exactly as the object holds it. Positions 2 to
        // 18 follow the column list above one to one.
        stmt.bindLong(1, value.getId());
        // name and address can be null. A null value goes through bindNull so that bindString only
        // ever gets a real string and the column holds SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        // Temperatures and the operating mode are ints, widened to long for bindLong. The widening
        // loses nothing; for example, a room temperature of 215 is stored as 215.
        stmt.bindLong(4, value.getRoom_temperature());
        stmt.bindLong(5, value.getHeater_temperature());
        stmt.bindLong(6, value.getUser_room_temperature());
        stmt.bindLong(7, value.getUser_heater_temperature());
        stmt.bindLong(8, value.getOperating_mode());
        final String _tmp;
        // The filpilote mode is stored as text produced by Converters. If the converter returns
        // null, column 9 gets NULL rather than a string. On the read side, decodeFilpiloteMode
        // turns that text back into a FilpiloteMode.
        _tmp = Converters.encodeFilpiloteMode(value.getFilpiloteMode());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so isSync is written as 1 for true and 0 for false. The read
        // methods treat any nonzero value as true.
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // timer is bound directly as a long. The read methods fetch it with getLong, so no
        // precision is lost on the way back.
        stmt.bindLong(11, value.getTimer());
        final int _tmp_2;
        // timerModeOn uses the same 1/0 encoding as isSync, in column 12.
        _tmp_2 = value.getTimerModeOn() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindLong(13, value.getTimerEnd());
        stmt.bindLong(14, value.getAssignedScheduleId());
        stmt.bindLong(15, value.getPower());
        final int _tmp_3;
        // paired is also stored as 1 or 0, in column 16.
        _tmp_3 = value.getPaired() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        stmt.bindLong(17, value.getStatsBaseLine());
        // deviceClass is nullable. countSpecifiedClassDevices filters on this column, so a device
        // saved with a null class is never counted by that method.
        if (value.getDeviceClass() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeviceClass());
        }
      }
    };
    this.__deletionAdapterOfTermaDevice = new EntityDeletionOrUpdateAdapter<TermaDevice>(__db) {
      @Override
      public String createQuery() {
        // Deletes the row whose id matches the single placeholder. A device whose id is not in the
        // table deletes nothing, and that delete counts as 0.
        return "DELETE FROM `terma_device` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TermaDevice value) {
        // Only the id is bound; no other field of the device affects the delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTermaDevice = new EntityDeletionOrUpdateAdapter<TermaDevice>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT means a constraint violation stops this statement, undoes its changes
        // and surfaces as an exception. The SET list has 18 placeholders and the WHERE clause adds
        // a 19th for the id being matched.
        return "UPDATE OR ABORT `terma_device` SET `id` = ?,`name` = ?,`address` = ?,`room_temperature` = ?,`heater_temperature` = ?,`user_room_temperature` = ?,`user_heater_temperature` = ?,`operating_mode` = ?,`filpiloteMode` = ?,`isSync` = ?,`timer` = ?,`timerModeOn` = ?,`timerEnd` = ?,`assignedScheduleId` = ?,`power` = ?,`paired` = ?,`statsBaseLine` = ?,`deviceClass` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TermaDevice value) {
        // Binds the SET id from the object, and position 19 at the end binds the same id for the
        // WHERE. The id column is therefore rewritten with its own value and never changes through
        // this adapter.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        // Positions 4 to 18 mirror the insert binder exactly, including the 1/0 flags and the
        // converted filpilote mode. Keep both binders in step when columns change.
        stmt.bindLong(4, value.getRoom_temperature());
        stmt.bindLong(5, value.getHeater_temperature());
        stmt.bindLong(6, value.getUser_room_temperature());
        stmt.bindLong(7, value.getUser_heater_temperature());
        stmt.bindLong(8, value.getOperating_mode());
        final String _tmp;
        _tmp = Converters.encodeFilpiloteMode(value.getFilpiloteMode());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getTimer());
        final int _tmp_2;
        _tmp_2 = value.getTimerModeOn() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindLong(13, value.getTimerEnd());
        stmt.bindLong(14, value.getAssignedScheduleId());
        stmt.bindLong(15, value.getPower());
        final int _tmp_3;
        _tmp_3 = value.getPaired() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        stmt.bindLong(17, value.getStatsBaseLine());
        if (value.getDeviceClass() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeviceClass());
        }
        // The 19th placeholder belongs to the WHERE clause. If no row has this id, the update
        // touches zero rows and does not fail.
        stmt.bindLong(19, value.getId());
      }
    };
  }

  /**
   * Blocking insert of one device. It runs on the calling thread, wrapped in its own transaction.
   */
  @Override
  public void insertTermaDevice(final TermaDevice terma) {
    // Throws if the calling thread is already inside a suspending (coroutine) Room transaction. A
    // blocking write is not allowed to mix with one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTermaDevice.insert(terma);
      // Marks the transaction as successful only after the insert returns. If insert throws, this
      // line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is always closed, whether the insert succeeded or
      // threw.
      __db.endTransaction();
    }
  }

  /**
   * Deletes any number of devices in one transaction and returns how many rows were removed. For
   * example, with three devices of which two exist, it returns 2. Passing the same device twice
   * counts it once, because the second delete finds no row. An empty argument list deletes nothing
   * and returns 0.
   */
  @Override
  public int removeTerma(final TermaDevice... terma) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // All deletions share this transaction. If one of them throws, setTransactionSuccessful is
      // never reached and every delete in the batch is rolled back.
      _total += __deletionAdapterOfTermaDevice.handleMultiple(terma);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend function seen from Java. The Continuation receives the Integer result, and the Object
   * return value is either that Integer or Kotlin's suspension marker. The result is the number of
   * rows updated: 1 if the device's id matched a row, 0 if not.
   */
  @Override
  public Object updateTerma(final TermaDevice terma, Continuation<? super Integer> continuation) {
    // The true flag tells CoroutinesRoom to run the callable as a transaction. The callable still
    // opens its own begin/end pair, so a failure inside it rolls the update back.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows the UPDATE changed. A device whose id is missing
          // from the table adds 0 to the total.
          _total += __updateAdapterOfTermaDevice.handle(terma);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Batch form of updateTerma. It returns the total rows updated across the list. For example, a
   * list of three devices where one id is unknown yields 2, and an empty list yields 0.
   */
  @Override
  public Object updateTermas(final List<TermaDevice> terma, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Each device in the list is updated in turn inside one transaction. An exception from
          // any of them, such as an abort on a constraint, rolls back all earlier updates in the
          // same call.
          _total += __updateAdapterOfTermaDevice.handleMultiple(terma);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns a LiveData of every device row. The query runs while the LiveData is observed and runs
   * again after each write to terma_device, so observers always see the whole current table.
   */
  @Override
  public LiveData<List<TermaDevice>> getAllDevices() {
    final String _sql = "SELECT * FROM terma_device";
    // The statement takes no arguments. It is acquired once here and kept by the callable below
    // for every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list tells Room's invalidation tracker which table's changes trigger a new
    // query. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"terma_device"}, false, new Callable<List<TermaDevice>>() {
      @Override
      public List<TermaDevice> call() throws Exception {
        // Each run opens a fresh cursor over the whole table. Only the statement carries over
        // between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, so the order SELECT * returns
          // does not matter. A missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "room_temperature");
          final int _cursorIndexOfHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "heater_temperature");
          final int _cursorIndexOfUserRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_room_temperature");
          final int _cursorIndexOfUserHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_heater_temperature");
          final int _cursorIndexOfOperatingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_mode");
          final int _cursorIndexOfFilpiloteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "filpiloteMode");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
          final int _cursorIndexOfTimerModeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "timerModeOn");
          final int _cursorIndexOfTimerEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timerEnd");
          final int _cursorIndexOfAssignedScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedScheduleId");
          final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
          final int _cursorIndexOfPaired = CursorUtil.getColumnIndexOrThrow(_cursor, "paired");
          final int _cursorIndexOfStatsBaseLine = CursorUtil.getColumnIndexOrThrow(_cursor, "statsBaseLine");
          final int _cursorIndexOfDeviceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceClass");
          // The list is sized to the row count. An empty table gives an empty list, never null.
          final List<TermaDevice> _result = new ArrayList<TermaDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TermaDevice _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final int _tmpRoom_temperature;
            _tmpRoom_temperature = _cursor.getInt(_cursorIndexOfRoomTemperature);
            final int _tmpHeater_temperature;
            _tmpHeater_temperature = _cursor.getInt(_cursorIndexOfHeaterTemperature);
            final int _tmpUser_room_temperature;
            _tmpUser_room_temperature = _cursor.getInt(_cursorIndexOfUserRoomTemperature);
            final int _tmpUser_heater_temperature;
            _tmpUser_heater_temperature = _cursor.getInt(_cursorIndexOfUserHeaterTemperature);
            final int _tmpOperating_mode;
            _tmpOperating_mode = _cursor.getInt(_cursorIndexOfOperatingMode);
            final FilpiloteMode _tmpFilpiloteMode;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFilpiloteMode);
            // Turns the stored text back into a FilpiloteMode through the same Converters class
            // used for writing. Reading and writing both depend on its encoding.
            _tmpFilpiloteMode = Converters.decodeFilpiloteMode(_tmp);
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            // Any nonzero stored value reads as true. For example, 1 becomes true and 0 becomes
            // false.
            _tmpIsSync = _tmp_1 != 0;
            final long _tmpTimer;
            // timer, timerEnd and statsBaseLine are read with getLong to match the long values
            // they were bound with.
            _tmpTimer = _cursor.getLong(_cursorIndexOfTimer);
            final boolean _tmpTimerModeOn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTimerModeOn);
            _tmpTimerModeOn = _tmp_2 != 0;
            final long _tmpTimerEnd;
            _tmpTimerEnd = _cursor.getLong(_cursorIndexOfTimerEnd);
            final int _tmpAssignedScheduleId;
            _tmpAssignedScheduleId = _cursor.getInt(_cursorIndexOfAssignedScheduleId);
            final int _tmpPower;
            _tmpPower = _cursor.getInt(_cursorIndexOfPower);
            final boolean _tmpPaired;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPaired);
            _tmpPaired = _tmp_3 != 0;
            final long _tmpStatsBaseLine;
            _tmpStatsBaseLine = _cursor.getLong(_cursorIndexOfStatsBaseLine);
            final String _tmpDeviceClass;
            _tmpDeviceClass = _cursor.getString(_cursorIndexOfDeviceClass);
            // Arguments are passed by position to the TermaDevice constructor. Swapping two int or
            // two long values would still compile but silently mix up fields, so this order must
            // follow the constructor's parameters.
            _item = new TermaDevice(_tmpId,_tmpName,_tmpAddress,_tmpRoom_temperature,_tmpHeater_temperature,_tmpUser_room_temperature,_tmpUser_heater_temperature,_tmpOperating_mode,_tmpFilpiloteMode,_tmpIsSync,_tmpTimer,_tmpTimerModeOn,_tmpTimerEnd,_tmpAssignedScheduleId,_tmpPower,_tmpPaired,_tmpStatsBaseLine,_tmpDeviceClass);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run. The statement stays open because the next
          // invalidation reuses it.
          _cursor.close();
        }
      }

      // The statement is released only when this callable itself is garbage-collected. Until then
      // every re-query of the LiveData needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * RxJava counterpart of getAllDevices. The Observable emits the full device list when subscribed
   * and again each time terma_device changes.
   */
  @Override
  public Observable<List<TermaDevice>> observeTermas() {
    final String _sql = "SELECT * FROM terma_device";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Note the argument order differs from createLiveData: database first, then the transaction
    // flag, then the watched tables, then the callable.
    return RxRoom.createObservable(__db, false, new String[]{"terma_device"}, new Callable<List<TermaDevice>>() {
      @Override
      public List<TermaDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "room_temperature");
          final int _cursorIndexOfHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "heater_temperature");
          final int _cursorIndexOfUserRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_room_temperature");
          final int _cursorIndexOfUserHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_heater_temperature");
          final int _cursorIndexOfOperatingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_mode");
          final int _cursorIndexOfFilpiloteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "filpiloteMode");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
          final int _cursorIndexOfTimerModeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "timerModeOn");
          final int _cursorIndexOfTimerEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timerEnd");
          final int _cursorIndexOfAssignedScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedScheduleId");
          final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
          final int _cursorIndexOfPaired = CursorUtil.getColumnIndexOrThrow(_cursor, "paired");
          final int _cursorIndexOfStatsBaseLine = CursorUtil.getColumnIndexOrThrow(_cursor, "statsBaseLine");
          final int _cursorIndexOfDeviceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceClass");
          // As in the other list reads, an empty table yields an empty list emission rather than
          // null.
          final List<TermaDevice> _result = new ArrayList<TermaDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TermaDevice _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final int _tmpRoom_temperature;
            _tmpRoom_temperature = _cursor.getInt(_cursorIndexOfRoomTemperature);
            final int _tmpHeater_temperature;
            _tmpHeater_temperature = _cursor.getInt(_cursorIndexOfHeaterTemperature);
            final int _tmpUser_room_temperature;
            _tmpUser_room_temperature = _cursor.getInt(_cursorIndexOfUserRoomTemperature);
            final int _tmpUser_heater_temperature;
            _tmpUser_heater_temperature = _cursor.getInt(_cursorIndexOfUserHeaterTemperature);
            final int _tmpOperating_mode;
            _tmpOperating_mode = _cursor.getInt(_cursorIndexOfOperatingMode);
            final FilpiloteMode _tmpFilpiloteMode;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFilpiloteMode);
            _tmpFilpiloteMode = Converters.decodeFilpiloteMode(_tmp);
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            final long _tmpTimer;
            _tmpTimer = _cursor.getLong(_cursorIndexOfTimer);
            final boolean _tmpTimerModeOn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTimerModeOn);
            _tmpTimerModeOn = _tmp_2 != 0;
            final long _tmpTimerEnd;
            _tmpTimerEnd = _cursor.getLong(_cursorIndexOfTimerEnd);
            final int _tmpAssignedScheduleId;
            _tmpAssignedScheduleId = _cursor.getInt(_cursorIndexOfAssignedScheduleId);
            final int _tmpPower;
            _tmpPower = _cursor.getInt(_cursorIndexOfPower);
            final boolean _tmpPaired;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPaired);
            _tmpPaired = _tmp_3 != 0;
            final long _tmpStatsBaseLine;
            _tmpStatsBaseLine = _cursor.getLong(_cursorIndexOfStatsBaseLine);
            final String _tmpDeviceClass;
            _tmpDeviceClass = _cursor.getString(_cursorIndexOfDeviceClass);
            // Builds each device the same way as the LiveData path, so both streams deliver
            // identical objects for the same row.
            _item = new TermaDevice(_tmpId,_tmpName,_tmpAddress,_tmpRoom_temperature,_tmpHeater_temperature,_tmpUser_room_temperature,_tmpUser_heater_temperature,_tmpOperating_mode,_tmpFilpiloteMode,_tmpIsSync,_tmpTimer,_tmpTimerModeOn,_tmpTimerEnd,_tmpAssignedScheduleId,_tmpPower,_tmpPaired,_tmpStatsBaseLine,_tmpDeviceClass);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only on garbage collection, because the Observable re-runs the callable with this
      // statement after every table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Single that reads the whole table once per run. It does not watch terma_device, so
   * later changes are not pushed to the subscriber.
   */
  @Override
  public Single<List<TermaDevice>> getTermasSingle() {
    final String _sql = "SELECT * FROM terma_device";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No table names are given, since this result is not re-queried when data changes.
    return RxRoom.createSingle(new Callable<List<TermaDevice>>() {
      @Override
      public List<TermaDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "room_temperature");
          final int _cursorIndexOfHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "heater_temperature");
          final int _cursorIndexOfUserRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_room_temperature");
          final int _cursorIndexOfUserHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_heater_temperature");
          final int _cursorIndexOfOperatingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_mode");
          final int _cursorIndexOfFilpiloteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "filpiloteMode");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
          final int _cursorIndexOfTimerModeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "timerModeOn");
          final int _cursorIndexOfTimerEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timerEnd");
          final int _cursorIndexOfAssignedScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedScheduleId");
          final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
          final int _cursorIndexOfPaired = CursorUtil.getColumnIndexOrThrow(_cursor, "paired");
          final int _cursorIndexOfStatsBaseLine = CursorUtil.getColumnIndexOrThrow(_cursor, "statsBaseLine");
          final int _cursorIndexOfDeviceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceClass");
          // Sized from the cursor's row count. An empty table yields an empty list, which the
          // Single delivers as a normal value.
          final List<TermaDevice> _result = new ArrayList<TermaDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TermaDevice _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final int _tmpRoom_temperature;
            _tmpRoom_temperature = _cursor.getInt(_cursorIndexOfRoomTemperature);
            final int _tmpHeater_temperature;
            _tmpHeater_temperature = _cursor.getInt(_cursorIndexOfHeaterTemperature);
            final int _tmpUser_room_temperature;
            _tmpUser_room_temperature = _cursor.getInt(_cursorIndexOfUserRoomTemperature);
            final int _tmpUser_heater_temperature;
            _tmpUser_heater_temperature = _cursor.getInt(_cursorIndexOfUserHeaterTemperature);
            final int _tmpOperating_mode;
            _tmpOperating_mode = _cursor.getInt(_cursorIndexOfOperatingMode);
            final FilpiloteMode _tmpFilpiloteMode;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFilpiloteMode);
            _tmpFilpiloteMode = Converters.decodeFilpiloteMode(_tmp);
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            final long _tmpTimer;
            _tmpTimer = _cursor.getLong(_cursorIndexOfTimer);
            final boolean _tmpTimerModeOn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTimerModeOn);
            _tmpTimerModeOn = _tmp_2 != 0;
            final long _tmpTimerEnd;
            _tmpTimerEnd = _cursor.getLong(_cursorIndexOfTimerEnd);
            final int _tmpAssignedScheduleId;
            _tmpAssignedScheduleId = _cursor.getInt(_cursorIndexOfAssignedScheduleId);
            final int _tmpPower;
            _tmpPower = _cursor.getInt(_cursorIndexOfPower);
            final boolean _tmpPaired;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPaired);
            _tmpPaired = _tmp_3 != 0;
            final long _tmpStatsBaseLine;
            _tmpStatsBaseLine = _cursor.getLong(_cursorIndexOfStatsBaseLine);
            final String _tmpDeviceClass;
            _tmpDeviceClass = _cursor.getString(_cursorIndexOfDeviceClass);
            _item = new TermaDevice(_tmpId,_tmpName,_tmpAddress,_tmpRoom_temperature,_tmpHeater_temperature,_tmpUser_room_temperature,_tmpUser_heater_temperature,_tmpOperating_mode,_tmpFilpiloteMode,_tmpIsSync,_tmpTimer,_tmpTimerModeOn,_tmpTimerEnd,_tmpAssignedScheduleId,_tmpPower,_tmpPaired,_tmpStatsBaseLine,_tmpDeviceClass);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable is collected rather than after the first run,
      // so it stays usable for as long as the Single may run the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of every device, run on the calling thread. Unlike the stream variants, the
   * result is a snapshot that does not update.
   */
  @Override
  public List<TermaDevice> getTermas() {
    final String _sql = "SELECT * FROM terma_device";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refuses to run inside a suspending Room transaction on this thread, like the other blocking
    // methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "room_temperature");
      final int _cursorIndexOfHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "heater_temperature");
      final int _cursorIndexOfUserRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_room_temperature");
      final int _cursorIndexOfUserHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_heater_temperature");
      final int _cursorIndexOfOperatingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_mode");
      final int _cursorIndexOfFilpiloteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "filpiloteMode");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
      final int _cursorIndexOfTimerModeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "timerModeOn");
      final int _cursorIndexOfTimerEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timerEnd");
      final int _cursorIndexOfAssignedScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedScheduleId");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfPaired = CursorUtil.getColumnIndexOrThrow(_cursor, "paired");
      final int _cursorIndexOfStatsBaseLine = CursorUtil.getColumnIndexOrThrow(_cursor, "statsBaseLine");
      final int _cursorIndexOfDeviceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceClass");
      // Pre-sized to the number of rows. With no rows, the loop never runs and the empty list is
      // returned.
      final List<TermaDevice> _result = new ArrayList<TermaDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TermaDevice _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final int _tmpRoom_temperature;
        _tmpRoom_temperature = _cursor.getInt(_cursorIndexOfRoomTemperature);
        final int _tmpHeater_temperature;
        _tmpHeater_temperature = _cursor.getInt(_cursorIndexOfHeaterTemperature);
        final int _tmpUser_room_temperature;
        _tmpUser_room_temperature = _cursor.getInt(_cursorIndexOfUserRoomTemperature);
        final int _tmpUser_heater_temperature;
        _tmpUser_heater_temperature = _cursor.getInt(_cursorIndexOfUserHeaterTemperature);
        final int _tmpOperating_mode;
        _tmpOperating_mode = _cursor.getInt(_cursorIndexOfOperatingMode);
        final FilpiloteMode _tmpFilpiloteMode;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFilpiloteMode);
        _tmpFilpiloteMode = Converters.decodeFilpiloteMode(_tmp);
        final boolean _tmpIsSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        final long _tmpTimer;
        _tmpTimer = _cursor.getLong(_cursorIndexOfTimer);
        final boolean _tmpTimerModeOn;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTimerModeOn);
        _tmpTimerModeOn = _tmp_2 != 0;
        final long _tmpTimerEnd;
        _tmpTimerEnd = _cursor.getLong(_cursorIndexOfTimerEnd);
        final int _tmpAssignedScheduleId;
        _tmpAssignedScheduleId = _cursor.getInt(_cursorIndexOfAssignedScheduleId);
        final int _tmpPower;
        _tmpPower = _cursor.getInt(_cursorIndexOfPower);
        final boolean _tmpPaired;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPaired);
        _tmpPaired = _tmp_3 != 0;
        final long _tmpStatsBaseLine;
        _tmpStatsBaseLine = _cursor.getLong(_cursorIndexOfStatsBaseLine);
        final String _tmpDeviceClass;
        _tmpDeviceClass = _cursor.getString(_cursorIndexOfDeviceClass);
        _item = new TermaDevice(_tmpId,_tmpName,_tmpAddress,_tmpRoom_temperature,_tmpHeater_temperature,_tmpUser_room_temperature,_tmpUser_heater_temperature,_tmpOperating_mode,_tmpFilpiloteMode,_tmpIsSync,_tmpTimer,_tmpTimerModeOn,_tmpTimerEnd,_tmpAssignedScheduleId,_tmpPower,_tmpPaired,_tmpStatsBaseLine,_tmpDeviceClass);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used only once here, so it is released in finally together with the
      // cursor.
      _statement.release();
    }
  }

  /**
   * Looks up one device by id. It returns the first matching row, or null when no row has that id.
   */
  @Override
  public TermaDevice getTermaById(final int termaId) {
    final String _sql = "SELECT * FROM terma_device WHERE id = :id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a number into the single :id placeholder.
    _statement.bindLong(_argIndex, termaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "room_temperature");
      final int _cursorIndexOfHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "heater_temperature");
      final int _cursorIndexOfUserRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_room_temperature");
      final int _cursorIndexOfUserHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_heater_temperature");
      final int _cursorIndexOfOperatingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_mode");
      final int _cursorIndexOfFilpiloteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "filpiloteMode");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
      final int _cursorIndexOfTimerModeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "timerModeOn");
      final int _cursorIndexOfTimerEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timerEnd");
      final int _cursorIndexOfAssignedScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedScheduleId");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfPaired = CursorUtil.getColumnIndexOrThrow(_cursor, "paired");
      final int _cursorIndexOfStatsBaseLine = CursorUtil.getColumnIndexOrThrow(_cursor, "statsBaseLine");
      final int _cursorIndexOfDeviceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceClass");
      final TermaDevice _result;
      // moveToFirst reads only the first row. If the cursor is empty, the else branch yields null
      // instead of throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final int _tmpRoom_temperature;
        _tmpRoom_temperature = _cursor.getInt(_cursorIndexOfRoomTemperature);
        final int _tmpHeater_temperature;
        _tmpHeater_temperature = _cursor.getInt(_cursorIndexOfHeaterTemperature);
        final int _tmpUser_room_temperature;
        _tmpUser_room_temperature = _cursor.getInt(_cursorIndexOfUserRoomTemperature);
        final int _tmpUser_heater_temperature;
        _tmpUser_heater_temperature = _cursor.getInt(_cursorIndexOfUserHeaterTemperature);
        final int _tmpOperating_mode;
        _tmpOperating_mode = _cursor.getInt(_cursorIndexOfOperatingMode);
        final FilpiloteMode _tmpFilpiloteMode;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFilpiloteMode);
        _tmpFilpiloteMode = Converters.decodeFilpiloteMode(_tmp);
        final boolean _tmpIsSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        final long _tmpTimer;
        _tmpTimer = _cursor.getLong(_cursorIndexOfTimer);
        final boolean _tmpTimerModeOn;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTimerModeOn);
        _tmpTimerModeOn = _tmp_2 != 0;
        final long _tmpTimerEnd;
        _tmpTimerEnd = _cursor.getLong(_cursorIndexOfTimerEnd);
        final int _tmpAssignedScheduleId;
        _tmpAssignedScheduleId = _cursor.getInt(_cursorIndexOfAssignedScheduleId);
        final int _tmpPower;
        _tmpPower = _cursor.getInt(_cursorIndexOfPower);
        final boolean _tmpPaired;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPaired);
        _tmpPaired = _tmp_3 != 0;
        final long _tmpStatsBaseLine;
        _tmpStatsBaseLine = _cursor.getLong(_cursorIndexOfStatsBaseLine);
        final String _tmpDeviceClass;
        _tmpDeviceClass = _cursor.getString(_cursorIndexOfDeviceClass);
        _result = new TermaDevice(_tmpId,_tmpName,_tmpAddress,_tmpRoom_temperature,_tmpHeater_temperature,_tmpUser_room_temperature,_tmpUser_heater_temperature,_tmpOperating_mode,_tmpFilpiloteMode,_tmpIsSync,_tmpTimer,_tmpTimerModeOn,_tmpTimerEnd,_tmpAssignedScheduleId,_tmpPower,_tmpPaired,_tmpStatsBaseLine,_tmpDeviceClass);
      } else {
        // Callers must handle null here, for example for an id that was already removed by
        // removeTerma.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes the device with the given address. The address is bound once, before the Observable
   * is created, so every re-query uses that same value.
   */
  @Override
  public Observable<TermaDevice> observeTermaByAddress(final String address) {
    final String _sql = "SELECT * FROM terma_device WHERE address = :address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null address is bound as NULL. In SQL, address = NULL is never true, so no row matches and
    // the callable returns null.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // The whole terma_device table is watched, so a change to any row, even one with a different
    // address, makes the query run again.
    return RxRoom.createObservable(__db, false, new String[]{"terma_device"}, new Callable<TermaDevice>() {
      @Override
      public TermaDevice call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "room_temperature");
          final int _cursorIndexOfHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "heater_temperature");
          final int _cursorIndexOfUserRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_room_temperature");
          final int _cursorIndexOfUserHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_heater_temperature");
          final int _cursorIndexOfOperatingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_mode");
          final int _cursorIndexOfFilpiloteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "filpiloteMode");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
          final int _cursorIndexOfTimerModeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "timerModeOn");
          final int _cursorIndexOfTimerEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timerEnd");
          final int _cursorIndexOfAssignedScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedScheduleId");
          final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
          final int _cursorIndexOfPaired = CursorUtil.getColumnIndexOrThrow(_cursor, "paired");
          final int _cursorIndexOfStatsBaseLine = CursorUtil.getColumnIndexOrThrow(_cursor, "statsBaseLine");
          final int _cursorIndexOfDeviceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceClass");
          final TermaDevice _result;
          // Only the first row is used. If several devices share the address, which one comes
          // first is not fixed, because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final int _tmpRoom_temperature;
            _tmpRoom_temperature = _cursor.getInt(_cursorIndexOfRoomTemperature);
            final int _tmpHeater_temperature;
            _tmpHeater_temperature = _cursor.getInt(_cursorIndexOfHeaterTemperature);
            final int _tmpUser_room_temperature;
            _tmpUser_room_temperature = _cursor.getInt(_cursorIndexOfUserRoomTemperature);
            final int _tmpUser_heater_temperature;
            _tmpUser_heater_temperature = _cursor.getInt(_cursorIndexOfUserHeaterTemperature);
            final int _tmpOperating_mode;
            _tmpOperating_mode = _cursor.getInt(_cursorIndexOfOperatingMode);
            final FilpiloteMode _tmpFilpiloteMode;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFilpiloteMode);
            _tmpFilpiloteMode = Converters.decodeFilpiloteMode(_tmp);
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            final long _tmpTimer;
            _tmpTimer = _cursor.getLong(_cursorIndexOfTimer);
            final boolean _tmpTimerModeOn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTimerModeOn);
            _tmpTimerModeOn = _tmp_2 != 0;
            final long _tmpTimerEnd;
            _tmpTimerEnd = _cursor.getLong(_cursorIndexOfTimerEnd);
            final int _tmpAssignedScheduleId;
            _tmpAssignedScheduleId = _cursor.getInt(_cursorIndexOfAssignedScheduleId);
            final int _tmpPower;
            _tmpPower = _cursor.getInt(_cursorIndexOfPower);
            final boolean _tmpPaired;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPaired);
            _tmpPaired = _tmp_3 != 0;
            final long _tmpStatsBaseLine;
            _tmpStatsBaseLine = _cursor.getLong(_cursorIndexOfStatsBaseLine);
            final String _tmpDeviceClass;
            _tmpDeviceClass = _cursor.getString(_cursorIndexOfDeviceClass);
            _result = new TermaDevice(_tmpId,_tmpName,_tmpAddress,_tmpRoom_temperature,_tmpHeater_temperature,_tmpUser_room_temperature,_tmpUser_heater_temperature,_tmpOperating_mode,_tmpFilpiloteMode,_tmpIsSync,_tmpTimer,_tmpTimerModeOn,_tmpTimerEnd,_tmpAssignedScheduleId,_tmpPower,_tmpPaired,_tmpStatsBaseLine,_tmpDeviceClass);
          } else {
            // Null is returned when no device has this address.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on garbage collection, because every re-query reuses the statement bound
        // to this address.
        _statement.release();
      }
    });
  }

  /**
   * LiveData form of the address lookup. It returns every row with the address as a list instead
   * of only the first, so duplicates are all visible.
   */
  @Override
  public LiveData<List<TermaDevice>> getTermasByAddress(final String address) {
    final String _sql = "SELECT * FROM terma_device WHERE address = :address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null here also matches no rows, giving an empty list.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"terma_device"}, false, new Callable<List<TermaDevice>>() {
      @Override
      public List<TermaDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "room_temperature");
          final int _cursorIndexOfHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "heater_temperature");
          final int _cursorIndexOfUserRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_room_temperature");
          final int _cursorIndexOfUserHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_heater_temperature");
          final int _cursorIndexOfOperatingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_mode");
          final int _cursorIndexOfFilpiloteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "filpiloteMode");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
          final int _cursorIndexOfTimerModeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "timerModeOn");
          final int _cursorIndexOfTimerEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timerEnd");
          final int _cursorIndexOfAssignedScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedScheduleId");
          final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
          final int _cursorIndexOfPaired = CursorUtil.getColumnIndexOrThrow(_cursor, "paired");
          final int _cursorIndexOfStatsBaseLine = CursorUtil.getColumnIndexOrThrow(_cursor, "statsBaseLine");
          final int _cursorIndexOfDeviceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceClass");
          // No match yields an empty list; the LiveData never holds null from this query.
          final List<TermaDevice> _result = new ArrayList<TermaDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TermaDevice _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final int _tmpRoom_temperature;
            _tmpRoom_temperature = _cursor.getInt(_cursorIndexOfRoomTemperature);
            final int _tmpHeater_temperature;
            _tmpHeater_temperature = _cursor.getInt(_cursorIndexOfHeaterTemperature);
            final int _tmpUser_room_temperature;
            _tmpUser_room_temperature = _cursor.getInt(_cursorIndexOfUserRoomTemperature);
            final int _tmpUser_heater_temperature;
            _tmpUser_heater_temperature = _cursor.getInt(_cursorIndexOfUserHeaterTemperature);
            final int _tmpOperating_mode;
            _tmpOperating_mode = _cursor.getInt(_cursorIndexOfOperatingMode);
            final FilpiloteMode _tmpFilpiloteMode;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFilpiloteMode);
            _tmpFilpiloteMode = Converters.decodeFilpiloteMode(_tmp);
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            final long _tmpTimer;
            _tmpTimer = _cursor.getLong(_cursorIndexOfTimer);
            final boolean _tmpTimerModeOn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTimerModeOn);
            _tmpTimerModeOn = _tmp_2 != 0;
            final long _tmpTimerEnd;
            _tmpTimerEnd = _cursor.getLong(_cursorIndexOfTimerEnd);
            final int _tmpAssignedScheduleId;
            _tmpAssignedScheduleId = _cursor.getInt(_cursorIndexOfAssignedScheduleId);
            final int _tmpPower;
            _tmpPower = _cursor.getInt(_cursorIndexOfPower);
            final boolean _tmpPaired;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPaired);
            _tmpPaired = _tmp_3 != 0;
            final long _tmpStatsBaseLine;
            _tmpStatsBaseLine = _cursor.getLong(_cursorIndexOfStatsBaseLine);
            final String _tmpDeviceClass;
            _tmpDeviceClass = _cursor.getString(_cursorIndexOfDeviceClass);
            _item = new TermaDevice(_tmpId,_tmpName,_tmpAddress,_tmpRoom_temperature,_tmpHeater_temperature,_tmpUser_room_temperature,_tmpUser_heater_temperature,_tmpOperating_mode,_tmpFilpiloteMode,_tmpIsSync,_tmpTimer,_tmpTimerModeOn,_tmpTimerEnd,_tmpAssignedScheduleId,_tmpPower,_tmpPaired,_tmpStatsBaseLine,_tmpDeviceClass);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept until the callable is collected, since each invalidation re-runs the query with the
        // same bound address.
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup by address. It returns the first matching device, or null if none matches or
   * the address is null.
   */
  @Override
  public TermaDevice getTermaByAddress(final String address) {
    final String _sql = "SELECT * FROM terma_device WHERE address = :address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Same thread check as the other blocking reads. It runs after binding and before the query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "room_temperature");
      final int _cursorIndexOfHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "heater_temperature");
      final int _cursorIndexOfUserRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_room_temperature");
      final int _cursorIndexOfUserHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_heater_temperature");
      final int _cursorIndexOfOperatingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_mode");
      final int _cursorIndexOfFilpiloteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "filpiloteMode");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
      final int _cursorIndexOfTimerModeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "timerModeOn");
      final int _cursorIndexOfTimerEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timerEnd");
      final int _cursorIndexOfAssignedScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedScheduleId");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfPaired = CursorUtil.getColumnIndexOrThrow(_cursor, "paired");
      final int _cursorIndexOfStatsBaseLine = CursorUtil.getColumnIndexOrThrow(_cursor, "statsBaseLine");
      final int _cursorIndexOfDeviceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceClass");
      final TermaDevice _result;
      // When several rows share the address, only the first row the cursor returns becomes the
      // result.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final int _tmpRoom_temperature;
        _tmpRoom_temperature = _cursor.getInt(_cursorIndexOfRoomTemperature);
        final int _tmpHeater_temperature;
        _tmpHeater_temperature = _cursor.getInt(_cursorIndexOfHeaterTemperature);
        final int _tmpUser_room_temperature;
        _tmpUser_room_temperature = _cursor.getInt(_cursorIndexOfUserRoomTemperature);
        final int _tmpUser_heater_temperature;
        _tmpUser_heater_temperature = _cursor.getInt(_cursorIndexOfUserHeaterTemperature);
        final int _tmpOperating_mode;
        _tmpOperating_mode = _cursor.getInt(_cursorIndexOfOperatingMode);
        final FilpiloteMode _tmpFilpiloteMode;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFilpiloteMode);
        _tmpFilpiloteMode = Converters.decodeFilpiloteMode(_tmp);
        final boolean _tmpIsSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        final long _tmpTimer;
        _tmpTimer = _cursor.getLong(_cursorIndexOfTimer);
        final boolean _tmpTimerModeOn;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTimerModeOn);
        _tmpTimerModeOn = _tmp_2 != 0;
        final long _tmpTimerEnd;
        _tmpTimerEnd = _cursor.getLong(_cursorIndexOfTimerEnd);
        final int _tmpAssignedScheduleId;
        _tmpAssignedScheduleId = _cursor.getInt(_cursorIndexOfAssignedScheduleId);
        final int _tmpPower;
        _tmpPower = _cursor.getInt(_cursorIndexOfPower);
        final boolean _tmpPaired;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPaired);
        _tmpPaired = _tmp_3 != 0;
        final long _tmpStatsBaseLine;
        _tmpStatsBaseLine = _cursor.getLong(_cursorIndexOfStatsBaseLine);
        final String _tmpDeviceClass;
        _tmpDeviceClass = _cursor.getString(_cursorIndexOfDeviceClass);
        _result = new TermaDevice(_tmpId,_tmpName,_tmpAddress,_tmpRoom_temperature,_tmpHeater_temperature,_tmpUser_room_temperature,_tmpUser_heater_temperature,_tmpOperating_mode,_tmpFilpiloteMode,_tmpIsSync,_tmpTimer,_tmpTimerModeOn,_tmpTimerEnd,_tmpAssignedScheduleId,_tmpPower,_tmpPaired,_tmpStatsBaseLine,_tmpDeviceClass);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally because this statement runs only once.
      _statement.release();
    }
  }

  /**
   * Reads just the operating_mode column for the given address, without building a TermaDevice. If
   * there is no match it returns 0, so a missing device and a stored mode of 0 look the same to
   * the caller.
   */
  @Override
  public int getMode(final String address) {
    // Selecting a single column means the cursor holds that column at index 0, so no name lookup
    // is needed.
    final String _sql = "SELECT operating_mode FROM terma_device WHERE address = :address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // With several matches, only the first row's mode is returned.
        _result = _cursor.getInt(0);
      } else {
        // A fallback for an empty result, including when a null address was bound.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of devices whose assignedScheduleId equals the given id. It re-queries on any change
   * to terma_device, so assigning or clearing a schedule on a device updates the list.
   */
  @Override
  public LiveData<List<TermaDevice>> getTermaBySchedule(final int scheduleId) {
    final String _sql = "SELECT * FROM terma_device WHERE assignedScheduleId = :scheduleId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The schedule id is bound as a number and fixed for the lifetime of this LiveData.
    _statement.bindLong(_argIndex, scheduleId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"terma_device"}, false, new Callable<List<TermaDevice>>() {
      @Override
      public List<TermaDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "room_temperature");
          final int _cursorIndexOfHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "heater_temperature");
          final int _cursorIndexOfUserRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_room_temperature");
          final int _cursorIndexOfUserHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_heater_temperature");
          final int _cursorIndexOfOperatingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_mode");
          final int _cursorIndexOfFilpiloteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "filpiloteMode");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
          final int _cursorIndexOfTimerModeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "timerModeOn");
          final int _cursorIndexOfTimerEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timerEnd");
          final int _cursorIndexOfAssignedScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedScheduleId");
          final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
          final int _cursorIndexOfPaired = CursorUtil.getColumnIndexOrThrow(_cursor, "paired");
          final int _cursorIndexOfStatsBaseLine = CursorUtil.getColumnIndexOrThrow(_cursor, "statsBaseLine");
          final int _cursorIndexOfDeviceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceClass");
          // A schedule with no assigned devices gives an empty list.
          final List<TermaDevice> _result = new ArrayList<TermaDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TermaDevice _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final int _tmpRoom_temperature;
            _tmpRoom_temperature = _cursor.getInt(_cursorIndexOfRoomTemperature);
            final int _tmpHeater_temperature;
            _tmpHeater_temperature = _cursor.getInt(_cursorIndexOfHeaterTemperature);
            final int _tmpUser_room_temperature;
            _tmpUser_room_temperature = _cursor.getInt(_cursorIndexOfUserRoomTemperature);
            final int _tmpUser_heater_temperature;
            _tmpUser_heater_temperature = _cursor.getInt(_cursorIndexOfUserHeaterTemperature);
            final int _tmpOperating_mode;
            _tmpOperating_mode = _cursor.getInt(_cursorIndexOfOperatingMode);
            final FilpiloteMode _tmpFilpiloteMode;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFilpiloteMode);
            _tmpFilpiloteMode = Converters.decodeFilpiloteMode(_tmp);
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            final long _tmpTimer;
            _tmpTimer = _cursor.getLong(_cursorIndexOfTimer);
            final boolean _tmpTimerModeOn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTimerModeOn);
            _tmpTimerModeOn = _tmp_2 != 0;
            final long _tmpTimerEnd;
            _tmpTimerEnd = _cursor.getLong(_cursorIndexOfTimerEnd);
            final int _tmpAssignedScheduleId;
            _tmpAssignedScheduleId = _cursor.getInt(_cursorIndexOfAssignedScheduleId);
            final int _tmpPower;
            _tmpPower = _cursor.getInt(_cursorIndexOfPower);
            final boolean _tmpPaired;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPaired);
            _tmpPaired = _tmp_3 != 0;
            final long _tmpStatsBaseLine;
            _tmpStatsBaseLine = _cursor.getLong(_cursorIndexOfStatsBaseLine);
            final String _tmpDeviceClass;
            _tmpDeviceClass = _cursor.getString(_cursorIndexOfDeviceClass);
            _item = new TermaDevice(_tmpId,_tmpName,_tmpAddress,_tmpRoom_temperature,_tmpHeater_temperature,_tmpUser_room_temperature,_tmpUser_heater_temperature,_tmpOperating_mode,_tmpFilpiloteMode,_tmpIsSync,_tmpTimer,_tmpTimerModeOn,_tmpTimerEnd,_tmpAssignedScheduleId,_tmpPower,_tmpPaired,_tmpStatsBaseLine,_tmpDeviceClass);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is collected, because the LiveData reuses the bound statement
        // on every re-run.
        _statement.release();
      }
    });
  }

  /**
   * Blocking, one-time version of getTermaBySchedule. It runs on the calling thread and returns a
   * plain list.
   */
  @Override
  public List<TermaDevice> getTermaByScheduleAsList(final int scheduleId) {
    final String _sql = "SELECT * FROM terma_device WHERE assignedScheduleId = :scheduleId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scheduleId);
    // Refuses to run while a suspending Room transaction is active on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "room_temperature");
      final int _cursorIndexOfHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "heater_temperature");
      final int _cursorIndexOfUserRoomTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_room_temperature");
      final int _cursorIndexOfUserHeaterTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "user_heater_temperature");
      final int _cursorIndexOfOperatingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_mode");
      final int _cursorIndexOfFilpiloteMode = CursorUtil.getColumnIndexOrThrow(_cursor, "filpiloteMode");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "timer");
      final int _cursorIndexOfTimerModeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "timerModeOn");
      final int _cursorIndexOfTimerEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "timerEnd");
      final int _cursorIndexOfAssignedScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedScheduleId");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfPaired = CursorUtil.getColumnIndexOrThrow(_cursor, "paired");
      final int _cursorIndexOfStatsBaseLine = CursorUtil.getColumnIndexOrThrow(_cursor, "statsBaseLine");
      final int _cursorIndexOfDeviceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceClass");
      // Pre-sized from the row count. No match yields an empty list, not null.
      final List<TermaDevice> _result = new ArrayList<TermaDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TermaDevice _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final int _tmpRoom_temperature;
        _tmpRoom_temperature = _cursor.getInt(_cursorIndexOfRoomTemperature);
        final int _tmpHeater_temperature;
        _tmpHeater_temperature = _cursor.getInt(_cursorIndexOfHeaterTemperature);
        final int _tmpUser_room_temperature;
        _tmpUser_room_temperature = _cursor.getInt(_cursorIndexOfUserRoomTemperature);
        final int _tmpUser_heater_temperature;
        _tmpUser_heater_temperature = _cursor.getInt(_cursorIndexOfUserHeaterTemperature);
        final int _tmpOperating_mode;
        _tmpOperating_mode = _cursor.getInt(_cursorIndexOfOperatingMode);
        final FilpiloteMode _tmpFilpiloteMode;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFilpiloteMode);
        _tmpFilpiloteMode = Converters.decodeFilpiloteMode(_tmp);
        final boolean _tmpIsSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        final long _tmpTimer;
        _tmpTimer = _cursor.getLong(_cursorIndexOfTimer);
        final boolean _tmpTimerModeOn;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTimerModeOn);
        _tmpTimerModeOn = _tmp_2 != 0;
        final long _tmpTimerEnd;
        _tmpTimerEnd = _cursor.getLong(_cursorIndexOfTimerEnd);
        final int _tmpAssignedScheduleId;
        _tmpAssignedScheduleId = _cursor.getInt(_cursorIndexOfAssignedScheduleId);
        final int _tmpPower;
        _tmpPower = _cursor.getInt(_cursorIndexOfPower);
        final boolean _tmpPaired;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPaired);
        _tmpPaired = _tmp_3 != 0;
        final long _tmpStatsBaseLine;
        _tmpStatsBaseLine = _cursor.getLong(_cursorIndexOfStatsBaseLine);
        final String _tmpDeviceClass;
        _tmpDeviceClass = _cursor.getString(_cursorIndexOfDeviceClass);
        _item = new TermaDevice(_tmpId,_tmpName,_tmpAddress,_tmpRoom_temperature,_tmpHeater_temperature,_tmpUser_room_temperature,_tmpUser_heater_temperature,_tmpOperating_mode,_tmpFilpiloteMode,_tmpIsSync,_tmpTimer,_tmpTimerModeOn,_tmpTimerEnd,_tmpAssignedScheduleId,_tmpPower,_tmpPaired,_tmpStatsBaseLine,_tmpDeviceClass);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Used once, so the statement is released right after the cursor closes.
      _statement.release();
    }
  }

  /**
   * Suspend count of devices whose deviceClass equals the argument. For example, two stored
   * devices of the requested class give 2. The Object return carries either the Integer or
   * Kotlin's suspension marker.
   */
  @Override
  public Object countSpecifiedClassDevices(final String deviceClass,
      Continuation<? super Integer> continuation) {
    // The :clazz placeholder is filled by position, so its name does not have to match the Java
    // parameter name.
    final String _sql = "SELECT COUNT(*) FROM terma_device WHERE deviceClass = :clazz";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null class is bound as NULL, and deviceClass = NULL matches no rows, so the count is 0.
    if (deviceClass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceClass);
    }
    // The false flag runs the count without a transaction, since it only reads.
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) with no GROUP BY yields one row, whose column 0 is read here.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement runs once inside this callable, so it is released in finally instead of
          // waiting for garbage collection as the stream queries do.
          _statement.release();
        }
      }
    }, continuation);
  }
}

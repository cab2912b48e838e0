/*
 * Implements ScheduleDao over a Room database. The constructor builds each insert, update and
 * delete statement once as an adapter; blocking methods run these or a pooled read query on the
 * calling thread, the two day updates suspend through CoroutinesRoom, and getSchedules, getDay and
 * getDaysForSchedule return LiveData that re-runs its query after any change to its table.
 * Booleans are written as 1 or 0 and read back as true for any non-zero value, and a Day's
 * interval list is written and read through Converters.
 */
package com.pelvovik.termagroup.controllers.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvovik.termagroup.controllers.model.Day;
import com.pelvovik.termagroup.controllers.model.Interval;
import com.pelvovik.termagroup.controllers.model.Schedule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Data access for the schedules table and the days that belong to each schedule. Intervals are
 * stored inside days.intervals as text through Converters.
 */
@SuppressWarnings("unchecked")
public final class ScheduleDao_Impl implements ScheduleDao {
  /**
   * Shared by every method: it runs the statements and queries, opens the transactions and owns
   * the invalidation tracker that drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertDays; INSERT OR REPLACE means a day whose id already exists overwrites that row
   * rather than failing.
   */
  private final EntityInsertionAdapter<Day> __insertionAdapterOfDay;

  /**
   * Used by insertSchedule, with the same replace-on-conflict rule as days.
   */
  private final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule;

  /**
   * Used by removeSchedule; only the id of each Schedule matters.
   */
  private final EntityDeletionOrUpdateAdapter<Schedule> __deletionAdapterOfSchedule;

  /**
   * Used by updateSchedule; its SQL finds the row by id and rewrites every column.
   */
  private final EntityDeletionOrUpdateAdapter<Schedule> __updateAdapterOfSchedule;

  /**
   * Used by updateDaysVarargs and updateDays.
   */
  private final EntityDeletionOrUpdateAdapter<Day> __updateAdapterOfDay;

  /**
   * Single reusable statement for updateEarlyStart, which pairs each acquire with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEarlyStart;

  /**
   * Builds all adapters up front; each one gets its SQL from createQuery and binds a value through
   * bind, with placeholder numbers matching the column list.
   */
  public ScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDay = new EntityInsertionAdapter<Day>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database picks a new key: a Day with id
        // 0 is added as a new row, while a Day with id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `days` (`id`,`scheduleId`,`dayOfWeek`,`isTurnOff`,`allDay`,`isRoomMode`,`intervals`,`isCopied`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Day value) {
        // Positions 1 to 8 follow the column list in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getScheduleId());
        stmt.bindLong(3, value.getDayOfWeek());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false; the reads below turn any non-zero
        // value back into true.
        _tmp = value.isTurnOff() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAllDay() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRoomMode() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final String _tmp_3;
        // The interval list goes to the intervals column as the text Converters makes of it; when
        // Converters returns null the column is set to NULL, so bindString never gets null.
        _tmp_3 = Converters.fromIntervalList(value.getIntervals());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.isCopied() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
      }
    };
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // Unlike days, the id is bound as is, so a Schedule with id 0 is stored under key 0 and a
        // second one with id 0 replaces it.
        return "INSERT OR REPLACE INTO `schedules` (`id`,`name`,`isEdited`,`earlyStartTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        stmt.bindLong(1, value.getId());
        // A null name is written as NULL, since bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        _tmp = value.isEdited() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getEarlyStartTime());
      }
    };
    this.__deletionAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone; a Schedule whose id has no row deletes nothing and counts 0.
        return "DELETE FROM `schedules` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSchedule = new EntityDeletionOrUpdateAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // The WHERE uses the object's own id, so id cannot be changed through this update; OR
        // ABORT makes a constraint failure throw and undo this statement.
        return "UPDATE OR ABORT `schedules` SET `id` = ?,`name` = ?,`isEdited` = ?,`earlyStartTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        _tmp = value.isEdited() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getEarlyStartTime());
        // Fifth placeholder is the WHERE id, bound to the same value as the first, so the id
        // column is rewritten with itself.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__updateAdapterOfDay = new EntityDeletionOrUpdateAdapter<Day>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the schedule update: every column is rewritten and the row is found by the
        // Day's id.
        return "UPDATE OR ABORT `days` SET `id` = ?,`scheduleId` = ?,`dayOfWeek` = ?,`isTurnOff` = ?,`allDay` = ?,`isRoomMode` = ?,`intervals` = ?,`isCopied` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Day value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getScheduleId());
        stmt.bindLong(3, value.getDayOfWeek());
        final int _tmp;
        _tmp = value.isTurnOff() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAllDay() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRoomMode() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final String _tmp_3;
        // Written through Converters just as on insert, so the intervals read back by the queries
        // below go through the matching toIntervalList.
        _tmp_3 = Converters.fromIntervalList(value.getIntervals());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.isCopied() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        // WHERE id, same value as position 1.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfUpdateEarlyStart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Named parameters are bound by position: :time is 1 and :scheduleId is 2, as in
        // updateEarlyStart.
        final String _query = "UPDATE schedules SET earlyStartTime = :time WHERE id = :scheduleId";
        return _query;
      }
    };
  }

  @Override
  public void insertDays(final List<Day> list) {
    // Blocking methods start with this check, which throws when called from inside a suspending
    // transaction's context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All days go in one transaction: a failure on any row skips setTransactionSuccessful, so
      // endTransaction rolls back the rows already written.
      __insertionAdapterOfDay.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only when setTransactionSuccessful ran before it; otherwise the transaction is
      // rolled back and the exception carries on to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void insertSchedule(final Schedule schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns nothing; a Schedule with an existing id replaces that row without error.
      __insertionAdapterOfSchedule.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeSchedule(final Schedule... schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the rows each statement changed; with three schedules of which one has
      // no row the result is 2, and an empty array gives 0.
      _total += __deletionAdapterOfSchedule.handleMultiple(schedule);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSchedule(final Schedule... schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Counts rows updated, matched by id; a Schedule with no row adds 0 and raises no error.
      _total += __updateAdapterOfSchedule.handleMultiple(schedule);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateDaysVarargs(final Day[] day, Continuation<? super Integer> continuation) {
    // true runs the callable on Room's transaction dispatcher, so the caller suspends instead of
    // blocking; the result is the count from call().
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Days are matched by id; a day with no row adds 0, so five days of which two have no
          // row give 3.
          _total += __updateAdapterOfDay.handleMultiple(day);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDays(final List<Day> list, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfDay.handleMultiple(list);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The three default methods of ScheduleDao run their body inside one transaction.
   */
  @Override
  public void copySchedule(final String name, final int old) {
    __db.beginTransaction();
    try {
      // The default body's own DAO calls begin nested transactions inside this one; if any of them
      // throws, setTransactionSuccessful is skipped and all its writes roll back together.
      ScheduleDao.DefaultImpls.copySchedule(ScheduleDao_Impl.this, name, old);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNewSchedule(final String name) {
    __db.beginTransaction();
    try {
      // Same wrapping: everything the default body writes commits or rolls back as one.
      ScheduleDao.DefaultImpls.insertNewSchedule(ScheduleDao_Impl.this, name);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Schedule schedule) {
    __db.beginTransaction();
    try {
      // Same wrapping for delete, so its writes succeed or fail together.
      ScheduleDao.DefaultImpls.delete(ScheduleDao_Impl.this, schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEarlyStart(final int time, final int scheduleId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken and bound before the transaction opens, and the finally block
    // releases it after endTransaction even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEarlyStart.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, scheduleId);
    __db.beginTransaction();
    try {
      // The number of changed rows is not returned; an unknown scheduleId changes nothing without
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEarlyStart.release(_stmt);
    }
  }

  @Override
  public Schedule getScheduleById(final int scheduleId) {
    // Blocking read; Room rejects it on the main thread unless main-thread queries were allowed
    // when the database was built.
    final String _sql = "SELECT * FROM schedules WHERE id = :scheduleId";
    // Pooled query with one argument slot; release in finally returns it to the pool after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, scheduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so their order in the table doesn't matter; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
      final int _cursorIndexOfEarlyStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyStartTime");
      final Schedule _result;
      // Only the first row is read; with no match the result is null, so callers must check for
      // it.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // getString yields null for a NULL name.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsEdited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEdited);
        // Stored as 1 or 0; any non-zero value reads as true.
        _tmpIsEdited = _tmp != 0;
        final int _tmpEarlyStartTime;
        _tmpEarlyStartTime = _cursor.getInt(_cursorIndexOfEarlyStartTime);
        // Fields in the order of the Schedule constructor: id, name, isEdited, earlyStartTime.
        _result = new Schedule(_tmpId,_tmpName,_tmpIsEdited,_tmpEarlyStartTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Day> getSimplyDaysForSchedule(final int id) {
    // Same days as getDaysForSchedule, read once on the calling thread instead of watched.
    final String _sql = "SELECT * FROM days WHERE scheduleId = :id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
      final int _cursorIndexOfIsTurnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isTurnOff");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
      final int _cursorIndexOfIsRoomMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoomMode");
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfIsCopied = CursorUtil.getColumnIndexOrThrow(_cursor, "isCopied");
      // Capacity is the row count; a schedule with no days yields an empty list, not null.
      final List<Day> _result = new ArrayList<Day>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, the first
      // included.
      while(_cursor.moveToNext()) {
        final Day _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpScheduleId;
        _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
        final int _tmpDayOfWeek;
        _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
        final boolean _tmpIsTurnOff;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTurnOff);
        _tmpIsTurnOff = _tmp != 0;
        final boolean _tmpAllDay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllDay);
        _tmpAllDay = _tmp_1 != 0;
        final boolean _tmpIsRoomMode;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRoomMode);
        _tmpIsRoomMode = _tmp_2 != 0;
        final List<Interval> _tmpIntervals;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfIntervals);
        // The intervals text is parsed back by Converters, the counterpart of the fromIntervalList
        // used on write.
        _tmpIntervals = Converters.toIntervalList(_tmp_3);
        final boolean _tmpIsCopied;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCopied);
        _tmpIsCopied = _tmp_4 != 0;
        // Arguments follow the Day constructor's order: id, scheduleId, dayOfWeek, isTurnOff,
        // allDay, isRoomMode, intervals, isCopied.
        _item = new Day(_tmpId,_tmpScheduleId,_tmpDayOfWeek,_tmpIsTurnOff,_tmpAllDay,_tmpIsRoomMode,_tmpIntervals,_tmpIsCopied);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Schedule>> getSchedules() {
    final String _sql = "SELECT * FROM schedules";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query re-runs off the main thread while the LiveData has active observers and again
    // after each change to the schedules table; false means it runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"schedules"}, false, new Callable<List<Schedule>>() {
      @Override
      public List<Schedule> call() throws Exception {
        // Each run opens and closes its own cursor; only the query object carries over between
        // runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfEarlyStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyStartTime");
          final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Schedule _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsEdited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEdited);
            _tmpIsEdited = _tmp != 0;
            final int _tmpEarlyStartTime;
            _tmpEarlyStartTime = _cursor.getInt(_cursorIndexOfEarlyStartTime);
            _item = new Schedule(_tmpId,_tmpName,_tmpIsEdited,_tmpEarlyStartTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is used on every re-run, so it is released only when this callable is
        // garbage collected, not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public List<Schedule> getSchedulesSimply() {
    // Blocking, one-shot read of all schedules; the order is whatever SQLite returns, since the
    // query has no ORDER BY.
    final String _sql = "SELECT * FROM schedules";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
      final int _cursorIndexOfEarlyStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyStartTime");
      // Sized to the row count; an empty table gives an empty list.
      final List<Schedule> _result = new ArrayList<Schedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Schedule _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsEdited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = _tmp != 0;
        final int _tmpEarlyStartTime;
        _tmpEarlyStartTime = _cursor.getInt(_cursorIndexOfEarlyStartTime);
        _item = new Schedule(_tmpId,_tmpName,_tmpIsEdited,_tmpEarlyStartTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Day> getDay(final int id) {
    final String _sql = "SELECT * FROM days WHERE id= :id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watches the whole days table, so a change to any day re-runs this query; if the row is gone
    // or never existed, observers get null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"days"}, false, new Callable<Day>() {
      @Override
      public Day call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
          final int _cursorIndexOfIsTurnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isTurnOff");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfIsRoomMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoomMode");
          final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
          final int _cursorIndexOfIsCopied = CursorUtil.getColumnIndexOrThrow(_cursor, "isCopied");
          final Day _result;
          // Only the first matching row is turned into a Day.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final int _tmpDayOfWeek;
            _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            final boolean _tmpIsTurnOff;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTurnOff);
            _tmpIsTurnOff = _tmp != 0;
            final boolean _tmpAllDay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp_1 != 0;
            final boolean _tmpIsRoomMode;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRoomMode);
            _tmpIsRoomMode = _tmp_2 != 0;
            final List<Interval> _tmpIntervals;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfIntervals);
            _tmpIntervals = Converters.toIntervalList(_tmp_3);
            final boolean _tmpIsCopied;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCopied);
            _tmpIsCopied = _tmp_4 != 0;
            _result = new Day(_tmpId,_tmpScheduleId,_tmpDayOfWeek,_tmpIsTurnOff,_tmpAllDay,_tmpIsRoomMode,_tmpIntervals,_tmpIsCopied);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Day getDaySimple(final int id) {
    final String _sql = "SELECT * FROM days WHERE id= :id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // One-shot form of getDay, run on the calling thread; null when no day has this id.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
      final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
      final int _cursorIndexOfIsTurnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isTurnOff");
      final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
      final int _cursorIndexOfIsRoomMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoomMode");
      final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
      final int _cursorIndexOfIsCopied = CursorUtil.getColumnIndexOrThrow(_cursor, "isCopied");
      final Day _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpScheduleId;
        _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
        final int _tmpDayOfWeek;
        _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
        final boolean _tmpIsTurnOff;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTurnOff);
        _tmpIsTurnOff = _tmp != 0;
        final boolean _tmpAllDay;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllDay);
        _tmpAllDay = _tmp_1 != 0;
        final boolean _tmpIsRoomMode;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRoomMode);
        _tmpIsRoomMode = _tmp_2 != 0;
        final List<Interval> _tmpIntervals;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfIntervals);
        _tmpIntervals = Converters.toIntervalList(_tmp_3);
        final boolean _tmpIsCopied;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCopied);
        _tmpIsCopied = _tmp_4 != 0;
        _result = new Day(_tmpId,_tmpScheduleId,_tmpDayOfWeek,_tmpIsTurnOff,_tmpAllDay,_tmpIsRoomMode,_tmpIntervals,_tmpIsCopied);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getScheduleIdForDay(final int dayId) {
    // Selects only scheduleId, which is why column 0 is read below.
    final String _sql = "SELECT scheduleId FROM days WHERE id= :dayId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // No day with this id gives 0, which looks the same as a day stored with scheduleId 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Day>> getDaysForSchedule(final int id) {
    final String _sql = "SELECT * FROM days WHERE scheduleId = :id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Invalidation is per table: editing a day of another schedule also re-runs this query and
    // re-emits this schedule's days.
    return __db.getInvalidationTracker().createLiveData(new String[]{"days"}, false, new Callable<List<Day>>() {
      @Override
      public List<Day> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
          final int _cursorIndexOfIsTurnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isTurnOff");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfIsRoomMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoomMode");
          final int _cursorIndexOfIntervals = CursorUtil.getColumnIndexOrThrow(_cursor, "intervals");
          final int _cursorIndexOfIsCopied = CursorUtil.getColumnIndexOrThrow(_cursor, "isCopied");
          // Empty list when the schedule has no days, never null.
          final List<Day> _result = new ArrayList<Day>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Day _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpScheduleId;
            _tmpScheduleId = _cursor.getInt(_cursorIndexOfScheduleId);
            final int _tmpDayOfWeek;
            _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            final boolean _tmpIsTurnOff;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTurnOff);
            _tmpIsTurnOff = _tmp != 0;
            final boolean _tmpAllDay;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp_1 != 0;
            final boolean _tmpIsRoomMode;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRoomMode);
            _tmpIsRoomMode = _tmp_2 != 0;
            final List<Interval> _tmpIntervals;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfIntervals);
            _tmpIntervals = Converters.toIntervalList(_tmp_3);
            final boolean _tmpIsCopied;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCopied);
            _tmpIsCopied = _tmp_4 != 0;
            _item = new Day(_tmpId,_tmpScheduleId,_tmpDayOfWeek,_tmpIsTurnOff,_tmpAllDay,_tmpIsRoomMode,_tmpIntervals,_tmpIsCopied);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only with the callable, since every re-run reuses the bound query.
        _statement.release();
      }
    });
  }
}

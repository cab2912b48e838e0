/*
 * Implements StatsDao over Room's SQLite access for the terma_stats table. The constructor builds
 * an insert adapter and a reusable delete statement, both tied to one database. insertStat and
 * nukeTable each run their write in a transaction of its own. getStats returns LiveData that runs
 * the device query again whenever terma_stats changes, while getStatsSimply runs the same query
 * once on the caller's thread. getLastValue reads a single column. Both list reads turn rows into
 * Stats objects by looking up each column's index once per query.
 */
package com.pelvovik.termagroup.controllers.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvovik.termagroup.controllers.model.Stats;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the terma_stats table, one row per stored working-time reading.
 */
@SuppressWarnings("unchecked")
public final class StatsDao_Impl implements StatsDao {
  /**
   * The database that every statement and cursor here runs against; its InvalidationTracker is
   * what refreshes the LiveData from getStats.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE and binds each Stats into it; bind below fills the four
   * placeholders in the order of the column list.
   */
  private final EntityInsertionAdapter<Stats> __insertionAdapterOfStats;

  /**
   * One DELETE statement shared across calls to nukeTable; each acquire must be matched by a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public StatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStats = new EntityInsertionAdapter<Stats>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL, so SQLite assigns the next autoincrement id.
        return "INSERT OR REPLACE INTO `terma_stats` (`id`,`deviceId`,`timestamp`,`workingTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stats value) {
        // The id goes into the nullif(?, 0) slot, so a Stats with id 0 gets a fresh row, e.g. (0,
        // 5, t, 120) becomes row n+1, while id 7 replaces row 7 if it exists.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getWorkingTime());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM terma_stats";
        return _query;
      }
    };
  }

  @Override
  public void insertStat(final Stats terma) {
    // Room rejects this blocking call on a thread that is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStats.insert(terma);
      // If insert throws, this line is skipped and endTransaction rolls the row back; without it
      // even a good insert would be discarded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally, so it
    // returns to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Stats>> getStats(final int id) {
    final String _sql = "SELECT  * FROM terma_stats WHERE deviceId = :id ORDER BY timestamp ASC";
    // Takes a pooled query with one argument slot, filled by the device id below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only terma_stats is watched, so any insert, replace or delete in it re-runs call() and posts
    // a new list to active observers; false means the query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"terma_stats"}, false, new Callable<List<Stats>>() {
      @Override
      public List<Stats> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfWorkingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workingTime");
          // The list is sized to the row count; a device with no rows gives an empty list, not
          // null.
          final List<Stats> _result = new ArrayList<Stats>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Stats _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpWorkingTime;
            _tmpWorkingTime = _cursor.getLong(_cursorIndexOfWorkingTime);
            // The constructor arguments follow the column order: id, deviceId, timestamp,
            // workingTime.
            _item = new Stats(_tmpId,_tmpDeviceId,_tmpTimestamp,_tmpWorkingTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // call() can run many times over this LiveData's life, so the pooled statement is released
        // only when the callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<Stats> getStatsSimply(final int id) {
    final String _sql = "SELECT  * FROM terma_stats WHERE deviceId = :id ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfWorkingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workingTime");
      final List<Stats> _result = new ArrayList<Stats>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Stats _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpWorkingTime;
        _tmpWorkingTime = _cursor.getLong(_cursorIndexOfWorkingTime);
        _item = new Stats(_tmpId,_tmpDeviceId,_tmpTimestamp,_tmpWorkingTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the single read, unlike in getStats, where it must
      // outlive each query.
      _statement.release();
    }
  }

  /**
   * The workingTime of the device's oldest row (ORDER BY timestamp ASC), or 0 when it has no rows yet.
   */
  @Override
  public long getLastValue(final int id) {
    final String _sql = "SELECT  workingTime FROM terma_stats WHERE deviceId = :id ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is workingTime, the only selected column.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

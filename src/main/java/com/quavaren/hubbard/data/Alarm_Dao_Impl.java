/*
 * Stores and reads alarm rows in the alarms table of the Room database passed in. The constructor
 * builds the insert, delete and update adapters and the shared disable statement once, and every
 * later call reuses them. The four write methods are suspend calls that CoroutinesRoom.execute
 * runs, each in its own transaction. getAlarms hands back LiveData that requeries whenever the
 * table changes, while getEnabledAlarms runs a single query. Both reads turn cursor rows into
 * Alarm objects through readAlarms.
 */
package com.quavaren.hubbard.data;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of {@link Alarm.Dao}, in the form Room 2.6 generates, against the checked-in schema of
 * {@code AlarmDatabase_Impl} (table {@code alarms}: {@code _id}, {@code hour}, {@code minute}, {@code repeat}, {@code enabled}).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Alarm_Dao_Impl implements Alarm.Dao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Alarm> __insertionAdapterOfAlarm;

  private final EntityDeletionOrUpdateAdapter<Alarm> __deletionAdapterOfAlarm;

  private final EntityDeletionOrUpdateAdapter<Alarm> __updateAdapterOfAlarm;

  // One compiled statement is reused by every disableUsedAlarms call, so it must be acquired and
  // released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDisableUsedAlarms;

  public Alarm_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarm = new EntityInsertionAdapter<Alarm>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite picks the key itself when _id is an integer
        // primary key. OR REPLACE makes a row with an existing id overwrite the stored one.
        return "INSERT OR REPLACE INTO `alarms` (`_id`,`hour`,`minute`,`repeat`,`enabled`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Alarm value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHour());
        stmt.bindLong(3, value.getMinute());
        stmt.bindLong(4, value.getRepeat());
        // Booleans are stored as 1 or 0, and readAlarms reads any nonzero value back as true.
        stmt.bindLong(5, value.getEnabled() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `alarms` WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Alarm value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      protected String createQuery() {
        // The id fills both the SET list and the WHERE clause, so the key never changes. An alarm
        // whose id has no row updates nothing.
        return "UPDATE OR ABORT `alarms` SET `_id` = ?,`hour` = ?,`minute` = ?,`repeat` = ?,`enabled` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Alarm value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHour());
        stmt.bindLong(3, value.getMinute());
        stmt.bindLong(4, value.getRepeat());
        stmt.bindLong(5, value.getEnabled() ? 1 : 0);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDisableUsedAlarms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Disables one-shot alarms (repeat 0) set at or before hour:minute on the same day. With 7
        // and 30 bound, 6:45 and 7:30 are disabled, 7:31 and 8:00 stay enabled, and repeating
        // alarms are never touched.
        return "update alarms set enabled = 0 where repeat = 0 and (hour < ? or (hour = ? and minute <= ?))";
      }
    };
  }

  @Override
  public Object insertAlarms(final Alarm[] alarms, final Continuation<? super Unit> continuation) {
    // Passing true runs the work on Room's transaction executor while the calling coroutine
    // suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any row fails, the exception skips setTransactionSuccessful and endTransaction
          // rolls back the whole array, so no alarm from this call is kept.
          __insertionAdapterOfAlarm.insert(alarms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAlarms(final Alarm[] alarms, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each alarm is matched by its id, and the count of changed rows that handleMultiple
          // returns is dropped.
          __updateAdapterOfAlarm.handleMultiple(alarms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAlarms(final Alarm[] alarms, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the id is bound, so the other fields of each alarm do not affect which row is
          // deleted.
          __deletionAdapterOfAlarm.handleMultiple(alarms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object disableUsedAlarms(final int hour, final int minute,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The outer finally releases the shared statement even when the update or the transaction
        // throws, so the next call can acquire it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDisableUsedAlarms.acquire();
        // The hour fills both the hour < and hour = placeholders, and the minute only applies when
        // the hour matches.
        _stmt.bindLong(1, hour);
        _stmt.bindLong(2, hour);
        _stmt.bindLong(3, minute);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDisableUsedAlarms.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Alarm>> getAlarms() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from alarms order by hour, minute", 0);
    // The query reruns each time the alarms table is invalidated while the LiveData is observed.
    // The false flag runs these reads outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"alarms"}, false, new Callable<List<Alarm>>() {
      @Override
      public List<Alarm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAlarms(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused on every rerun, so it is released only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object getEnabledAlarms(final Continuation<? super List<Alarm>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from alarms where enabled = 1", 0);
    // Cancelling the calling coroutine fires this signal and aborts the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Alarm>>() {
      @Override
      public List<Alarm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAlarms(_cursor);
        } finally {
          _cursor.close();
          // This query runs only once, so its statement is released right after the read.
          _statement.release();
        }
      }
    }, continuation);
  }

  private static List<Alarm> readAlarms(final Cursor _cursor) {
    // Column positions are looked up by name once, before the loop. A missing column throws
    // instead of letting the loop read the wrong one.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
    final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
    final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
    // The list is sized to the row count, and an empty cursor yields an empty list.
    final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new Alarm(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfHour),
          _cursor.getInt(_cursorIndexOfMinute), _cursor.getInt(_cursorIndexOfRepeat),
          _cursor.getInt(_cursorIndexOfEnabled) != 0));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to an int or a boolean.
    return Collections.emptyList();
  }
}

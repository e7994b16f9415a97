/*
 * Stores podcast listen records in the listenrecords table. The constructor builds three statement
 * adapters that bind a record's fields to insert, delete and update SQL. Each write method runs
 * one adapter inside its own transaction through CoroutinesRoom, so the caller suspends while
 * Room's executor does the work. getAll reads every row back into records without a transaction.
 */
package com.quavaren.hubbard.data.hll;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
 * Room's implementation of {@link PodcastListenRecord.Dao}, in the form Room 2.6 generates, against the checked-in
 * schema of {@code PodcastDatabase_Impl} (table {@code listenrecords}, keyed by podcast, episode and start date).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastListenRecord_Dao_Impl implements PodcastListenRecord.Dao {
  // The database that every adapter and query in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PodcastListenRecord> __insertionAdapterOfPodcastListenRecord;

  private final EntityDeletionOrUpdateAdapter<PodcastListenRecord> __deletionAdapterOfPodcastListenRecord;

  private final EntityDeletionOrUpdateAdapter<PodcastListenRecord> __updateAdapterOfPodcastListenRecord;

  public PodcastListenRecord_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPodcastListenRecord = new EntityInsertionAdapter<PodcastListenRecord>(__db) {
      @Override
      protected String createQuery() {
        // REPLACE means a record whose key matches an existing row overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `listenrecords` (`podcastId`,`episodeId`,`isStreaming`,`startSeconds`,`startDateString`,`endSeconds`,`endDateString`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PodcastListenRecord value) {
        stmt.bindLong(1, value.getPodcastId());
        stmt.bindLong(2, value.getEpisodeId());
        // SQLite has no boolean type, so isStreaming is stored as 1 or 0, and getAll turns any
        // nonzero value back into true.
        stmt.bindLong(3, value.isStreaming() ? 1 : 0);
        stmt.bindLong(4, value.getStartSeconds());
        // startDateString is bound with no null check, so it must be non-null here.
        stmt.bindString(5, value.getStartDateString());
        stmt.bindLong(6, value.getEndSeconds());
        // endDateString is the only nullable column; a null end date is stored as SQL NULL.
        if (value.getEndDateString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDateString());
        }
      }
    };
    this.__deletionAdapterOfPodcastListenRecord = new EntityDeletionOrUpdateAdapter<PodcastListenRecord>(__db) {
      @Override
      protected String createQuery() {
        // Matches on the three key columns only; the other fields of the passed record are
        // ignored.
        return "DELETE FROM `listenrecords` WHERE `podcastId` = ? AND `episodeId` = ? AND `startDateString` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PodcastListenRecord value) {
        stmt.bindLong(1, value.getPodcastId());
        stmt.bindLong(2, value.getEpisodeId());
        stmt.bindString(3, value.getStartDateString());
      }
    };
    this.__updateAdapterOfPodcastListenRecord = new EntityDeletionOrUpdateAdapter<PodcastListenRecord>(__db) {
      @Override
      protected String createQuery() {
        // ABORT makes an update that collides with another row's key fail the statement instead of
        // replacing that row.
        return "UPDATE OR ABORT `listenrecords` SET `podcastId` = ?,`episodeId` = ?,`isStreaming` = ?,`startSeconds` = ?,`startDateString` = ?,`endSeconds` = ?,`endDateString` = ? WHERE `podcastId` = ? AND `episodeId` = ? AND `startDateString` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PodcastListenRecord value) {
        // Positions 1 to 7 set the new values and 8 to 10 find the row by key, all taken from the
        // same record, so an update cannot move a row to a new key: a changed startDateString
        // matches no row and nothing is updated.
        stmt.bindLong(1, value.getPodcastId());
        stmt.bindLong(2, value.getEpisodeId());
        stmt.bindLong(3, value.isStreaming() ? 1 : 0);
        stmt.bindLong(4, value.getStartSeconds());
        stmt.bindString(5, value.getStartDateString());
        stmt.bindLong(6, value.getEndSeconds());
        if (value.getEndDateString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDateString());
        }
        stmt.bindLong(8, value.getPodcastId());
        stmt.bindLong(9, value.getEpisodeId());
        stmt.bindString(10, value.getStartDateString());
      }
    };
  }

  // Calling setTransactionSuccessful before endTransaction commits the insert; an exception skips
  // it, and endTransaction then rolls back.
  @Override
  public Object insertRecord(final PodcastListenRecord record, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPodcastListenRecord.insert(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateRecord(final PodcastListenRecord record, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is discarded here; a record with no
          // matching row changes nothing and raises no error.
          __updateAdapterOfPodcastListenRecord.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRecords(final List<PodcastListenRecord> records,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the delete once per record within one transaction, so either every row goes or,
          // on an exception, none does; an empty list does nothing.
          __deletionAdapterOfPodcastListenRecord.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<PodcastListenRecord>> continuation) {
    // Reads the whole table with no ORDER BY, so the rows come back in whatever order SQLite
    // returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM listenrecords", 0);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PodcastListenRecord>>() {
      @Override
      public List<PodcastListenRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per query and throw if the table lacks a
          // column.
          final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastId");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfIsStreaming = CursorUtil.getColumnIndexOrThrow(_cursor, "isStreaming");
          final int _cursorIndexOfStartSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "startSeconds");
          final int _cursorIndexOfStartDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateString");
          final int _cursorIndexOfEndSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "endSeconds");
          final int _cursorIndexOfEndDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateString");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<PodcastListenRecord> _result = new ArrayList<PodcastListenRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Argument order must match PodcastListenRecord's constructor; endDateString is the
            // one column checked for NULL.
            _result.add(new PodcastListenRecord(_cursor.getInt(_cursorIndexOfPodcastId),
                _cursor.getInt(_cursorIndexOfEpisodeId), _cursor.getInt(_cursorIndexOfIsStreaming) != 0,
                _cursor.getInt(_cursorIndexOfStartSeconds), _cursor.getString(_cursorIndexOfStartDateString),
                _cursor.getInt(_cursorIndexOfEndSeconds),
                _cursor.isNull(_cursorIndexOfEndDateString) ? null : _cursor.getString(_cursorIndexOfEndDateString)));
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when reading fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed, since every column is read as an int, a boolean or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

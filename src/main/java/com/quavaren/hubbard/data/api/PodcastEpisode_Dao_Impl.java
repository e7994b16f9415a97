/*
 * Stores, updates and reads podcast episode rows in the `episodes` table of a Room database,
 * mapping every column to and from a `PodcastEpisode` by name. Writes use four statements built
 * once in the constructor: an insert-or-replace adapter, an update adapter keyed on
 * `contentOrderId`, and two shared statements for finishing a download and deleting a podcast's
 * episodes. A fifth write statement, for clearing download data, is assembled per call. Suspend
 * methods run their work through `CoroutinesRoom.execute` and resume the caller's `Continuation`,
 * while `insertEpisodesForPodcast` runs the superclass logic inside one `withTransaction` block.
 * Paged reads hand out `DataSource.Factory` objects backed by `LimitOffsetDataSource`, and
 * observable reads return `LiveData` that re-queries whenever the invalidation tracker reports a
 * change to `episodes`.
 */
package com.quavaren.hubbard.data.api;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastEpisode_Dao_Impl extends PodcastEpisode.Dao {
  // Every statement in this class is compiled against this database, and every transaction here is
  // begun and ended on it.
  private final RoomDatabase __db;

  // Single adapter reused by every `insert` call; it binds each entity in turn to the one compiled
  // INSERT statement.
  private final EntityInsertionAdapter<PodcastEpisode> __insertionAdapterOfPodcastEpisode;

  // Reused by `updateEpisodes`; it locates each row by the entity's `contentOrderId`, not by `id`.
  private final EntityDeletionOrUpdateAdapter<PodcastEpisode> __updateAdapterOfPodcastEpisode;

  // Shared statement reused across `completeDownload` calls; each use must pair `acquire` with
  // `release`.
  private final SharedSQLiteStatement __preparedStmtOfCompleteDownload;

  // Shared statement used only by `deleteEpisodesForPodcast`, under the same acquire/release rule.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodesForPodcast;

  // Only the SQL text and binding rules are set up here; each statement is compiled when it is
  // first acquired, so construction does no database work.
  public PodcastEpisode_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPodcastEpisode = new EntityInsertionAdapter<PodcastEpisode>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE removes any existing row that would break a unique or primary key constraint
        // before inserting the new one. `nullif(?, 0)` turns a `contentOrderId` of 0 into NULL, so
        // an entity built with 0 reaches SQLite as NULL while a value such as 42 is stored as 42.
        return "INSERT OR REPLACE INTO `episodes` (`id`,`gmtDate`,`link`,`title`,`content`,`audioUrl`,`artworkUrl`,`durationString`,`podcastId`,`downloadId`,`downloadStatus`,`localUri`,`contentOrderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PodcastEpisode value) {
        // The 13 parameter positions follow the column list in the query above; adding or
        // reordering a column means renumbering every bind here.
        stmt.bindLong(1, value.getId());
        // These eight fields are bound without a null branch, unlike `downloadId`,
        // `downloadStatus` and `localUri` below.
        stmt.bindString(2, value.getGmtDate());
        stmt.bindString(3, value.getLink());
        stmt.bindString(4, value.getTitle());
        stmt.bindString(5, value.getContent());
        stmt.bindString(6, value.getAudioUrl());
        stmt.bindString(7, value.getArtworkUrl());
        stmt.bindString(8, value.getDurationString());
        stmt.bindLong(9, value.getPodcastId());
        // The nullable Long is unboxed only in the else branch, so an episode with no download
        // binds SQL NULL instead of failing on unboxing.
        if (value.getDownloadId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDownloadId());
        }
        // Same null handling as `downloadId`, so a missing status is stored as NULL rather than as
        // a number.
        if (value.getDownloadStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDownloadStatus());
        }
        // `localUri` stays NULL until a download finishes, and the downloaded-episode queries
        // below test exactly that NULL.
        if (value.getLocalUri() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalUri());
        }
        // Bound last, and it passes through the `nullif` in the query, so 0 is never stored as a
        // literal 0.
        stmt.bindLong(13, value.getContentOrderId());
      }
    };
    this.__updateAdapterOfPodcastEpisode = new EntityDeletionOrUpdateAdapter<PodcastEpisode>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause matches on `contentOrderId`, so an entity whose `contentOrderId`
        // matches no row changes nothing and raises no error. OR ABORT stops this statement and
        // undoes its own changes if a constraint is broken; the surrounding transaction in
        // `updateEpisodes` then fails as a whole.
        return "UPDATE OR ABORT `episodes` SET `id` = ?,`gmtDate` = ?,`link` = ?,`title` = ?,`content` = ?,`audioUrl` = ?,`artworkUrl` = ?,`durationString` = ?,`podcastId` = ?,`downloadId` = ?,`downloadStatus` = ?,`localUri` = ?,`contentOrderId` = ? WHERE `contentOrderId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PodcastEpisode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getGmtDate());
        stmt.bindString(3, value.getLink());
        stmt.bindString(4, value.getTitle());
        stmt.bindString(5, value.getContent());
        stmt.bindString(6, value.getAudioUrl());
        stmt.bindString(7, value.getArtworkUrl());
        stmt.bindString(8, value.getDurationString());
        stmt.bindLong(9, value.getPodcastId());
        if (value.getDownloadId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDownloadId());
        }
        if (value.getDownloadStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDownloadStatus());
        }
        if (value.getLocalUri() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalUri());
        }
        // Position 13 is the new value in the SET list, and position 14 below is the WHERE key.
        // Both come from the same getter, so this update can never move a row to a different
        // `contentOrderId`.
        stmt.bindLong(13, value.getContentOrderId());
        stmt.bindLong(14, value.getContentOrderId());
      }
    };
    // Marks a download as finished for every row carrying a given `downloadId`.
    this.__preparedStmtOfCompleteDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status is fixed at 8 and is not a parameter. If several rows share the `downloadId`,
        // all of them get the same status and `localUri`.
        final String _query = "update episodes set downloadStatus = 8, localUri = ? where downloadId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEpisodesForPodcast = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every episode of one podcast in a single statement; a podcast with no rows makes
        // this a no-op.
        final String _query = "delete from episodes where podcastId = ?";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction on Room's write path: if any row fails,
  // `setTransactionSuccessful` is never reached and `endTransaction` rolls back every row of this
  // call. An empty list commits an empty transaction.
  @Override
  protected Object insert(final List<PodcastEpisode> episodes,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin must come before the adapter runs, so that all the rows land in one transaction
        // instead of one each.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPodcastEpisode.insert(episodes);
          // Marked successful only after every row is written; an exception skips this line and
          // the `finally` below rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always runs, committing when the transaction was marked successful and rolling back
          // otherwise.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Applies the update adapter to each entity inside one transaction. The count of changed rows
  // that `handleMultiple` returns is discarded, so callers cannot tell which entities matched no
  // row.
  @Override
  public Object updateEpisodes(final List<PodcastEpisode> episodes,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the same compiled UPDATE once per entity, rebinding all 14 parameters each time.
          __updateAdapterOfPodcastEpisode.handleMultiple(episodes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the superclass implementation inside `withTransaction`, so all the writes it makes for
  // this podcast commit together or not at all. Calls such as `insert` and
  // `deleteEpisodesForPodcast` begin their own transactions, and these nest inside the outer one
  // rather than committing on their own.
  @Override
  public Object insertEpisodesForPodcast(final int podcastId,
      final List<PodcastEpisode> episodes, final boolean replaceAll,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // `super` here is the abstract Dao's own body; calling the override again would recurse
      // without end.
      return super.insertEpisodesForPodcast(podcastId, episodes, replaceAll, __cont);
    }, $completion);
  }

  // Records the finished file for a download. Parameters are bound before the transaction starts,
  // and the statement goes back to the shared slot whether or not the update succeeds.
  @Override
  public Object completeDownload(final long downloadId, final String localUri,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // `acquire` hands out the cached compiled statement when it is free and compiles a fresh
        // one when another caller holds it, so concurrent calls do not share bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCompleteDownload.acquire();
        int _argIndex = 1;
        // Position 1 is `localUri` and position 2 is `downloadId`, matching the order of the `?`
        // marks in the SET and WHERE clauses.
        _stmt.bindString(_argIndex, localUri);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, downloadId);
        try {
          __db.beginTransaction();
          try {
            // A `downloadId` matching no row updates zero rows and still commits normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer `finally` guarantees release even when the update throws; skipping it would
          // stop the cached statement from ever being reused.
          __preparedStmtOfCompleteDownload.release(_stmt);
        }
      }
    }, $completion);
  }

  // Protected, so it is reachable only from the Dao hierarchy or its package, for example from the
  // superclass's transactional insert logic.
  @Override
  protected Object deleteEpisodesForPodcast(final int podcastId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEpisodesForPodcast.acquire();
        int _argIndex = 1;
        // The single parameter is the podcast id; every row with that `podcastId` is deleted.
        _stmt.bindLong(_argIndex, podcastId);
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
          __preparedStmtOfDeleteEpisodesForPodcast.release(_stmt);
        }
      }
    }, continuation);
  }

  // The query is created and bound once, when the factory is requested, and every
  // `LimitOffsetDataSource` the factory creates reuses that same statement. Each source loads
  // pages with LIMIT/OFFSET and invalidates itself when `episodes` changes, after which the paging
  // library asks the factory for a new source. The SQL has no ORDER BY, so row order is whatever
  // SQLite returns.
  @Override
  public DataSource.Factory<Integer, PodcastEpisode> getEpisodesForPodcast(final int podcastId) {
    final String _sql = "select * from episodes where podcastId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, podcastId);
    return new DataSource.Factory<Integer, PodcastEpisode>() {
      @Override
      public LimitOffsetDataSource<PodcastEpisode> create() {
        return new LimitOffsetDataSource<PodcastEpisode>(__db, _statement, false, true, "episodes") {
          @Override
          protected List<PodcastEpisode> convertRows(final Cursor cursor) {
            // Column positions are resolved by name once per page rather than once per row; a
            // missing column throws instead of reading the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfGmtDate = CursorUtil.getColumnIndexOrThrow(cursor, "gmtDate");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(cursor, "audioUrl");
            final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(cursor, "artworkUrl");
            final int _cursorIndexOfDurationString = CursorUtil.getColumnIndexOrThrow(cursor, "durationString");
            final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(cursor, "podcastId");
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(cursor, "downloadId");
            final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "downloadStatus");
            final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            final int _cursorIndexOfContentOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "contentOrderId");
            // Presized to the number of rows in this page's cursor, so the list does not grow
            // while it is filled.
            final List<PodcastEpisode> _result = new ArrayList<PodcastEpisode>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PodcastEpisode _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpGmtDate;
              _tmpGmtDate = cursor.getString(_cursorIndexOfGmtDate);
              final String _tmpLink;
              _tmpLink = cursor.getString(_cursorIndexOfLink);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpContent;
              _tmpContent = cursor.getString(_cursorIndexOfContent);
              final String _tmpAudioUrl;
              _tmpAudioUrl = cursor.getString(_cursorIndexOfAudioUrl);
              final String _tmpArtworkUrl;
              _tmpArtworkUrl = cursor.getString(_cursorIndexOfArtworkUrl);
              final String _tmpDurationString;
              _tmpDurationString = cursor.getString(_cursorIndexOfDurationString);
              final int _tmpPodcastId;
              _tmpPodcastId = cursor.getInt(_cursorIndexOfPodcastId);
              final Long _tmpDownloadId;
              // `isNull` is checked before `getLong`, so a NULL column becomes a Java null rather
              // than a number such as 0.
              if (cursor.isNull(_cursorIndexOfDownloadId)) {
                _tmpDownloadId = null;
              } else {
                _tmpDownloadId = cursor.getLong(_cursorIndexOfDownloadId);
              }
              final Integer _tmpDownloadStatus;
              if (cursor.isNull(_cursorIndexOfDownloadStatus)) {
                _tmpDownloadStatus = null;
              } else {
                _tmpDownloadStatus = cursor.getInt(_cursorIndexOfDownloadStatus);
              }
              final String _tmpLocalUri;
              if (cursor.isNull(_cursorIndexOfLocalUri)) {
                _tmpLocalUri = null;
              } else {
                _tmpLocalUri = cursor.getString(_cursorIndexOfLocalUri);
              }
              final long _tmpContentOrderId;
              // Read as a primitive long with no null check, so this column is expected to hold a
              // value in every row.
              _tmpContentOrderId = cursor.getLong(_cursorIndexOfContentOrderId);
              // The arguments follow the constructor's parameter order; a new field must be added
              // here and in every other row-mapping block of this class.
              _item = new PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // One-shot suspend read of every episode of a podcast. It returns an empty list, not null, when
  // the podcast has none, and the statement is released after this single use.
  @Override
  public Object getEpisodesForPodcastSynchronous(final int podcastId,
      final Continuation<? super List<PodcastEpisode>> continuation) {
    final String _sql = "select * from episodes where podcastId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, podcastId);
    // The signal is handed to `CoroutinesRoom.execute`, so cancelling the calling coroutine can
    // cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` runs the read outside a transaction; a single SELECT needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PodcastEpisode>>() {
      @Override
      public List<PodcastEpisode> call() throws Exception {
        // The cursor is used directly rather than copied, so it must stay open until the loop
        // below finishes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGmtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gmtDate");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl");
          final int _cursorIndexOfDurationString = CursorUtil.getColumnIndexOrThrow(_cursor, "durationString");
          final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastId");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfContentOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentOrderId");
          // The capacity equals the full number of matching rows, because this query has no
          // paging.
          final List<PodcastEpisode> _result = new ArrayList<PodcastEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PodcastEpisode _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGmtDate;
            _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            final String _tmpArtworkUrl;
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            final String _tmpDurationString;
            _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString);
            final int _tmpPodcastId;
            _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final Integer _tmpDownloadStatus;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null;
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            }
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            final long _tmpContentOrderId;
            _tmpContentOrderId = _cursor.getLong(_cursorIndexOfContentOrderId);
            _item = new PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed first and the statement is then returned to Room's pool. The
          // statement is not used again after this, since it was acquired just for this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The returned LiveData runs the callable whenever it is observed and again after each change to
  // `episodes`, emitting the current row each time. The bound statement is shared by all those
  // runs, so it is released only in `finalize`, not after each query.
  @Override
  public LiveData<PodcastEpisode> getEpisode(final int id) {
    final String _sql = "select * from episodes where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watching the whole `episodes` table means a change to any episode, not just this id,
    // triggers a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"episodes"}, false, new Callable<PodcastEpisode>() {
      @Override
      public PodcastEpisode call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGmtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gmtDate");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl");
          final int _cursorIndexOfDurationString = CursorUtil.getColumnIndexOrThrow(_cursor, "durationString");
          final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastId");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfContentOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentOrderId");
          final PodcastEpisode _result;
          // Only the first matching row is read. When no row has this id, the LiveData emits null
          // rather than throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGmtDate;
            _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            final String _tmpArtworkUrl;
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            final String _tmpDurationString;
            _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString);
            final int _tmpPodcastId;
            _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final Integer _tmpDownloadStatus;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null;
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            }
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            final long _tmpContentOrderId;
            _tmpContentOrderId = _cursor.getLong(_cursorIndexOfContentOrderId);
            _result = new PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId);
          } else {
            // Observers must handle null, which also appears after the episode is deleted while
            // still observed.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the statement would break the next re-query.
          _cursor.close();
        }
      }

      // The statement is released when the callable is garbage-collected, which is the only point
      // at which no further re-query can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend version of `getEpisode` that queries once: it returns the first row with this id, or
  // null when there is none, then releases the statement.
  @Override
  public Object getEpisodeSynchronous(final int id,
      final Continuation<? super PodcastEpisode> continuation) {
    final String _sql = "select * from episodes where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PodcastEpisode>() {
      @Override
      public PodcastEpisode call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGmtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gmtDate");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl");
          final int _cursorIndexOfDurationString = CursorUtil.getColumnIndexOrThrow(_cursor, "durationString");
          final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastId");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfContentOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentOrderId");
          final PodcastEpisode _result;
          // The same single-row rule as `getEpisode`: only the first row counts, and an empty
          // result gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGmtDate;
            _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            final String _tmpArtworkUrl;
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            final String _tmpDurationString;
            _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString);
            final int _tmpPodcastId;
            _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final Integer _tmpDownloadStatus;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null;
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            }
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            final long _tmpContentOrderId;
            _tmpContentOrderId = _cursor.getLong(_cursorIndexOfContentOrderId);
            _result = new PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right away, since nothing re-runs this one-shot query.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Pages through every episode of any podcast whose `localUri` is set; `completeDownload` fills
  // that column and `clearDownloadData` empties it.
  @Override
  public DataSource.Factory<Integer, PodcastEpisode> getDownloadedEpisodes() {
    final String _sql = "select * from episodes where localUri is not null";
    // The 0 is the argument count, since this SQL has no parameters to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PodcastEpisode>() {
      @Override
      public LimitOffsetDataSource<PodcastEpisode> create() {
        // Like the per-podcast factory, each source invalidates itself after writes to `episodes`,
        // so a finished or cleared download refreshes the paged list.
        return new LimitOffsetDataSource<PodcastEpisode>(__db, _statement, false, true, "episodes") {
          @Override
          protected List<PodcastEpisode> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfGmtDate = CursorUtil.getColumnIndexOrThrow(cursor, "gmtDate");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(cursor, "audioUrl");
            final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(cursor, "artworkUrl");
            final int _cursorIndexOfDurationString = CursorUtil.getColumnIndexOrThrow(cursor, "durationString");
            final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(cursor, "podcastId");
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(cursor, "downloadId");
            final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(cursor, "downloadStatus");
            final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            final int _cursorIndexOfContentOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "contentOrderId");
            final List<PodcastEpisode> _result = new ArrayList<PodcastEpisode>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PodcastEpisode _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpGmtDate;
              _tmpGmtDate = cursor.getString(_cursorIndexOfGmtDate);
              final String _tmpLink;
              _tmpLink = cursor.getString(_cursorIndexOfLink);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpContent;
              _tmpContent = cursor.getString(_cursorIndexOfContent);
              final String _tmpAudioUrl;
              _tmpAudioUrl = cursor.getString(_cursorIndexOfAudioUrl);
              final String _tmpArtworkUrl;
              _tmpArtworkUrl = cursor.getString(_cursorIndexOfArtworkUrl);
              final String _tmpDurationString;
              _tmpDurationString = cursor.getString(_cursorIndexOfDurationString);
              final int _tmpPodcastId;
              _tmpPodcastId = cursor.getInt(_cursorIndexOfPodcastId);
              final Long _tmpDownloadId;
              if (cursor.isNull(_cursorIndexOfDownloadId)) {
                _tmpDownloadId = null;
              } else {
                _tmpDownloadId = cursor.getLong(_cursorIndexOfDownloadId);
              }
              final Integer _tmpDownloadStatus;
              if (cursor.isNull(_cursorIndexOfDownloadStatus)) {
                _tmpDownloadStatus = null;
              } else {
                _tmpDownloadStatus = cursor.getInt(_cursorIndexOfDownloadStatus);
              }
              final String _tmpLocalUri;
              if (cursor.isNull(_cursorIndexOfLocalUri)) {
                _tmpLocalUri = null;
              } else {
                // Always non-null in this query, because the WHERE clause excludes NULL
                // `localUri`, although the general null branch remains.
                _tmpLocalUri = cursor.getString(_cursorIndexOfLocalUri);
              }
              final long _tmpContentOrderId;
              _tmpContentOrderId = cursor.getLong(_cursorIndexOfContentOrderId);
              _item = new PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Observable count of downloaded episodes. `count(localUri)` skips NULLs, so rows with
  // `localUri` values 'a', NULL and 'b' give 2, and an empty table gives 0.
  @Override
  public LiveData<Integer> getDownloadsCount() {
    final String _sql = "select count(localUri) from episodes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"episodes"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query always returns exactly one row, so in practice this branch is taken
          // and the count is 0 or more.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // `count` never yields NULL, so the null branch only mirrors the general reading
            // pattern.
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
          // As in `getEpisode`, only the cursor is closed per run, and the reused statement waits
          // for `finalize`.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds episodes that have the given audio URL and no local file yet. The match is exact string
  // equality, several rows can match, and an empty list means every row with that URL is already
  // downloaded or none exists.
  @Override
  public Object getNonDownloadedEpisodesWithUrl(final String audioUrl,
      final Continuation<? super List<PodcastEpisode>> continuation) {
    final String _sql = "select * from episodes where audioUrl = ? and localUri is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The URL goes in as a bound parameter, so its characters are never parsed as SQL.
    _statement.bindString(_argIndex, audioUrl);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PodcastEpisode>>() {
      @Override
      public List<PodcastEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGmtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gmtDate");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
          final int _cursorIndexOfArtworkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkUrl");
          final int _cursorIndexOfDurationString = CursorUtil.getColumnIndexOrThrow(_cursor, "durationString");
          final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastId");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
          final int _cursorIndexOfContentOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentOrderId");
          final List<PodcastEpisode> _result = new ArrayList<PodcastEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PodcastEpisode _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGmtDate;
            _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            final String _tmpArtworkUrl;
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            final String _tmpDurationString;
            _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString);
            final int _tmpPodcastId;
            _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final Integer _tmpDownloadStatus;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null;
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            }
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            final long _tmpContentOrderId;
            _tmpContentOrderId = _cursor.getLong(_cursorIndexOfContentOrderId);
            _item = new PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resets the download fields of every row whose `downloadId` is in the list. The SQL text is
  // rebuilt each call because the IN list needs one placeholder per id. For ids [5, 9, 12] it
  // becomes `... where downloadId in (?,?,?)`, with 5, 9 and 12 bound at positions 1 to 3.
  @Override
  public Object clearDownloadData(final List<Long> downloadIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("update episodes set downloadId = null, downloadStatus = null, localUri = null where downloadId in (");
        // The size sets the placeholder count, so the list must not change between this line and
        // the binding loop.
        final int _inputSize = downloadIds.size();
        // An empty list yields `in ()`, which SQLite treats as matching nothing, so no row is
        // updated.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on every call rather than shared, because the SQL text differs with the
        // list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in list order, one position per placeholder. A duplicate id simply repeats
        // a match and changes no extra rows.
        for (Long _item : downloadIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex ++;
        }
        // The transaction starts only after compiling and binding, so a failure there leaves
        // nothing to roll back.
        __db.beginTransaction();
        try {
          // All matching rows get `downloadId`, `downloadStatus` and `localUri` set to NULL
          // together, so they drop out of `getDownloadedEpisodes` and `getDownloadsCount` and
          // appear again in `getNonDownloadedEpisodesWithUrl`.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The list is empty because every column here is read and written as an int, long or String
  // directly, with no custom type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads podcast episode rows in the SQLite table episodes through Room, implementing
 * the abstract DAO declared inside PodcastEpisode. The constructor prepares an insertion adapter,
 * an update adapter and two reusable fixed statements, all tied to the same RoomDatabase, and each
 * write method runs its statement inside a transaction on Room's write path. Reads come in three
 * shapes: paged DataSource factories, LiveData that re-queries whenever the episodes table
 * changes, and suspending one-shot queries that can be cancelled. Every read except the download
 * count maps a cursor row into a PodcastEpisode by looking up the thirteen columns by name and
 * turning SQL NULL into Java null for the nullable fields.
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
import kotlin.jvm.functions.Function1;

/**
 * Extends the abstract PodcastEpisode.Dao, so the methods here are the storage half of that class,
 * and the base class can layer its own logic on top, as insertEpisodesForPodcast shows by calling
 * super.
 */
@SuppressWarnings("unchecked")
public final class PodcastEpisodeDao_Impl extends PodcastEpisode.Dao {
  /**
   * Database that every adapter, statement and query in this class runs against; transactions are
   * begun and ended on it directly.
   */
  private final RoomDatabase db;

  /**
   * Writes whole PodcastEpisode objects with INSERT OR REPLACE, so a row that clashes with an
   * existing key or unique constraint is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<PodcastEpisode> insertionAdapter;

  /**
   * Rewrites every column of the row whose contentOrderId matches the object's own contentOrderId.
   */
  private final EntityDeletionOrUpdateAdapter<PodcastEpisode> updateAdapter;

  /**
   * Cached compiled statement that marks a download as finished; acquire hands out the cached
   * statement when it is free and a new one otherwise, and release gives it back.
   */
  private final SharedSQLiteStatement completeDownloadStatement;

  /**
   * Cached compiled delete of every episode that belongs to one podcast.
   */
  private final SharedSQLiteStatement deleteEpisodesForPodcastStatement;

  /**
   * Only builds the SQL holders; each createQuery string is read when its statement is first
   * compiled, so nothing reaches the database during construction.
   */
  public PodcastEpisodeDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The statement is compiled once per insert call and bind fills its thirteen placeholders
    // again for each object in the list before each execution.
    this.insertionAdapter = new EntityInsertionAdapter<PodcastEpisode>(__db) {
      @Override
      public String createQuery() {
        // The last value goes through nullif(?, 0): a contentOrderId of 0 is written as SQL NULL
        // and any other value as itself, so 0 gives NULL and 12 gives 12.
        return "INSERT OR REPLACE INTO `episodes` (`id`,`gmtDate`,`link`,`title`,`content`,`audioUrl`,`artworkUrl`,`durationString`,`podcastId`,`downloadId`,`downloadStatus`,`localUri`,`contentOrderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastEpisode value) {
        // Positions follow the column list of the INSERT, from 1 for id to 13 for contentOrderId.
        // Each nullable getter is checked first and bound as NULL when empty, because bindString
        // and bindLong take only non-null values; id, podcastId and contentOrderId are bound
        // directly as numbers.
        stmt.bindLong(1, value.getId());
        if (value.getGmtDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGmtDate());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAudioUrl());
        }
        if (value.getArtworkUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArtworkUrl());
        }
        if (value.getDurationString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDurationString());
        }
        stmt.bindLong(9, value.getPodcastId());
        // downloadId and downloadStatus are boxed values, so a null here is stored as SQL NULL
        // rather than as 0.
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
        // Bound exactly as held, 0 included; the nullif in the SQL is what turns 0 into NULL.
        stmt.bindLong(13, value.getContentOrderId());
      }
    };
    // handleMultiple binds and runs this statement once per object and adds up the affected row
    // counts.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PodcastEpisode>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint failure throw; inside updateEpisodes that exception
        // skips setTransactionSuccessful, so the whole batch is rolled back. The WHERE clause keys
        // on contentOrderId, not id, so an object whose contentOrderId matches no row changes
        // nothing.
        return "UPDATE OR ABORT `episodes` SET `id` = ?,`gmtDate` = ?,`link` = ?,`title` = ?,`content` = ?,`audioUrl` = ?,`artworkUrl` = ?,`durationString` = ?,`podcastId` = ?,`downloadId` = ?,`downloadStatus` = ?,`localUri` = ?,`contentOrderId` = ? WHERE `contentOrderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodcastEpisode value) {
        stmt.bindLong(1, value.getId());
        if (value.getGmtDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGmtDate());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAudioUrl());
        }
        if (value.getArtworkUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArtworkUrl());
        }
        if (value.getDurationString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDurationString());
        }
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
        // Parameters 13 and 14 both get contentOrderId: the SET leaves it unchanged and the WHERE
        // picks the row by it. An object therefore always targets the row that already holds its
        // contentOrderId, and this adapter cannot move a row to a new contentOrderId.
        stmt.bindLong(13, value.getContentOrderId());
        stmt.bindLong(14, value.getContentOrderId());
      }
    };
    // Fixed SQL with two parameters, the local URI first and the download id second, matching the
    // bind order in completeDownload.
    this.completeDownloadStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets downloadStatus to the fixed value 8 and records the local URI on every row that
        // shares the download id; an id with no rows changes nothing and raises no error.
        final String _query = "update episodes set downloadStatus = 8, localUri = ? where downloadId = ?";
        return _query;
      }
    };
    this.deleteEpisodesForPodcastStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every episode of the given podcast whatever its download state.
        final String _query = "delete from episodes where podcastId = ?";
        return _query;
      }
    };
  }

  /**
   * The true flag sends the work to Room's transaction executor and the caller suspends until it
   * ends. All episodes are inserted in one transaction: if any insert throws, endTransaction runs
   * without setTransactionSuccessful and none of them are kept. An empty list commits an empty
   * transaction and writes nothing.
   */
  @Override
  protected Object insert(final List<PodcastEpisode> episodes, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapter.insert(episodes);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Applies updateAdapter to each episode in one transaction, so the batch succeeds or fails as a
   * whole. The affected row count from handleMultiple is dropped, so episodes whose contentOrderId
   * matches no row pass without any sign.
   */
  @Override
  public Object updateEpisodes(final List<PodcastEpisode> episodes,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapter.handleMultiple(episodes);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Wraps the base class's own version of this method with withTransaction. Any DAO call made from
   * the base version joins this outer transaction, because Room nests transactions, so nothing is
   * committed until it returns and an exception rolls all of it back.
   */
  @Override
  public Object insertEpisodesForPodcast(final int podcastId, final List<PodcastEpisode> episodes,
      final boolean replaceAll, Continuation<? super Unit> continuation) {
    // Runs the base implementation inside a single database transaction
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // PodcastEpisodeDao_Impl.super reaches the base class's body from inside the anonymous
        // class; calling insertEpisodesForPodcast without super would re-enter this override and
        // recurse without end.
        return PodcastEpisodeDao_Impl.super.insertEpisodesForPodcast(podcastId, episodes, replaceAll, __cont);
      }
    }, continuation);
  }

  /**
   * Finishes a download by writing its local URI and status on every row with that downloadId, in
   * one transaction on Room's write path.
   */
  @Override
  public Object completeDownload(final long downloadId, final String localUri,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Each acquire is matched by the release in the finally block; without it the cached
        // statement would stay marked in use and every later call would compile a new one.
        final SupportSQLiteStatement _stmt = completeDownloadStatement.acquire();
        int _argIndex = 1;
        // A null localUri is bound as SQL NULL, so the row gets status 8 but keeps no local URI,
        // and such a row stays out of getDownloadedEpisodes.
        if (localUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localUri);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, downloadId);
        // Arguments are bound before the transaction begins; binding touches only the statement,
        // so the transaction covers just the write.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          completeDownloadStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Protected, so it is reachable from the base class and this package but not from outside
   * callers; a podcastId with no episodes deletes nothing.
   */
  @Override
  protected Object deleteEpisodesForPodcast(final int podcastId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteEpisodesForPodcastStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, podcastId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          deleteEpisodesForPodcastStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The query is built and bound once here and shared by every DataSource the factory creates, so
   * each refresh after an invalidation reruns it with the same podcastId. LimitOffsetDataSource
   * pages it with LIMIT and OFFSET and watches the episodes table, invalidating itself on any
   * change so the pager builds a fresh source. The SQL has no ORDER BY, so episode order is
   * whatever SQLite returns.
   */
  @Override
  public DataSource.Factory<Integer, PodcastEpisode> getEpisodesForPodcast(final int podcastId) {
    final String _sql = "select * from episodes where podcastId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, podcastId);
    return new DataSource.Factory<Integer, PodcastEpisode>() {
      @Override
      public LimitOffsetDataSource<PodcastEpisode> create() {
        return new LimitOffsetDataSource<PodcastEpisode>(db, _statement, false, true, "episodes") {
          @Override
          protected List<PodcastEpisode> convertRows(Cursor cursor) {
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
            // Nullable text and boxed columns are read only after isNull, which keeps SQL NULL as
            // Java null; id, podcastId and contentOrderId are read straight as numbers.
            while(cursor.moveToNext()) {
              final PodcastEpisode _item;
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              final String _tmpGmtDate;
              if (cursor.isNull(_cursorIndexOfGmtDate)) {
                _tmpGmtDate = null;
              } else {
                _tmpGmtDate = cursor.getString(_cursorIndexOfGmtDate);
              }
              final String _tmpLink;
              if (cursor.isNull(_cursorIndexOfLink)) {
                _tmpLink = null;
              } else {
                _tmpLink = cursor.getString(_cursorIndexOfLink);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpAudioUrl;
              if (cursor.isNull(_cursorIndexOfAudioUrl)) {
                _tmpAudioUrl = null;
              } else {
                _tmpAudioUrl = cursor.getString(_cursorIndexOfAudioUrl);
              }
              final String _tmpArtworkUrl;
              if (cursor.isNull(_cursorIndexOfArtworkUrl)) {
                _tmpArtworkUrl = null;
              } else {
                _tmpArtworkUrl = cursor.getString(_cursorIndexOfArtworkUrl);
              }
              final String _tmpDurationString;
              if (cursor.isNull(_cursorIndexOfDurationString)) {
                _tmpDurationString = null;
              } else {
                _tmpDurationString = cursor.getString(_cursorIndexOfDurationString);
              }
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
                _tmpLocalUri = cursor.getString(_cursorIndexOfLocalUri);
              }
              final long _tmpContentOrderId;
              _tmpContentOrderId = cursor.getLong(_cursorIndexOfContentOrderId);
              // Argument order must match PodcastEpisode's constructor; swapping two String
              // columns here would still compile and silently mix the fields.
              _item = new PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Suspends until the whole list is read and returns it at once rather than in pages. The false
   * flag means no transaction, and the cancellation signal lets coroutine cancellation interrupt
   * the running query.
   */
  @Override
  public Object getEpisodesForPodcastSynchronous(final int podcastId,
      Continuation<? super List<PodcastEpisode>> continuation) {
    final String _sql = "select * from episodes where podcastId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, podcastId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<PodcastEpisode>>() {
      @Override
      public List<PodcastEpisode> call() throws Exception {
        // Each call opens its own cursor on the statement it owns; an empty result gives an empty
        // list, never null.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
            if (_cursor.isNull(_cursorIndexOfGmtDate)) {
              _tmpGmtDate = null;
            } else {
              _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpArtworkUrl;
            if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
              _tmpArtworkUrl = null;
            } else {
              _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            }
            final String _tmpDurationString;
            if (_cursor.isNull(_cursorIndexOfDurationString)) {
              _tmpDurationString = null;
            } else {
              _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString);
            }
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
          // Released right after the single run because this callable runs only once, unlike the
          // LiveData queries, which keep their statement alive.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns LiveData that reruns the callable whenever the episodes table changes while it has
   * active observers, and emits the row read each time. The statement is bound once, so every
   * rerun looks up the same id.
   */
  @Override
  public LiveData<PodcastEpisode> getEpisode(final int id) {
    final String _sql = "select * from episodes where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return db.getInvalidationTracker().createLiveData(new String[]{"episodes"}, false, new Callable<PodcastEpisode>() {
      @Override
      public PodcastEpisode call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
          // Only the first row is mapped; with no matching id the LiveData emits null, which is
          // also what observers see after that episode is deleted.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGmtDate;
            if (_cursor.isNull(_cursorIndexOfGmtDate)) {
              _tmpGmtDate = null;
            } else {
              _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpArtworkUrl;
            if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
              _tmpArtworkUrl = null;
            } else {
              _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            }
            final String _tmpDurationString;
            if (_cursor.isNull(_cursorIndexOfDurationString)) {
              _tmpDurationString = null;
            } else {
              _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString);
            }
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
        }
      }

      // The statement cannot be released after each run, because the callable runs again on every
      // table change, so it is handed back only when the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspending read of a single episode: it reads the row once, returns null when no row
   * has that id, and releases its statement straight away in the finally block.
   */
  @Override
  public Object getEpisodeSynchronous(final int id,
      Continuation<? super PodcastEpisode> continuation) {
    final String _sql = "select * from episodes where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<PodcastEpisode>() {
      @Override
      public PodcastEpisode call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpGmtDate;
            if (_cursor.isNull(_cursorIndexOfGmtDate)) {
              _tmpGmtDate = null;
            } else {
              _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpArtworkUrl;
            if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
              _tmpArtworkUrl = null;
            } else {
              _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            }
            final String _tmpDurationString;
            if (_cursor.isNull(_cursorIndexOfDurationString)) {
              _tmpDurationString = null;
            } else {
              _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString);
            }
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
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Pages every episode with a local URI, whatever its downloadStatus. completeDownload with a
   * non-null URI adds rows to this set and clearDownloadData removes them, and the watch on the
   * episodes table invalidates the pages when either happens.
   */
  @Override
  public DataSource.Factory<Integer, PodcastEpisode> getDownloadedEpisodes() {
    final String _sql = "select * from episodes where localUri is not null";
    // Zero arguments, so the same query object serves every page and every source the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PodcastEpisode>() {
      @Override
      public LimitOffsetDataSource<PodcastEpisode> create() {
        return new LimitOffsetDataSource<PodcastEpisode>(db, _statement, false, true, "episodes") {
          @Override
          protected List<PodcastEpisode> convertRows(Cursor cursor) {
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
              if (cursor.isNull(_cursorIndexOfGmtDate)) {
                _tmpGmtDate = null;
              } else {
                _tmpGmtDate = cursor.getString(_cursorIndexOfGmtDate);
              }
              final String _tmpLink;
              if (cursor.isNull(_cursorIndexOfLink)) {
                _tmpLink = null;
              } else {
                _tmpLink = cursor.getString(_cursorIndexOfLink);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpAudioUrl;
              if (cursor.isNull(_cursorIndexOfAudioUrl)) {
                _tmpAudioUrl = null;
              } else {
                _tmpAudioUrl = cursor.getString(_cursorIndexOfAudioUrl);
              }
              final String _tmpArtworkUrl;
              if (cursor.isNull(_cursorIndexOfArtworkUrl)) {
                _tmpArtworkUrl = null;
              } else {
                _tmpArtworkUrl = cursor.getString(_cursorIndexOfArtworkUrl);
              }
              final String _tmpDurationString;
              if (cursor.isNull(_cursorIndexOfDurationString)) {
                _tmpDurationString = null;
              } else {
                _tmpDurationString = cursor.getString(_cursorIndexOfDurationString);
              }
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

  @Override
  public LiveData<Integer> getDownloadsCount() {
    // count(localUri) counts only non-null values: with three rows whose localUri are 'a', NULL
    // and 'b', the result is 2. It does not look at downloadStatus.
    final String _sql = "select count(localUri) from episodes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-emits the count whenever the episodes table changes while it has observers, so downloads
    // and clears show up without a new query call.
    return db.getInvalidationTracker().createLiveData(new String[]{"episodes"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same lifetime rule as getEpisode: the statement outlives each run and is released only
      // when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every episode with the given audio URL that has no local URI yet; more than one row
   * can match, since audioUrl is just compared and is not the key used elsewhere in this class.
   */
  @Override
  public Object getNonDownloadedEpisodesWithUrl(final String audioUrl,
      Continuation<? super List<PodcastEpisode>> continuation) {
    final String _sql = "select * from episodes where audioUrl = ? and localUri is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null audioUrl binds NULL, and audioUrl = NULL is never true in SQL, so the list comes back
    // empty.
    if (audioUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, audioUrl);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<PodcastEpisode>>() {
      @Override
      public List<PodcastEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
            if (_cursor.isNull(_cursorIndexOfGmtDate)) {
              _tmpGmtDate = null;
            } else {
              _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpArtworkUrl;
            if (_cursor.isNull(_cursorIndexOfArtworkUrl)) {
              _tmpArtworkUrl = null;
            } else {
              _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl);
            }
            final String _tmpDurationString;
            if (_cursor.isNull(_cursorIndexOfDurationString)) {
              _tmpDurationString = null;
            } else {
              _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString);
            }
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

  /**
   * Sets downloadId, downloadStatus and localUri back to NULL on every row whose downloadId is in
   * the list, as one transaction on Room's write path.
   */
  @Override
  public Object clearDownloadData(final List<Long> DownloadIds,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built per call because the IN list needs one placeholder per id: for [4, 7]
        // it becomes "in (?,?)" with 4 bound at position 1 and 7 at position 2. The statement is
        // therefore compiled fresh each time instead of being shared.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("update episodes set downloadId = null, downloadStatus = null, localUri = null where downloadId in (");
        final int _inputSize = DownloadIds.size();
        // An empty list leaves the IN list empty, which SQLite treats as false, so no row is
        // updated.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : DownloadIds) {
          // A null id is bound as NULL, which never equals any downloadId, so it matches no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed because every field is bound and read as a plain SQLite integer
   * or text value, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

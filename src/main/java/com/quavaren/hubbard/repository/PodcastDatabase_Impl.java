/*
 * Supplies the Room schema and handles behind PodcastDatabase. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, checks and opens the episodes and listenrecords
 * tables, then hands that delegate to the configured open-helper factory. On open, the handle is
 * stored in mDatabase and the invalidation tracker starts; that tracker watches the same two
 * tables, so observers of those tables can be told about writes. clearAllTables empties both
 * tables in one transaction and then compacts the file. Each DAO getter lazily creates one
 * instance and shares it across threads.
 */
package com.quavaren.hubbard.repository;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quavaren.hubbard.data.api.PodcastEpisode;
import com.quavaren.hubbard.data.api.PodcastEpisode_Dao_Impl;
import com.quavaren.hubbard.data.hll.PodcastListenRecord;
import com.quavaren.hubbard.data.hll.PodcastListenRecord_Dao_Impl;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastDatabase_Impl extends PodcastDatabase {
  // Cached episode DAO, null until episodeDao first runs. It is volatile so that the unlocked
  // fast-path read in episodeDao sees a fully built instance.
  private volatile PodcastEpisode.Dao _podcastEpisode;

  // Cached listen-record DAO, filled lazily by listenRecordDao under the same volatile and
  // double-check rule as _podcastEpisode.
  private volatile PodcastListenRecord.Dao _podcastListenRecord;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room compares schema version 3 with the version stored in the file to choose between create,
    // migrate and open. The two strings passed after the delegate are the identity hashes that
    // Room checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every execSQL call in this class is split this way: it goes through
        // SQLiteInstrumentation only when the handle is a framework SQLiteDatabase, and otherwise
        // it runs directly on the SupportSQLiteDatabase.
        if ((Object) db instanceof SQLiteDatabase) {
          // contentOrderId is the autoincrement primary key, so id is not the key. The uniqueness
          // of id comes only from the index created next. downloadId, downloadStatus and localUri
          // are the only nullable columns.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER NOT NULL, `gmtDate` TEXT NOT NULL, `link` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `artworkUrl` TEXT NOT NULL, `durationString` TEXT NOT NULL, `podcastId` INTEGER NOT NULL, `downloadId` INTEGER, `downloadStatus` INTEGER, `localUri` TEXT, `contentOrderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER NOT NULL, `gmtDate` TEXT NOT NULL, `link` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `artworkUrl` TEXT NOT NULL, `durationString` TEXT NOT NULL, `podcastId` INTEGER NOT NULL, `downloadId` INTEGER, `downloadStatus` INTEGER, `localUri` TEXT, `contentOrderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // This unique index makes a second row with an existing id conflict, even though the new
          // row would get a different contentOrderId.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_id` ON `episodes` (`id`)");
        } else {
          db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_id` ON `episodes` (`id`)");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // These three plain indexes on audioUrl, podcastId and downloadId must stay in step with
          // the index set built in onValidateSchema, or validation fails on open.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_episodes_audioUrl` ON `episodes` (`audioUrl`)");
        } else {
          db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_audioUrl` ON `episodes` (`audioUrl`)");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_episodes_podcastId` ON `episodes` (`podcastId`)");
        } else {
          db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_podcastId` ON `episodes` (`podcastId`)");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_episodes_downloadId` ON `episodes` (`downloadId`)");
        } else {
          db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_downloadId` ON `episodes` (`downloadId`)");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // The composite key allows one row per podcastId, episodeId and startDateString. Two
          // sessions of the same episode that have the same start string therefore collide.
          // endDateString may be null.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `listenrecords` (`podcastId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `isStreaming` INTEGER NOT NULL, `startSeconds` INTEGER NOT NULL, `startDateString` TEXT NOT NULL, `endSeconds` INTEGER NOT NULL, `endDateString` TEXT, PRIMARY KEY(`podcastId`, `episodeId`, `startDateString`))");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `listenrecords` (`podcastId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `isStreaming` INTEGER NOT NULL, `startSeconds` INTEGER NOT NULL, `startDateString` TEXT NOT NULL, `endSeconds` INTEGER NOT NULL, `endDateString` TEXT, PRIMARY KEY(`podcastId`, `episodeId`, `startDateString`))");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // Room reads this table on open and compares the stored identity hash with the one
          // passed at the end of the RoomOpenHelper constructor.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // INSERT OR REPLACE on the fixed id 42 keeps a single hash row, even when this method
          // runs again after a drop.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '554ccee189cdf9c447a2aa99906ba136')");
        } else {
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '554ccee189cdf9c447a2aa99906ba136')");
        }
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this for a destructive rebuild. Both tables are dropped before the callbacks
        // hear about it. Tables are dropped by name only; room_master_table is left in place.
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `episodes`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `episodes`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `listenrecords`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `listenrecords`");
        }
        // mCallbacks is read once into a local and may be null when no callbacks were registered,
        // so the loop is guarded.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker is set up before user onOpen callbacks
        // run. A callback that queries or writes therefore works on a fully wired database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Full-text-search sync triggers are removed before any migration, so migration steps do
        // not run against stale triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected shape of each table is rebuilt from the entity and compared with the file
        // as it is read now. The first table that differs returns a failure that holds both
        // descriptions. The Column arguments are name, type affinity, NOT NULL, primary-key
        // position (0 means not in the key), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsEpisodes = new HashMap<String, TableInfo.Column>(13);
        _columnsEpisodes.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("gmtDate", new TableInfo.Column("gmtDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("artworkUrl", new TableInfo.Column("artworkUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("durationString", new TableInfo.Column("durationString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("podcastId", new TableInfo.Column("podcastId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodes.put("localUri", new TableInfo.Column("localUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks contentOrderId as the only key column of episodes; every other column
        // is 0.
        _columnsEpisodes.put("contentOrderId", new TableInfo.Column("contentOrderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodes = new HashSet<TableInfo.ForeignKey>(0);
        // The unique flag and column list of each index here must match the CREATE INDEX
        // statements in createAllTables.
        final HashSet<TableInfo.Index> _indicesEpisodes = new HashSet<TableInfo.Index>(4);
        _indicesEpisodes.add(new TableInfo.Index("index_episodes_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesEpisodes.add(new TableInfo.Index("index_episodes_audioUrl", false, Arrays.asList("audioUrl"), Arrays.asList("ASC")));
        _indicesEpisodes.add(new TableInfo.Index("index_episodes_podcastId", false, Arrays.asList("podcastId"), Arrays.asList("ASC")));
        _indicesEpisodes.add(new TableInfo.Index("index_episodes_downloadId", false, Arrays.asList("downloadId"), Arrays.asList("ASC")));
        final TableInfo _infoEpisodes = new TableInfo("episodes", _columnsEpisodes, _foreignKeysEpisodes, _indicesEpisodes);
        // TableInfo.read inspects the live file, and equals compares columns, foreign keys and
        // indices.
        final TableInfo _existingEpisodes = TableInfo.read(db, "episodes");
        if (!_infoEpisodes.equals(_existingEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "episodes(com.quavaren.hubbard.data.api.PodcastEpisode).\n"
                  + " Expected:\n" + _infoEpisodes + "\n"
                  + " Found:\n" + _existingEpisodes);
        }
        final HashMap<String, TableInfo.Column> _columnsListenrecords = new HashMap<String, TableInfo.Column>(7);
        // Positions 1, 2 and 3 follow the order podcastId, episodeId, startDateString in the
        // PRIMARY KEY clause. If either side is reordered, the comparison fails.
        _columnsListenrecords.put("podcastId", new TableInfo.Column("podcastId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenrecords.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenrecords.put("isStreaming", new TableInfo.Column("isStreaming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenrecords.put("startSeconds", new TableInfo.Column("startSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenrecords.put("startDateString", new TableInfo.Column("startDateString", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenrecords.put("endSeconds", new TableInfo.Column("endSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenrecords.put("endDateString", new TableInfo.Column("endDateString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListenrecords = new HashSet<TableInfo.ForeignKey>(0);
        // The empty index set means listenrecords must carry no index at all.
        final HashSet<TableInfo.Index> _indicesListenrecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListenrecords = new TableInfo("listenrecords", _columnsListenrecords, _foreignKeysListenrecords, _indicesListenrecords);
        final TableInfo _existingListenrecords = TableInfo.read(db, "listenrecords");
        if (!_infoListenrecords.equals(_existingListenrecords)) {
          return new RoomOpenHelper.ValidationResult(false, "listenrecords(com.quavaren.hubbard.data.hll.PodcastListenRecord).\n"
                  + " Expected:\n" + _infoListenrecords + "\n"
                  + " Found:\n" + _existingListenrecords);
        }
        // A valid result is returned only after both tables have matched; there is no message in
        // that case.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "554ccee189cdf9c447a2aa99906ba136", "e8346af7c46078f4b45f8e809fb899a3");
    // config.name becomes the file name. In the SupportSQLite convention, a null name opens an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables or views exist, so both maps are empty and the tracker observes
    // only the two real tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "episodes","listenrecords");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, unless the database was built to allow it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end up empty or neither does.
      super.beginTransaction();
      if ((Object) _db instanceof SQLiteDatabase) {
                          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `episodes`");
      } else {
                          _db.execSQL("DELETE FROM `episodes`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
                          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `listenrecords`");
      } else {
                          _db.execSQL("DELETE FROM `listenrecords`");
      }
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after an exception and rolls back when setTransactionSuccessful
      // was not reached.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file. The cursor is closed at once
      // because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When an outer transaction is still open, the
      // tables are emptied but the file is not compacted.
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
                          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
                          _db.execSQL("VACUUM");
        }
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // This maps each DAO interface to the type converters its implementation declares, so Room can
    // check that the needed converters were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PodcastEpisode.Dao.class, PodcastEpisode_Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodcastListenRecord.Dao.class, PodcastListenRecord_Dao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no automatic migrations, so version changes depend on migrations or fallbacks
    // given in the database configuration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PodcastEpisode.Dao episodeDao() {
    // Double-checked locking: the lock-free read serves the common case, and the second null check
    // under the lock stops two threads from each building a DAO. The lock is this database object,
    // which listenRecordDao also uses.
    if (_podcastEpisode != null) {
      return _podcastEpisode;
    } else {
      synchronized(this) {
        if(_podcastEpisode == null) {
          _podcastEpisode = new PodcastEpisode_Dao_Impl(this);
        }
        return _podcastEpisode;
      }
    }
  }

  @Override
  public PodcastListenRecord.Dao listenRecordDao() {
    // This follows the same double-checked pattern as episodeDao and locks on the same object, so
    // the two getters never run their creation steps at the same time.
    if (_podcastListenRecord != null) {
      return _podcastListenRecord;
    } else {
      synchronized(this) {
        if(_podcastListenRecord == null) {
          _podcastListenRecord = new PodcastListenRecord_Dao_Impl(this);
        }
        return _podcastListenRecord;
      }
    }
  }
}

/*
 * Room opens the file through the RoomOpenHelper that createOpenHelper builds. A new file gets
 * both tables and its identity row from createAllTables; when Room checks a stored file,
 * onValidateSchema compares the live tables with the expected columns. The connection is then kept
 * in mDatabase. The InvalidationTracker watches both tables, which is what makes the DAOs'
 * LiveData queries run again after a write. The DAO getters and clearAllTables all work through
 * this one instance, so they share its connection, its transaction state and its tracker.
 */
package com.braretor.pro.room;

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

import com.braretor.pro.room.dao.PlayedVideoDao;
import com.braretor.pro.room.dao.PlayedVideoDao_Impl;
import com.braretor.pro.room.dao.RecentVideoDao;
import com.braretor.pro.room.dao.RecentVideoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation (schema version 1): creates recent_videos and played_videos, checks
 * the stored schema on open, and hands out one DAO instance of each kind.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Built on first use by recentVideoDao(); volatile so that a thread passing the unlocked null
   * check sees a fully built instance.
   */
  private volatile RecentVideoDao _recentVideoDao;

  /**
   * Built on first use by playedVideoDao(), with the same volatile double check as
   * _recentVideoDao.
   */
  private volatile PlayedVideoDao _playedVideoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, and the hash string passed after the delegate must be
    // the same one that createAllTables writes into room_master_table; if they differ, Room
    // refuses to open the file rather than use tables it cannot vouch for.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // With AUTOINCREMENT on id, an insert whose id is NULL gets a fresh row id; timestamp is
        // the only other NOT NULL column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_title` TEXT, `video_url` TEXT, `video_agent` TEXT, `video_date` TEXT, `video_type` TEXT, `timestamp` INTEGER NOT NULL)");
        // Here id is a plain primary key with no AUTOINCREMENT, so each row's id is supplied by
        // the caller; lastPlayPosition may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `played_videos` (`id` INTEGER NOT NULL, `lastPlayPosition` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one identity row, which Room reads back on later opens
        // and compares with the hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73458563958c0a088e4e6157ffedbaaa')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Both tables are dropped with IF EXISTS so a half-built file does not make this fail; the
        // registered callbacks are then told the data was discarded.
        db.execSQL("DROP TABLE IF EXISTS `recent_videos`");
        db.execSQL("DROP TABLE IF EXISTS `played_videos`");
        // mCallbacks is null when no callbacks were registered on the builder, hence the null
        // check before each loop.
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
        // The connection is stored and the tracker set up on it before the callbacks run, so a
        // callback already finds a usable, tracked database.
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Arguments are name, SQL type, NOT NULL, position in the primary key (0 when not part of
        // it), default value and origin; for example id is INTEGER, NOT NULL, first primary-key
        // column.
        final HashMap<String, TableInfo.Column> _columnsRecentVideos = new HashMap<String, TableInfo.Column>(7);
        _columnsRecentVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVideos.put("video_title", new TableInfo.Column("video_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVideos.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVideos.put("video_agent", new TableInfo.Column("video_agent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVideos.put("video_date", new TableInfo.Column("video_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVideos.put("video_type", new TableInfo.Column("video_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentVideos.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentVideos = new TableInfo("recent_videos", _columnsRecentVideos, _foreignKeysRecentVideos, _indicesRecentVideos);
        final TableInfo _existingRecentVideos = TableInfo.read(db, "recent_videos");
        // TableInfo equality covers columns, foreign keys and indices, so an extra index or a
        // changed nullability fails too, and the message shows the expected and the found layout
        // side by side.
        if (!_infoRecentVideos.equals(_existingRecentVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_videos(com.braretor.pro.room.entity.ItemData).\n"
                  + " Expected:\n" + _infoRecentVideos + "\n"
                  + " Found:\n" + _existingRecentVideos);
        }
        // Same check for played_videos: id NOT NULL as the single primary-key column,
        // lastPlayPosition nullable.
        final HashMap<String, TableInfo.Column> _columnsPlayedVideos = new HashMap<String, TableInfo.Column>(2);
        _columnsPlayedVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayedVideos.put("lastPlayPosition", new TableInfo.Column("lastPlayPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayedVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayedVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayedVideos = new TableInfo("played_videos", _columnsPlayedVideos, _foreignKeysPlayedVideos, _indicesPlayedVideos);
        final TableInfo _existingPlayedVideos = TableInfo.read(db, "played_videos");
        if (!_infoPlayedVideos.equals(_existingPlayedVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "played_videos(com.braretor.pro.room.entity.PlayedVideo).\n"
                  + " Expected:\n" + _infoPlayedVideos + "\n"
                  + " Found:\n" + _existingPlayedVideos);
        }
        // Reached only when both tables matched exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "73458563958c0a088e4e6157ffedbaaa");
    // The file name comes from config.name, which is the name AppDatabase passes to
    // Room.databaseBuilder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No FTS shadow tables and no views exist, so both maps stay empty and only the two real
    // tables are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_videos","played_videos");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes sit in one transaction, so either both tables are emptied or, on failure,
      // neither is.
      _db.execSQL("DELETE FROM `recent_videos`");
      _db.execSQL("DELETE FROM `played_videos`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction has ended, because SQLite cannot
      // VACUUM inside a transaction; if an outer transaction is still open, VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAOs return an empty list, so no type converter has to be supplied to the builder.
    _typeConvertersMap.put(RecentVideoDao.class, RecentVideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayedVideoDao.class, PlayedVideoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, as there are no auto-migrations at schema version 1.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RecentVideoDao recentVideoDao() {
    // Double-checked locking: the second null check inside the lock stops two threads that both
    // saw null from each building a DAO.
    if (_recentVideoDao != null) {
      return _recentVideoDao;
    } else {
      synchronized(this) {
        if(_recentVideoDao == null) {
          _recentVideoDao = new RecentVideoDao_Impl(this);
        }
        return _recentVideoDao;
      }
    }
  }

  @Override
  public PlayedVideoDao playedVideoDao() {
    // Same double-checked locking as recentVideoDao(), guarded by the same lock on this.
    if (_playedVideoDao != null) {
      return _playedVideoDao;
    } else {
      synchronized(this) {
        if(_playedVideoDao == null) {
          _playedVideoDao = new PlayedVideoDao_Impl(this);
        }
        return _playedVideoDao;
      }
    }
  }
}

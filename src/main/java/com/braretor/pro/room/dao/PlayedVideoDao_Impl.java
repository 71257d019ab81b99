/*
 * Implements PlayedVideoDao on a RoomDatabase. The constructor builds one insertion adapter and
 * three reusable SQL statements, and each call binds its arguments and runs one of them. Every
 * write first checks that no suspending transaction is active, runs inside its own transaction,
 * and hands its pooled statement back in a finally block. Reads turn cursor rows into PlayedVideo
 * objects, mapping a NULL lastPlayPosition to a null Long. The list query is wrapped in LiveData
 * that runs again whenever the played_videos table is invalidated.
 */
package com.braretor.pro.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braretor.pro.room.entity.PlayedVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PlayedVideoDao_Impl implements PlayedVideoDao {
  /**
   * Shared by every method here, for transactions, queries and invalidation tracking.
   */
  private final RoomDatabase db;

  /**
   * Builds the INSERT OR IGNORE statement and binds one PlayedVideo into it; used only by
   * insertPlayedVideo.
   */
  private final EntityInsertionAdapter<PlayedVideo> __insertionAdapterOfPlayedVideo;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and lends it out through acquire/release, so
   * calls on the same statement reuse one prepared object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePlayedVideo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastPlayPosition;

  public PlayedVideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPlayedVideo = new EntityInsertionAdapter<PlayedVideo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `played_videos` (`id`,`lastPlayPosition`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlayedVideo entity) {
        // Bind positions follow the column list in the SQL: 1 is id and 2 is lastPlayPosition.
        statement.bindLong(1, entity.getId());
        // bindLong cannot take a null Long, so a missing position is bound explicitly as SQL NULL.
        if (entity.getLastPlayPosition() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLastPlayPosition());
        }
      }
    };
    this.__preparedStmtOfDeletePlayedVideo = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM played_videos WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM played_videos";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastPlayPosition = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "UPDATE played_videos SET lastPlayPosition = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertPlayedVideo(final PlayedVideo playedVideo) {
    // Throws if called while a suspending transaction is open, because this blocking call would
    // run outside that transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The id is only returned after setTransactionSuccessful, and endTransaction in finally
      // commits it or rolls it back if the insert threw.
      final long _result = __insertionAdapterOfPlayedVideo.insertAndReturnId(playedVideo);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deletePlayedVideo(final long id) {
    db.assertNotSuspendingTransaction();
    // The acquired statement must be released, which the outer finally does even when binding or
    // execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayedVideo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      db.beginTransaction();
      try {
        // Gives the number of rows deleted, so 1 when the id existed and 0 otherwise.
        final int _result = _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
        return _result;
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePlayedVideo.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        // The deleted-row count is discarded because deleteAll returns nothing.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int updateLastPlayPosition(final long id, final Long lastPlayPosition) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastPlayPosition.acquire();
    int _argIndex = 1;
    if (lastPlayPosition == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, lastPlayPosition);
    }
    // The SQL puts the position placeholder first and the id placeholder second, so the id binds
    // at index 2.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
        return _result;
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLastPlayPosition.release(_stmt);
    }
  }

  @Override
  public PlayedVideo getPlayedVideo(final long id) {
    final String _sql = "SELECT * FROM played_videos WHERE id = ? LIMIT 1";
    // Takes a pooled query with room for one argument; it is released in finally once the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Throws if the result lacks the column, so a table schema without id or lastPlayPosition
      // fails here instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastPlayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayPosition");
      final PlayedVideo _result;
      // An empty cursor yields null, so callers must handle a missing row, for example an id of 42
      // that was never inserted.
      if (_cursor.moveToFirst()) {
        _result = new PlayedVideo();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmpLastPlayPosition;
        if (_cursor.isNull(_cursorIndexOfLastPlayPosition)) {
          _tmpLastPlayPosition = null;
        } else {
          _tmpLastPlayPosition = _cursor.getLong(_cursorIndexOfLastPlayPosition);
        }
        _result.setLastPlayPosition(_tmpLastPlayPosition);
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
  public LiveData<List<PlayedVideo>> getPlayedVideos() {
    final String _sql = "SELECT * FROM played_videos ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each invalidation of played_videos, and the false flag means it is not
    // wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"played_videos"}, false, new Callable<List<PlayedVideo>>() {
      @Override
      @Nullable
      public List<PlayedVideo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastPlayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayPosition");
          // Sizing the list from getCount avoids regrowing it; a cursor with no rows gives an
          // empty list, not null.
          final List<PlayedVideo> _result = new ArrayList<PlayedVideo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayedVideo _item;
            _item = new PlayedVideo();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmpLastPlayPosition;
            if (_cursor.isNull(_cursorIndexOfLastPlayPosition)) {
              _tmpLastPlayPosition = null;
            } else {
              _tmpLastPlayPosition = _cursor.getLong(_cursorIndexOfLastPlayPosition);
            }
            _item.setLastPlayPosition(_tmpLastPlayPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same pooled query serves every re-run of this LiveData, so it is released only when
        // the callable is finalized.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because both columns are stored directly as longs.
    return Collections.emptyList();
  }
}

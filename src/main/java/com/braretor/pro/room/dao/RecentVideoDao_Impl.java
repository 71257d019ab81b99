/*
 * ItemData rows are stored and removed through statements compiled against the shared
 * RoomDatabase: one insertion adapter for single and list inserts, two reusable delete statements,
 * and a statement built anew for each call that deletes by a list of ids. Every write first checks
 * it is not inside a suspending transaction, then runs inside its own transaction. The four read
 * methods differ only in their ORDER BY clause and all map rows through __readItemDataList.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braretor.pro.room.entity.ItemData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for recent_videos. Writes run in their own transaction; the four sorted
 * reads are LiveData that re-query whenever the table changes.
 */
public final class RecentVideoDao_Impl implements RecentVideoDao {
  /**
   * The database every statement here is compiled against; its InvalidationTracker also drives the
   * LiveData reads.
   */
  private final RoomDatabase db;

  /**
   * The insert statement is compiled once and reused for every row of a call; bind fills it from
   * one ItemData.
   */
  private final EntityInsertionAdapter<ItemData> __insertionAdapterOfItemData;

  /**
   * A SharedSQLiteStatement hands out one compiled statement while it is free, so each use pairs
   * acquire() with release().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentVideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfItemData = new EntityInsertionAdapter<ItemData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE matches the REPLACE strategy declared on the interface.
        return "INSERT OR REPLACE INTO `recent_videos` (`id`,`video_title`,`video_url`,`video_agent`,`video_date`,`video_type`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ItemData entity) {
        // An id of 0 becomes NULL through nullif, so SQLite assigns a new row id.
        statement.bindLong(1, entity.id);
        // The text columns are nullable, so a null field is bound as SQL NULL rather than as a
        // string.
        if (entity.video_title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.video_title);
        }
        if (entity.video_url == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.video_url);
        }
        if (entity.video_agent == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.video_agent);
        }
        if (entity.video_date == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.video_date);
        }
        if (entity.video_type == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.video_type);
        }
        // timestamp is NOT NULL in the table and is a primitive here, so it is always bound.
        statement.bindLong(7, entity.timestamp);
      }
    };
    this.__preparedStmtOfDeleteRecent = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_videos WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_videos";
        return _query;
      }
    };
  }

  @Override
  public long insertRecent(final ItemData item) {
    // Throws if called from inside a coroutine (suspending) transaction, where this blocking call
    // cannot take part.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // With OR REPLACE an existing id is overwritten: inserting id 5 when row 5 exists deletes
      // the old row and returns 5, while id 0 becomes NULL and returns the next new id, for
      // example 12.
      final long _result = __insertionAdapterOfItemData.insertAndReturnId(item);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertRecentList(final List<ItemData> items) {
    db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so either every row is stored or none.
    db.beginTransaction();
    try {
      // The returned ids are in the same order as the items in the list.
      final List<Long> _result = __insertionAdapterOfItemData.insertAndReturnIdsList(items);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteRecent(final int id) {
    db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it goes back to being shared even when
    // the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecent.acquire();
    int _argIndex = 1;
    // The int id is widened to long for binding; the result is the number of deleted rows, 0 when
    // no row has that id.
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
      __preparedStmtOfDeleteRecent.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        // The deleted row count is ignored, since deleteAll returns nothing.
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
  public int deleteRecentList(final List<Integer> ids) {
    db.assertNotSuspendingTransaction();
    // The statement is built per call with one placeholder per id, so it is not shared.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM recent_videos WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder per id: for three ids the SQL becomes DELETE FROM recent_videos WHERE id IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id is bound as NULL, which equals no id in SQL, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    db.beginTransaction();
    try {
      // Returns how many rows matched; duplicate ids in the list count their row only once.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ItemData>> getRecentSortByDateAsc() {
    // Rows with the smallest timestamp come first.
    final String _sql = "SELECT * FROM recent_videos ORDER BY timestamp ASC";
    // The query object is taken from Room's pool once and lives as long as the returned LiveData;
    // it is handed back in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // inTransaction is false, so each run is a plain read; Room runs call() again on its query
    // executor whenever the tracker reports a change to recent_videos while the LiveData is
    // observed.
    return db.getInvalidationTracker().createLiveData(new String[]{"recent_videos"}, false, new Callable<List<ItemData>>() {
      @Override
      @Nullable
      public List<ItemData> call() throws Exception {
        // No cursor copy and no cancellation signal are used; the cursor is closed in finally
        // whatever __readItemDataList does.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          return __readItemDataList(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the callable is collected, since a LiveData has no
        // close step of its own.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ItemData>> getRecentSortByDateDesc() {
    // Rows with the largest timestamp come first.
    final String _sql = "SELECT * FROM recent_videos ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"recent_videos"}, false, new Callable<List<ItemData>>() {
      @Override
      @Nullable
      public List<ItemData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          return __readItemDataList(_cursor);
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
  public LiveData<List<ItemData>> getRecentSortByTitleDesc() {
    // SQLite's default BINARY collation compares raw text, so in this descending order "apple"
    // comes before "Zoo", and NULL titles come last.
    final String _sql = "SELECT * FROM recent_videos ORDER BY video_title DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"recent_videos"}, false, new Callable<List<ItemData>>() {
      @Override
      @Nullable
      public List<ItemData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          return __readItemDataList(_cursor);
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
  public LiveData<List<ItemData>> getRecentSortByTitleAsc() {
    // Ascending by the same BINARY collation: NULL titles first, then "Zoo" before "apple",
    // because uppercase letters sort before lowercase ones.
    final String _sql = "SELECT * FROM recent_videos ORDER BY video_title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"recent_videos"}, false, new Callable<List<ItemData>>() {
      @Override
      @Nullable
      public List<ItemData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          return __readItemDataList(_cursor);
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

  /**
   * Maps every row by column name. The constructor sets the five text columns, then id and
   * timestamp are copied from the row, replacing the construction time the constructor stored.
   */
  private static List<ItemData> __readItemDataList(@NonNull final Cursor _cursor) {
    // Columns are looked up by name, not position; SELECT * returns all seven, and a missing one
    // would throw.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
    final int _cursorIndexOfVideoAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "video_agent");
    final int _cursorIndexOfVideoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "video_date");
    final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    // The row count only sizes the list up front; rows are read by moving the cursor forward from
    // before the first row.
    final List<ItemData> _result = new ArrayList<ItemData>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final ItemData _item;
      final String _tmpVideo_title;
      // Each text column is checked for NULL first, so an empty column reaches ItemData as null.
      if (_cursor.isNull(_cursorIndexOfVideoTitle)) {
        _tmpVideo_title = null;
      } else {
        _tmpVideo_title = _cursor.getString(_cursorIndexOfVideoTitle);
      }
      final String _tmpVideo_url;
      if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
        _tmpVideo_url = null;
      } else {
        _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
      }
      final String _tmpVideo_agent;
      if (_cursor.isNull(_cursorIndexOfVideoAgent)) {
        _tmpVideo_agent = null;
      } else {
        _tmpVideo_agent = _cursor.getString(_cursorIndexOfVideoAgent);
      }
      final String _tmpVideo_date;
      if (_cursor.isNull(_cursorIndexOfVideoDate)) {
        _tmpVideo_date = null;
      } else {
        _tmpVideo_date = _cursor.getString(_cursorIndexOfVideoDate);
      }
      final String _tmpVideo_type;
      if (_cursor.isNull(_cursorIndexOfVideoType)) {
        _tmpVideo_type = null;
      } else {
        _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
      }
      _item = new ItemData(_tmpVideo_title,_tmpVideo_url,_tmpVideo_agent,_tmpVideo_date,_tmpVideo_type);
      _item.id = _cursor.getInt(_cursorIndexOfId);
      _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
      _result.add(_item);
    }
    return _result;
  }

  /**
   * recent_videos holds only text and integer columns, so this DAO needs no type converters and
   * AppDatabase_Impl maps it to this empty list.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements ImagePrivacyDao against the RoomDatabase passed in. Writes go through two statement
 * adapters built once in the constructor. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, run it, and copy each cursor row into a new ImagePrivacyEntity through its
 * setters. Every write runs in its own transaction, and every read closes its cursor and releases
 * its statement in a finally block. The column names read here must match the table that
 * AppDatabase_Impl creates.
 */
package com.sydaren.three.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sydaren.three.entitys.ImagePrivacyEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImagePrivacyDao_Impl implements ImagePrivacyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImagePrivacyEntity> __insertionAdapterOfImagePrivacyEntity;

  private final EntityDeletionOrUpdateAdapter<ImagePrivacyEntity> __deletionAdapterOfImagePrivacyEntity;

  public ImagePrivacyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImagePrivacyEntity = new EntityInsertionAdapter<ImagePrivacyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next autoincrement id. An
        // entity whose id is still 0 is added as a new row, while one with id 7 replaces row 7
        // under OR REPLACE.
        return "INSERT OR REPLACE INTO `ImagePrivacyEntity` (`id`,`type`,`path`,`createTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ImagePrivacyEntity entity) {
        statement.bindLong(1, entity.getId());
        // Null strings are bound as SQL NULL, since bindString does not accept null.
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        // createTime is a primitive long, so it is always bound and meets the column's NOT NULL.
        statement.bindLong(4, entity.getCreateTime());
      }
    };
    this.__deletionAdapterOfImagePrivacyEntity = new EntityDeletionOrUpdateAdapter<ImagePrivacyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are deleted by id alone, so the entity's other fields are ignored and an id with no
        // row deletes nothing.
        return "DELETE FROM `ImagePrivacyEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ImagePrivacyEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final ImagePrivacyEntity... beans) {
    // The whole batch runs in one transaction. If any row fails, endTransaction runs without
    // setTransactionSuccessful and rolls back every row of the call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImagePrivacyEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ImagePrivacyEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfImagePrivacyEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ImagePrivacyEntity query(final String type, final String path) {
    final String _sql = "SELECT * FROM ImagePrivacyEntity WHERE type = ? AND path = ?";
    // acquire takes a statement from Room's shared pool sized for two arguments. The release in
    // the finally block returns it, so it must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null type binds NULL, and type = NULL is never true in SQL, so query(null, path) finds no
    // row and returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name before rows are read, and a missing column
      // throws rather than reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final ImagePrivacyEntity _result;
      // Only the first row is read. If several rows share this type and path, the query does not
      // fix which one comes back.
      if (_cursor.moveToFirst()) {
        _result = new ImagePrivacyEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        // No matching row yields null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImagePrivacyEntity> queryAll(final String type) {
    final String _sql = "SELECT * FROM ImagePrivacyEntity WHERE type = ? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in query, a null type matches nothing, so queryAll(null) returns an empty list rather
    // than null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // The list is presized to the row count and filled in the cursor's order, newest createTime
      // first.
      final List<ImagePrivacyEntity> _result = new ArrayList<ImagePrivacyEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ImagePrivacyEntity _item;
        _item = new ImagePrivacyEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long queryCount(final String type) {
    final String _sql = "SELECT count() FROM ImagePrivacyEntity WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count() always yields one row, so the 0 fallback only covers a cursor that returns none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores PhoneEntity rows in a Room database and reads them back. Inserts replace any row with the
 * same key, and deletes match on `_id`. Each write runs inside its own transaction on the shared
 * RoomDatabase, so a batch of entities is stored or removed as one unit. Each read acquires a
 * pooled RoomSQLiteQuery, walks a Cursor and maps columns into entities, then closes the cursor
 * and releases the statement in a finally block. The phone-number and email lists are kept in
 * single text columns, converted by one StringConverter on write and on read.
 */
package com.sydaren.three.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sydaren.three.entitys.PhoneEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhonePrivacyDao_Impl implements PhonePrivacyDao {
  // The database every method goes through; it owns the transactions and runs the queries.
  private final RoomDatabase __db;

  // Built once in the constructor. Because its statement is INSERT OR REPLACE, an entity whose key
  // already exists overwrites that row instead of failing with a conflict.
  private final EntityInsertionAdapter<PhoneEntity> __insertionAdapterOfPhoneEntity;

  // Matches rows on `_id` alone, so the other fields of a bean passed to delete are ignored.
  private final EntityDeletionOrUpdateAdapter<PhoneEntity> __deletionAdapterOfPhoneEntity;

  // Shared by the insertion binder and both entity queries; it turns the list fields into one
  // string column and back.
  private final StringConverter __stringConverter = new StringConverter();

  public PhonePrivacyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoneEntity = new EntityInsertionAdapter<PhoneEntity>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders follow this column order, so bind must fill indexes 1 to 5 in the
        // same order.
        return "INSERT OR REPLACE INTO `PhoneEntity` (`_id`,`raw_contact_id`,`display_name`,`phoneNum`,`email`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneEntity value) {
        // Each nullable field is checked first because `bindLong` takes a primitive; unboxing a
        // null `Long` here would throw NullPointerException instead of storing SQL NULL.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getRaw_contact_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRaw_contact_id());
        }
        if (value.getDisplay_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplay_name());
        }
        // The list is serialised before binding; a null string from the converter is stored as
        // NULL.
        final String _tmp = __stringConverter.someObjectListToString(value.getPhoneNum());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __stringConverter.someObjectListToString(value.getEmail());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfPhoneEntity = new EntityDeletionOrUpdateAdapter<PhoneEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PhoneEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneEntity value) {
        // An entity with no `_id` binds NULL, and `_id = NULL` is never true in SQL, so that bean
        // deletes nothing.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
  }

  @Override
  public void insert(final PhoneEntity... beans) {
    // Room rejects this blocking call when made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All beans go into one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoneEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<PhoneEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoneEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PhoneEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once per bean inside the surrounding transaction, so a failure
      // part-way undoes the earlier deletes too.
      __deletionAdapterOfPhoneEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PhoneEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhoneEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PhoneEntity query(final String raw_contact_id) {
    // Only the first matching row is mapped, so a duplicate raw_contact_id returns just one
    // entity.
    final String _sql = "SELECT * FROM PhoneEntity WHERE raw_contact_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which `= ?` never matches, so the method then returns null.
    if (raw_contact_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, raw_contact_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a missing column
      // throws instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfRawContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_contact_id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final PhoneEntity _result;
      // With no matching row the result is null rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new PhoneEntity();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _result.set_id(_tmp);
        final String _tmpRaw_contact_id;
        if (_cursor.isNull(_cursorIndexOfRawContactId)) {
          _tmpRaw_contact_id = null;
        } else {
          _tmpRaw_contact_id = _cursor.getString(_cursorIndexOfRawContactId);
        }
        _result.setRaw_contact_id(_tmpRaw_contact_id);
        final String _tmpDisplay_name;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplay_name = null;
        } else {
          _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplay_name(_tmpDisplay_name);
        final String _tmp_1;
        // A NULL column passes null to the converter, so whatever it returns for null becomes the
        // list value.
        _tmp_1 = _cursor.isNull(_cursorIndexOfPhoneNum) ? null : _cursor.getString(_cursorIndexOfPhoneNum);
        _result.setPhoneNum(__stringConverter.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(__stringConverter.stringToSomeObjectList(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on exceptions alike. Releasing hands the statement back to Room's
      // pool, so `_statement` must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PhoneEntity> queryAll() {
    final String _sql = "SELECT * FROM PhoneEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfRawContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_contact_id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<PhoneEntity> _result = new ArrayList<PhoneEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhoneEntity _item;
        _item = new PhoneEntity();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmpRaw_contact_id;
        if (_cursor.isNull(_cursorIndexOfRawContactId)) {
          _tmpRaw_contact_id = null;
        } else {
          _tmpRaw_contact_id = _cursor.getString(_cursorIndexOfRawContactId);
        }
        _item.setRaw_contact_id(_tmpRaw_contact_id);
        final String _tmpDisplay_name;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplay_name = null;
        } else {
          _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplay_name(_tmpDisplay_name);
        final String _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfPhoneNum) ? null : _cursor.getString(_cursorIndexOfPhoneNum);
        _item.setPhoneNum(__stringConverter.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(__stringConverter.stringToSomeObjectList(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long queryCount() {
    // Counts every row in the table, including rows whose columns are NULL.
    final String _sql = "SELECT count() FROM PhoneEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate query returns one row even for an empty table, so the 0L fallback only covers
      // a cursor with no row at all.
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

  // Reports that this DAO declares no required type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

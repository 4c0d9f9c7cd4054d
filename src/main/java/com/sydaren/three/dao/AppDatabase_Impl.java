/*
 * Implements AppDatabase for Room. It builds the SQLite open helper whose delegate creates, drops,
 * opens and validates the PhoneEntity and ImagePrivacyEntity tables, and it hands out DAO
 * implementations that are created lazily and bound to this database. Room calls createOpenHelper
 * and createInvalidationTracker while the database is being set up, and the delegate hooks fire as
 * the file is created, migrated or opened. clearAllTables empties both tables in one transaction
 * and then compacts the file.
 */
package com.sydaren.three.dao;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile PhonePrivacyDao _phonePrivacyDao;

  private volatile ImagePrivacyDao _imagePrivacyDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries the schema version, which must equal the version in the @Database
    // annotation. The two trailing strings are the identity hash written below and a legacy hash,
    // which RoomOpenHelper checks against room_master_table when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // PhoneEntity's _id may hold NULL, while ImagePrivacyEntity's id and createTime are NOT
        // NULL. onValidateSchema below must describe exactly these columns, or opening fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `raw_contact_id` TEXT, `display_name` TEXT, `phoneNum` TEXT, `email` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImagePrivacyEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `path` TEXT, `createTime` INTEGER NOT NULL)");
        // room_master_table keeps a single row with the identity hash, and INSERT OR REPLACE
        // overwrites that row instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '027e5d8d82d07801c106f7ccab9d8ce6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room falls back to destructive migration: both entity tables are dropped, then
        // each registered callback is told so it can react.
        db.execSQL("DROP TABLE IF EXISTS `PhoneEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ImagePrivacyEntity`");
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
        // The handle is stored before the invalidation tracker sets up its tracking on this same
        // connection. User callbacks run last, so they see a ready database.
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
        // Removes full-text-search sync triggers before a migration runs, so a migration can alter
        // tables freely.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected PhoneEntity layout and compares it with what TableInfo.read finds in
        // the file. The column arguments are name, type, notNull, primary-key position and
        // default, so _id is key position 1 but nullable, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPhoneEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsPhoneEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntity.put("raw_contact_id", new TableInfo.Column("raw_contact_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntity.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntity.put("phoneNum", new TableInfo.Column("phoneNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoneEntity = new TableInfo("PhoneEntity", _columnsPhoneEntity, _foreignKeysPhoneEntity, _indicesPhoneEntity);
        final TableInfo _existingPhoneEntity = TableInfo.read(db, "PhoneEntity");
        // On the first mismatch the result carries both descriptions, and Room rejects the open
        // with that message instead of using a table of the wrong shape.
        if (!_infoPhoneEntity.equals(_existingPhoneEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PhoneEntity(com.sydaren.three.entitys.PhoneEntity).\n"
                  + " Expected:\n" + _infoPhoneEntity + "\n"
                  + " Found:\n" + _existingPhoneEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsImagePrivacyEntity = new HashMap<String, TableInfo.Column>(4);
        // The notNull flags on id and createTime must agree with their NOT NULL in the CREATE
        // TABLE above.
        _columnsImagePrivacyEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagePrivacyEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagePrivacyEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImagePrivacyEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImagePrivacyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImagePrivacyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImagePrivacyEntity = new TableInfo("ImagePrivacyEntity", _columnsImagePrivacyEntity, _foreignKeysImagePrivacyEntity, _indicesImagePrivacyEntity);
        final TableInfo _existingImagePrivacyEntity = TableInfo.read(db, "ImagePrivacyEntity");
        if (!_infoImagePrivacyEntity.equals(_existingImagePrivacyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ImagePrivacyEntity(com.sydaren.three.entitys.ImagePrivacyEntity).\n"
                  + " Expected:\n" + _infoImagePrivacyEntity + "\n"
                  + " Found:\n" + _existingImagePrivacyEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "027e5d8d82d07801c106f7ccab9d8ce6", "42f6b3869cc5ed0e26de96f2e8781423");
    // The file name and helper factory come from the builder's configuration, so the same delegate
    // works with whichever SQLite helper the builder chose.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Watches both entity tables so observers learn of writes. There are no views or FTS shadow
    // tables, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PhoneEntity","ImagePrivacyEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, as
    // DatabaseManager does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so a failure part way leaves neither table emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PhoneEntity`");
      _db.execSQL("DELETE FROM `ImagePrivacyEntity`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint flushes the write-ahead log and VACUUM shrinks the file. VACUUM is skipped
      // while an outer transaction is still open, because SQLite cannot vacuum inside one.
      super.endTransaction();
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
    _typeConvertersMap.put(PhonePrivacyDao.class, PhonePrivacyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImagePrivacyDao.class, ImagePrivacyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty.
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
  public PhonePrivacyDao getPhonePrivacyDao() {
    // Double-checked lazy creation. The volatile read avoids locking once the DAO exists, and the
    // second check inside the lock stops two threads from each building one, so all callers share
    // one instance.
    if (_phonePrivacyDao != null) {
      return _phonePrivacyDao;
    } else {
      synchronized(this) {
        if(_phonePrivacyDao == null) {
          _phonePrivacyDao = new PhonePrivacyDao_Impl(this);
        }
        return _phonePrivacyDao;
      }
    }
  }

  @Override
  public ImagePrivacyDao getImagePrivacyDao() {
    // The same lazy pattern applies to the image DAO, guarded by the same lock on this database.
    if (_imagePrivacyDao != null) {
      return _imagePrivacyDao;
    } else {
      synchronized(this) {
        if(_imagePrivacyDao == null) {
          _imagePrivacyDao = new ImagePrivacyDao_Impl(this);
        }
        return _imagePrivacyDao;
      }
    }
  }
}

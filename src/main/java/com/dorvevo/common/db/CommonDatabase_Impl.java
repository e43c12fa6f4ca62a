/*
 * Room's concrete CommonDatabase. createOpenHelper builds the SQLite open helper whose callback
 * creates the StudyListInfoEntity table, checks the on-disk schema against the expected columns,
 * and runs the registered callbacks on create, open and destructive migration.
 * createInvalidationTracker watches that one table so that observers learn of changes.
 * clearAllTables empties the table, and studyListInfoDao lazily creates one DAO that all callers
 * share. No type converters, auto-migrations or migration specs are needed.
 */
package com.dorvevo.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorvevo.common.db.dao.StudyListInfoDao;
import com.dorvevo.common.db.dao.StudyListInfoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDatabase_Impl extends CommonDatabase {
  // Volatile, so the unlocked read in studyListInfoDao sees a DAO that another thread has fully
  // built.
  private volatile StudyListInfoDao _studyListInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1; the two hash strings after the delegate let
    // RoomOpenHelper tell whether the stored schema matches this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // id autoincrements and every column is NOT NULL, which matches the non-null Kotlin
        // fields; this column list must stay in step with onValidateSchema and the DAO's
        // statements.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StudyListInfoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `planName` TEXT NOT NULL, `remark` TEXT NOT NULL, `remindTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `repeatMode` TEXT NOT NULL, `status` INTEGER NOT NULL, `uri` TEXT NOT NULL, `remindType` INTEGER NOT NULL, `petDataId` INTEGER NOT NULL)");
        // The master table keeps the identity hash, which later opens compare to detect a schema
        // change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05745a7a754b852a050a54e55aa3ed02')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // This runs only for a destructive migration, so all rows are lost; the callbacks are told
        // after the drop.
        db.execSQL("DROP TABLE IF EXISTS `StudyListInfoEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker is set up before the user callbacks
        // run, so those callbacks can already use the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Builds the expected table: each Column gives the name, the SQL type, NOT NULL, the
        // primary-key position (1 for id only, 0 for the rest) and no default value.
        final HashMap<String, TableInfo.Column> _columnsStudyListInfoEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsStudyListInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyListInfoEntity.put("planName", new TableInfo.Column("planName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyListInfoEntity.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyListInfoEntity.put("remindTime", new TableInfo.Column("remindTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyListInfoEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyListInfoEntity.put("repeatMode", new TableInfo.Column("repeatMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyListInfoEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyListInfoEntity.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyListInfoEntity.put("remindType", new TableInfo.Column("remindType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyListInfoEntity.put("petDataId", new TableInfo.Column("petDataId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudyListInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudyListInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudyListInfoEntity = new TableInfo("StudyListInfoEntity", _columnsStudyListInfoEntity, _foreignKeysStudyListInfoEntity, _indicesStudyListInfoEntity);
        // TableInfo.read inspects the real table. Any difference in columns, types, nullability,
        // keys or indices fails validation, and the message prints both layouts; for example, a
        // missing petDataId column would show up under Found.
        final TableInfo _existingStudyListInfoEntity = TableInfo.read(db, "StudyListInfoEntity");
        if (! _infoStudyListInfoEntity.equals(_existingStudyListInfoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StudyListInfoEntity(com.dorvevo.common.db.entity.StudyListInfoEntity).\n"
                  + " Expected:\n" + _infoStudyListInfoEntity + "\n"
                  + " Found:\n" + _existingStudyListInfoEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "05745a7a754b852a050a54e55aa3ed02", "7c222a944eb4c67f06ef8e6e63147459");
    // The helper gets config.name ("common_database" when built through getInstance) and is
    // created by the factory that the configuration holds.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only StudyListInfoEntity is tracked, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StudyListInfoEntity");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread. The rows are deleted in a transaction; then, in finally, the
    // WAL is checkpointed and VACUUM shrinks the file. VACUUM runs only when no outer transaction
    // is open, because SQLite cannot vacuum inside one.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `StudyListInfoEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // StudyListInfoDao_Impl reports an empty list, so no converters have to be supplied.
    _typeConvertersMap.put(StudyListInfoDao.class, StudyListInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto-migrations, so the list is empty.
    return new ArrayList<Migration>();
  }

  @Override
  public StudyListInfoDao studyListInfoDao() {
    // Double-checked lazy creation: once the DAO exists, this fast path skips the lock.
    if (_studyListInfoDao != null) {
      return _studyListInfoDao;
    } else {
      synchronized(this) {
        if(_studyListInfoDao == null) {
          _studyListInfoDao = new StudyListInfoDao_Impl(this);
        }
        return _studyListInfoDao;
      }
    }
  }
}

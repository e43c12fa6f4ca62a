/*
 * Gives PetRecordDatabase its open helper, its change tracker, a bulk clear and one lazily built
 * DAO per table. On first creation createAllTables makes the four tables and stores an identity
 * hash in room_master_table. On later opens onValidateSchema compares each live table with the
 * expected definition and reports the first mismatch. onOpen keeps the database and starts the
 * invalidation tracker before callbacks run. The DAO getters pass this instance to each DAO, so
 * their transactions and Flow queries share one connection pool and one tracker.
 */
package com.sy.module_pet_record.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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
public final class PetRecordDatabase_Impl extends PetRecordDatabase {
  // Volatile, so a DAO stored under the lock in its getter is seen by threads that read the field
  // without the lock.
  private volatile PetDataDao _petDataDao;

  private volatile DailyRecordDao _dailyRecordDao;

  private volatile ExceptionRecordDao _exceptionRecordDao;

  private volatile MedicalRecordDao _medicalRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 given to the Delegate is the schema version and matches version = 1 on
    // PetRecordDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must agree with the TableInfo entries in
        // onValidateSchema, or the next open fails validation. INTEGER PRIMARY KEY AUTOINCREMENT
        // means an inserted NULL id, as the DAOs' nullif produces, gets a fresh id that is never
        // reused after a delete.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PetData` (`petName` TEXT NOT NULL, `petcontent` TEXT NOT NULL, `avatarPath` TEXT NOT NULL, `petType` TEXT NOT NULL, `petKind` TEXT NOT NULL, `birthday` INTEGER NOT NULL, `buyDay` INTEGER NOT NULL, `isPetFemale` INTEGER NOT NULL, `isPetCutoff` INTEGER NOT NULL, `isAlive` INTEGER NOT NULL, `deathDay` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DailyRecord` (`remark` TEXT NOT NULL, `recordTime` INTEGER NOT NULL, `dailyType` INTEGER NOT NULL, `petDataId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExceptionRecord` (`exceptionReason` TEXT NOT NULL, `remark` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `petDataId` INTEGER NOT NULL, `picPathList` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MedicalRecord` (`hospital` TEXT NOT NULL, `medicalReason` TEXT NOT NULL, `medicalResult` TEXT NOT NULL, `treatment` TEXT NOT NULL, `remark` TEXT NOT NULL, `clinicTime` INTEGER NOT NULL, `petDataId` INTEGER NOT NULL, `picPathList` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table holds one row whose identity_hash must equal the first hash passed to
        // RoomOpenHelper below. A different stored hash on open means the file was built for
        // another schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9d148d26809e23ac11513daba1e2adc5')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the four entity tables are dropped; each registered callback then hears of the
        // destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `PetData`");
        db.execSQL("DROP TABLE IF EXISTS `DailyRecord`");
        db.execSQL("DROP TABLE IF EXISTS `ExceptionRecord`");
        db.execSQL("DROP TABLE IF EXISTS `MedicalRecord`");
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
        // Set before user callbacks run, so an onOpen callback already finds the open database and
        // a ready invalidation tracker.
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
        // Capacity 13 equals the PetData column count. Every column is notNull, and only id has
        // primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsPetData = new HashMap<String, TableInfo.Column>(13);
        _columnsPetData.put("petName", new TableInfo.Column("petName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetData.put("petcontent", new TableInfo.Column("petcontent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetData.put("avatarPath", new TableInfo.Column("avatarPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetData.put("petType", new TableInfo.Column("petType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetData.put("petKind", new TableInfo.Column("petKind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetData.put("birthday", new TableInfo.Column("birthday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetData.put("buyDay", new TableInfo.Column("buyDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetData.put("isPetFemale", new TableInfo.Column("isPetFemale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetData.put("isPetCutoff", new TableInfo.Column("isPetCutoff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetData.put("isAlive", new TableInfo.Column("isAlive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetData.put("deathDay", new TableInfo.Column("deathDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetData.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetData = new TableInfo("PetData", _columnsPetData, _foreignKeysPetData, _indicesPetData);
        // read fetches the live definition from SQLite; equals then catches any added, missing or
        // retyped column.
        final TableInfo _existingPetData = TableInfo.read(db, "PetData");
        if (!_infoPetData.equals(_existingPetData)) {
          // Validation stops at the first table that differs and returns its expected and found
          // definitions as text; later tables go unchecked.
          return new RoomOpenHelper.ValidationResult(false, "PetData(com.sy.module_pet_record.db.dbsheet.PetData).\n"
                  + " Expected:\n" + _infoPetData + "\n"
                  + " Found:\n" + _existingPetData);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsDailyRecord.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyRecord.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyRecord.put("dailyType", new TableInfo.Column("dailyType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyRecord.put("petDataId", new TableInfo.Column("petDataId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyRecord.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyRecord = new TableInfo("DailyRecord", _columnsDailyRecord, _foreignKeysDailyRecord, _indicesDailyRecord);
        final TableInfo _existingDailyRecord = TableInfo.read(db, "DailyRecord");
        if (!_infoDailyRecord.equals(_existingDailyRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyRecord(com.sy.module_pet_record.db.dbsheet.DailyRecord).\n"
                  + " Expected:\n" + _infoDailyRecord + "\n"
                  + " Found:\n" + _existingDailyRecord);
        }
        // All seven columns are NOT NULL, picPathList included, which holds the converter's text.
        final HashMap<String, TableInfo.Column> _columnsExceptionRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsExceptionRecord.put("exceptionReason", new TableInfo.Column("exceptionReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExceptionRecord.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExceptionRecord.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExceptionRecord.put("petDataId", new TableInfo.Column("petDataId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExceptionRecord.put("picPathList", new TableInfo.Column("picPathList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExceptionRecord.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExceptionRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExceptionRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExceptionRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExceptionRecord = new TableInfo("ExceptionRecord", _columnsExceptionRecord, _foreignKeysExceptionRecord, _indicesExceptionRecord);
        final TableInfo _existingExceptionRecord = TableInfo.read(db, "ExceptionRecord");
        if (!_infoExceptionRecord.equals(_existingExceptionRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ExceptionRecord(com.sy.module_pet_record.db.dbsheet.ExceptionRecord).\n"
                  + " Expected:\n" + _infoExceptionRecord + "\n"
                  + " Found:\n" + _existingExceptionRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsMedicalRecord = new HashMap<String, TableInfo.Column>(10);
        _columnsMedicalRecord.put("hospital", new TableInfo.Column("hospital", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalRecord.put("medicalReason", new TableInfo.Column("medicalReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalRecord.put("medicalResult", new TableInfo.Column("medicalResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalRecord.put("treatment", new TableInfo.Column("treatment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalRecord.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalRecord.put("clinicTime", new TableInfo.Column("clinicTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalRecord.put("petDataId", new TableInfo.Column("petDataId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalRecord.put("picPathList", new TableInfo.Column("picPathList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalRecord.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicalRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicalRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicalRecord = new TableInfo("MedicalRecord", _columnsMedicalRecord, _foreignKeysMedicalRecord, _indicesMedicalRecord);
        final TableInfo _existingMedicalRecord = TableInfo.read(db, "MedicalRecord");
        if (!_infoMedicalRecord.equals(_existingMedicalRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "MedicalRecord(com.sy.module_pet_record.db.dbsheet.MedicalRecord).\n"
                  + " Expected:\n" + _infoMedicalRecord + "\n"
                  + " Found:\n" + _existingMedicalRecord);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9d148d26809e23ac11513daba1e2adc5", "d00ffba067b9a2bc1399f50b52458baa");
    // The file name comes from the builder configuration, pet_record.db in PetRecordDatabase, and
    // the builder's factory creates the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker watches
    // just the four entity tables. A write to one of them wakes every Flow query naming that
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PetData","DailyRecord","ExceptionRecord","MedicalRecord");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all four deletes, so a failure in any of them rolls back the rest.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PetData`");
      _db.execSQL("DELETE FROM `DailyRecord`");
      _db.execSQL("DELETE FROM `ExceptionRecord`");
      _db.execSQL("DELETE FROM `MedicalRecord`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally whether the deletes succeeded or not. A full WAL checkpoint moves logged
      // pages into the main file. VACUUM, which SQLite refuses inside a transaction, runs only
      // when no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is mapped to the outside-supplied converters its implementation reports;
    // for the exception and medical DAOs the list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PetDataDao.class, PetDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyRecordDao.class, DailyRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExceptionRecordDao.class, ExceptionRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MedicalRecordDao.class, MedicalRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so any schema change needs
    // hand-written migrations on the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PetDataDao petDataDao() {
    // Double-checked creation: the unlocked read returns an existing DAO cheaply, and the check
    // inside synchronized(this) keeps two threads from each building one. Each getter therefore
    // yields a single DAO per database instance.
    if (_petDataDao != null) {
      return _petDataDao;
    } else {
      synchronized(this) {
        if(_petDataDao == null) {
          _petDataDao = new PetDataDao_Impl(this);
        }
        return _petDataDao;
      }
    }
  }

  @Override
  public DailyRecordDao dailyRecordDao() {
    // Same pattern as petDataDao, locking on this database.
    if (_dailyRecordDao != null) {
      return _dailyRecordDao;
    } else {
      synchronized(this) {
        if(_dailyRecordDao == null) {
          _dailyRecordDao = new DailyRecordDao_Impl(this);
        }
        return _dailyRecordDao;
      }
    }
  }

  @Override
  public ExceptionRecordDao exceptionRecordDao() {
    if (_exceptionRecordDao != null) {
      return _exceptionRecordDao;
    } else {
      synchronized(this) {
        // Built at most once, so its adapters and converter are created a single time and shared
        // by all callers.
        if(_exceptionRecordDao == null) {
          _exceptionRecordDao = new ExceptionRecordDao_Impl(this);
        }
        return _exceptionRecordDao;
      }
    }
  }

  @Override
  public MedicalRecordDao medicalRecordDao() {
    if (_medicalRecordDao != null) {
      return _medicalRecordDao;
    } else {
      synchronized(this) {
        // The new DAO receives this database for all of its transactions and queries.
        if(_medicalRecordDao == null) {
          _medicalRecordDao = new MedicalRecordDao_Impl(this);
        }
        return _medicalRecordDao;
      }
    }
  }
}

/*
 * Opens the BQ database through the configured open-helper factory and supplies the schema hooks.
 * It creates BQ on a new file, drops it on destructive migration, checks the existing BQ against
 * the expected columns on open, and forwards each event to the registered callbacks. onOpen
 * records the database and starts the invalidation tracker, which watches BQ alone. clearAllTables
 * empties BQ, and bqDao hands out one lazily built BqDao shared by all callers.
 */
package com.example.module_lzq_maogouhome.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BqDataBase_Impl extends BqDataBase {
  private volatile BqDao _bqDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 1. The first hash string is written to room_master_table at creation, and
    // later opens compare against it to tell whether the schema changed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BQ` (`id` INTEGER NOT NULL, `classification` TEXT, `picture` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1bcd9d79cf2007eb4768d91e102c7feb')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BQ`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Change tracking on BQ starts on this connection before any user callback runs.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Expected shape: id as an INTEGER NOT NULL primary key at position 1, classification and
        // picture as nullable TEXT, and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsBQ = new HashMap<String, TableInfo.Column>(3);
        _columnsBQ.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBQ.put("classification", new TableInfo.Column("classification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBQ.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBQ = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBQ = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBQ = new TableInfo("BQ", _columnsBQ, _foreignKeysBQ, _indicesBQ);
        final TableInfo _existingBQ = TableInfo.read(_db, "BQ");
        // Any difference, such as an extra column, another type or a NOT NULL picture, makes the
        // open fail with a message showing the expected and the found table.
        if (! _infoBQ.equals(_existingBQ)) {
          return new RoomOpenHelper.ValidationResult(false, "BQ(com.example.module_lzq_maogouhome.db.BqEntity).\n"
                  + " Expected:\n" + _infoBQ + "\n"
                  + " Found:\n" + _existingBQ);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1bcd9d79cf2007eb4768d91e102c7feb", "8971efc084d11ca0764383043e947b0c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only BQ is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BQ");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BQ`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log fully, then compacts the file. VACUUM is skipped while an
      // outer transaction is still open, since SQLite refuses to run it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BqDao bqDao() {
    // Double-checked locking on the volatile field. The unlocked read serves the common case, and
    // the second check under the lock stops two threads from each building a BqDao.
    if (_bqDao != null) {
      return _bqDao;
    } else {
      synchronized(this) {
        if(_bqDao == null) {
          _bqDao = new BqDao_Impl(this);
        }
        return _bqDao;
      }
    }
  }
}

/*
 * Implements DailyRecordDao against one RoomDatabase. The constructor builds three statement
 * adapters, for insert-or-replace, delete by id and update by id. Each write method runs its
 * adapter in its own transaction, and the first step asserts the caller is not already inside a
 * suspending transaction. loadAll binds the pet id into a pooled query and returns a Flow that
 * re-reads the whole result whenever the DailyRecord table is invalidated.
 */
package com.sy.module_pet_record.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sy.module_pet_record.db.dbsheet.DailyRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyRecordDao_Impl implements DailyRecordDao {
  // Shared by every adapter and query here; all writes open and end their transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DailyRecord> __insertionAdapterOfDailyRecord;

  private final EntityDeletionOrUpdateAdapter<DailyRecord> __deletionAdapterOfDailyRecord;

  private final EntityDeletionOrUpdateAdapter<DailyRecord> __updateAdapterOfDailyRecord;

  public DailyRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyRecord = new EntityInsertionAdapter<DailyRecord>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new row id; an id of 7 instead
        // replaces any existing row 7.
        return "INSERT OR REPLACE INTO `DailyRecord` (`remark`,`recordTime`,`dailyType`,`petDataId`,`createTime`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DailyRecord value) {
        // A null remark is stored as SQL NULL; bindString is used only for non-null text.
        if (value.getRemark() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemark());
        }
        stmt.bindLong(2, value.getRecordTime());
        stmt.bindLong(3, value.getDailyType());
        stmt.bindLong(4, value.getPetDataId());
        stmt.bindLong(5, value.getCreateTime());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__deletionAdapterOfDailyRecord = new EntityDeletionOrUpdateAdapter<DailyRecord>(__db) {
      @Override
      protected String createQuery() {
        // Matches by id alone, so the other fields of the passed record do not affect which row is
        // removed.
        return "DELETE FROM `DailyRecord` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DailyRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDailyRecord = new EntityDeletionOrUpdateAdapter<DailyRecord>(__db) {
      @Override
      protected String createQuery() {
        // On a constraint conflict, OR ABORT fails the statement instead of replacing rows.
        return "UPDATE OR ABORT `DailyRecord` SET `remark` = ?,`recordTime` = ?,`dailyType` = ?,`petDataId` = ?,`createTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DailyRecord value) {
        if (value.getRemark() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemark());
        }
        stmt.bindLong(2, value.getRecordTime());
        stmt.bindLong(3, value.getDailyType());
        stmt.bindLong(4, value.getPetDataId());
        stmt.bindLong(5, value.getCreateTime());
        // id is bound twice, once to the SET clause and once to the WHERE clause, so the matched
        // row keeps the same id.
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public long insert(final DailyRecord dailyRecord) {
    // Blocking writes are rejected inside a suspending transaction, where they could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, including a newly assigned id when the record's id
      // was 0.
      long _result = __insertionAdapterOfDailyRecord.insertAndReturnId(dailyRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DailyRecord dailyRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 when no row has that id.
      int _total = __deletionAdapterOfDailyRecord.handle(dailyRecord);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DailyRecord dailyRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no row has that id.
      int _total = __updateAdapterOfDailyRecord.handle(dailyRecord);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<DailyRecord>> loadAll(final int petDataId) {
    final String _sql = "SELECT * FROM DailyRecord WHERE petDataId = ? ORDER BY recordTime DESC";
    // Takes a query object from Room's pool with room for one argument; finalize below returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, petDataId);
    // false means the query runs outside a transaction; the table array tells Room which
    // invalidations re-run the Callable.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DailyRecord"}, new Callable<List<DailyRecord>>() {
      @Override
      public List<DailyRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run, so column order in the table does
          // not matter, but a missing column throws.
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
          final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
          final int _cursorIndexOfPetDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "petDataId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the row count; an empty result yields an empty list, not null.
          final List<DailyRecord> _result = new ArrayList<DailyRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DailyRecord _item;
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final int _tmpDailyType;
            _tmpDailyType = _cursor.getInt(_cursorIndexOfDailyType);
            final int _tmpPetDataId;
            _tmpPetDataId = _cursor.getInt(_cursorIndexOfPetDataId);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Constructor argument order matches DailyRecord's parameters: remark, recordTime,
            // dailyType, petDataId, createTime, id.
            _item = new DailyRecord(_tmpRemark,_tmpRecordTime,_tmpDailyType,_tmpPetDataId,_tmpCreateTime,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement when the Callable is garbage-collected, since the Flow can
      // re-run the query many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that none of these queries needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

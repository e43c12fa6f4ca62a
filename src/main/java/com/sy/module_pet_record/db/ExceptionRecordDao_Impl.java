/*
 * Saves, removes, changes and watches ExceptionRecord rows in the database given to the
 * constructor. The constructor builds three statement adapters once. Each adapter pairs fixed SQL
 * with a bind method that copies a record's fields into numbered placeholders. insert, delete and
 * update each run one adapter inside its own transaction. loadAll returns a Flow that runs one
 * bound SELECT again whenever the ExceptionRecord table changes, while one PicPathConverter turns
 * the picture path list into a single text column on write and back into a list on read.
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

import com.sy.module_pet_record.db.dbsheet.ExceptionRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExceptionRecordDao_Impl implements ExceptionRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExceptionRecord> __insertionAdapterOfExceptionRecord;

  // One instance serves both binders and loadAll, so picPathList text written by fromList is read
  // back by toList of the same converter.
  private final PicPathConverter __picPathConverter = new PicPathConverter();

  private final EntityDeletionOrUpdateAdapter<ExceptionRecord> __deletionAdapterOfExceptionRecord;

  private final EntityDeletionOrUpdateAdapter<ExceptionRecord> __updateAdapterOfExceptionRecord;

  public ExceptionRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExceptionRecord = new EntityInsertionAdapter<ExceptionRecord>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite hands out the next AUTOINCREMENT id.
        // A record with id 0 becomes a new row. A record with id 5 goes through REPLACE and takes
        // the place of any existing row 5.
        return "INSERT OR REPLACE INTO `ExceptionRecord` (`exceptionReason`,`remark`,`startTime`,`petDataId`,`picPathList`,`createTime`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExceptionRecord value) {
        if (value.getExceptionReason() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getExceptionReason());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemark());
        }
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getPetDataId());
        final String _tmp;
        // The list is flattened to one string; a null result is bound as SQL NULL instead of going
        // to bindString.
        _tmp = __picPathConverter.fromList(value.getPicPathList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getCreateTime());
        stmt.bindLong(7, value.getId());
      }
    };
    // Matches on the primary key only and ignores every other field. A record whose id is in no
    // row deletes nothing.
    this.__deletionAdapterOfExceptionRecord = new EntityDeletionOrUpdateAdapter<ExceptionRecord>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ExceptionRecord` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExceptionRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfExceptionRecord = new EntityDeletionOrUpdateAdapter<ExceptionRecord>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement rather than replace
        // rows.
        return "UPDATE OR ABORT `ExceptionRecord` SET `exceptionReason` = ?,`remark` = ?,`startTime` = ?,`petDataId` = ?,`picPathList` = ?,`createTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExceptionRecord value) {
        if (value.getExceptionReason() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getExceptionReason());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemark());
        }
        stmt.bindLong(3, value.getStartTime());
        stmt.bindLong(4, value.getPetDataId());
        final String _tmp;
        _tmp = __picPathConverter.fromList(value.getPicPathList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getCreateTime());
        // The id fills both the SET slot at 7 and the WHERE slot at 8, so an update never moves a
        // row to another key.
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long insert(final ExceptionRecord exceptionRecord) {
    // Rejects a call made inside a suspending transaction before this blocking transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives back the row id SQLite assigned or kept. If binding or inserting throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      long _result = __insertionAdapterOfExceptionRecord.insertAndReturnId(exceptionRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ExceptionRecord exceptionRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfExceptionRecord.handle(exceptionRecord);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ExceptionRecord exceptionRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Counts changed rows: 0 when no row has this id, otherwise 1.
      int _total = __updateAdapterOfExceptionRecord.handle(exceptionRecord);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ExceptionRecord>> loadAll(final int petDataId) {
    // Only the given pet's rows, latest startTime first.
    final String _sql = "SELECT * FROM ExceptionRecord WHERE petDataId = ? ORDER BY startTime DESC";
    // The query is acquired and bound once and is reused by every run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, petDataId);
    // Naming the ExceptionRecord table makes the flow query again after each write to it; false
    // runs the read outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ExceptionRecord"}, new Callable<List<ExceptionRecord>>() {
      @Override
      public List<ExceptionRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, not per row; a missing column throws
          // before any record is built.
          final int _cursorIndexOfExceptionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionReason");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfPetDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "petDataId");
          final int _cursorIndexOfPicPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "picPathList");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ExceptionRecord> _result = new ArrayList<ExceptionRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExceptionRecord _item;
            final String _tmpExceptionReason;
            if (_cursor.isNull(_cursorIndexOfExceptionReason)) {
              _tmpExceptionReason = null;
            } else {
              _tmpExceptionReason = _cursor.getString(_cursorIndexOfExceptionReason);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final int _tmpPetDataId;
            _tmpPetDataId = _cursor.getInt(_cursorIndexOfPetDataId);
            final List<String> _tmpPicPathList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPicPathList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPicPathList);
            }
            // Even NULL text goes through toList, so the converter decides what a NULL column
            // becomes.
            _tmpPicPathList = __picPathConverter.toList(_tmp);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new ExceptionRecord(_tmpExceptionReason,_tmpRemark,_tmpStartTime,_tmpPetDataId,_tmpPicPathList,_tmpCreateTime,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when a lookup or converter call throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query goes back to RoomSQLiteQuery's pool only when this callable is
        // garbage-collected, because every emission reuses it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty, because PicPathConverter is created with new in a field here and nothing has to be
    // supplied from outside.
    return Collections.emptyList();
  }
}

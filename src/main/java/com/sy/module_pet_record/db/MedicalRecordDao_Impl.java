/*
 * Saves, removes, changes and watches MedicalRecord rows through the database given to the
 * constructor. Three adapters are built once there, for INSERT OR REPLACE, DELETE by id and UPDATE
 * OR ABORT. Each adapter binds a record's ten fields, or only its id, to numbered placeholders.
 * The three write methods each wrap one adapter call in a transaction that commits only if the
 * call returns. loadAll hands back a Flow that queries one pet's rows again after each change to
 * the table, and a single PicPathConverter stores the picture path list as one text column and
 * restores it on read.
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

import com.sy.module_pet_record.db.dbsheet.MedicalRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicalRecordDao_Impl implements MedicalRecordDao {
  // Every statement, transaction and Flow query here runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MedicalRecord> __insertionAdapterOfMedicalRecord;

  // Used by both binders and the reader alike, so the stored picPathList text always passes
  // through one fromList/toList pair.
  private final PicPathConverter __picPathConverter = new PicPathConverter();

  private final EntityDeletionOrUpdateAdapter<MedicalRecord> __deletionAdapterOfMedicalRecord;

  private final EntityDeletionOrUpdateAdapter<MedicalRecord> __updateAdapterOfMedicalRecord;

  public MedicalRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedicalRecord = new EntityInsertionAdapter<MedicalRecord>(__db) {
      @Override
      protected String createQuery() {
        // The tenth placeholder is wrapped in nullif(?, 0). An id of 0 is stored as NULL, and
        // AUTOINCREMENT then picks one above the highest id ever used, so after ids up to 7 a new
        // record gets 8. A nonzero id replaces the row holding it.
        return "INSERT OR REPLACE INTO `MedicalRecord` (`hospital`,`medicalReason`,`medicalResult`,`treatment`,`remark`,`clinicTime`,`petDataId`,`picPathList`,`createTime`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MedicalRecord value) {
        // Text fields 1 to 5 are bound as NULL when absent, in the column order of the INSERT
        // text; reordering columns there means renumbering these calls.
        if (value.getHospital() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHospital());
        }
        if (value.getMedicalReason() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMedicalReason());
        }
        if (value.getMedicalResult() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMedicalResult());
        }
        if (value.getTreatment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTreatment());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        stmt.bindLong(6, value.getClinicTime());
        stmt.bindLong(7, value.getPetDataId());
        final String _tmp;
        // fromList turns the list into one string, and a null string is stored as SQL NULL at
        // position 8.
        _tmp = __picPathConverter.fromList(value.getPicPathList());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getCreateTime());
        // The id comes last so it lands in the nullif slot.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__deletionAdapterOfMedicalRecord = new EntityDeletionOrUpdateAdapter<MedicalRecord>(__db) {
      @Override
      protected String createQuery() {
        // Only the id takes part in the delete. Other fields may differ from the stored row
        // without effect.
        return "DELETE FROM `MedicalRecord` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MedicalRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMedicalRecord = new EntityDeletionOrUpdateAdapter<MedicalRecord>(__db) {
      @Override
      protected String createQuery() {
        // A constraint conflict aborts this statement and throws, and no row is replaced.
        return "UPDATE OR ABORT `MedicalRecord` SET `hospital` = ?,`medicalReason` = ?,`medicalResult` = ?,`treatment` = ?,`remark` = ?,`clinicTime` = ?,`petDataId` = ?,`picPathList` = ?,`createTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MedicalRecord value) {
        if (value.getHospital() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHospital());
        }
        if (value.getMedicalReason() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMedicalReason());
        }
        if (value.getMedicalResult() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMedicalResult());
        }
        if (value.getTreatment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTreatment());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        stmt.bindLong(6, value.getClinicTime());
        stmt.bindLong(7, value.getPetDataId());
        final String _tmp;
        _tmp = __picPathConverter.fromList(value.getPicPathList());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getCreateTime());
        stmt.bindLong(10, value.getId());
        // Eleven placeholders: 1 to 10 fill SET and 11 picks the row in WHERE. Both id slots take
        // the same value, so the key never changes.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public long insert(final MedicalRecord medicalRecord) {
    // Fails fast when called within a suspending transaction, before the blocking transaction
    // opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Throwing before setTransactionSuccessful leaves the transaction unmarked, so the finally
      // block rolls the insert back.
      long _result = __insertionAdapterOfMedicalRecord.insertAndReturnId(medicalRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MedicalRecord medicalRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows removed: 1 when the id exists, 0 otherwise.
      int _total = __deletionAdapterOfMedicalRecord.handle(medicalRecord);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MedicalRecord medicalRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A record whose id matches no row changes nothing and yields 0.
      int _total = __updateAdapterOfMedicalRecord.handle(medicalRecord);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<MedicalRecord>> loadAll(final int petDataId) {
    // Sorts by clinicTime descending: clinic times 100, 300 and 200 come out as 300, 200, 100.
    final String _sql = "SELECT * FROM MedicalRecord WHERE petDataId = ? ORDER BY clinicTime DESC";
    // The single argument is bound before the flow is built, because each later run reuses this
    // query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, petDataId);
    // The table name tells the flow which writes make it query again; false reads without a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MedicalRecord"}, new Callable<List<MedicalRecord>>() {
      @Override
      public List<MedicalRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are found by column name once per run; an absent column throws before any rows
          // are read.
          final int _cursorIndexOfHospital = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital");
          final int _cursorIndexOfMedicalReason = CursorUtil.getColumnIndexOrThrow(_cursor, "medicalReason");
          final int _cursorIndexOfMedicalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "medicalResult");
          final int _cursorIndexOfTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "treatment");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfClinicTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clinicTime");
          final int _cursorIndexOfPetDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "petDataId");
          final int _cursorIndexOfPicPathList = CursorUtil.getColumnIndexOrThrow(_cursor, "picPathList");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // A pet without records gives an empty list, not null.
          final List<MedicalRecord> _result = new ArrayList<MedicalRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MedicalRecord _item;
            final String _tmpHospital;
            if (_cursor.isNull(_cursorIndexOfHospital)) {
              _tmpHospital = null;
            } else {
              _tmpHospital = _cursor.getString(_cursorIndexOfHospital);
            }
            final String _tmpMedicalReason;
            if (_cursor.isNull(_cursorIndexOfMedicalReason)) {
              _tmpMedicalReason = null;
            } else {
              _tmpMedicalReason = _cursor.getString(_cursorIndexOfMedicalReason);
            }
            final String _tmpMedicalResult;
            if (_cursor.isNull(_cursorIndexOfMedicalResult)) {
              _tmpMedicalResult = null;
            } else {
              _tmpMedicalResult = _cursor.getString(_cursorIndexOfMedicalResult);
            }
            final String _tmpTreatment;
            if (_cursor.isNull(_cursorIndexOfTreatment)) {
              _tmpTreatment = null;
            } else {
              _tmpTreatment = _cursor.getString(_cursorIndexOfTreatment);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final long _tmpClinicTime;
            _tmpClinicTime = _cursor.getLong(_cursorIndexOfClinicTime);
            final int _tmpPetDataId;
            _tmpPetDataId = _cursor.getInt(_cursorIndexOfPetDataId);
            final List<String> _tmpPicPathList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPicPathList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPicPathList);
            }
            // toList receives the text or null and builds the list that the record holds.
            _tmpPicPathList = __picPathConverter.toList(_tmp);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new MedicalRecord(_tmpHospital,_tmpMedicalReason,_tmpMedicalResult,_tmpTreatment,_tmpRemark,_tmpClinicTime,_tmpPetDataId,_tmpPicPathList,_tmpCreateTime,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block frees the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query returns to the pool only when this callable is collected, since the flow keeps
        // running it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converter has to be provided from outside: the PicPathConverter field is built right
    // here.
    return Collections.emptyList();
  }
}

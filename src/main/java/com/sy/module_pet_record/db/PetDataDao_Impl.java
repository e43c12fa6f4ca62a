/*
 * Maps PetData objects to and from the PetData table of a Room database. The constructor builds
 * three statement adapters: insert-or-replace, delete by id and full-row update by id. Each
 * adapter binds the object's fields to numbered parameters in the column order of its SQL. insert,
 * delete and update each run their adapter inside their own transaction on the calling thread,
 * returning the new row id or the count of rows touched. loadAllPetData instead returns a Flow
 * that re-reads the whole table and rebuilds the list each time Room reports PetData as changed.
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

import com.sy.module_pet_record.db.dbsheet.PetData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PetDataDao_Impl implements PetDataDao {
  // Database shared by every adapter and by the query; all reads and writes below go through it.
  private final RoomDatabase __db;

  // Adapters are built once in the constructor and reused by every call; each binds values in the
  // order of its own SQL placeholders.
  private final EntityInsertionAdapter<PetData> __insertionAdapterOfPetData;

  private final EntityDeletionOrUpdateAdapter<PetData> __deletionAdapterOfPetData;

  private final EntityDeletionOrUpdateAdapter<PetData> __updateAdapterOfPetData;

  public PetDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPetData = new EntityInsertionAdapter<PetData>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a new object with the default id 0 is not
        // stored with key 0 and the database picks the key; with OR REPLACE, a row whose key
        // matches is replaced.
        return "INSERT OR REPLACE INTO `PetData` (`petName`,`petcontent`,`avatarPath`,`petType`,`petKind`,`birthday`,`buyDay`,`isPetFemale`,`isPetCutoff`,`isAlive`,`deathDay`,`createTime`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PetData value) {
        // Text columns bind NULL when the getter returns null, because bindString takes no null;
        // parameters 1 to 5 follow the column list in the SQL above.
        if (value.getPetName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPetName());
        }
        if (value.getPetcontent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPetcontent());
        }
        if (value.getAvatarPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarPath());
        }
        if (value.getPetType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPetType());
        }
        if (value.getPetKind() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPetKind());
        }
        stmt.bindLong(6, value.getBirthday());
        stmt.bindLong(7, value.getBuyDay());
        final int _tmp;
        // Booleans are stored as 0 or 1; loadAllPetData reads any non-zero value back as true.
        _tmp = value.isPetFemale() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPetCutoff() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAlive() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getDeathDay());
        stmt.bindLong(12, value.getCreateTime());
        stmt.bindLong(13, value.getId());
      }
    };
    this.__deletionAdapterOfPetData = new EntityDeletionOrUpdateAdapter<PetData>(__db) {
      @Override
      protected String createQuery() {
        // Only id is bound, so rows are matched by key alone and the other fields of the passed
        // object play no part.
        return "DELETE FROM `PetData` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PetData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPetData = new EntityDeletionOrUpdateAdapter<PetData>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a new value that breaks a constraint makes the statement fail with an
        // exception instead of overwriting another row.
        return "UPDATE OR ABORT `PetData` SET `petName` = ?,`petcontent` = ?,`avatarPath` = ?,`petType` = ?,`petKind` = ?,`birthday` = ?,`buyDay` = ?,`isPetFemale` = ?,`isPetCutoff` = ?,`isAlive` = ?,`deathDay` = ?,`createTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PetData value) {
        if (value.getPetName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPetName());
        }
        if (value.getPetcontent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPetcontent());
        }
        if (value.getAvatarPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarPath());
        }
        if (value.getPetType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPetType());
        }
        if (value.getPetKind() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPetKind());
        }
        stmt.bindLong(6, value.getBirthday());
        stmt.bindLong(7, value.getBuyDay());
        final int _tmp;
        _tmp = value.isPetFemale() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPetCutoff() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAlive() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getDeathDay());
        stmt.bindLong(12, value.getCreateTime());
        // id is bound twice: parameter 13 writes it back unchanged and parameter 14 selects the
        // row in WHERE, so an object whose id matches no row changes nothing.
        stmt.bindLong(13, value.getId());
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public long insert(final PetData petData) {
    // Fails fast if called inside a coroutine-based transaction, where this blocking transaction
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, including when REPLACE removed an older row
      // with the same key.
      long _result = __insertionAdapterOfPetData.insertAndReturnId(petData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception from the adapter
      // skips that call and the write is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final PetData petData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, 0 when no row has this id.
      int _total = __deletionAdapterOfPetData.handle(petData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PetData petData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the count of rows changed, 0 when the id is not in the table.
      int _total = __updateAdapterOfPetData.handle(petData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<PetData>> loadAllPetData() {
    final String _sql = "SELECT * FROM PetData";
    // The statement has no parameters, hence the count 0; it is acquired once and reused by every
    // run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list makes the Flow re-run call() after each change to PetData, so collectors
    // receive a fresh full list; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"PetData"}, new Callable<List<PetData>>() {
      @Override
      public List<PetData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * fixes no order; a missing column throws
          // rather than filling the wrong field.
          final int _cursorIndexOfPetName = CursorUtil.getColumnIndexOrThrow(_cursor, "petName");
          final int _cursorIndexOfPetcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "petcontent");
          final int _cursorIndexOfAvatarPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath");
          final int _cursorIndexOfPetType = CursorUtil.getColumnIndexOrThrow(_cursor, "petType");
          final int _cursorIndexOfPetKind = CursorUtil.getColumnIndexOrThrow(_cursor, "petKind");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfBuyDay = CursorUtil.getColumnIndexOrThrow(_cursor, "buyDay");
          final int _cursorIndexOfIsPetFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "isPetFemale");
          final int _cursorIndexOfIsPetCutoff = CursorUtil.getColumnIndexOrThrow(_cursor, "isPetCutoff");
          final int _cursorIndexOfIsAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlive");
          final int _cursorIndexOfDeathDay = CursorUtil.getColumnIndexOrThrow(_cursor, "deathDay");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<PetData> _result = new ArrayList<PetData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PetData _item;
            final String _tmpPetName;
            if (_cursor.isNull(_cursorIndexOfPetName)) {
              _tmpPetName = null;
            } else {
              _tmpPetName = _cursor.getString(_cursorIndexOfPetName);
            }
            final String _tmpPetcontent;
            if (_cursor.isNull(_cursorIndexOfPetcontent)) {
              _tmpPetcontent = null;
            } else {
              _tmpPetcontent = _cursor.getString(_cursorIndexOfPetcontent);
            }
            final String _tmpAvatarPath;
            if (_cursor.isNull(_cursorIndexOfAvatarPath)) {
              _tmpAvatarPath = null;
            } else {
              _tmpAvatarPath = _cursor.getString(_cursorIndexOfAvatarPath);
            }
            final String _tmpPetType;
            if (_cursor.isNull(_cursorIndexOfPetType)) {
              _tmpPetType = null;
            } else {
              _tmpPetType = _cursor.getString(_cursorIndexOfPetType);
            }
            final String _tmpPetKind;
            if (_cursor.isNull(_cursorIndexOfPetKind)) {
              _tmpPetKind = null;
            } else {
              _tmpPetKind = _cursor.getString(_cursorIndexOfPetKind);
            }
            final long _tmpBirthday;
            _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            final long _tmpBuyDay;
            _tmpBuyDay = _cursor.getLong(_cursorIndexOfBuyDay);
            final boolean _tmpIsPetFemale;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPetFemale);
            _tmpIsPetFemale = _tmp != 0;
            final boolean _tmpIsPetCutoff;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPetCutoff);
            _tmpIsPetCutoff = _tmp_1 != 0;
            final boolean _tmpIsAlive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlive);
            _tmpIsAlive = _tmp_2 != 0;
            final long _tmpDeathDay;
            _tmpDeathDay = _cursor.getLong(_cursorIndexOfDeathDay);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final int _tmpId;
            // id is read as an int, though the adapters bind it with bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Arguments go in constructor order, which differs from neither the SQL column order
            // nor the binding order above; keep all three aligned when adding a column.
            _item = new PetData(_tmpPetName,_tmpPetcontent,_tmpAvatarPath,_tmpPetType,_tmpPetKind,_tmpBirthday,_tmpBuyDay,_tmpIsPetFemale,_tmpIsPetCutoff,_tmpIsAlive,_tmpDeathDay,_tmpCreateTime,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor, even when reading a row throws, so repeated emissions
          // do not leak cursors.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement goes back to Room's pool only when this callable is garbage
        // collected, since every emission of the Flow reuses it.
        _statement.release();
      }
    });
  }

  // Empty because every column maps straight to a String, long, int or boolean, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

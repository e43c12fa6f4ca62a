/*
 * Room's StudyListInfoDao. The constructor builds three prepared-statement adapters once, around
 * the shared RoomDatabase; they turn an entity into INSERT, DELETE and UPDATE statements. Each
 * write method runs its adapter inside its own transaction. loadAllStudyList reads every row
 * ordered by remindTime and copies each column into a new StudyListInfoEntity. bindEntity fills
 * the ten columns in table order for both insert and update.
 */
package com.dorvevo.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvevo.common.db.entity.StudyListInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudyListInfoDao_Impl implements StudyListInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StudyListInfoEntity> __insertionAdapterOfStudyListInfoEntity;

  private final EntityDeletionOrUpdateAdapter<StudyListInfoEntity> __deletionAdapterOfStudyListInfoEntity;

  private final EntityDeletionOrUpdateAdapter<StudyListInfoEntity> __updateAdapterOfStudyListInfoEntity;

  public StudyListInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudyListInfoEntity = new EntityInsertionAdapter<StudyListInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next autoincrement id; a
        // nonzero id is inserted as it is, and OR ABORT makes an id that already exists fail the
        // insert with an exception.
        return "INSERT OR ABORT INTO `StudyListInfoEntity` (`id`,`planName`,`remark`,`remindTime`,`createTime`,`repeatMode`,`status`,`uri`,`remindType`,`petDataId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudyListInfoEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfStudyListInfoEntity = new EntityDeletionOrUpdateAdapter<StudyListInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only; the entity's other fields are ignored.
        return "DELETE FROM `StudyListInfoEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudyListInfoEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfStudyListInfoEntity = new EntityDeletionOrUpdateAdapter<StudyListInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 10 set the columns and parameter 11 is the WHERE id; an id with no row
        // changes nothing, and handle returns 0.
        return "UPDATE OR ABORT `StudyListInfoEntity` SET `id` = ?,`planName` = ?,`remark` = ?,`remindTime` = ?,`createTime` = ?,`repeatMode` = ?,`status` = ?,`uri` = ?,`remindType` = ?,`petDataId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudyListInfoEntity value) {
        bindEntity(stmt, value);
        // Index 11 is the WHERE key, after the ten SET values that bindEntity binds.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  // Positions 1 to 10 follow the column order of the INSERT and UPDATE statements; bindString
  // rejects null, which the non-null Kotlin String fields rule out.
  private static void bindEntity(SupportSQLiteStatement stmt, StudyListInfoEntity value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getPlanName());
    stmt.bindString(3, value.getRemark());
    stmt.bindLong(4, value.getRemindTime());
    stmt.bindLong(5, value.getCreateTime());
    stmt.bindString(6, value.getRepeatMode());
    stmt.bindLong(7, value.getStatus());
    stmt.bindString(8, value.getUri());
    stmt.bindLong(9, value.getRemindType());
    stmt.bindLong(10, value.getPetDataId());
  }

  @Override
  public long insert(final StudyListInfoEntity entity) {
    // Throws if called inside a suspending transaction. The work commits only when
    // setTransactionSuccessful is reached; if an exception escapes, endTransaction in finally
    // rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the rowid that SQLite assigned to the new row.
      long _result = __insertionAdapterOfStudyListInfoEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final StudyListInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows deleted: 1 when a row has this id, 0 when none does.
      int _total = __deletionAdapterOfStudyListInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StudyListInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows updated: 1 when the id exists, 0 otherwise.
      int _total = __updateAdapterOfStudyListInfoEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StudyListInfoEntity> loadAllStudyList() {
    final String _sql = "SELECT * FROM StudyListInfoEntity ORDER BY remindTime";
    // The query takes no bind arguments; the pooled statement is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied into memory nor given a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfRepeatMode = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatMode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfRemindType = CursorUtil.getColumnIndexOrThrow(_cursor, "remindType");
      final int _cursorIndexOfPetDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "petDataId");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<StudyListInfoEntity> _result = new ArrayList<StudyListInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudyListInfoEntity _item = new StudyListInfoEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPlanName(_cursor.getString(_cursorIndexOfPlanName));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item.setRemindTime(_cursor.getLong(_cursorIndexOfRemindTime));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setRepeatMode(_cursor.getString(_cursorIndexOfRepeatMode));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setUri(_cursor.getString(_cursorIndexOfUri));
        _item.setRemindType(_cursor.getInt(_cursorIndexOfRemindType));
        _item.setPetDataId(_cursor.getInt(_cursorIndexOfPetDataId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query goes back to the pool even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

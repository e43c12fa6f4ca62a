/*
 * Reads table BQ into BqEntity objects through three queries: by classification, by id and all
 * rows. Each query builds a pooled statement, binds its arguments and hands it to __readList.
 * __readList runs the statement, maps every row by column name, then closes the cursor and
 * releases the statement. None of the queries writes.
 */
package com.example.module_lzq_maogouhome.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BqDao_Impl implements BqDao {
  private final RoomDatabase __db;

  public BqDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<BqEntity> queryByClassify(final String classification) {
    final String _sql = "SELECT * FROM BQ where classification =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null classification is bound as NULL, and in SQL classification = NULL matches no row, so
    // the result is an empty list.
    if (classification == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classification);
    }
    return __readList(_statement);
  }

  @Override
  public BqEntity queryById(final int id) {
    final String _sql = "SELECT * FROM BQ where id =? ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final List<BqEntity> _list = __readList(_statement);
    // id is the primary key, so at most one row comes back; an unknown id yields null.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<BqEntity> loadAll() {
    final String _sql = "SELECT * FROM BQ ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __readList(_statement);
  }

  private List<BqEntity> __readList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a column is missing, so a BQ table without id,
      // classification or picture fails here instead of producing partial objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final List<BqEntity> _result = new ArrayList<BqEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        // NULL text columns stay null in the entity rather than becoming empty strings.
        final String _tmpClassification = _cursor.isNull(_cursorIndexOfClassification) ? null : _cursor.getString(_cursorIndexOfClassification);
        final String _tmpPicture = _cursor.isNull(_cursorIndexOfPicture) ? null : _cursor.getString(_cursorIndexOfPicture);
        _result.add(new BqEntity(_tmpId, _tmpClassification, _tmpPicture));
      }
      return _result;
    } finally {
      // Runs on success and on exception alike, so on every path the cursor is closed and the
      // statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}

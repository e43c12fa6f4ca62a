/*
 * Implements RoomUtil.ItemDao over the daoshu table using Room's statement helpers. The
 * constructor prepares one adapter per entity operation and one shared statement per fixed delete.
 * Insert and update both bind through __bindItem, so they write the columns in the same order.
 * Each write runs in its own transaction, which commits only after setTransactionSuccessful. Reads
 * go through DBUtil.query, and all but getImageDataById are turned into Item objects by
 * __readItems. Every acquired statement or query is released in a finally block.
 */
package com.example.module_lzq_maogouthree.utils;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomUtil_ItemDao_Impl implements RoomUtil.ItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomUtil.Item> __insertionAdapterOfItem;

  private final EntityDeletionOrUpdateAdapter<RoomUtil.Item> __deletionAdapterOfItem;

  private final EntityDeletionOrUpdateAdapter<RoomUtil.Item> __updateAdapterOfItem;

  // acquire hands out the cached statement when it is free, which is why each acquire below is
  // paired with a release in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserById;

  public RoomUtil_ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<RoomUtil.Item>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the key for the database to assign. A
        // nonzero id, under OR REPLACE, overwrites any row that already holds that id. For
        // example, id 0 adds a row, while id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `daoshu` (`id`,`posintion`,`date`,`title`,`content`,`imagepath`,`isSelected`,`imageData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomUtil.Item value) {
        __bindItem(stmt, value);
      }
    };
    this.__deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<RoomUtil.Item>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `daoshu` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomUtil.Item value) {
        // Deletion matches on id alone, so the item's other fields are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfItem = new EntityDeletionOrUpdateAdapter<RoomUtil.Item>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the statement instead of replacing rows.
        return "UPDATE OR ABORT `daoshu` SET `id` = ?,`posintion` = ?,`date` = ?,`title` = ?,`content` = ?,`imagepath` = ?,`isSelected` = ?,`imageData` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomUtil.Item value) {
        __bindItem(stmt, value);
        // Placeholder 9 is the WHERE id. The same id fills both the SET and the WHERE, so an
        // update never moves a row to a new id.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM daoshu";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM daoshu WHERE id = ?";
        return _query;
      }
    };
  }

  // Binds placeholders 1 to 8 in the column order of the insert and update queries. Null strings
  // and a null blob become SQL NULL, and isSelected is stored as 1 or 0.
  private static void __bindItem(SupportSQLiteStatement stmt, RoomUtil.Item value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getPosintion());
    if (value.getDate() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDate());
    }
    if (value.getTitle() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getTitle());
    }
    if (value.getContent() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getContent());
    }
    if (value.getImagepath() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getImagepath());
    }
    final int _tmp = value.isSelected() ? 1 : 0;
    stmt.bindLong(7, _tmp);
    if (value.getImageData() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindBlob(8, value.getImageData());
    }
  }

  @Override
  public void insertItem(final RoomUtil.Item item) {
    // If the insert throws before setTransactionSuccessful, endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final RoomUtil.Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An item whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final RoomUtil.Item item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, so an exception
    // still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteUserById(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserById.release(_stmt);
    }
  }

  @Override
  public List<RoomUtil.Item> getAllItems() {
    final String _sql = "SELECT * FROM daoshu";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __readItems(_statement);
  }

  @Override
  public List<RoomUtil.Item> getUsersContainingString(final String specificData) {
    // specificData is matched as given, so callers must add any % or _ wildcards. Without them,
    // LIKE matches whole titles only, ignoring ASCII case.
    final String _sql = "SELECT * FROM daoshu WHERE title LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (specificData == null) {
      // A null argument binds NULL, and title LIKE NULL matches no row, so the result is an empty
      // list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, specificData);
    }
    return __readItems(_statement);
  }

  @Override
  public byte[] getImageDataById(final int id) {
    final String _sql = "SELECT imageData FROM daoshu WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copy, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final byte[] _result;
      // Returns null both when no row has this id and when the row's imageData is NULL.
      if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getBlob(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<RoomUtil.Item> __readItems(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop. A missing column throws instead of being
      // read at a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPosintion = CursorUtil.getColumnIndexOrThrow(_cursor, "posintion");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImagepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagepath");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfImageData = CursorUtil.getColumnIndexOrThrow(_cursor, "imageData");
      // getCount presizes the list. An empty result gives an empty list, never null.
      final List<RoomUtil.Item> _result = new ArrayList<RoomUtil.Item>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpPosintion = _cursor.getInt(_cursorIndexOfPosintion);
        final String _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
        final byte[] _tmpImageData = _cursor.isNull(_cursorIndexOfImageData) ? null : _cursor.getBlob(_cursorIndexOfImageData);
        // The constructor takes only five columns, so id, imagepath and isSelected are set
        // afterwards.
        final RoomUtil.Item _item = new RoomUtil.Item(_tmpPosintion,_tmpDate,_tmpTitle,_tmpContent,_tmpImageData);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setImagepath(_cursor.isNull(_cursorIndexOfImagepath) ? null : _cursor.getString(_cursorIndexOfImagepath));
        // Any nonzero stored value reads back as true.
        _item.setSelected(_cursor.getInt(_cursorIndexOfIsSelected) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

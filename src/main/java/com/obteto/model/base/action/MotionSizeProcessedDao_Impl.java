/*
 * Stores and reads processed motion-size rows in motion_size_model_table_processed through the
 * RoomDatabase passed to the constructor. The constructor prepares three reusable SQL pieces: an
 * insert adapter, an update adapter keyed on id, and a shared statement that moves rows from one
 * user id to another. Each write opens a transaction, marks it successful only after the statement
 * returns, and ends it in finally, so a thrown error rolls the change back. Each read binds its
 * arguments into a pooled RoomSQLiteQuery, copies cursor rows field by field into new
 * MotionSizeEntityProcessed objects, and closes the cursor and releases the query in finally.
 */
package com.obteto.model.base.action;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obteto.core.component.model.motion.MotionSizeEntityProcessed;

import java.util.ArrayList;
import java.util.List;

public class MotionSizeProcessedDao_Impl implements MotionSizeProcessedDao {
  /**
   * Database that every statement runs on; its beginTransaction and endTransaction calls bracket
   * each write method below.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by both save overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMotionSizeEntityProcessed;

  /**
   * Used only by update, which matches the stored row by id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMotionSizeEntityProcessed;

  /**
   * Reused by moveData; each call must acquire it and release it afterwards so the same compiled
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfMoveData;

  public MotionSizeProcessedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The placeholder order in createQuery must match the bind indexes below: 1 is id, 2 is time,
    // 3 is sn, and so on up to 9 for value.
    this.__insertionAdapterOfMotionSizeEntityProcessed = new EntityInsertionAdapter<MotionSizeEntityProcessed>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 goes in with a
        // NULL key, while an id of 42 is written as 42; OR REPLACE makes a row that clashes with a
        // stored row on a unique key replace it instead of failing.
        return "INSERT OR REPLACE INTO `motion_size_model_table_processed`(`id`,`time`,`sn`,`duration`,`user_id`,`data_number`,`data_source`,`update_time`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MotionSizeEntityProcessed value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.time);
        // sn is the only column bound as text and the only one checked for null before binding.
        if (value.sn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sn);
        }
        stmt.bindLong(4, value.duration);
        stmt.bindLong(5, value.userId);
        stmt.bindLong(6, value.dataNumber);
        stmt.bindLong(7, value.dataSource);
        stmt.bindLong(8, value.updateTime);
        stmt.bindLong(9, value.value);
      }
    };
    this.__updateAdapterOfMotionSizeEntityProcessed = new EntityDeletionOrUpdateAdapter<MotionSizeEntityProcessed>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement with an error if the new values break a constraint; an
        // entity whose id matches no stored row changes nothing and raises no error.
        return "UPDATE OR ABORT `motion_size_model_table_processed` SET `id` = ?,`time` = ?,`sn` = ?,`duration` = ?,`user_id` = ?,`data_number` = ?,`data_source` = ?,`update_time` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MotionSizeEntityProcessed value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.time);
        if (value.sn == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sn);
        }
        stmt.bindLong(4, value.duration);
        stmt.bindLong(5, value.userId);
        stmt.bindLong(6, value.dataNumber);
        stmt.bindLong(7, value.dataSource);
        stmt.bindLong(8, value.updateTime);
        stmt.bindLong(9, value.value);
        // Index 10 feeds the WHERE clause with the same id bound at index 1, so this update never
        // changes a row's key.
        stmt.bindLong(10, value.id);
      }
    };
    this.__preparedStmtOfMoveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR IGNORE skips any row whose new user_id would break a uniqueness constraint and
        // carries on with the rest, so such rows stay with the old user.
        final String _query = "UPDATE OR IGNORE motion_size_model_table_processed SET user_id=? WHERE user_id=?";
        return _query;
      }
    };
  }

  @Override
  public void save(List<MotionSizeEntityProcessed> list) {
    // Inserting the whole list in one transaction makes it all-or-nothing: if any row throws,
    // endTransaction runs without setTransactionSuccessful and every row from this call is rolled
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMotionSizeEntityProcessed.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(MotionSizeEntityProcessed entity) {
    // Same transaction pattern as the list overload, applied to a single row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMotionSizeEntityProcessed.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MotionSizeEntityProcessed entity) {
    __db.beginTransaction();
    try {
      // handle yields the number of changed rows, which is dropped here, so a caller cannot tell
      // whether the id matched anything.
      __updateAdapterOfMotionSizeEntityProcessed.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long moveData(long sourceId, long toId) {
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it returns to the shared slot even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMoveData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The SQL puts SET user_id first and WHERE user_id second, so toId goes to index 1 and
      // sourceId to index 2, the reverse of the parameter order.
      _stmt.bindLong(_argIndex, toId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, sourceId);
      // Counts only rows whose user_id actually changed; rows skipped by OR IGNORE are left out,
      // so three rows under sourceId with one blocked by a conflict gives 2.
      final long _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMoveData.release(_stmt);
    }
  }

  @Override
  public MotionSizeEntityProcessed queryEquallyIndexEntity(long time, long userId) {
    // With integer values, time / 300 on both sides sorts timestamps into buckets 300 wide: for
    // time 1000 the key is 3, so any stored time from 900 to 1199 for this user matches.
    final String _sql = "SELECT * FROM motion_size_model_table_processed WHERE time /300 = ? /300 AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is missing from the result, before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDataNumber = _cursor.getColumnIndexOrThrow("data_number");
      final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("data_source");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final MotionSizeEntityProcessed _result;
      // Only the first row is read, and the query has no ORDER BY, so when several rows share the
      // bucket this code does not fix which one comes back; no row gives null.
      if(_cursor.moveToFirst()) {
        _result = new MotionSizeEntityProcessed();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        // sn is null when the column holds NULL.
        _result.sn = _cursor.getString(_cursorIndexOfSn);
        _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.dataNumber = _cursor.getInt(_cursorIndexOfDataNumber);
        _result.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.value = _cursor.getInt(_cursorIndexOfValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally runs on every exit, including
      // a throw from the column lookups.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MotionSizeEntityProcessed> querySleepEntity(long startSecond, long endSecond,
      long userId) {
    // BETWEEN includes both ends, so rows at exactly startSecond or endSecond are returned, and a
    // startSecond above endSecond gives an empty list; rows come sorted oldest time first.
    final String _sql = "SELECT * from motion_size_model_table_processed WHERE time BETWEEN ? AND ? AND user_id=? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startSecond);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endSecond);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDataNumber = _cursor.getColumnIndexOrThrow("data_number");
      final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("data_source");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      // Sized from the cursor count so adding every row needs no regrowth; no matching rows gives
      // an empty list, never null.
      final List<MotionSizeEntityProcessed> _result = new ArrayList<MotionSizeEntityProcessed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MotionSizeEntityProcessed _item;
        _item = new MotionSizeEntityProcessed();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.sn = _cursor.getString(_cursorIndexOfSn);
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.dataNumber = _cursor.getInt(_cursorIndexOfDataNumber);
        _item.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.value = _cursor.getInt(_cursorIndexOfValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isHaveUpdateData(long userId, long start, long end, long time) {
    // The time window is inclusive at both ends, but update_time must be strictly greater than the
    // given time, so a row updated exactly at that time does not count.
    final String _sql = "SELECT count(*) from motion_size_model_table_processed WHERE user_id=? AND time>=? AND time<=? AND update_time>?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    _argIndex = 4;
    _statement.bindLong(_argIndex, time);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // count(*) always yields one row, so the else branch only guards against an empty cursor;
      // any count of 1 or more gives true.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

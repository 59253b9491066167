/*
 * Stores and reads processed heart-rate rows in heart_rate_model_table_processed through a
 * RoomDatabase. The constructor builds three reusable statements: an insert-or-replace adapter, an
 * update-by-id adapter and a shared statement that reassigns user_id. Each write method runs its
 * statement inside a transaction that is committed only if no exception escapes. Each read method
 * binds its arguments to a pooled RoomSQLiteQuery, maps cursor columns by name onto
 * HeartRateModelProcessed fields, and closes the cursor and releases the query in finally. The two
 * entity queries skip rows whose data_source is 3, while the update check does not.
 */
package com.obteto.model.base.heartrate;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obteto.core.component.model.heart.entity.HeartRateModelProcessed;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class HeartRateProcessedDao_Impl implements HeartRateProcessedDao {
  /**
   * The single database that every adapter, statement and transaction here runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfHeartRateModelProcessed;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHeartRateModelProcessed;

  private final SharedSQLiteStatement __preparedStmtOfMoveData;

  public HeartRateProcessedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartRateModelProcessed = new EntityInsertionAdapter<HeartRateModelProcessed>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity leaves key assignment to SQLite when
        // id is the integer primary key. Any other id replaces the row it conflicts with.
        // Placeholder order must match the bind indexes 1 to 9 below.
        return "INSERT OR REPLACE INTO `heart_rate_model_table_processed`(`id`,`time`,`sn`,`duration`,`user_id`,`data_number`,`data_source`,`update_time`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateModelProcessed value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.time);
        // sn is the only object field, so a null value is bound as SQL NULL; the other fields are
        // primitives bound directly.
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
    this.__updateAdapterOfHeartRateModelProcessed = new EntityDeletionOrUpdateAdapter<HeartRateModelProcessed>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation. The tenth placeholder selects
        // the row to change by its current id.
        return "UPDATE OR ABORT `heart_rate_model_table_processed` SET `id` = ?,`time` = ?,`sn` = ?,`duration` = ?,`user_id` = ?,`data_number` = ?,`data_source` = ?,`update_time` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateModelProcessed value) {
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
        // The same id fills both SET and WHERE, so the key never changes, and an entity whose id
        // is not stored updates no row.
        stmt.bindLong(10, value.id);
      }
    };
    this.__preparedStmtOfMoveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips any row whose new user_id would break a constraint and still updates the
        // others.
        String _query = "UPDATE OR IGNORE heart_rate_model_table_processed SET user_id=? WHERE user_id=?";
        return _query;
      }
    };
  }

  @Override
  public void save(final List<HeartRateModelProcessed> entity) {
    // The whole list goes in one transaction, so an exception part way through leaves none of its
    // rows written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeartRateModelProcessed.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final HeartRateModelProcessed entity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeartRateModelProcessed.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HeartRateModelProcessed entity) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but this method discards it.
      __updateAdapterOfHeartRateModelProcessed.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long moveData(final long fromUserId, final long toUserId) {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back to the shared statement even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMoveData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The SET placeholder comes first, so the arguments bind in the reverse of the parameter
      // order: toUserId is bound before fromUserId.
      _stmt.bindLong(_argIndex, toUserId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, fromUserId);
      // The count excludes rows skipped by OR IGNORE. For example, moveData(5, 9) relabels user
      // 5's rows as user 9 and returns how many it changed.
      final long _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMoveData.release(_stmt);
    }
  }

  @Override
  public HeartRateModelProcessed queryEquallyIndexEntity(long time, long userId) {
    // Both sides are divided by 120 with integer truncation, so rows match by bucket rather than
    // by exact time. A time of 250 gives 2, which matches stored times 240 to 359.
    final String _sql = "SELECT * FROM heart_rate_model_table_processed WHERE time /120 = ? /120 AND user_id = ? AND data_source!=3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The cursor holds database resources until it is closed in finally.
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
      final HeartRateModelProcessed _result;
      // Only the first row is used. With no ORDER BY, the query does not fix which row in the
      // bucket that is, and null is returned when nothing matches.
      if(_cursor.moveToFirst()) {
        _result = new HeartRateModelProcessed();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeartRateModelProcessed> queryHeartRateEntity(long begin, long end, long userId) {
    // BETWEEN includes both ends, so begin 100 and end 200 keep rows at exactly 100 and 200. A
    // begin greater than end yields an empty list.
    final String _sql = "SELECT * from heart_rate_model_table_processed WHERE time BETWEEN ? AND ? AND user_id=? AND data_source!=3 ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begin);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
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
      // The list is sized from the row count, so it does not grow while the rows are added.
      final List<HeartRateModelProcessed> _result = new ArrayList<HeartRateModelProcessed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRateModelProcessed _item;
        _item = new HeartRateModelProcessed();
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
  public boolean isHaveUpdateData(long userId, long fromTime, long toTime, long updateTime) {
    // The time window is inclusive at both ends, while update_time must be strictly newer than the
    // argument. data_source is not filtered here.
    final String _sql = "SELECT count(*) from heart_rate_model_table_processed WHERE user_id=? AND time>=? AND time<=? AND update_time>?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, updateTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // count(*) yields one row, so the result is true exactly when at least one matching row
      // exists.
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

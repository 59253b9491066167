/*
 * Runs the blood pressure reads and writes declared in BloodPressureDao against
 * blood_pressure_model_table on the RoomDatabase passed to the constructor. The constructor
 * prepares an insert adapter shared by both save methods and a shared UPDATE statement for
 * moveData. Each write opens a transaction, marks it successful only after the statement returns,
 * and ends it in finally, so an exception rolls the change back. Each read binds its arguments
 * into a pooled RoomSQLiteQuery, maps cursor rows onto new BloodPressureEntity objects field by
 * field, and closes the cursor and releases the query in finally.
 */
package com.obteto.model.base.blood.pressure;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obteto.core.component.model.blood.pressure.BloodPressureEntity;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureDao_Impl implements BloodPressureDao {
  /**
   * Database that every statement runs on; the write methods use its transaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Shared by both save overloads; built once in the constructor.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBloodPressureEntity;

  /**
   * Reused by moveData, which must pair each acquire with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfMoveData;

  public BloodPressureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodPressureEntity = new EntityInsertionAdapter<BloodPressureEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so an entity not yet given an id does not go in
        // with key 0; OR REPLACE lets a row with a clashing unique key overwrite the stored one.
        // The ten placeholders line up with bind indexes 1 to 10, with dp at 9 and sp at 10.
        return "INSERT OR REPLACE INTO `blood_pressure_model_table`(`id`,`time`,`sn`,`duration`,`user_id`,`data_number`,`data_source`,`update_time`,`dp`,`sp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureEntity value) {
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
        stmt.bindLong(9, value.dp);
        stmt.bindLong(10, value.sp);
      }
    };
    this.__preparedStmtOfMoveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips each row whose new user_id would break a uniqueness constraint and
        // updates the rest, so skipped rows stay with sourceId.
        final String _query = "UPDATE OR IGNORE blood_pressure_model_table SET user_id=? WHERE user_id=?";
        return _query;
      }
    };
  }

  @Override
  public long save(BloodPressureEntity data) {
    // The insert runs in its own transaction, so a throw leaves the table unchanged.
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the rowid of the row just written, and that value is the result of
      // save.
      long _result = __insertionAdapterOfBloodPressureEntity.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(List<BloodPressureEntity> dataList) {
    // One transaction covers the whole list, so if any row fails, none of the rows from this call
    // stay.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodPressureEntity.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long moveData(long sourceId, long toId) {
    // Acquired before the transaction begins and released in finally after it ends, so the shared
    // statement is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMoveData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // SET user_id comes first in the SQL and WHERE user_id second, so toId is bound at 1 and
      // sourceId at 2, the reverse of the parameter order.
      _stmt.bindLong(_argIndex, toId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, sourceId);
      // Number of rows actually moved; rows skipped by OR IGNORE are not counted.
      final long _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMoveData.release(_stmt);
    }
  }

  @Override
  public long queryLastUpdateTime(long userId) {
    // max() over no matching rows still yields one row holding NULL, so a user with no rows still
    // reaches getLong; the 0 default below applies only to a cursor with no row at all.
    final String _sql = "SELECT max(update_time) from blood_pressure_model_table WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BloodPressureEntity> queryBloodPressureList(long startSecond, long endSecond,
      long userId, int dataSource) {
    // Binding follows the SQL order of data_source, user_id, start and end, not the parameter
    // order of startSecond, endSecond, userId and dataSource; changing either side alone makes the
    // filter compare the wrong values.
    final String _sql = "SELECT * from blood_pressure_model_table WHERE data_source=? AND user_id=? AND time BETWEEN ? AND ? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataSource);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startSecond);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endSecond);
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
      final int _cursorIndexOfDp = _cursor.getColumnIndexOrThrow("dp");
      final int _cursorIndexOfSp = _cursor.getColumnIndexOrThrow("sp");
      // Sized from the cursor count; no matching rows gives an empty list, never null.
      final List<BloodPressureEntity> _result = new ArrayList<BloodPressureEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodPressureEntity _item;
        _item = new BloodPressureEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.sn = _cursor.getString(_cursorIndexOfSn);
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.dataNumber = _cursor.getInt(_cursorIndexOfDataNumber);
        _item.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.dp = _cursor.getInt(_cursorIndexOfDp);
        _item.sp = _cursor.getInt(_cursorIndexOfSp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BloodPressureEntity> queryBloodPressureList(long startSecond, long endSecond,
      long userId) {
    // Same row mapping as the data-source overload but with no data_source filter, so rows from
    // every source come back; BETWEEN includes both ends and rows are sorted oldest time first.
    final String _sql = "SELECT * from blood_pressure_model_table WHERE user_id=? AND time BETWEEN ? AND ? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startSecond);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endSecond);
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
      final int _cursorIndexOfDp = _cursor.getColumnIndexOrThrow("dp");
      final int _cursorIndexOfSp = _cursor.getColumnIndexOrThrow("sp");
      final List<BloodPressureEntity> _result = new ArrayList<BloodPressureEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodPressureEntity _item;
        _item = new BloodPressureEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.sn = _cursor.getString(_cursorIndexOfSn);
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.dataNumber = _cursor.getInt(_cursorIndexOfDataNumber);
        _item.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.dp = _cursor.getInt(_cursorIndexOfDp);
        _item.sp = _cursor.getInt(_cursorIndexOfSp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BloodPressureEntity> queryBloodPressureListByUpdateTime(long startSecond,
      long endSecond, long userId) {
    // Filters on update_time but sorts by time, so the list holds rows changed within the window,
    // ordered by their time column rather than by when they were updated.
    final String _sql = "SELECT * from blood_pressure_model_table WHERE user_id=? AND update_time BETWEEN ? AND ? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startSecond);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endSecond);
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
      final int _cursorIndexOfDp = _cursor.getColumnIndexOrThrow("dp");
      final int _cursorIndexOfSp = _cursor.getColumnIndexOrThrow("sp");
      final List<BloodPressureEntity> _result = new ArrayList<BloodPressureEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodPressureEntity _item;
        _item = new BloodPressureEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.sn = _cursor.getString(_cursorIndexOfSn);
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.dataNumber = _cursor.getInt(_cursorIndexOfDataNumber);
        _item.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.dp = _cursor.getInt(_cursorIndexOfDp);
        _item.sp = _cursor.getInt(_cursorIndexOfSp);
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
    // time is matched inclusively from start to end, while update_time must be strictly greater
    // than time, so a row updated exactly at that moment is not counted.
    final String _sql = "SELECT count(*) from blood_pressure_model_table WHERE user_id=? AND time>=? AND time<=? AND update_time>?";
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
      // count(*) always yields one row, so the else branch only covers an empty cursor; any count
      // of 1 or more gives true.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Runs on every exit, so the cursor is closed and the pooled query released even if reading
      // the count throws.
      _cursor.close();
      _statement.release();
    }
  }
}

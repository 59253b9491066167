/*
 * Implements MotionSizeDao over a RoomDatabase: the constructor prepares two insert adapters
 * (abort-on-conflict for single saves, replace-on-conflict for batches) and one shared update
 * statement, and each method binds its arguments, runs its SQL and copies rows back into
 * MotionSizeEntity objects. Writes and the two three-argument list reads run between
 * beginTransaction and endTransaction, and are marked successful only at the end, so an exception
 * ends the transaction unmarked; the other reads query directly. Every cursor and acquired
 * statement is closed or released in a finally block, so they are freed even when a query throws.
 */
package com.obteto.model.base.action;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obteto.core.component.model.motion.MotionSizeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * All reads and writes go through the single __db passed to the constructor; the unchecked
 * suppression covers the raw EntityInsertionAdapter fields.
 */
@SuppressWarnings("unchecked")
public class MotionSizeDao_Impl implements MotionSizeDao {
  private final RoomDatabase __db;

  /**
   * Used only by save(MotionSizeEntity); its INSERT OR ABORT makes a key or constraint conflict
   * throw instead of touching the existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMotionSizeEntity;

  /**
   * Used only by save(List); INSERT OR REPLACE deletes any row that conflicts on a unique key and
   * writes the new one in its place.
   */
  private final EntityInsertionAdapter __replacementAdapterOfMotionSizeEntity;

  /**
   * One reusable UPDATE for moveData; it is acquired per call and must be released afterwards so
   * the next call can acquire it.
   */
  private final SharedSQLiteStatement __preparedStmtOfMoveData;

  /**
   * Each helper built here is tied to __db, holds its SQL in createQuery, and is reused by every
   * call on this instance.
   */
  public MotionSizeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMotionSizeEntity = new EntityInsertionAdapter<MotionSizeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so 0 means no id yet: id 0 binds NULL, id 42
        // binds 42.
        return "INSERT OR ABORT INTO `motion_size_model_table`(`id`,`time`,`sn`,`duration`,`user_id`,`data_number`,`data_source`,`update_time`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MotionSizeEntity value) {
        // Bind positions 1 to 9 follow the column list in createQuery exactly; reordering one
        // without the other puts values into the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.time);
        // sn is the only reference-typed field, so an absent value is bound with bindNull rather
        // than passed to bindString.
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
    this.__replacementAdapterOfMotionSizeEntity = new EntityInsertionAdapter<MotionSizeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `motion_size_model_table`(`id`,`time`,`sn`,`duration`,`user_id`,`data_number`,`data_source`,`update_time`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MotionSizeEntity value) {
        // Same binding as the insertion adapter; the two share one column list and differ only in
        // the conflict clause, so they must change together.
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
      }
    };
    this.__preparedStmtOfMoveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET placeholder precedes the WHERE placeholder, so index 1 is the target user and
        // index 2 the source; OR IGNORE skips any row whose change would break a uniqueness
        // constraint, leaving it under the source id.
        final String _query = "UPDATE OR IGNORE motion_size_model_table SET user_id=? WHERE user_id=?";
        return _query;
      }
    };
  }

  @Override
  public long save(MotionSizeEntity entity) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMotionSizeEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(List<MotionSizeEntity> entityList) {
    // The whole list is written in one transaction, so either every entity is stored or, if any
    // insert throws, none are; an empty list commits with no change.
    __db.beginTransaction();
    try {
      __replacementAdapterOfMotionSizeEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int moveData(long sourceId, long toId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMoveData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // toId must go to index 1 and sourceId to index 2 to match the statement; swapped, the
      // target user's rows would move to the source.
      _stmt.bindLong(_argIndex, toId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, sourceId);
      // Counts only rows actually changed: 10 matching rows with 2 constraint conflicts return 8,
      // the 2 staying under sourceId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction and also on failure, so a later moveData can acquire the
      // statement again.
      __preparedStmtOfMoveData.release(_stmt);
    }
  }

  @Override
  public List<MotionSizeEntity> reqMotionSizeList(long start, long end, long userId) {
    final String _sql = "SELECT * from motion_size_model_table WHERE time BETWEEN ? AND ? AND user_id=? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Column positions are looked up by name once before the loop; a missing column makes
        // getColumnIndexOrThrow throw before any entity is built.
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
        final int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
        final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
        final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
        final int _cursorIndexOfDataNumber = _cursor.getColumnIndexOrThrow("data_number");
        final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("data_source");
        final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
        final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
        // The list is presized from getCount; each loop pass copies one row's nine columns into a
        // new MotionSizeEntity.
        final List<MotionSizeEntity> _result = new ArrayList<MotionSizeEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MotionSizeEntity _item;
          _item = new MotionSizeEntity();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.id = _tmpId;
          final long _tmpTime;
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          _item.time = _tmpTime;
          final String _tmpSn;
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
          _item.sn = _tmpSn;
          final int _tmpDuration;
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          _item.duration = _tmpDuration;
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          _item.userId = _tmpUserId;
          final int _tmpDataNumber;
          _tmpDataNumber = _cursor.getInt(_cursorIndexOfDataNumber);
          _item.dataNumber = _tmpDataNumber;
          final int _tmpDataSource;
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
          _item.dataSource = _tmpDataSource;
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item.updateTime = _tmpUpdateTime;
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _item.value = _tmpValue;
          _result.add(_item);
        }
        // Marked successful only after every row is copied, so an exception during mapping leaves
        // the transaction unmarked; the inner finally closes the cursor and releases the query
        // before endTransaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same mapping as reqMotionSizeList, but the window applies to update_time while ordering stays
   * by time, so rows changed in [startUpdateTime, endUpdateTime] come back sorted by measured
   * time, not by when they changed.
   */
  @Override
  public List<MotionSizeEntity> reqMotionSizeListByUpdateTime(long startUpdateTime,
      long endUpdateTime, long userId) {
    final String _sql = "SELECT * from motion_size_model_table WHERE update_time BETWEEN ? AND ? AND user_id=? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startUpdateTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endUpdateTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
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
        final List<MotionSizeEntity> _result = new ArrayList<MotionSizeEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MotionSizeEntity _item;
          _item = new MotionSizeEntity();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.id = _tmpId;
          final long _tmpTime;
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          _item.time = _tmpTime;
          final String _tmpSn;
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
          _item.sn = _tmpSn;
          final int _tmpDuration;
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          _item.duration = _tmpDuration;
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          _item.userId = _tmpUserId;
          final int _tmpDataNumber;
          _tmpDataNumber = _cursor.getInt(_cursorIndexOfDataNumber);
          _item.dataNumber = _tmpDataNumber;
          final int _tmpDataSource;
          _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
          _item.dataSource = _tmpDataSource;
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item.updateTime = _tmpUpdateTime;
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _item.value = _tmpValue;
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long reqLastUpdateTime(long userId) {
    // max() over the user's rows yields a single row, so moveToFirst succeeds and the value comes
    // from getLong; the 0 branch applies only when the cursor is empty. No transaction is opened
    // here.
    final String _sql = "SELECT max(update_time) from motion_size_model_table WHERE user_id=?";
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

  /**
   * Unlike the three-argument overload this opens no transaction, and it adds two filters:
   * data_source must equal dataSource and value must lie in 30..240 inclusive, so 30 and 240 are
   * kept while 29 and 241 are dropped.
   */
  @Override
  public List<MotionSizeEntity> reqMotionSizeList(long start, long end, long userId,
      int dataSource) {
    final String _sql = "SELECT * from motion_size_model_table WHERE data_source=? AND user_id=? AND time BETWEEN ? AND ? AND value BETWEEN 30 AND 240 ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Binding follows placeholder order dataSource, userId, start, end, which differs from the
    // parameter order; start and end form an inclusive time window.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataSource);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, start);
    _argIndex = 4;
    _statement.bindLong(_argIndex, end);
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
      final List<MotionSizeEntity> _result = new ArrayList<MotionSizeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MotionSizeEntity _item;
        _item = new MotionSizeEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.time = _tmpTime;
        final String _tmpSn;
        _tmpSn = _cursor.getString(_cursorIndexOfSn);
        _item.sn = _tmpSn;
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.duration = _tmpDuration;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final int _tmpDataNumber;
        _tmpDataNumber = _cursor.getInt(_cursorIndexOfDataNumber);
        _item.dataNumber = _tmpDataNumber;
        final int _tmpDataSource;
        _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item.dataSource = _tmpDataSource;
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.updateTime = _tmpUpdateTime;
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _item.value = _tmpValue;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filters as the four-argument reqMotionSizeList, but time descending with LIMIT 1 returns
   * the matching row with the latest time; valid rows at 100 and 200 yield the one at 200.
   */
  @Override
  public MotionSizeEntity reqLatestMotionSize(long start, long end, long userId, int dataSource) {
    final String _sql = "SELECT * FROM motion_size_model_table WHERE data_source=? AND user_id=? AND time BETWEEN ? AND ? AND value BETWEEN 30 AND 240 ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataSource);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, start);
    _argIndex = 4;
    _statement.bindLong(_argIndex, end);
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
      final MotionSizeEntity _result;
      // moveToFirst is false only when no row passed the filters, which is why this method can
      // return null and callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new MotionSizeEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.time = _tmpTime;
        final String _tmpSn;
        _tmpSn = _cursor.getString(_cursorIndexOfSn);
        _result.sn = _tmpSn;
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.duration = _tmpDuration;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.userId = _tmpUserId;
        final int _tmpDataNumber;
        _tmpDataNumber = _cursor.getInt(_cursorIndexOfDataNumber);
        _result.dataNumber = _tmpDataNumber;
        final int _tmpDataSource;
        _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _result.dataSource = _tmpDataSource;
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.updateTime = _tmpUpdateTime;
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _result.value = _tmpValue;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Stores and reads step records (StepEntity) in step_model_table on a Room database. It saves
 * single or batched rows, moves rows from one user id to another, and reads rows by time range, by
 * update-time range, by data source, the newest row in a range, the latest update time and a
 * summed value. The two insertion adapters bind the same nine columns but handle conflicts
 * differently. Each call binds its own positional arguments and releases cursors and pooled
 * statements in finally blocks. Writes and the two plain range reads run in transactions that are
 * marked successful only after all work completes, so an exception ends them without commit.
 */
package com.obteto.model.base.step;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obteto.core.component.model.step.StepEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class StepModelDao_Impl implements StepModelDao {
  /**
   * Every statement below is compiled against this database, and every transaction here is begun
   * and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by the single-row save; its OR ABORT makes a key conflict throw rather than overwrite.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStepEntity;

  /**
   * Used by the list save; its OR REPLACE makes a conflicting row be deleted and rewritten.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStepEntity_1;

  /**
   * One reusable UPDATE statement; callers must acquire it and release it when done, as moveData
   * does.
   */
  private final SharedSQLiteStatement __preparedStmtOfMoveData;

  public StepModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepEntity = new EntityInsertionAdapter<StepEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so id 0 is stored as NULL while id 42 binds 42
        // unchanged.
        return "INSERT OR ABORT INTO `step_model_table`(`id`,`time`,`sn`,`duration`,`user_id`,`data_number`,`data_source`,`update_time`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.time);
        // sn is the only column that may be bound as NULL; every other field is bound as a number.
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
    this.__insertionAdapterOfStepEntity_1 = new EntityInsertionAdapter<StepEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and the same nullif on id as the abort adapter; only the conflict clause
        // differs.
        return "INSERT OR REPLACE INTO `step_model_table`(`id`,`time`,`sn`,`duration`,`user_id`,`data_number`,`data_source`,`update_time`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepEntity value) {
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
        // OR IGNORE skips any row whose new user_id would break a constraint instead of failing
        // the whole update.
        final String _query = "UPDATE OR IGNORE step_model_table SET user_id=? WHERE user_id=?";
        return _query;
      }
    };
  }

  @Override
  public long save(StepEntity entity) {
    __db.beginTransaction();
    try {
      // Returns the new row id; on an abort conflict this throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the insert back.
      long _result = __insertionAdapterOfStepEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(List<StepEntity> entities) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception partway through commits none of
      // it.
      __insertionAdapterOfStepEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int moveData(long fromUserId, long toUserId) {
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the shared statement is returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMoveData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The SQL sets the new id first and matches the old id second, so arguments bind in reverse
      // of the parameter order: moveData(5, 9) binds 9 then 5 and moves user 5's rows to user 9.
      _stmt.bindLong(_argIndex, toUserId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, fromUserId);
      // Counts only rows actually changed; rows skipped by OR IGNORE are not included.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMoveData.release(_stmt);
    }
  }

  @Override
  public List<StepEntity> reqStepList(final long begin, final long end, final long userId) {
    // BETWEEN includes both ends: begin 100 and end 200 match rows at time 100 and at time 200.
    final String _sql = "SELECT * from step_model_table WHERE time BETWEEN ? AND ? AND user_id=? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begin);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // The transaction is marked successful only after every row has been mapped, so an exception
    // while reading ends it without success.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Column positions are looked up once before the loop; if a column is missing from the
        // result, getColumnIndexOrThrow throws.
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
        final int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
        final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
        final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
        final int _cursorIndexOfDataNumber = _cursor.getColumnIndexOrThrow("data_number");
        final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("data_source");
        final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
        final int _cursorIndexOfStep = _cursor.getColumnIndexOrThrow("value");
        // The list is sized from the row count; when no rows match, an empty list is returned,
        // never null.
        final List<StepEntity> _result = new ArrayList<StepEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final StepEntity _item;
          _item = new StepEntity();
          _item.id = _cursor.getLong(_cursorIndexOfId);
          _item.time = _cursor.getLong(_cursorIndexOfTime);
          // sn may come back null, matching the null binding on insert.
          _item.sn = _cursor.getString(_cursorIndexOfSn);
          _item.duration = _cursor.getInt(_cursorIndexOfDuration);
          _item.userId = _cursor.getLong(_cursorIndexOfUserId);
          _item.dataNumber = _cursor.getInt(_cursorIndexOfDataNumber);
          _item.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
          _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item.value = _cursor.getInt(_cursorIndexOfStep);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released here, before the outer finally ends
        // the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StepEntity> reqStepListByUpdateTime(final long begin, final long end, final long userId) {
    // Rows are filtered on update_time but still sorted by time, so results come back in time
    // order, not update order.
    final String _sql = "SELECT * from step_model_table WHERE update_time BETWEEN ? AND ? AND user_id=? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, begin);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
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
        final int _cursorIndexOfStep = _cursor.getColumnIndexOrThrow("value");
        final List<StepEntity> _result = new ArrayList<StepEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final StepEntity _item;
          _item = new StepEntity();
          _item.id = _cursor.getLong(_cursorIndexOfId);
          _item.time = _cursor.getLong(_cursorIndexOfTime);
          _item.sn = _cursor.getString(_cursorIndexOfSn);
          _item.duration = _cursor.getInt(_cursorIndexOfDuration);
          _item.userId = _cursor.getLong(_cursorIndexOfUserId);
          _item.dataNumber = _cursor.getInt(_cursorIndexOfDataNumber);
          _item.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
          _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item.value = _cursor.getInt(_cursorIndexOfStep);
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
  public long reqLastUpdateTime(final long userId) {
    // max over a user with no rows still yields one row holding NULL, which getLong reads as 0, so
    // a user with no rows also gets 0.
    final String _sql = "SELECT max(update_time) from step_model_table WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Unlike the range reads above, this query runs without a transaction.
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
  public List<StepEntity> reqStepList(final long begin, final long end, final long userId,
      final int dataSource) {
    // Besides the filters on source, user and time, value must lie in 30..240 inclusive; a row
    // with value 29 or 241 is left out.
    final String _sql = "SELECT * from step_model_table WHERE data_source=? AND user_id=? AND time BETWEEN ? AND ? AND value BETWEEN 30 AND 240 ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Arguments bind in placeholder order (dataSource, userId, begin, end), which differs from the
    // method's parameter order.
    _statement.bindLong(_argIndex, dataSource);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, begin);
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
      final int _cursorIndexOfStep = _cursor.getColumnIndexOrThrow("value");
      final List<StepEntity> _result = new ArrayList<StepEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepEntity _item;
        _item = new StepEntity();
        _item.id =  _cursor.getLong(_cursorIndexOfId);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.sn = _cursor.getString(_cursorIndexOfSn);
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.dataNumber = _cursor.getInt(_cursorIndexOfDataNumber);
        _item.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.value = _cursor.getInt(_cursorIndexOfStep);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StepEntity reqLatestStepEntity(final long startTime, final long endTime,
      final long userId, final int dataSource) {
    // Descending time with LIMIT 1 selects the latest matching row in the range, under the same
    // 30..240 value filter.
    final String _sql = "SELECT * FROM step_model_table WHERE data_source=? AND user_id=? AND time BETWEEN ? AND ? AND value BETWEEN 30 AND 240 ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataSource);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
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
      final int _cursorIndexOfStep = _cursor.getColumnIndexOrThrow("value");
      final StepEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new StepEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.sn = _cursor.getString(_cursorIndexOfSn);
        _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.dataNumber  = _cursor.getInt(_cursorIndexOfDataNumber);
        _result.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _result.updateTime  = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.value = _cursor.getInt(_cursorIndexOfStep);
      } else {
        // No matching row gives null rather than an empty entity, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int reqSumStepByTime(long userId, long startTime, long endTime) {
    // The inner GROUP BY time keeps a single value per distinct time before summing, so duplicate
    // rows at one time count once; rows (100, 50), (100, 50) and (200, 70) sum to 120.
    final String _sql = "SELECT SUM(value) FROM (SELECT value from step_model_table WHERE time<=? AND time>=? AND user_id=? GROUP by time)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // endTime binds first because the SQL tests time<= before time>=; both bounds are inclusive.
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // SUM over no rows is NULL, which getInt reads as 0, so an empty range returns 0 on either
        // path.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

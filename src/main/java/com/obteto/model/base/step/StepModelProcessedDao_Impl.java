/*
 * Stores and reads processed step records in step_model_table_processed through one RoomDatabase.
 * Writes use two adapters built once in the constructor (insert-or-replace, and update by id) plus
 * one reusable statement that reassigns rows from one user_id to another. Each write runs in its
 * own transaction that commits only when no exception is thrown. Reads bind parameters into a
 * pooled RoomSQLiteQuery, copy cursor columns by name onto StepEntityProcessed fields, and close
 * the cursor and release the query in finally blocks. All range queries include both ends of the
 * range.
 */
package com.obteto.model.base.step;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obteto.core.component.model.step.StepEntityProcessed;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class StepModelProcessedDao_Impl implements StepModelProcessedDao {
  /**
   * Every adapter, statement, transaction and query in this class runs against this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfStepEntityProcessed;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStepEntityProcessed;

  /**
   * One compiled statement reused across moveData calls; each acquire must be matched by a
   * release, which moveData does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfMoveData;

  public StepModelProcessedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepEntityProcessed = new EntityInsertionAdapter<StepEntityProcessed>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity whose id is 0 is stored with a key
        // the database chooses rather than with id 0; a row that conflicts on a unique key is
        // deleted and replaced.
        return "INSERT OR REPLACE INTO `step_model_table_processed`(`id`,`time`,`sn`,`duration`,`user_id`,`data_number`,`data_source`,`update_time`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepEntityProcessed value) {
        // Bind positions follow the column list in createQuery. sn is the only reference-typed
        // field, so it alone can be null and needs bindNull.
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
    this.__updateAdapterOfStepEntityProcessed = new EntityDeletionOrUpdateAdapter<StepEntityProcessed>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, so the surrounding transaction in update is
        // not marked successful and is rolled back.
        return "UPDATE OR ABORT `step_model_table_processed` SET `id` = ?,`time` = ?,`sn` = ?,`duration` = ?,`user_id` = ?,`data_number` = ?,`data_source` = ?,`update_time` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepEntityProcessed value) {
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
        // The tenth parameter is the WHERE id, so the row is matched by the entity's current id,
        // which is also the value written back to the id column at position 1.
        stmt.bindLong(10, value.id);
      }
    };
    this.__preparedStmtOfMoveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OR IGNORE step_model_table_processed SET user_id=? WHERE user_id=?";
        return _query;
      }
    };
  }

  @Override
  public void save(List<StepEntityProcessed> list) {
    // The whole list goes in one transaction: if insert throws for any element,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepEntityProcessed.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(StepEntityProcessed model) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepEntityProcessed.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(StepEntityProcessed model) {
    __db.beginTransaction();
    try {
      // If no row has the entity's id, the UPDATE changes nothing and no exception is raised.
      __updateAdapterOfStepEntityProcessed.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long moveData(long oldId, long newId) {
    // Acquired before the transaction begins, so the finally block always has a statement to
    // release, even when beginTransaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMoveData.acquire();
    __db.beginTransaction();
    try {
      // The SET value is parameter 1 and the WHERE value is parameter 2, so newId is bound before
      // oldId.
      _stmt.bindLong(1, newId);
      _stmt.bindLong(2, oldId);
      // OR IGNORE skips any row whose change would break a constraint; that row keeps oldId, and
      // the returned count covers only the rows that were changed.
      final long _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMoveData.release(_stmt);
    }
  }

  @Override
  public StepEntityProcessed queryEquallyIndexEntity(long time, long userId) {
    // Both sides use integer division by 300, so rows fall into buckets of 300 time units. For
    // example, time 1000 gives 3 and matches stored times 900 through 1199 for the same user.
    final String _sql = "SELECT * FROM step_model_table_processed WHERE time /300 = ? /300 AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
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
      final StepEntityProcessed _result;
      // Only the first matching row is mapped, and which row comes first is unspecified because
      // there is no ORDER BY; null means no row matched.
      if(_cursor.moveToFirst()) {
        _result = new StepEntityProcessed();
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
  public List<StepEntityProcessed> queryStepEntity(long start, long end, long userId) {
    // BETWEEN includes start and end, and rows are returned oldest first by time.
    final String _sql = "SELECT * from step_model_table_processed WHERE time BETWEEN ? AND ? AND user_id=? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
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
      // Sized from the row count. With no matching rows the result is an empty list, not null.
      final List<StepEntityProcessed> _result = new ArrayList<StepEntityProcessed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepEntityProcessed _item;
        _item = new StepEntityProcessed();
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
  public boolean isHaveUpdateData(long userId, long start, long end, long updateTime) {
    // Counts rows whose time is in the inclusive range and whose update_time is strictly greater
    // than the given value, so a row with an equal update_time does not count.
    final String _sql = "SELECT count(*) from step_model_table_processed WHERE user_id=? AND time>=? AND time<=? AND update_time>?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    _argIndex = 4;
    _statement.bindLong(_argIndex, updateTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // count(*) always returns exactly one row, so the else branch is only a fallback; any count
      // above zero gives true.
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

  @Override
  public int reqSumStepByTime(long userId, long start, long end) {
    // GROUP BY time keeps one value per distinct time, so rows that share a time are counted once.
    // For example, values 5 and 5 at time 100 plus 3 at time 200 sum to 8, not 13. When a group's
    // values differ, SQLite picks one of them.
    final String _sql = "SELECT SUM(value) FROM (SELECT value from step_model_table_processed WHERE time<=? AND time>=? AND user_id=? GROUP by time)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The inner query tests time<=? before time>=?, so end is bound to parameter 1 and start to
    // parameter 2.
    _statement.bindLong(_argIndex, end);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

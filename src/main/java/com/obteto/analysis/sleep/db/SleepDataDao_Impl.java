/*
 * Turns each SleepDataDao call into SQLite statements on the shared database. Writes go through
 * one insertion adapter and two reusable shared statements created in the constructor, and each
 * write runs in its own transaction. Reads acquire a pooled query, bind the window and user, and
 * map every cursor row into a new SleepDataEntity. Statements and cursors are released in finally
 * blocks, so a failing call does not hold on to them.
 */
package com.obteto.analysis.sleep.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obteto.core.component.model.sleep.SleepDataEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SleepDataDao_Impl implements SleepDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSleepDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInputSleepData;

  private final SharedSQLiteStatement __preparedStmtOfMoveData;

  public SleepDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO, so the adapter reuses its compiled INSERT across calls.
    this.__insertionAdapterOfSleepDataEntity = new EntityInsertionAdapter<SleepDataEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity without an id gets a new AUTOINCREMENT
        // id while a non-zero id targets that row. Example: id 0 inserts a fresh row, and id 5
        // replaces row 5.
        return "INSERT OR REPLACE INTO `sleep_data_model_table`(`id`,`start_time`,`end_time`,`sleep_state`,`user_id`,`data_source`,`sn`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepDataEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.startTime);
        stmt.bindLong(3, value.endTime);
        stmt.bindLong(4, value.sleepState);
        stmt.bindLong(5, value.userId);
        stmt.bindLong(6, value.dataSource);
        // A null sn is bound as SQL NULL rather than as a string.
        if (value.sn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sn);
        }
      }
    };
    this.__preparedStmtOfDeleteInputSleepData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from sleep_data_model_table WHERE start_time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMoveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OR IGNORE sleep_data_model_table SET user_id=? WHERE user_id=?";
        return _query;
      }
    };
  }

  @Override
  public void saveSleepData(List<SleepDataEntity> sleepDataEntityList) {
    // The whole list is written in one transaction. If any insert throws, endTransaction runs
    // without the success mark and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepDataEntity.insert(sleepDataEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteInputSleepData(long startTime) {
    // The shared statement is acquired before the transaction and released in finally, so it is
    // returned for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInputSleepData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, startTime);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInputSleepData.release(_stmt);
    }
  }

  @Override
  public int moveData(long sourceId, long toId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMoveData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // toId goes into slot 1 because the SET placeholder comes before the WHERE placeholder in
      // the SQL.
      _stmt.bindLong(_argIndex, toId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, sourceId);
      // The count is read before the commit and covers only the rows changed, not those skipped by
      // OR IGNORE.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMoveData.release(_stmt);
    }
  }

  @Override
  public List<SleepDataEntity> reqSleepDataList(long startTime, long endTime, long userId) {
    final String _sql = "SELECT * from sleep_data_model_table WHERE start_time BETWEEN ? AND ? AND end_time BETWEEN ? AND ? AND user_id=? AND data_source!=1 ORDER BY start_time ASC";
    // There are five slots because startTime and endTime are each bound twice, once per BETWEEN.
    // Example: a window from 1000 to 2000 keeps a row from 1200 to 1800 but drops rows from 900 to
    // 1500 and from 1500 to 2100.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, so the mapping does not depend on the column
      // order of SELECT *. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final int _cursorIndexOfSleepState = _cursor.getColumnIndexOrThrow("sleep_state");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("data_source");
      final int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
      // The list is presized to the row count the cursor reports, and an empty result yields an
      // empty list, never null.
      final List<SleepDataEntity> _result = new ArrayList<SleepDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDataEntity _item;
        _item = new SleepDataEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.sleepState = _cursor.getInt(_cursorIndexOfSleepState);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        // getString returns null when the stored sn is NULL.
        _item.sn = _cursor.getString(_cursorIndexOfSn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the shared pool, on success and on
      // failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SleepDataEntity> reqSleepDataList(long startTime, long endTime, long userId,
      int dataSource) {
    // The same read as the overload above, except that data_source must equal the given value,
    // which adds a sixth slot.
    final String _sql = "SELECT * from sleep_data_model_table WHERE start_time BETWEEN ? AND ? AND end_time BETWEEN ? AND ? AND user_id=? AND data_source=? ORDER BY start_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 6;
    // The int source is widened to long for binding.
    _statement.bindLong(_argIndex, dataSource);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final int _cursorIndexOfSleepState = _cursor.getColumnIndexOrThrow("sleep_state");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("data_source");
      final int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
      final List<SleepDataEntity> _result = new ArrayList<SleepDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepDataEntity _item;
        _item = new SleepDataEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.sleepState = _cursor.getInt(_cursorIndexOfSleepState);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item.sn = _cursor.getString(_cursorIndexOfSn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Stores and reads SwimEntity rows in local_swim_history_table through a Room database, and
 * implements SwimEntityDao. The constructor builds one adapter for each write shape:
 * insert-or-replace, delete by _id and full-row update by _id. It also builds a shared delete-all
 * statement. Each write method runs its adapter call inside a transaction on the shared __db. Each
 * read method acquires a pooled RoomSQLiteQuery, binds its arguments, copies cursor columns into
 * objects by index, and closes the cursor and releases the query in finally. The strokeRatePoints
 * list goes to and from a string column through the ListConverter field.
 */
package com.obteto.business.sport.runner.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obteto.business.component.entity.sport.SportSimpleDetail;
import com.obteto.business.component.entity.sport.SwimEntity;
import com.obteto.business.sport.runner.db.converter.ListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so calls such as insertAndReturnId(swimEntity)
 * on them raise unchecked warnings; the annotation silences those for the whole class.
 */
@SuppressWarnings("unchecked")
public class SwimEntityDao_Impl implements SwimEntityDao {
  /**
   * Every adapter, statement, transaction and query in this class runs against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, so saving an entity whose key already exists
   * replaces that row instead of failing on the conflict.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSwimEntity;

  /**
   * Deletes by _id only; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSwimEntity;

  /**
   * Rewrites every column of the row whose _id matches the entity.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSwimEntity;

  /**
   * One statement is reused across deleteSwimAll calls through acquire and release rather than
   * being compiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSwimAll;

  public SwimEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSwimEntity = new EntityInsertionAdapter<SwimEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so a fresh entity is inserted with a NULL key
        // instead of key 0, while any nonzero _id is written as given. The column order here must
        // match the bind positions 1 to 13 below.
        return "INSERT OR REPLACE INTO `local_swim_history_table`(`_id`,`upload`,`userId`,`startTime`,`endTime`,`type`,`dataSource`,`calorie`,`timeTotal`,`strokeNumber`,`strokeRate`,`strokeRatePoints`,`strokeRatePointsAnalysis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwimEntity value) {
        // Positions follow the column list in createQuery, so reordering either side silently
        // writes values into the wrong columns.
        stmt.bindLong(1, value._id);
        final int _tmp;
        // The boolean is stored as 1 or 0; listAllSwimNoUpload depends on false being exactly 0.
        _tmp = value.upload ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.userId);
        stmt.bindLong(4, value.startTime);
        stmt.bindLong(5, value.endTime);
        stmt.bindLong(6, value.type);
        stmt.bindLong(7, value.dataSource);
        stmt.bindLong(8, value.calorie);
        stmt.bindLong(9, value.timeTotal);
        stmt.bindLong(10, value.strokeNumber);
        stmt.bindLong(11, value.strokeRate);
        // The point list is serialized by the converter before binding. bindString does not accept
        // null, so a null result is bound as SQL NULL instead.
        final String _tmp_1 = __listConverter.converterStrokeRateEntity2String(value.strokeRatePoints);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // Same null guard as position 12, since the analysis string may be absent.
        if (value.strokeRatePointsAnalysis == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.strokeRatePointsAnalysis);
        }
      }
    };
    this.__deletionAdapterOfSwimEntity = new EntityDeletionOrUpdateAdapter<SwimEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `local_swim_history_table` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwimEntity value) {
        // Only the key is bound; handle returns how many rows matched it, which is 0 when no row
        // has that _id.
        stmt.bindLong(1, value._id);
      }
    };
    this.__updateAdapterOfSwimEntity = new EntityDeletionOrUpdateAdapter<SwimEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. In updateSwimState that exception skips
        // setTransactionSuccessful, so the transaction rolls back.
        return "UPDATE OR ABORT `local_swim_history_table` SET `_id` = ?,`upload` = ?,`userId` = ?,`startTime` = ?,`endTime` = ?,`type` = ?,`dataSource` = ?,`calorie` = ?,`timeTotal` = ?,`strokeNumber` = ?,`strokeRate` = ?,`strokeRatePoints` = ?,`strokeRatePointsAnalysis` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwimEntity value) {
        // Positions 1 to 13 mirror the insert binding exactly; position 14 feeds the WHERE clause.
        stmt.bindLong(1, value._id);
        final int _tmp;
        _tmp = value.upload ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.userId);
        stmt.bindLong(4, value.startTime);
        stmt.bindLong(5, value.endTime);
        stmt.bindLong(6, value.type);
        stmt.bindLong(7, value.dataSource);
        stmt.bindLong(8, value.calorie);
        stmt.bindLong(9, value.timeTotal);
        stmt.bindLong(10, value.strokeNumber);
        stmt.bindLong(11, value.strokeRate);
        final String _tmp_1 = __listConverter.converterStrokeRateEntity2String(value.strokeRatePoints);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        if (value.strokeRatePointsAnalysis == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.strokeRatePointsAnalysis);
        }
        // The WHERE key is the same _id written in SET, so the key never changes. An entity whose
        // _id matches no row updates nothing and raises no error.
        stmt.bindLong(14, value._id);
      }
    };
    this.__preparedStmtOfDeleteSwimAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so rows for every userId are removed.
        final String _query = "delete from local_swim_history_table";
        return _query;
      }
    };
  }

  /**
   * Instance initializers run before the constructor body, and the adapters read this field only
   * inside bind. It is therefore set before any use even though it is declared after the
   * constructor.
   */
  private final ListConverter __listConverter = new ListConverter();

  @Override
  public long saveSwim(final SwimEntity swimEntity) {
    // endTransaction without a prior setTransactionSuccessful rolls back, so an exception from the
    // insert leaves nothing written.
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, which is the newly assigned key when _id was 0. This
      // method does not copy that key into swimEntity, so callers must take it from the return
      // value.
      long _result = __insertionAdapterOfSwimEntity.insertAndReturnId(swimEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSwim(final SwimEntity swimEntity) {
    __db.beginTransaction();
    try {
      // Number of rows deleted: 1 when the _id existed, 0 otherwise.
      int _total = __deletionAdapterOfSwimEntity.handle(swimEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSwimState(final SwimEntity swimEntity) {
    __db.beginTransaction();
    try {
      // The matched-row count from handle is dropped, so callers cannot tell whether any row was
      // actually updated.
      __updateAdapterOfSwimEntity.handle(swimEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSwimAll() {
    // The statement is acquired before the transaction starts. It is released in finally, after
    // endTransaction, so it returns to the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSwimAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSwimAll.release(_stmt);
    }
  }

  @Override
  public List<SwimEntity> listAllSwimHistory() {
    final String _sql = "select * from local_swim_history_table";
    // The query takes no arguments. The pooled query is released in finally once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads run outside any explicit transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is absent, so the table schema and these names
      // must stay in step.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("dataSource");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfTimeTotal = _cursor.getColumnIndexOrThrow("timeTotal");
      final int _cursorIndexOfStrokeNumber = _cursor.getColumnIndexOrThrow("strokeNumber");
      final int _cursorIndexOfStrokeRate = _cursor.getColumnIndexOrThrow("strokeRate");
      final int _cursorIndexOfStrokeRatePoints = _cursor.getColumnIndexOrThrow("strokeRatePoints");
      final int _cursorIndexOfStrokeRatePointsAnalysis = _cursor.getColumnIndexOrThrow("strokeRatePointsAnalysis");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<SwimEntity> _result = new ArrayList<SwimEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SwimEntity _item;
        _item = new SwimEntity();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpload);
        // Any nonzero value reads back as true, the reverse of the 1 or 0 written on insert.
        _item.upload = _tmp != 0;
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item.calorie = _cursor.getInt(_cursorIndexOfCalorie);
        _item.timeTotal = _cursor.getLong(_cursorIndexOfTimeTotal);
        _item.strokeNumber = _cursor.getInt(_cursorIndexOfStrokeNumber);
        _item.strokeRate = _cursor.getInt(_cursorIndexOfStrokeRate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStrokeRatePoints);
        // The converter rebuilds the point list from the stored string written by
        // converterStrokeRateEntity2String.
        _item.strokeRatePoints = __listConverter.converterStrokeRateEntity2List(_tmp_1);
        _item.strokeRatePointsAnalysis = _cursor.getString(_cursorIndexOfStrokeRatePointsAnalysis);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SwimEntity> listAllSwimNoUpload() {
    // Selects only rows saved with upload false, since the insert binding stores false as 0.
    final String _sql = "select * from local_swim_history_table where upload = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("dataSource");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfTimeTotal = _cursor.getColumnIndexOrThrow("timeTotal");
      final int _cursorIndexOfStrokeNumber = _cursor.getColumnIndexOrThrow("strokeNumber");
      final int _cursorIndexOfStrokeRate = _cursor.getColumnIndexOrThrow("strokeRate");
      final int _cursorIndexOfStrokeRatePoints = _cursor.getColumnIndexOrThrow("strokeRatePoints");
      final int _cursorIndexOfStrokeRatePointsAnalysis = _cursor.getColumnIndexOrThrow("strokeRatePointsAnalysis");
      // Row mapping is identical to listAllSwimHistory and querySwimById, so a column change has
      // to be made in all three.
      final List<SwimEntity> _result = new ArrayList<SwimEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SwimEntity _item;
        _item = new SwimEntity();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpload);
        _item.upload = _tmp != 0;
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item.calorie = _cursor.getInt(_cursorIndexOfCalorie);
        _item.timeTotal = _cursor.getLong(_cursorIndexOfTimeTotal);
        _item.strokeNumber = _cursor.getInt(_cursorIndexOfStrokeNumber);
        _item.strokeRate = _cursor.getInt(_cursorIndexOfStrokeRate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStrokeRatePoints);
        _item.strokeRatePoints = __listConverter.converterStrokeRateEntity2List(_tmp_1);
        _item.strokeRatePointsAnalysis = _cursor.getString(_cursorIndexOfStrokeRatePointsAnalysis);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SwimEntity querySwimById(long id) {
    final String _sql = "select * from local_swim_history_table where _id = ?";
    // One argument slot for the key, bound at position 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("dataSource");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfTimeTotal = _cursor.getColumnIndexOrThrow("timeTotal");
      final int _cursorIndexOfStrokeNumber = _cursor.getColumnIndexOrThrow("strokeNumber");
      final int _cursorIndexOfStrokeRate = _cursor.getColumnIndexOrThrow("strokeRate");
      final int _cursorIndexOfStrokeRatePoints = _cursor.getColumnIndexOrThrow("strokeRatePoints");
      final int _cursorIndexOfStrokeRatePointsAnalysis = _cursor.getColumnIndexOrThrow("strokeRatePointsAnalysis");
      final SwimEntity _result;
      // Only the first row is read; when no row has that _id the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new SwimEntity();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpload);
        _result.upload = _tmp != 0;
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _result.calorie = _cursor.getInt(_cursorIndexOfCalorie);
        _result.timeTotal = _cursor.getLong(_cursorIndexOfTimeTotal);
        _result.strokeNumber = _cursor.getInt(_cursorIndexOfStrokeNumber);
        _result.strokeRate = _cursor.getInt(_cursorIndexOfStrokeRate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStrokeRatePoints);
        _result.strokeRatePoints = __listConverter.converterStrokeRateEntity2List(_tmp_1);
        _result.strokeRatePointsAnalysis = _cursor.getString(_cursorIndexOfStrokeRatePointsAnalysis);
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
  public List<SportSimpleDetail> querySimpleDetails(long userId, long startDate,
      long endDate) {
    // Both bounds are inclusive and only startTime is filtered. For example, with startDate 100
    // and endDate 200, a session with startTime 200 and endTime 260 is included, while one
    // starting at 99 is not.
    final String _sql = "select startTime,endTime from local_swim_history_table where userId = ? and startTime >= ? and startTime <= ?";
    // Three slots, bound in the order the placeholders appear: userId, startDate, endDate.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      // Only startTime and endTime are copied into each SportSimpleDetail, since the query selects
      // no other columns. No match gives an empty list.
      final List<SportSimpleDetail> _result = new ArrayList<SportSimpleDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportSimpleDetail _item;
        _item = new SportSimpleDetail();
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

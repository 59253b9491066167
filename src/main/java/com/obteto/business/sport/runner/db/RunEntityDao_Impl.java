/*
 * Stores running-session records in the SQLite table local_run_history_table through Room and
 * reads them back as RunEntity objects. The constructor builds three entity adapters and one
 * reusable statement: insert-or-replace, delete by _id, full-row update by _id, and delete every
 * row. Each write method runs its one statement inside a transaction that commits only when no
 * exception escapes. Three readers copy every column of the matching rows into new RunEntity
 * instances, and querySimpleDetails reads only start and end times into SportSimpleDetail.
 * List-valued fields pass through one shared ListConverter, which turns them into strings on write
 * and parses them back on read, and booleans are stored as 1/0 integers.
 */
package com.obteto.business.sport.runner.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.business.component.entity.sport.SportSimpleDetail;
import com.obteto.business.sport.runner.db.converter.ListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RunEntityDao against a single RoomDatabase that the caller passes in. The column
 * order used in the insert and update binders must match the column names that the read methods
 * look up. Adding, renaming or reordering a column therefore means editing both bind methods, both
 * SQL strings and every cursor-mapping block in this class.
 */
public class RunEntityDao_Impl implements RunEntityDao {
  /**
   * The database that every method uses, both for transactions and for queries. The adapters and
   * the shared statement below are built on this same instance, so their writes join whatever
   * transaction the DAO method has opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT OR REPLACE statement once and rebinds it for each entity saved through
   * saveRun. It fills positions 1 to 47 in the same order as the column list of its query.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRunEntity;

  /**
   * Deletes one row matched on _id. Room's handle method binds the entity, runs the statement and
   * returns the number of rows it removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRunEntity;

  /**
   * Rewrites every column of the row whose _id matches the entity. The binder uses 48 positions:
   * the 47 SET values plus the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRunEntity;

  /**
   * A compiled delete-all statement that can be reused. Callers must acquire it before use and
   * release it afterwards, as deleteAllRun does, so the next caller gets a statement back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRun;

  /**
   * A single converter instance that every write binder and every read mapper in this DAO uses to
   * turn list fields into strings and back. Whatever format it writes is the format the read
   * methods expect when they parse a column.
   */
  private final ListConverter __listConverter = new ListConverter();

  /**
   * Builds all the adapters up front with the given database, so later calls only bind values and
   * execute. No SQL runs here.
   */
  public RunEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRunEntity = new EntityInsertionAdapter<RunEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses INSERT OR REPLACE, so a row whose key clashes with an existing one replaces that
        // row instead of failing. nullif(?, 0) turns a bound _id of 0 into NULL. For an integer
        // primary key column, SQLite then picks the key itself. An entity with _id 0 is therefore
        // stored as a new row, while an entity with _id 7 overwrites row 7 if that row exists.
        return "INSERT OR REPLACE INTO `local_run_history_table`(`_id`,`upload`,`finished`,`userId`,`startTime`,`place`,`endTime`,`type`,`dataSource`,`distanceGoal`,`calorieGoal`,`timeGoal`,`altitude`,`stride`,`calorie`,`distanceTotal`,`timeTotal`,`stepNumTotal`,`speedAverage`,`speedQuickest`,`speedSlowest`,`strideFrequencyAverage`,`strideFrequencyQuickest`,`strideFrequencySlowest`,`strideFrequencyRangeUpper`,`strideFrequencyRangeLower`,`heartRateAverage`,`heartRateQuickest`,`heartRateSlowest`,`trackList`,`heartRateAveragePoints`,`heartRateAverageAnalysis`,`speedAveragePoints`,`speedAverageAnalysis`,`strideAveragePoints`,`strideAverageAnalysis`,`strideAverageRangeUpper`,`strideAverageRangeLower`,`strideFrequencyAveragePoints`,`strideFrequencyAverageAnalysis`,`score`,`evaluation`,`recoveryAdvice`,`nextDistance`,`nextSpeed`,`nextStride`,`nextStrideFrequency`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RunEntity value) {
        // The _id goes to position 1, where the query wraps it in nullif. An entity that has not
        // been saved yet, still holding 0, is written with a NULL key instead of key 0.
        stmt.bindLong(1, value._id);
        final int _tmp;
        // SQLite has no boolean type, so true is written as 1 and false as 0. The readers rebuild
        // the flag with a != 0 test, so any nonzero stored value reads back as true.
        // listAllRunNoUpload and querySimpleDetails filter on exactly 0 and 1 for upload and
        // finished.
        _tmp = value.upload ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.finished ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // The numeric fields from position 4 to position 29 are all passed through bindLong
        // whatever their Java type. The readers decide on their own whether to read each one back
        // as int or long. Positions 4 to 29 must stay in the same order as the columns named in
        // the INSERT string.
        stmt.bindLong(4, value.userId);
        stmt.bindLong(5, value.startTime);
        stmt.bindLong(6, value.place);
        stmt.bindLong(7, value.endTime);
        stmt.bindLong(8, value.type);
        stmt.bindLong(9, value.dataSource);
        stmt.bindLong(10, value.distanceGoal);
        stmt.bindLong(11, value.calorieGoal);
        stmt.bindLong(12, value.timeGoal);
        stmt.bindLong(13, value.altitude);
        stmt.bindLong(14, value.stride);
        stmt.bindLong(15, value.calorie);
        stmt.bindLong(16, value.distanceTotal);
        stmt.bindLong(17, value.timeTotal);
        stmt.bindLong(18, value.stepNumTotal);
        stmt.bindLong(19, value.speedAverage);
        stmt.bindLong(20, value.speedQuickest);
        stmt.bindLong(21, value.speedSlowest);
        stmt.bindLong(22, value.strideFrequencyAverage);
        stmt.bindLong(23, value.strideFrequencyQuickest);
        stmt.bindLong(24, value.strideFrequencySlowest);
        stmt.bindLong(25, value.strideFrequencyRangeUpper);
        stmt.bindLong(26, value.strideFrequencyRangeLower);
        stmt.bindLong(27, value.heartRateAverage);
        stmt.bindLong(28, value.heartRateQuickest);
        stmt.bindLong(29, value.heartRateSlowest);
        final String _tmp_2;
        // The track list is serialised into a single text column. When the converter returns null,
        // the column gets SQL NULL instead of a string, so a null list is stored as NULL rather
        // than as text.
        _tmp_2 = __listConverter.converterTrack2String(value.trackList);
        if (_tmp_2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_2);
        }
        final String _tmp_3;
        // The same null-or-string handling as the track list, here for the heart-rate points list
        // bound at position 31. Each converted list in this binder follows this pattern before
        // binding.
        _tmp_3 = __listConverter.converterHeartRate2String(value.heartRateAveragePoints);
        if (_tmp_3 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_3);
        }
        // Plain String fields are bound as they are. A null field gets bindNull, because
        // bindString does not accept null. This check is repeated for every nullable text column
        // from position 32 to position 47.
        if (value.heartRateAverageAnalysis == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.heartRateAverageAnalysis);
        }
        final String _tmp_4;
        // The speed points list goes through the converter method named for pace. The read side
        // must use the matching converterPaceAverage2List, or the stored text will not parse back
        // into the same list.
        _tmp_4 = __listConverter.converterPaceAverage2String(value.speedAveragePoints);
        if (_tmp_4 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_4);
        }
        if (value.speedAverageAnalysis == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.speedAverageAnalysis);
        }
        final String _tmp_5;
        _tmp_5 = __listConverter.converterStrideAverage2String(value.strideAveragePoints);
        if (_tmp_5 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_5);
        }
        if (value.strideAverageAnalysis == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.strideAverageAnalysis);
        }
        // Two numeric columns sit between the text columns at positions 37 and 38. Moving either
        // one in the SQL column list without moving its bind call here would put the values into
        // the wrong columns.
        stmt.bindLong(37, value.strideAverageRangeUpper);
        stmt.bindLong(38, value.strideAverageRangeLower);
        final String _tmp_6;
        // The stride-frequency points list at position 39 is serialised like the other lists. A
        // null result is stored as NULL.
        _tmp_6 = __listConverter.converterStrideFrequency2String(value.strideFrequencyAveragePoints);
        if (_tmp_6 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_6);
        }
        if (value.strideFrequencyAverageAnalysis == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.strideFrequencyAverageAnalysis);
        }
        // The score at position 41 is the only numeric value among the trailing text columns. The
        // readers get it back with getLong.
        stmt.bindLong(41, value.score);
        if (value.evaluation == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.evaluation);
        }
        if (value.recoveryAdvice == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.recoveryAdvice);
        }
        if (value.nextDistance == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.nextDistance);
        }
        if (value.nextSpeed == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.nextSpeed);
        }
        if (value.nextStride == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.nextStride);
        }
        // The last of the 47 insert positions. The VALUES clause of the INSERT string has exactly
        // 47 placeholders, and this binder fills each of them once.
        if (value.nextStrideFrequency == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.nextStrideFrequency);
        }
      }
    };
    // The delete adapter reads only the entity's _id, so all its other fields may be stale or
    // unset. An entity whose _id is 0 or matches no row deletes nothing.
    this.__deletionAdapterOfRunEntity = new EntityDeletionOrUpdateAdapter<RunEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on the key column alone, so at most the row with that key is removed.
        return "DELETE FROM `local_run_history_table` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RunEntity value) {
        // The _id is bound directly, without nullif, so a 0 here is compared literally against
        // stored keys.
        stmt.bindLong(1, value._id);
      }
    };
    // The update adapter writes every column back, not only the changed ones. A partially filled
    // entity therefore overwrites the stored values with whatever defaults it holds, such as 0 or
    // null.
    this.__updateAdapterOfRunEntity = new EntityDeletionOrUpdateAdapter<RunEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement if it would break a constraint, and the exception
        // leaves the enclosing transaction without being marked successful. The SET list also
        // assigns _id, and it receives the same value that the WHERE clause matches.
        return "UPDATE OR ABORT `local_run_history_table` SET `_id` = ?,`upload` = ?,`finished` = ?,`userId` = ?,`startTime` = ?,`place` = ?,`endTime` = ?,`type` = ?,`dataSource` = ?,`distanceGoal` = ?,`calorieGoal` = ?,`timeGoal` = ?,`altitude` = ?,`stride` = ?,`calorie` = ?,`distanceTotal` = ?,`timeTotal` = ?,`stepNumTotal` = ?,`speedAverage` = ?,`speedQuickest` = ?,`speedSlowest` = ?,`strideFrequencyAverage` = ?,`strideFrequencyQuickest` = ?,`strideFrequencySlowest` = ?,`strideFrequencyRangeUpper` = ?,`strideFrequencyRangeLower` = ?,`heartRateAverage` = ?,`heartRateQuickest` = ?,`heartRateSlowest` = ?,`trackList` = ?,`heartRateAveragePoints` = ?,`heartRateAverageAnalysis` = ?,`speedAveragePoints` = ?,`speedAverageAnalysis` = ?,`strideAveragePoints` = ?,`strideAverageAnalysis` = ?,`strideAverageRangeUpper` = ?,`strideAverageRangeLower` = ?,`strideFrequencyAveragePoints` = ?,`strideFrequencyAverageAnalysis` = ?,`score` = ?,`evaluation` = ?,`recoveryAdvice` = ?,`nextDistance` = ?,`nextSpeed` = ?,`nextStride` = ?,`nextStrideFrequency` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RunEntity value) {
        // Positions 1 to 47 repeat the insert binder exactly, including the 1/0 booleans and the
        // converted lists. Any change to one of the two binders has to be made in the other as
        // well.
        stmt.bindLong(1, value._id);
        final int _tmp;
        _tmp = value.upload ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.finished ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.userId);
        stmt.bindLong(5, value.startTime);
        stmt.bindLong(6, value.place);
        stmt.bindLong(7, value.endTime);
        stmt.bindLong(8, value.type);
        stmt.bindLong(9, value.dataSource);
        stmt.bindLong(10, value.distanceGoal);
        stmt.bindLong(11, value.calorieGoal);
        stmt.bindLong(12, value.timeGoal);
        stmt.bindLong(13, value.altitude);
        stmt.bindLong(14, value.stride);
        stmt.bindLong(15, value.calorie);
        stmt.bindLong(16, value.distanceTotal);
        stmt.bindLong(17, value.timeTotal);
        stmt.bindLong(18, value.stepNumTotal);
        stmt.bindLong(19, value.speedAverage);
        stmt.bindLong(20, value.speedQuickest);
        stmt.bindLong(21, value.speedSlowest);
        stmt.bindLong(22, value.strideFrequencyAverage);
        stmt.bindLong(23, value.strideFrequencyQuickest);
        stmt.bindLong(24, value.strideFrequencySlowest);
        stmt.bindLong(25, value.strideFrequencyRangeUpper);
        stmt.bindLong(26, value.strideFrequencyRangeLower);
        stmt.bindLong(27, value.heartRateAverage);
        stmt.bindLong(28, value.heartRateQuickest);
        stmt.bindLong(29, value.heartRateSlowest);
        final String _tmp_2;
        _tmp_2 = __listConverter.converterTrack2String(value.trackList);
        if (_tmp_2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_2);
        }
        final String _tmp_3;
        // The heart-rate points list goes through the same converter as on insert, so an updated
        // row stores this list in the same text format that the readers parse.
        _tmp_3 = __listConverter.converterHeartRate2String(value.heartRateAveragePoints);
        if (_tmp_3 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_3);
        }
        if (value.heartRateAverageAnalysis == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.heartRateAverageAnalysis);
        }
        final String _tmp_4;
        _tmp_4 = __listConverter.converterPaceAverage2String(value.speedAveragePoints);
        if (_tmp_4 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_4);
        }
        if (value.speedAverageAnalysis == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.speedAverageAnalysis);
        }
        final String _tmp_5;
        _tmp_5 = __listConverter.converterStrideAverage2String(value.strideAveragePoints);
        if (_tmp_5 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_5);
        }
        if (value.strideAverageAnalysis == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.strideAverageAnalysis);
        }
        // As in the insert binder, the two stride range values are bound as numbers between the
        // text columns. Their positions must match the SET list.
        stmt.bindLong(37, value.strideAverageRangeUpper);
        stmt.bindLong(38, value.strideAverageRangeLower);
        final String _tmp_6;
        _tmp_6 = __listConverter.converterStrideFrequency2String(value.strideFrequencyAveragePoints);
        if (_tmp_6 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_6);
        }
        if (value.strideFrequencyAverageAnalysis == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.strideFrequencyAverageAnalysis);
        }
        stmt.bindLong(41, value.score);
        if (value.evaluation == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.evaluation);
        }
        if (value.recoveryAdvice == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.recoveryAdvice);
        }
        if (value.nextDistance == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.nextDistance);
        }
        if (value.nextSpeed == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.nextSpeed);
        }
        if (value.nextStride == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.nextStride);
        }
        if (value.nextStrideFrequency == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.nextStrideFrequency);
        }
        // Position 48 is the WHERE key. For an entity with _id 12, the statement rewrites row 12
        // and sets its _id to 12 again. If no row has that key, nothing changes.
        stmt.bindLong(48, value._id);
      }
    };
    // A reusable compiled statement that deletes the whole table. It is shared between calls,
    // which is why it is borrowed and returned around each use.
    this.__preparedStmtOfDeleteAllRun = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it removes the rows of every user and every upload
        // state.
        final String _query = "delete from local_run_history_table";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one run and returns the row id that SQLite reports for the write. For a
   * new entity with _id 0, this is the key the database assigned. The caller has to copy that key
   * into the entity if later updates or deletes are to find the row.
   */
  @Override
  public long saveRun(final RunEntity run) {
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity into the shared INSERT statement and executes it. An
      // entity saved with _id 0 might come back as 5 if the table's highest key was 4. An entity
      // saved with an existing _id returns that id again.
      long _result = __insertionAdapterOfRunEntity.insertAndReturnId(run);
      // The success flag is set only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction in finally, so it is closed whether the insert succeeded or threw.
      // The write is committed only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row that has the entity's _id and returns how many rows were removed: 1 when the
   * row existed, 0 when it did not.
   */
  @Override
  public int deleteRun(final RunEntity run) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows for this one entity. The running total starts
      // at 0, so a missing key gives 0 instead of an error.
      _total +=__deletionAdapterOfRunEntity.handle(run);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves every field of an entity that is already stored, using the update adapter. Despite the
   * method's name, this writes all columns of the row, not only a state flag.
   */
  @Override
  public void updateRunState(final RunEntity runEntity) {
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped here. A caller cannot tell whether the row
      // existed: an update that matches no row ends quietly with nothing changed.
      __updateAdapterOfRunEntity.handle(runEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every run in the table and returns how many rows were removed, which is 0 for an empty
   * table.
   */
  @Override
  public int deleteAllRun() {
    // The shared statement is acquired before the transaction starts and is returned in the
    // finally block. Other callers can only reuse it after this call has finished with it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRun.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE touched. With 3 stored runs, for
      // example, this returns 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it goes back for reuse only once the
      // transaction is fully committed or rolled back.
      __preparedStmtOfDeleteAllRun.release(_stmt);
    }
  }

  /**
   * Reads every stored run with no filter and rebuilds each row as a new RunEntity. An empty table
   * gives an empty list, never null.
   */
  @Override
  public List<RunEntity> listAllRunHistory() {
    final String _sql = "select * from local_run_history_table";
    // Takes a query object with no bound arguments from Room's pool. The finally block has to
    // release it, or the pooled object is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read runs outside any transaction opened in this method. It sees whatever the database
    // holds at the moment the query runs.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is looked up once before the loop and reused for every row.
      // getColumnIndexOrThrow throws if a column is absent from the result, so a table that lacks
      // any of the 47 columns fails here, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("dataSource");
      final int _cursorIndexOfDistanceGoal = _cursor.getColumnIndexOrThrow("distanceGoal");
      final int _cursorIndexOfCalorieGoal = _cursor.getColumnIndexOrThrow("calorieGoal");
      final int _cursorIndexOfTimeGoal = _cursor.getColumnIndexOrThrow("timeGoal");
      final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
      final int _cursorIndexOfStride = _cursor.getColumnIndexOrThrow("stride");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfDistanceTotal = _cursor.getColumnIndexOrThrow("distanceTotal");
      final int _cursorIndexOfTimeTotal = _cursor.getColumnIndexOrThrow("timeTotal");
      final int _cursorIndexOfStepNumTotal = _cursor.getColumnIndexOrThrow("stepNumTotal");
      final int _cursorIndexOfSpeedAverage = _cursor.getColumnIndexOrThrow("speedAverage");
      final int _cursorIndexOfSpeedQuickest = _cursor.getColumnIndexOrThrow("speedQuickest");
      final int _cursorIndexOfSpeedSlowest = _cursor.getColumnIndexOrThrow("speedSlowest");
      final int _cursorIndexOfStrideFrequencyAverage = _cursor.getColumnIndexOrThrow("strideFrequencyAverage");
      final int _cursorIndexOfStrideFrequencyQuickest = _cursor.getColumnIndexOrThrow("strideFrequencyQuickest");
      final int _cursorIndexOfStrideFrequencySlowest = _cursor.getColumnIndexOrThrow("strideFrequencySlowest");
      final int _cursorIndexOfStrideFrequencyRangeUpper = _cursor.getColumnIndexOrThrow("strideFrequencyRangeUpper");
      final int _cursorIndexOfStrideFrequencyRangeLower = _cursor.getColumnIndexOrThrow("strideFrequencyRangeLower");
      final int _cursorIndexOfHeartRateAverage = _cursor.getColumnIndexOrThrow("heartRateAverage");
      final int _cursorIndexOfHeartRateQuickest = _cursor.getColumnIndexOrThrow("heartRateQuickest");
      final int _cursorIndexOfHeartRateSlowest = _cursor.getColumnIndexOrThrow("heartRateSlowest");
      final int _cursorIndexOfTrackList = _cursor.getColumnIndexOrThrow("trackList");
      final int _cursorIndexOfHeartRateAveragePoints = _cursor.getColumnIndexOrThrow("heartRateAveragePoints");
      final int _cursorIndexOfHeartRateAverageAnalysis = _cursor.getColumnIndexOrThrow("heartRateAverageAnalysis");
      final int _cursorIndexOfSpeedAveragePoints = _cursor.getColumnIndexOrThrow("speedAveragePoints");
      final int _cursorIndexOfSpeedAverageAnalysis = _cursor.getColumnIndexOrThrow("speedAverageAnalysis");
      final int _cursorIndexOfStrideAveragePoints = _cursor.getColumnIndexOrThrow("strideAveragePoints");
      final int _cursorIndexOfStrideAverageAnalysis = _cursor.getColumnIndexOrThrow("strideAverageAnalysis");
      final int _cursorIndexOfStrideAverageRangeUpper = _cursor.getColumnIndexOrThrow("strideAverageRangeUpper");
      final int _cursorIndexOfStrideAverageRangeLower = _cursor.getColumnIndexOrThrow("strideAverageRangeLower");
      final int _cursorIndexOfStrideFrequencyAveragePoints = _cursor.getColumnIndexOrThrow("strideFrequencyAveragePoints");
      final int _cursorIndexOfStrideFrequencyAverageAnalysis = _cursor.getColumnIndexOrThrow("strideFrequencyAverageAnalysis");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfEvaluation = _cursor.getColumnIndexOrThrow("evaluation");
      final int _cursorIndexOfRecoveryAdvice = _cursor.getColumnIndexOrThrow("recoveryAdvice");
      final int _cursorIndexOfNextDistance = _cursor.getColumnIndexOrThrow("nextDistance");
      final int _cursorIndexOfNextSpeed = _cursor.getColumnIndexOrThrow("nextSpeed");
      final int _cursorIndexOfNextStride = _cursor.getColumnIndexOrThrow("nextStride");
      final int _cursorIndexOfNextStrideFrequency = _cursor.getColumnIndexOrThrow("nextStrideFrequency");
      // The list is sized to the cursor's row count, so adding every row never makes it grow.
      final List<RunEntity> _result = new ArrayList<RunEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RunEntity _item;
        _item = new RunEntity();
        // The _id column is read as an int even though the binders wrote it with bindLong. The
        // other fields are also read with getInt or getLong to match their Java types.
        _item._id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpload);
        // Turns the stored 1/0 back into a boolean. Any nonzero value counts as true.
        _item.upload = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
        _item.finished = _tmp_1 != 0;
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.place = _cursor.getInt(_cursorIndexOfPlace);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item.distanceGoal = _cursor.getLong(_cursorIndexOfDistanceGoal);
        _item.calorieGoal = _cursor.getInt(_cursorIndexOfCalorieGoal);
        _item.timeGoal = _cursor.getLong(_cursorIndexOfTimeGoal);
        _item.altitude = _cursor.getInt(_cursorIndexOfAltitude);
        _item.stride = _cursor.getInt(_cursorIndexOfStride);
        _item.calorie = _cursor.getInt(_cursorIndexOfCalorie);
        _item.distanceTotal = _cursor.getLong(_cursorIndexOfDistanceTotal);
        _item.timeTotal = _cursor.getLong(_cursorIndexOfTimeTotal);
        _item.stepNumTotal = _cursor.getInt(_cursorIndexOfStepNumTotal);
        _item.speedAverage = _cursor.getInt(_cursorIndexOfSpeedAverage);
        _item.speedQuickest = _cursor.getInt(_cursorIndexOfSpeedQuickest);
        _item.speedSlowest = _cursor.getInt(_cursorIndexOfSpeedSlowest);
        _item.strideFrequencyAverage = _cursor.getInt(_cursorIndexOfStrideFrequencyAverage);
        _item.strideFrequencyQuickest = _cursor.getInt(_cursorIndexOfStrideFrequencyQuickest);
        _item.strideFrequencySlowest = _cursor.getInt(_cursorIndexOfStrideFrequencySlowest);
        _item.strideFrequencyRangeUpper = _cursor.getLong(_cursorIndexOfStrideFrequencyRangeUpper);
        _item.strideFrequencyRangeLower = _cursor.getLong(_cursorIndexOfStrideFrequencyRangeLower);
        _item.heartRateAverage = _cursor.getInt(_cursorIndexOfHeartRateAverage);
        _item.heartRateQuickest = _cursor.getInt(_cursorIndexOfHeartRateQuickest);
        _item.heartRateSlowest = _cursor.getInt(_cursorIndexOfHeartRateSlowest);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTrackList);
        // The stored text goes back through the converter that matches converterTrack2String.
        // getString may return null for a NULL column, and that value is handed to the converter
        // unchanged.
        _item.trackList = __listConverter.converterTrack2List(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfHeartRateAveragePoints);
        _item.heartRateAveragePoints = __listConverter.converterHeartRate2List(_tmp_3);
        _item.heartRateAverageAnalysis = _cursor.getString(_cursorIndexOfHeartRateAverageAnalysis);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSpeedAveragePoints);
        _item.speedAveragePoints = __listConverter.converterPaceAverage2List(_tmp_4);
        _item.speedAverageAnalysis = _cursor.getString(_cursorIndexOfSpeedAverageAnalysis);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfStrideAveragePoints);
        _item.strideAveragePoints = __listConverter.converterStrideAverage2List(_tmp_5);
        _item.strideAverageAnalysis = _cursor.getString(_cursorIndexOfStrideAverageAnalysis);
        _item.strideAverageRangeUpper = _cursor.getLong(_cursorIndexOfStrideAverageRangeUpper);
        _item.strideAverageRangeLower = _cursor.getLong(_cursorIndexOfStrideAverageRangeLower);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfStrideFrequencyAveragePoints);
        _item.strideFrequencyAveragePoints = __listConverter.converterStrideFrequency2List(_tmp_6);
        _item.strideFrequencyAverageAnalysis = _cursor.getString(_cursorIndexOfStrideFrequencyAverageAnalysis);
        _item.score = _cursor.getLong(_cursorIndexOfScore);
        _item.evaluation = _cursor.getString(_cursorIndexOfEvaluation);
        _item.recoveryAdvice = _cursor.getString(_cursorIndexOfRecoveryAdvice);
        _item.nextDistance = _cursor.getString(_cursorIndexOfNextDistance);
        _item.nextSpeed = _cursor.getString(_cursorIndexOfNextSpeed);
        _item.nextStride = _cursor.getString(_cursorIndexOfNextStride);
        _item.nextStrideFrequency = _cursor.getString(_cursorIndexOfNextStrideFrequency);
        // Every row becomes its own RunEntity, so changing one item in the returned list does not
        // affect the others.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both steps sit in finally, so
      // they run even when a column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the runs that are finished but not yet uploaded, meaning the upload column is exactly
   * 0 and the finished column is exactly 1. It maps each row exactly as listAllRunHistory does.
   */
  @Override
  public List<RunEntity> listAllRunNoUpload() {
    // A row with upload 0 and finished 0 (a run still in progress) is left out, and so is any row
    // with upload 1. Only rows whose flags are exactly 0 and 1 match.
    final String _sql = "select * from local_run_history_table where upload = 0 and finished = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column lookups and per-row mapping below are the same as in listAllRunHistory. A
      // schema change has to be made in both places.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("dataSource");
      final int _cursorIndexOfDistanceGoal = _cursor.getColumnIndexOrThrow("distanceGoal");
      final int _cursorIndexOfCalorieGoal = _cursor.getColumnIndexOrThrow("calorieGoal");
      final int _cursorIndexOfTimeGoal = _cursor.getColumnIndexOrThrow("timeGoal");
      final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
      final int _cursorIndexOfStride = _cursor.getColumnIndexOrThrow("stride");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfDistanceTotal = _cursor.getColumnIndexOrThrow("distanceTotal");
      final int _cursorIndexOfTimeTotal = _cursor.getColumnIndexOrThrow("timeTotal");
      final int _cursorIndexOfStepNumTotal = _cursor.getColumnIndexOrThrow("stepNumTotal");
      final int _cursorIndexOfSpeedAverage = _cursor.getColumnIndexOrThrow("speedAverage");
      final int _cursorIndexOfSpeedQuickest = _cursor.getColumnIndexOrThrow("speedQuickest");
      final int _cursorIndexOfSpeedSlowest = _cursor.getColumnIndexOrThrow("speedSlowest");
      final int _cursorIndexOfStrideFrequencyAverage = _cursor.getColumnIndexOrThrow("strideFrequencyAverage");
      final int _cursorIndexOfStrideFrequencyQuickest = _cursor.getColumnIndexOrThrow("strideFrequencyQuickest");
      final int _cursorIndexOfStrideFrequencySlowest = _cursor.getColumnIndexOrThrow("strideFrequencySlowest");
      final int _cursorIndexOfStrideFrequencyRangeUpper = _cursor.getColumnIndexOrThrow("strideFrequencyRangeUpper");
      final int _cursorIndexOfStrideFrequencyRangeLower = _cursor.getColumnIndexOrThrow("strideFrequencyRangeLower");
      final int _cursorIndexOfHeartRateAverage = _cursor.getColumnIndexOrThrow("heartRateAverage");
      final int _cursorIndexOfHeartRateQuickest = _cursor.getColumnIndexOrThrow("heartRateQuickest");
      final int _cursorIndexOfHeartRateSlowest = _cursor.getColumnIndexOrThrow("heartRateSlowest");
      final int _cursorIndexOfTrackList = _cursor.getColumnIndexOrThrow("trackList");
      final int _cursorIndexOfHeartRateAveragePoints = _cursor.getColumnIndexOrThrow("heartRateAveragePoints");
      final int _cursorIndexOfHeartRateAverageAnalysis = _cursor.getColumnIndexOrThrow("heartRateAverageAnalysis");
      final int _cursorIndexOfSpeedAveragePoints = _cursor.getColumnIndexOrThrow("speedAveragePoints");
      final int _cursorIndexOfSpeedAverageAnalysis = _cursor.getColumnIndexOrThrow("speedAverageAnalysis");
      final int _cursorIndexOfStrideAveragePoints = _cursor.getColumnIndexOrThrow("strideAveragePoints");
      final int _cursorIndexOfStrideAverageAnalysis = _cursor.getColumnIndexOrThrow("strideAverageAnalysis");
      final int _cursorIndexOfStrideAverageRangeUpper = _cursor.getColumnIndexOrThrow("strideAverageRangeUpper");
      final int _cursorIndexOfStrideAverageRangeLower = _cursor.getColumnIndexOrThrow("strideAverageRangeLower");
      final int _cursorIndexOfStrideFrequencyAveragePoints = _cursor.getColumnIndexOrThrow("strideFrequencyAveragePoints");
      final int _cursorIndexOfStrideFrequencyAverageAnalysis = _cursor.getColumnIndexOrThrow("strideFrequencyAverageAnalysis");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfEvaluation = _cursor.getColumnIndexOrThrow("evaluation");
      final int _cursorIndexOfRecoveryAdvice = _cursor.getColumnIndexOrThrow("recoveryAdvice");
      final int _cursorIndexOfNextDistance = _cursor.getColumnIndexOrThrow("nextDistance");
      final int _cursorIndexOfNextSpeed = _cursor.getColumnIndexOrThrow("nextSpeed");
      final int _cursorIndexOfNextStride = _cursor.getColumnIndexOrThrow("nextStride");
      final int _cursorIndexOfNextStrideFrequency = _cursor.getColumnIndexOrThrow("nextStrideFrequency");
      final List<RunEntity> _result = new ArrayList<RunEntity>(_cursor.getCount());
      // Each matching row becomes a fresh RunEntity. A query with no matches returns an empty
      // list.
      while(_cursor.moveToNext()) {
        final RunEntity _item;
        _item = new RunEntity();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpload);
        _item.upload = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
        _item.finished = _tmp_1 != 0;
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.place = _cursor.getInt(_cursorIndexOfPlace);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item.distanceGoal = _cursor.getLong(_cursorIndexOfDistanceGoal);
        _item.calorieGoal = _cursor.getInt(_cursorIndexOfCalorieGoal);
        _item.timeGoal = _cursor.getLong(_cursorIndexOfTimeGoal);
        _item.altitude = _cursor.getInt(_cursorIndexOfAltitude);
        _item.stride = _cursor.getInt(_cursorIndexOfStride);
        _item.calorie = _cursor.getInt(_cursorIndexOfCalorie);
        _item.distanceTotal = _cursor.getLong(_cursorIndexOfDistanceTotal);
        _item.timeTotal = _cursor.getLong(_cursorIndexOfTimeTotal);
        _item.stepNumTotal = _cursor.getInt(_cursorIndexOfStepNumTotal);
        _item.speedAverage = _cursor.getInt(_cursorIndexOfSpeedAverage);
        _item.speedQuickest = _cursor.getInt(_cursorIndexOfSpeedQuickest);
        _item.speedSlowest = _cursor.getInt(_cursorIndexOfSpeedSlowest);
        _item.strideFrequencyAverage = _cursor.getInt(_cursorIndexOfStrideFrequencyAverage);
        _item.strideFrequencyQuickest = _cursor.getInt(_cursorIndexOfStrideFrequencyQuickest);
        _item.strideFrequencySlowest = _cursor.getInt(_cursorIndexOfStrideFrequencySlowest);
        _item.strideFrequencyRangeUpper = _cursor.getLong(_cursorIndexOfStrideFrequencyRangeUpper);
        _item.strideFrequencyRangeLower = _cursor.getLong(_cursorIndexOfStrideFrequencyRangeLower);
        _item.heartRateAverage = _cursor.getInt(_cursorIndexOfHeartRateAverage);
        _item.heartRateQuickest = _cursor.getInt(_cursorIndexOfHeartRateQuickest);
        _item.heartRateSlowest = _cursor.getInt(_cursorIndexOfHeartRateSlowest);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTrackList);
        _item.trackList = __listConverter.converterTrack2List(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfHeartRateAveragePoints);
        _item.heartRateAveragePoints = __listConverter.converterHeartRate2List(_tmp_3);
        _item.heartRateAverageAnalysis = _cursor.getString(_cursorIndexOfHeartRateAverageAnalysis);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSpeedAveragePoints);
        _item.speedAveragePoints = __listConverter.converterPaceAverage2List(_tmp_4);
        _item.speedAverageAnalysis = _cursor.getString(_cursorIndexOfSpeedAverageAnalysis);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfStrideAveragePoints);
        _item.strideAveragePoints = __listConverter.converterStrideAverage2List(_tmp_5);
        _item.strideAverageAnalysis = _cursor.getString(_cursorIndexOfStrideAverageAnalysis);
        _item.strideAverageRangeUpper = _cursor.getLong(_cursorIndexOfStrideAverageRangeUpper);
        _item.strideAverageRangeLower = _cursor.getLong(_cursorIndexOfStrideAverageRangeLower);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfStrideFrequencyAveragePoints);
        // The stride-frequency points text is parsed back with the converter that pairs with
        // converterStrideFrequency2String, as in the other readers.
        _item.strideFrequencyAveragePoints = __listConverter.converterStrideFrequency2List(_tmp_6);
        _item.strideFrequencyAverageAnalysis = _cursor.getString(_cursorIndexOfStrideFrequencyAverageAnalysis);
        _item.score = _cursor.getLong(_cursorIndexOfScore);
        _item.evaluation = _cursor.getString(_cursorIndexOfEvaluation);
        _item.recoveryAdvice = _cursor.getString(_cursorIndexOfRecoveryAdvice);
        _item.nextDistance = _cursor.getString(_cursorIndexOfNextDistance);
        _item.nextSpeed = _cursor.getString(_cursorIndexOfNextSpeed);
        _item.nextStride = _cursor.getString(_cursorIndexOfNextStride);
        _item.nextStrideFrequency = _cursor.getString(_cursorIndexOfNextStrideFrequency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one run by key and returns it fully populated, or returns null when no row has that
   * key.
   */
  @Override
  public RunEntity queryRunById(long runId) {
    final String _sql = "select * from local_run_history_table where _id = ?";
    // Takes a pooled query that has one argument slot for the key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument positions start at 1. The runId passed in here fills the single placeholder in the
    // WHERE clause.
    _statement.bindLong(_argIndex, runId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("dataSource");
      final int _cursorIndexOfDistanceGoal = _cursor.getColumnIndexOrThrow("distanceGoal");
      final int _cursorIndexOfCalorieGoal = _cursor.getColumnIndexOrThrow("calorieGoal");
      final int _cursorIndexOfTimeGoal = _cursor.getColumnIndexOrThrow("timeGoal");
      final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
      final int _cursorIndexOfStride = _cursor.getColumnIndexOrThrow("stride");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfDistanceTotal = _cursor.getColumnIndexOrThrow("distanceTotal");
      final int _cursorIndexOfTimeTotal = _cursor.getColumnIndexOrThrow("timeTotal");
      final int _cursorIndexOfStepNumTotal = _cursor.getColumnIndexOrThrow("stepNumTotal");
      final int _cursorIndexOfSpeedAverage = _cursor.getColumnIndexOrThrow("speedAverage");
      final int _cursorIndexOfSpeedQuickest = _cursor.getColumnIndexOrThrow("speedQuickest");
      final int _cursorIndexOfSpeedSlowest = _cursor.getColumnIndexOrThrow("speedSlowest");
      final int _cursorIndexOfStrideFrequencyAverage = _cursor.getColumnIndexOrThrow("strideFrequencyAverage");
      final int _cursorIndexOfStrideFrequencyQuickest = _cursor.getColumnIndexOrThrow("strideFrequencyQuickest");
      final int _cursorIndexOfStrideFrequencySlowest = _cursor.getColumnIndexOrThrow("strideFrequencySlowest");
      final int _cursorIndexOfStrideFrequencyRangeUpper = _cursor.getColumnIndexOrThrow("strideFrequencyRangeUpper");
      final int _cursorIndexOfStrideFrequencyRangeLower = _cursor.getColumnIndexOrThrow("strideFrequencyRangeLower");
      final int _cursorIndexOfHeartRateAverage = _cursor.getColumnIndexOrThrow("heartRateAverage");
      final int _cursorIndexOfHeartRateQuickest = _cursor.getColumnIndexOrThrow("heartRateQuickest");
      final int _cursorIndexOfHeartRateSlowest = _cursor.getColumnIndexOrThrow("heartRateSlowest");
      final int _cursorIndexOfTrackList = _cursor.getColumnIndexOrThrow("trackList");
      final int _cursorIndexOfHeartRateAveragePoints = _cursor.getColumnIndexOrThrow("heartRateAveragePoints");
      final int _cursorIndexOfHeartRateAverageAnalysis = _cursor.getColumnIndexOrThrow("heartRateAverageAnalysis");
      final int _cursorIndexOfSpeedAveragePoints = _cursor.getColumnIndexOrThrow("speedAveragePoints");
      final int _cursorIndexOfSpeedAverageAnalysis = _cursor.getColumnIndexOrThrow("speedAverageAnalysis");
      final int _cursorIndexOfStrideAveragePoints = _cursor.getColumnIndexOrThrow("strideAveragePoints");
      final int _cursorIndexOfStrideAverageAnalysis = _cursor.getColumnIndexOrThrow("strideAverageAnalysis");
      final int _cursorIndexOfStrideAverageRangeUpper = _cursor.getColumnIndexOrThrow("strideAverageRangeUpper");
      final int _cursorIndexOfStrideAverageRangeLower = _cursor.getColumnIndexOrThrow("strideAverageRangeLower");
      final int _cursorIndexOfStrideFrequencyAveragePoints = _cursor.getColumnIndexOrThrow("strideFrequencyAveragePoints");
      final int _cursorIndexOfStrideFrequencyAverageAnalysis = _cursor.getColumnIndexOrThrow("strideFrequencyAverageAnalysis");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfEvaluation = _cursor.getColumnIndexOrThrow("evaluation");
      final int _cursorIndexOfRecoveryAdvice = _cursor.getColumnIndexOrThrow("recoveryAdvice");
      final int _cursorIndexOfNextDistance = _cursor.getColumnIndexOrThrow("nextDistance");
      final int _cursorIndexOfNextSpeed = _cursor.getColumnIndexOrThrow("nextSpeed");
      final int _cursorIndexOfNextStride = _cursor.getColumnIndexOrThrow("nextStride");
      final int _cursorIndexOfNextStrideFrequency = _cursor.getColumnIndexOrThrow("nextStrideFrequency");
      final RunEntity _result;
      // Only the first row is read. If the table somehow held several rows with the same _id, the
      // rest would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new RunEntity();
        _result._id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpload);
        _result.upload = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
        _result.finished = _tmp_1 != 0;
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.place = _cursor.getInt(_cursorIndexOfPlace);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.dataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _result.distanceGoal = _cursor.getLong(_cursorIndexOfDistanceGoal);
        _result.calorieGoal = _cursor.getInt(_cursorIndexOfCalorieGoal);
        _result.timeGoal = _cursor.getLong(_cursorIndexOfTimeGoal);
        _result.altitude = _cursor.getInt(_cursorIndexOfAltitude);
        _result.stride = _cursor.getInt(_cursorIndexOfStride);
        _result.calorie = _cursor.getInt(_cursorIndexOfCalorie);
        _result.distanceTotal = _cursor.getLong(_cursorIndexOfDistanceTotal);
        _result.timeTotal = _cursor.getLong(_cursorIndexOfTimeTotal);
        _result.stepNumTotal = _cursor.getInt(_cursorIndexOfStepNumTotal);
        _result.speedAverage = _cursor.getInt(_cursorIndexOfSpeedAverage);
        _result.speedQuickest = _cursor.getInt(_cursorIndexOfSpeedQuickest);
        _result.speedSlowest = _cursor.getInt(_cursorIndexOfSpeedSlowest);
        _result.strideFrequencyAverage = _cursor.getInt(_cursorIndexOfStrideFrequencyAverage);
        _result.strideFrequencyQuickest = _cursor.getInt(_cursorIndexOfStrideFrequencyQuickest);
        _result.strideFrequencySlowest = _cursor.getInt(_cursorIndexOfStrideFrequencySlowest);
        _result.strideFrequencyRangeUpper = _cursor.getLong(_cursorIndexOfStrideFrequencyRangeUpper);
        _result.strideFrequencyRangeLower = _cursor.getLong(_cursorIndexOfStrideFrequencyRangeLower);
        _result.heartRateAverage = _cursor.getInt(_cursorIndexOfHeartRateAverage);
        _result.heartRateQuickest = _cursor.getInt(_cursorIndexOfHeartRateQuickest);
        _result.heartRateSlowest = _cursor.getInt(_cursorIndexOfHeartRateSlowest);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTrackList);
        _result.trackList = __listConverter.converterTrack2List(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfHeartRateAveragePoints);
        _result.heartRateAveragePoints = __listConverter.converterHeartRate2List(_tmp_3);
        _result.heartRateAverageAnalysis = _cursor.getString(_cursorIndexOfHeartRateAverageAnalysis);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSpeedAveragePoints);
        _result.speedAveragePoints = __listConverter.converterPaceAverage2List(_tmp_4);
        _result.speedAverageAnalysis = _cursor.getString(_cursorIndexOfSpeedAverageAnalysis);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfStrideAveragePoints);
        _result.strideAveragePoints = __listConverter.converterStrideAverage2List(_tmp_5);
        _result.strideAverageAnalysis = _cursor.getString(_cursorIndexOfStrideAverageAnalysis);
        _result.strideAverageRangeUpper = _cursor.getLong(_cursorIndexOfStrideAverageRangeUpper);
        _result.strideAverageRangeLower = _cursor.getLong(_cursorIndexOfStrideAverageRangeLower);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfStrideFrequencyAveragePoints);
        _result.strideFrequencyAveragePoints = __listConverter.converterStrideFrequency2List(_tmp_6);
        _result.strideFrequencyAverageAnalysis = _cursor.getString(_cursorIndexOfStrideFrequencyAverageAnalysis);
        _result.score = _cursor.getLong(_cursorIndexOfScore);
        _result.evaluation = _cursor.getString(_cursorIndexOfEvaluation);
        _result.recoveryAdvice = _cursor.getString(_cursorIndexOfRecoveryAdvice);
        _result.nextDistance = _cursor.getString(_cursorIndexOfNextDistance);
        _result.nextSpeed = _cursor.getString(_cursorIndexOfNextSpeed);
        _result.nextStride = _cursor.getString(_cursorIndexOfNextStride);
        _result.nextStrideFrequency = _cursor.getString(_cursorIndexOfNextStrideFrequency);
      } else {
        // No row matched the key, for example a runId of 0 or an id already deleted. The caller
        // must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the start and end times of one user's finished runs whose start time falls inside the
   * given window. It reads only two columns instead of the whole row.
   */
  @Override
  public List<SportSimpleDetail> querySimpleDetails(long userId, long startTime, long endTime) {
    // Both bounds include their edge values, and both apply to the startTime column. With
    // startTime 1000 and endTime 2000, a run that starts at 2000 is included even if it ends at
    // 2500. A run that starts at 999 is excluded. Runs with finished = 0 are always left out.
    final String _sql = "select startTime,endTime from local_run_history_table where userId = ? and startTime >= ? and startTime <= ? and finished = 1";
    // Takes a pooled query with three argument slots: the user, then the lower bound, then the
    // upper bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    // The caller's endTime is compared with the row's startTime, not with the row's endTime
    // column, so the window filters only on when a run began.
    _statement.bindLong(_argIndex, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only the two projected columns exist in this result, so only their positions are looked
      // up. Asking for any other column would throw.
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      // The list is sized to the row count, and an empty window returns an empty list.
      final List<SportSimpleDetail> _result = new ArrayList<SportSimpleDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportSimpleDetail _item;
        _item = new SportSimpleDetail();
        // Each SportSimpleDetail receives only its start and end times. This method does not set
        // any other field on it.
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released in finally, as in the full-row readers, so
      // the pooled object is returned even when reading fails.
      _cursor.close();
      _statement.release();
    }
  }
}

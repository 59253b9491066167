/*
 * Persists and reads climbing session records in the `local_climb_history_table` SQLite table
 * through Room, implementing the ClimbEntityDao interface. Writes go through one of four helpers
 * built once in the constructor: an insert-or-replace adapter, a delete-by-key adapter, an
 * update-by-key adapter and a shared delete-all statement. Each write runs inside its own
 * transaction on the one RoomDatabase. Reads acquire a pooled RoomSQLiteQuery, walk the cursor and
 * copy each column into a new ClimbEntity. The four list-valued fields pass through one
 * ListConverter in both directions, so stored text and in-memory lists stay in step. Column order
 * in the SQL, the bind indexes and the cursor reads must all agree.
 */
package com.obteto.business.sport.runner.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obteto.business.component.entity.sport.ClimbEntity;
import com.obteto.business.component.entity.sport.SportSimpleDetail;
import com.obteto.business.sport.runner.db.converter.ListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are declared with raw types while the instances are parameterized, so
 * calls through them are unchecked; this suppression covers those calls for the whole class.
 */
@SuppressWarnings("unchecked")
public class ClimbEntityDao_Impl implements ClimbEntityDao {
  /**
   * Single database handle shared by every adapter, statement and query in this class; all
   * transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole ClimbEntity with INSERT OR REPLACE; saveClimb uses it and returns the new row
   * id.
   */
  private final EntityInsertionAdapter __insertionAdapterOfClimbEntity;

  /**
   * Deletes one row chosen by the entity's `_id` only; no other field of the entity is looked at.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfClimbEntity;

  /**
   * Rewrites all 40 columns of the row whose `_id` matches the entity; updateClimbState drives it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfClimbEntity;

  /**
   * Reusable statement for wiping the whole table; it must be acquired before use and released
   * afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteClimbAll;

  /**
   * One converter shared by all binds and reads; it turns the track, stride-frequency,
   * sea-altitude and heart-rate lists into strings for storage and back into lists on load.
   */
  private final ListConverter __listConverter = new ListConverter();

  /**
   * Builds all four write helpers over the same database. Each helper pairs an SQL text with a
   * bind method, and the bind indexes must follow the column order written in that SQL.
   */
  public ClimbEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClimbEntity = new EntityInsertionAdapter<ClimbEntity>(__db) {
      @Override
      public String createQuery() {
        // Forty columns and forty placeholders, bound in this exact order by bind below.
        // `nullif(?, 0)` turns an `_id` of 0 into NULL, so a fresh entity with `_id` 0 gets a key
        // chosen by SQLite if `_id` is an integer primary key. With `_id` 7 and a row 7 already
        // present, OR REPLACE swaps that row for the new values instead of failing.
        return "INSERT OR REPLACE INTO `local_climb_history_table`(`_id`,`upload`,`finished`,`userId`,`startTime`,`place`,`endTime`,`type`,`dataSource`,`downHeight`,`upHeight`,`verticalSpeed`,`calorie`,`distanceTotal`,`timeTotal`,`stepNumTotal`,`speedAverage`,`speedQuickest`,`speedSlowest`,`seaAltitudeAverage`,`seaAltitudeHighest`,`seaAltitudeLowest`,`strideFrequencyAverage`,`strideFrequencyQuickest`,`strideFrequencySlowest`,`strideFrequencyRangeUpper`,`strideFrequencyRangeLower`,`heartRateAverage`,`heartRateQuickest`,`heartRateSlowest`,`trackList`,`strideFrequencyAverageAnalysis`,`strideFrequencyAveragePoints`,`seaAltitudeAverageAnalysis`,`seaAltitudeAveragePoints`,`heartRateAverageAnalysis`,`heartRateAveragePoints`,`description`,`evaluation`,`recoveryAdvice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClimbEntity value) {
        // Placeholder 1 is the key; a value of 0 here becomes NULL through the nullif in the
        // query.
        stmt.bindLong(1, value._id);
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers turn any
        // nonzero value back into true.
        _tmp = value.upload ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.finished ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // Scalar fields from here to index 30 are bound with bindLong; int fields widen to long
        // without loss.
        stmt.bindLong(4, value.userId);
        stmt.bindLong(5, value.startTime);
        stmt.bindLong(6, value.place);
        stmt.bindLong(7, value.endTime);
        stmt.bindLong(8, value.type);
        stmt.bindLong(9, value.dataSource);
        stmt.bindLong(10, value.downHeight);
        stmt.bindLong(11, value.upHeight);
        stmt.bindLong(12, value.verticalSpeed);
        stmt.bindLong(13, value.calorie);
        stmt.bindLong(14, value.distanceTotal);
        stmt.bindLong(15, value.timeTotal);
        stmt.bindLong(16, value.stepNumTotal);
        stmt.bindLong(17, value.speedAverage);
        stmt.bindLong(18, value.speedQuickest);
        stmt.bindLong(19, value.speedSlowest);
        stmt.bindLong(20, value.seaAltitudeAverage);
        stmt.bindLong(21, value.seaAltitudeHighest);
        stmt.bindLong(22, value.seaAltitudeLowest);
        stmt.bindLong(23, value.strideFrequencyAverage);
        stmt.bindLong(24, value.strideFrequencyQuickest);
        stmt.bindLong(25, value.strideFrequencySlowest);
        stmt.bindLong(26, value.strideFrequencyRangeUpper);
        stmt.bindLong(27, value.strideFrequencyRangeLower);
        stmt.bindLong(28, value.heartRateAverage);
        stmt.bindLong(29, value.heartRateQuickest);
        stmt.bindLong(30, value.heartRateSlowest);
        final String _tmp_2;
        // The track list is serialized to one string; when the converter yields null the column
        // gets SQL NULL, because bindString does not take a null value.
        _tmp_2 = __listConverter.converterTrack2String(value.trackList);
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_2);
        }
        // Plain string fields go in unchanged, and a null field is stored as SQL NULL.
        if (value.strideFrequencyAverageAnalysis == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.strideFrequencyAverageAnalysis);
        }
        final String _tmp_3;
        // Stride-frequency points use their own converter method; its string, or NULL, fills
        // placeholder 33.
        _tmp_3 = __listConverter.converterStrideFrequency2String(value.strideFrequencyAveragePoints);
        if (_tmp_3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_3);
        }
        if (value.seaAltitudeAverageAnalysis == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.seaAltitudeAverageAnalysis);
        }
        final String _tmp_4;
        // Sea-altitude points are serialized the same way into placeholder 35.
        _tmp_4 = __listConverter.converterSeaAltitudeAverage2String(value.seaAltitudeAveragePoints);
        if (_tmp_4 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_4);
        }
        if (value.heartRateAverageAnalysis == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.heartRateAverageAnalysis);
        }
        final String _tmp_5;
        // Heart-rate points are serialized into placeholder 37.
        _tmp_5 = __listConverter.converterHeartRate2String(value.heartRateAveragePoints);
        if (_tmp_5 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_5);
        }
        // `description` is a numeric field, bound as a long and read back with getInt.
        stmt.bindLong(38, value.description);
        if (value.evaluation == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.evaluation);
        }
        // Placeholder 40 is the last one, matching the forty-column list in the insert SQL.
        if (value.recoveryAdvice == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.recoveryAdvice);
        }
      }
    };
    // The delete SQL has one placeholder, the key, so only `_id` is bound.
    this.__deletionAdapterOfClimbEntity = new EntityDeletionOrUpdateAdapter<ClimbEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `local_climb_history_table` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClimbEntity value) {
        // If no row has this `_id`, the delete removes nothing and the adapter reports 0.
        stmt.bindLong(1, value._id);
      }
    };
    this.__updateAdapterOfClimbEntity = new EntityDeletionOrUpdateAdapter<ClimbEntity>(__db) {
      @Override
      public String createQuery() {
        // Forty SET placeholders followed by a forty-first for the WHERE key. OR ABORT makes a
        // constraint failure cancel this statement. Setting `_id` to the same value it is matched
        // on leaves the key unchanged in the normal case.
        return "UPDATE OR ABORT `local_climb_history_table` SET `_id` = ?,`upload` = ?,`finished` = ?,`userId` = ?,`startTime` = ?,`place` = ?,`endTime` = ?,`type` = ?,`dataSource` = ?,`downHeight` = ?,`upHeight` = ?,`verticalSpeed` = ?,`calorie` = ?,`distanceTotal` = ?,`timeTotal` = ?,`stepNumTotal` = ?,`speedAverage` = ?,`speedQuickest` = ?,`speedSlowest` = ?,`seaAltitudeAverage` = ?,`seaAltitudeHighest` = ?,`seaAltitudeLowest` = ?,`strideFrequencyAverage` = ?,`strideFrequencyQuickest` = ?,`strideFrequencySlowest` = ?,`strideFrequencyRangeUpper` = ?,`strideFrequencyRangeLower` = ?,`heartRateAverage` = ?,`heartRateQuickest` = ?,`heartRateSlowest` = ?,`trackList` = ?,`strideFrequencyAverageAnalysis` = ?,`strideFrequencyAveragePoints` = ?,`seaAltitudeAverageAnalysis` = ?,`seaAltitudeAveragePoints` = ?,`heartRateAverageAnalysis` = ?,`heartRateAveragePoints` = ?,`description` = ?,`evaluation` = ?,`recoveryAdvice` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClimbEntity value) {
        // Indexes 1 to 40 repeat the insert binding exactly; any column added to the table must be
        // added to both bind methods at the same position.
        stmt.bindLong(1, value._id);
        final int _tmp;
        // Same 1/0 encoding as the insert, so readers decode both paths alike.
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
        stmt.bindLong(10, value.downHeight);
        stmt.bindLong(11, value.upHeight);
        stmt.bindLong(12, value.verticalSpeed);
        stmt.bindLong(13, value.calorie);
        stmt.bindLong(14, value.distanceTotal);
        stmt.bindLong(15, value.timeTotal);
        stmt.bindLong(16, value.stepNumTotal);
        stmt.bindLong(17, value.speedAverage);
        stmt.bindLong(18, value.speedQuickest);
        stmt.bindLong(19, value.speedSlowest);
        stmt.bindLong(20, value.seaAltitudeAverage);
        stmt.bindLong(21, value.seaAltitudeHighest);
        stmt.bindLong(22, value.seaAltitudeLowest);
        stmt.bindLong(23, value.strideFrequencyAverage);
        stmt.bindLong(24, value.strideFrequencyQuickest);
        stmt.bindLong(25, value.strideFrequencySlowest);
        stmt.bindLong(26, value.strideFrequencyRangeUpper);
        stmt.bindLong(27, value.strideFrequencyRangeLower);
        stmt.bindLong(28, value.heartRateAverage);
        stmt.bindLong(29, value.heartRateQuickest);
        stmt.bindLong(30, value.heartRateSlowest);
        final String _tmp_2;
        // The same converter calls as the insert are used here, so an updated row stores the lists
        // in the same text form as a newly inserted one.
        _tmp_2 = __listConverter.converterTrack2String(value.trackList);
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_2);
        }
        if (value.strideFrequencyAverageAnalysis == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.strideFrequencyAverageAnalysis);
        }
        final String _tmp_3;
        _tmp_3 = __listConverter.converterStrideFrequency2String(value.strideFrequencyAveragePoints);
        if (_tmp_3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_3);
        }
        if (value.seaAltitudeAverageAnalysis == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.seaAltitudeAverageAnalysis);
        }
        final String _tmp_4;
        _tmp_4 = __listConverter.converterSeaAltitudeAverage2String(value.seaAltitudeAveragePoints);
        if (_tmp_4 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_4);
        }
        if (value.heartRateAverageAnalysis == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.heartRateAverageAnalysis);
        }
        final String _tmp_5;
        _tmp_5 = __listConverter.converterHeartRate2String(value.heartRateAveragePoints);
        if (_tmp_5 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_5);
        }
        // Placeholder 38 again holds the numeric description.
        stmt.bindLong(38, value.description);
        if (value.evaluation == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.evaluation);
        }
        if (value.recoveryAdvice == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.recoveryAdvice);
        }
        // Index 41 feeds the WHERE clause; an entity whose `_id` has no row updates zero rows and
        // raises no error.
        stmt.bindLong(41, value._id);
      }
    };
    // Statement with no placeholders that empties the table; deleteClimbAll acquires and releases
    // it around each run.
    this.__preparedStmtOfDeleteClimbAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from local_climb_history_table";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces the climb and returns the row id from insertAndReturnId. With `_id` 0 the
   * row id is the one SQLite assigns, which callers can store back on the entity.
   */
  @Override
  public long saveClimb(final ClimbEntity climb) {
    // The transaction makes the insert all-or-nothing: if the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfClimbEntity.insertAndReturnId(climb);
      // Marks the work to keep; it must come after the insert and before endTransaction, or the
      // insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure so the transaction never stays open on the shared
      // database.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching the climb's `_id` and returns how many rows went: 1 when the row
   * existed, 0 when it did not.
   */
  @Override
  public int deleteClimb(final ClimbEntity climb) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the delete and yields the changed-row count, which is added to the running
      // total.
      _total +=__deletionAdapterOfClimbEntity.handle(climb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Despite the name, this rewrites every column of the matching row from the entity, not only the
   * upload or finished flags; the changed-row count is discarded.
   */
  @Override
  public void updateClimbState(final ClimbEntity climb) {
    __db.beginTransaction();
    try {
      // A missing row updates nothing and is not reported to the caller.
      __updateAdapterOfClimbEntity.handle(climb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of the table and returns the number deleted, for example 5 when five climbs
   * were stored and 0 when the table was empty.
   */
  @Override
  public int deleteClimbAll() {
    // Acquired before the transaction opens so it can be released in the finally block whatever
    // happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClimbAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows removed by the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, which returns the statement for reuse by the
      // next call.
      __preparedStmtOfDeleteClimbAll.release(_stmt);
    }
  }

  /**
   * Loads every stored climb, finished or not, as fully filled entities. With no ORDER BY the row
   * order is whatever SQLite returns. An empty table yields an empty list, never null.
   */
  @Override
  public List<ClimbEntity> listAllClimbHistory() {
    final String _sql = "select * from local_climb_history_table";
    // Zero arguments since the SQL has no placeholders; the pooled query is handed back in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop; getColumnIndexOrThrow throws if the
      // table lacks a named column, which stops the read before any entity is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfIsFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("dataSource");
      final int _cursorIndexOfDownHeight = _cursor.getColumnIndexOrThrow("downHeight");
      final int _cursorIndexOfUpHeight = _cursor.getColumnIndexOrThrow("upHeight");
      final int _cursorIndexOfVerticalSpeed = _cursor.getColumnIndexOrThrow("verticalSpeed");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfDistanceTotal = _cursor.getColumnIndexOrThrow("distanceTotal");
      final int _cursorIndexOfTimeTotal = _cursor.getColumnIndexOrThrow("timeTotal");
      final int _cursorIndexOfStepNumTotal = _cursor.getColumnIndexOrThrow("stepNumTotal");
      final int _cursorIndexOfSpeedAverage = _cursor.getColumnIndexOrThrow("speedAverage");
      final int _cursorIndexOfSpeedQuickest = _cursor.getColumnIndexOrThrow("speedQuickest");
      final int _cursorIndexOfSpeedSlowest = _cursor.getColumnIndexOrThrow("speedSlowest");
      final int _cursorIndexOfSeaAltitudeAverage = _cursor.getColumnIndexOrThrow("seaAltitudeAverage");
      final int _cursorIndexOfSeaAltitudeHighest = _cursor.getColumnIndexOrThrow("seaAltitudeHighest");
      final int _cursorIndexOfSeaAltitudeLowest = _cursor.getColumnIndexOrThrow("seaAltitudeLowest");
      final int _cursorIndexOfStrideFrequencyAverage = _cursor.getColumnIndexOrThrow("strideFrequencyAverage");
      final int _cursorIndexOfStrideFrequencyQuickest = _cursor.getColumnIndexOrThrow("strideFrequencyQuickest");
      final int _cursorIndexOfStrideFrequencySlowest = _cursor.getColumnIndexOrThrow("strideFrequencySlowest");
      final int _cursorIndexOfStrideFrequencyRangeUpper = _cursor.getColumnIndexOrThrow("strideFrequencyRangeUpper");
      final int _cursorIndexOfStrideFrequencyRangeLower = _cursor.getColumnIndexOrThrow("strideFrequencyRangeLower");
      final int _cursorIndexOfHeartRateAverage = _cursor.getColumnIndexOrThrow("heartRateAverage");
      final int _cursorIndexOfHeartRateQuickest = _cursor.getColumnIndexOrThrow("heartRateQuickest");
      final int _cursorIndexOfHeartRateSlowest = _cursor.getColumnIndexOrThrow("heartRateSlowest");
      final int _cursorIndexOfTrackList = _cursor.getColumnIndexOrThrow("trackList");
      final int _cursorIndexOfStrideFrequencyAverageAnalysis = _cursor.getColumnIndexOrThrow("strideFrequencyAverageAnalysis");
      final int _cursorIndexOfStrideFrequencyAveragePoints = _cursor.getColumnIndexOrThrow("strideFrequencyAveragePoints");
      final int _cursorIndexOfSeaAltitudeAverageAnalysis = _cursor.getColumnIndexOrThrow("seaAltitudeAverageAnalysis");
      final int _cursorIndexOfSeaAltitudeAveragePoints = _cursor.getColumnIndexOrThrow("seaAltitudeAveragePoints");
      final int _cursorIndexOfHeartRateAverageAnalysis = _cursor.getColumnIndexOrThrow("heartRateAverageAnalysis");
      final int _cursorIndexOfHeartRateAveragePoints = _cursor.getColumnIndexOrThrow("heartRateAveragePoints");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfEvaluation = _cursor.getColumnIndexOrThrow("evaluation");
      final int _cursorIndexOfRecoveryAdvice = _cursor.getColumnIndexOrThrow("recoveryAdvice");
      // Sized to the cursor's row count so the list does not grow while rows are added.
      final List<ClimbEntity> _result = new ArrayList<ClimbEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so each pass reads one row and the loop ends after
      // the last.
      while(_cursor.moveToNext()) {
        final ClimbEntity _item;
        final boolean _tmp;
        _item = new ClimbEntity();
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfId);
        _item._id = _tmp_1;
        final int _tmp_2;
        // Any nonzero stored value decodes to true, mirroring the 1/0 written by the binders.
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpload);
        _tmp = _tmp_2 != 0;
        _item.upload = _tmp;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFinished);
        _item.finished = _tmp_3 != 0;
        final long _tmp_4;
        // getLong or getInt is chosen per field by the entity's field type; `userId`, times,
        // distance and the stride range bounds are read as long.
        _tmp_4 = _cursor.getLong(_cursorIndexOfUserId);
        _item.userId = _tmp_4;
        final long _tmp_5;
        _tmp_5 = _cursor.getLong(_cursorIndexOfStartTime);
        _item.startTime = _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPlace);
        _item.place = _tmp_6;
        final long _tmp_7;
        _tmp_7 = _cursor.getLong(_cursorIndexOfEndTime);
        _item.endTime = _tmp_7;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfType);
        _item.type = _tmp_8;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDataSource);
        _item.dataSource = _tmp_9;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDownHeight);
        _item.downHeight = _tmp_10;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfUpHeight);
        _item.upHeight = _tmp_11;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVerticalSpeed);
        _item.verticalSpeed = _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCalorie);
        _item.calorie = _tmp_13;
        final long _tmp_14;
        _tmp_14 = _cursor.getLong(_cursorIndexOfDistanceTotal);
        _item.distanceTotal = _tmp_14;
        final long _tmp_15;
        _tmp_15 = _cursor.getLong(_cursorIndexOfTimeTotal);
        _item.timeTotal = _tmp_15;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfStepNumTotal);
        _item.stepNumTotal = _tmp_16;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSpeedAverage);
        _item.speedAverage = _tmp_17;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfSpeedQuickest);
        _item.speedQuickest = _tmp_18;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfSpeedSlowest);
        _item.speedSlowest = _tmp_19;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfSeaAltitudeAverage);
        _item.seaAltitudeAverage = _tmp_20;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfSeaAltitudeHighest);
        _item.seaAltitudeHighest = _tmp_21;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfSeaAltitudeLowest);
        _item.seaAltitudeLowest = _tmp_22;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfStrideFrequencyAverage);
        _item.strideFrequencyAverage = _tmp_23;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfStrideFrequencyQuickest);
        _item.strideFrequencyQuickest = _tmp_24;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfStrideFrequencySlowest);
        _item.strideFrequencySlowest = _tmp_25;
        final long _tmp_26;
        _tmp_26 = _cursor.getLong(_cursorIndexOfStrideFrequencyRangeUpper);
        _item.strideFrequencyRangeUpper = _tmp_26;
        final long _tmp_27;
        _tmp_27 = _cursor.getLong(_cursorIndexOfStrideFrequencyRangeLower);
        _item.strideFrequencyRangeLower = _tmp_27;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfHeartRateAverage);
        _item.heartRateAverage = _tmp_28;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfHeartRateQuickest);
        _item.heartRateQuickest = _tmp_29;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfHeartRateSlowest);
        _item.heartRateSlowest = _tmp_30;
        final String _tmp_31;
        // The stored track text, possibly NULL, goes back through the converter to rebuild the
        // list.
        _tmp_31 = _cursor.getString(_cursorIndexOfTrackList);
        _item.trackList = __listConverter.converterTrack2List(_tmp_31);
        // Analysis strings are read as they are and stay null when the column is NULL.
        _item.strideFrequencyAverageAnalysis = _cursor.getString(_cursorIndexOfStrideFrequencyAverageAnalysis);
        final String _tmp_32;
        _tmp_32 = _cursor.getString(_cursorIndexOfStrideFrequencyAveragePoints);
        _item.strideFrequencyAveragePoints = __listConverter.converterStrideFrequency2List(_tmp_32);
        _item.seaAltitudeAverageAnalysis = _cursor.getString(_cursorIndexOfSeaAltitudeAverageAnalysis);
        final String _tmp_33;
        _tmp_33 = _cursor.getString(_cursorIndexOfSeaAltitudeAveragePoints);
        _item.seaAltitudeAveragePoints = __listConverter.converterSeaAltitudeAverage2List(_tmp_33);
        _item.heartRateAverageAnalysis = _cursor.getString(_cursorIndexOfHeartRateAverageAnalysis);
        final String _tmp_34;
        _tmp_34 = _cursor.getString(_cursorIndexOfHeartRateAveragePoints);
        // Heart-rate points are decoded with the partner of the method used when binding.
        _item.heartRateAveragePoints = __listConverter.converterHeartRate2List(_tmp_34);
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfDescription);
        _item.description = _tmp_35;
        final String _tmp_36;
        _tmp_36 = _cursor.getString(_cursorIndexOfEvaluation);
        _item.evaluation = _tmp_36;
        final String _tmp_37;
        _tmp_37 = _cursor.getString(_cursorIndexOfRecoveryAdvice);
        _item.recoveryAdvice = _tmp_37;
        // Each row yields a separate entity object, so changing one list item leaves the others
        // alone.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only finished sessions that are still marked not uploaded. A row needs `upload` = 0
   * and `finished` = 1, so an unfinished session is skipped even when it has not been uploaded.
   * Empty result is an empty list.
   */
  @Override
  public List<ClimbEntity> listAllClimbNoUpload() {
    // The filter compares against the same 1/0 values the binders write for the two booleans.
    final String _sql = "select * from local_climb_history_table where upload = 0 and finished = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column lookup and row mapping below repeat listAllClimbHistory; a schema change must
      // be made in every reader.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfIsFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("dataSource");
      final int _cursorIndexOfDownHeight = _cursor.getColumnIndexOrThrow("downHeight");
      final int _cursorIndexOfUpHeight = _cursor.getColumnIndexOrThrow("upHeight");
      final int _cursorIndexOfVerticalSpeed = _cursor.getColumnIndexOrThrow("verticalSpeed");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfDistanceTotal = _cursor.getColumnIndexOrThrow("distanceTotal");
      final int _cursorIndexOfTimeTotal = _cursor.getColumnIndexOrThrow("timeTotal");
      final int _cursorIndexOfStepNumTotal = _cursor.getColumnIndexOrThrow("stepNumTotal");
      final int _cursorIndexOfSpeedAverage = _cursor.getColumnIndexOrThrow("speedAverage");
      final int _cursorIndexOfSpeedQuickest = _cursor.getColumnIndexOrThrow("speedQuickest");
      final int _cursorIndexOfSpeedSlowest = _cursor.getColumnIndexOrThrow("speedSlowest");
      final int _cursorIndexOfSeaAltitudeAverage = _cursor.getColumnIndexOrThrow("seaAltitudeAverage");
      final int _cursorIndexOfSeaAltitudeHighest = _cursor.getColumnIndexOrThrow("seaAltitudeHighest");
      final int _cursorIndexOfSeaAltitudeLowest = _cursor.getColumnIndexOrThrow("seaAltitudeLowest");
      final int _cursorIndexOfStrideFrequencyAverage = _cursor.getColumnIndexOrThrow("strideFrequencyAverage");
      final int _cursorIndexOfStrideFrequencyQuickest = _cursor.getColumnIndexOrThrow("strideFrequencyQuickest");
      final int _cursorIndexOfStrideFrequencySlowest = _cursor.getColumnIndexOrThrow("strideFrequencySlowest");
      final int _cursorIndexOfStrideFrequencyRangeUpper = _cursor.getColumnIndexOrThrow("strideFrequencyRangeUpper");
      final int _cursorIndexOfStrideFrequencyRangeLower = _cursor.getColumnIndexOrThrow("strideFrequencyRangeLower");
      final int _cursorIndexOfHeartRateAverage = _cursor.getColumnIndexOrThrow("heartRateAverage");
      final int _cursorIndexOfHeartRateQuickest = _cursor.getColumnIndexOrThrow("heartRateQuickest");
      final int _cursorIndexOfHeartRateSlowest = _cursor.getColumnIndexOrThrow("heartRateSlowest");
      final int _cursorIndexOfTrackList = _cursor.getColumnIndexOrThrow("trackList");
      final int _cursorIndexOfStrideFrequencyAverageAnalysis = _cursor.getColumnIndexOrThrow("strideFrequencyAverageAnalysis");
      final int _cursorIndexOfStrideFrequencyAveragePoints = _cursor.getColumnIndexOrThrow("strideFrequencyAveragePoints");
      final int _cursorIndexOfSeaAltitudeAverageAnalysis = _cursor.getColumnIndexOrThrow("seaAltitudeAverageAnalysis");
      final int _cursorIndexOfSeaAltitudeAveragePoints = _cursor.getColumnIndexOrThrow("seaAltitudeAveragePoints");
      final int _cursorIndexOfHeartRateAverageAnalysis = _cursor.getColumnIndexOrThrow("heartRateAverageAnalysis");
      final int _cursorIndexOfHeartRateAveragePoints = _cursor.getColumnIndexOrThrow("heartRateAveragePoints");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfEvaluation = _cursor.getColumnIndexOrThrow("evaluation");
      final int _cursorIndexOfRecoveryAdvice = _cursor.getColumnIndexOrThrow("recoveryAdvice");
      final List<ClimbEntity> _result = new ArrayList<ClimbEntity>(_cursor.getCount());
      // Each matching row becomes one fully filled entity, converted lists included.
      while(_cursor.moveToNext()) {
        final ClimbEntity _item;
        final boolean _tmp;
        _item = new ClimbEntity();
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfId);
        _item._id = _tmp_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpload);
        _tmp = _tmp_2 != 0;
        _item.upload = _tmp;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFinished);
        // Decoded the same way as `upload` above: nonzero means true.
        _item.finished = _tmp_3 != 0;
        final long _tmp_4;
        _tmp_4 = _cursor.getLong(_cursorIndexOfUserId);
        _item.userId = _tmp_4;
        final long _tmp_5;
        _tmp_5 = _cursor.getLong(_cursorIndexOfStartTime);
        _item.startTime = _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPlace);
        _item.place = _tmp_6;
        final long _tmp_7;
        _tmp_7 = _cursor.getLong(_cursorIndexOfEndTime);
        _item.endTime = _tmp_7;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfType);
        _item.type = _tmp_8;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDataSource);
        _item.dataSource = _tmp_9;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDownHeight);
        _item.downHeight = _tmp_10;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfUpHeight);
        _item.upHeight = _tmp_11;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVerticalSpeed);
        _item.verticalSpeed = _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCalorie);
        _item.calorie = _tmp_13;
        final long _tmp_14;
        _tmp_14 = _cursor.getLong(_cursorIndexOfDistanceTotal);
        _item.distanceTotal = _tmp_14;
        final long _tmp_15;
        _tmp_15 = _cursor.getLong(_cursorIndexOfTimeTotal);
        _item.timeTotal = _tmp_15;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfStepNumTotal);
        _item.stepNumTotal = _tmp_16;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSpeedAverage);
        _item.speedAverage = _tmp_17;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfSpeedQuickest);
        _item.speedQuickest = _tmp_18;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfSpeedSlowest);
        _item.speedSlowest = _tmp_19;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfSeaAltitudeAverage);
        _item.seaAltitudeAverage = _tmp_20;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfSeaAltitudeHighest);
        _item.seaAltitudeHighest = _tmp_21;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfSeaAltitudeLowest);
        _item.seaAltitudeLowest = _tmp_22;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfStrideFrequencyAverage);
        _item.strideFrequencyAverage = _tmp_23;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfStrideFrequencyQuickest);
        _item.strideFrequencyQuickest = _tmp_24;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfStrideFrequencySlowest);
        _item.strideFrequencySlowest = _tmp_25;
        final long _tmp_26;
        _tmp_26 = _cursor.getLong(_cursorIndexOfStrideFrequencyRangeUpper);
        _item.strideFrequencyRangeUpper = _tmp_26;
        final long _tmp_27;
        _tmp_27 = _cursor.getLong(_cursorIndexOfStrideFrequencyRangeLower);
        _item.strideFrequencyRangeLower = _tmp_27;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfHeartRateAverage);
        _item.heartRateAverage = _tmp_28;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfHeartRateQuickest);
        _item.heartRateQuickest = _tmp_29;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfHeartRateSlowest);
        _item.heartRateSlowest = _tmp_30;
        final String _tmp_31;
        _tmp_31 = _cursor.getString(_cursorIndexOfTrackList);
        // Converters rebuild all four list fields just as in the full history read.
        _item.trackList = __listConverter.converterTrack2List(_tmp_31);
        _item.strideFrequencyAverageAnalysis = _cursor.getString(_cursorIndexOfStrideFrequencyAverageAnalysis);
        final String _tmp_32;
        _tmp_32 = _cursor.getString(_cursorIndexOfStrideFrequencyAveragePoints);
        _item.strideFrequencyAveragePoints = __listConverter.converterStrideFrequency2List(_tmp_32);
        _item.seaAltitudeAverageAnalysis = _cursor.getString(_cursorIndexOfSeaAltitudeAverageAnalysis);
        final String _tmp_33;
        _tmp_33 = _cursor.getString(_cursorIndexOfSeaAltitudeAveragePoints);
        _item.seaAltitudeAveragePoints = __listConverter.converterSeaAltitudeAverage2List(_tmp_33);
        _item.heartRateAverageAnalysis = _cursor.getString(_cursorIndexOfHeartRateAverageAnalysis);
        final String _tmp_34;
        _tmp_34 = _cursor.getString(_cursorIndexOfHeartRateAveragePoints);
        _item.heartRateAveragePoints = __listConverter.converterHeartRate2List(_tmp_34);
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfDescription);
        _item.description = _tmp_35;
        final String _tmp_36;
        _tmp_36 = _cursor.getString(_cursorIndexOfEvaluation);
        _item.evaluation = _tmp_36;
        final String _tmp_37;
        _tmp_37 = _cursor.getString(_cursorIndexOfRecoveryAdvice);
        _item.recoveryAdvice = _tmp_37;
        _result.add(_item);
      }
      // Rows come back in SQLite's order since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one climb by key and returns it fully filled, or null when no row has that `_id`.
   */
  @Override
  public ClimbEntity queryClimbById(final long id) {
    final String _sql = "select * from local_climb_history_table where _id = ?";
    // One argument slot for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1, so the id fills the only `?`.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfIsFinished = _cursor.getColumnIndexOrThrow("finished");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("dataSource");
      final int _cursorIndexOfDownHeight = _cursor.getColumnIndexOrThrow("downHeight");
      final int _cursorIndexOfUpHeight = _cursor.getColumnIndexOrThrow("upHeight");
      final int _cursorIndexOfVerticalSpeed = _cursor.getColumnIndexOrThrow("verticalSpeed");
      final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
      final int _cursorIndexOfDistanceTotal = _cursor.getColumnIndexOrThrow("distanceTotal");
      final int _cursorIndexOfTimeTotal = _cursor.getColumnIndexOrThrow("timeTotal");
      final int _cursorIndexOfStepNumTotal = _cursor.getColumnIndexOrThrow("stepNumTotal");
      final int _cursorIndexOfSpeedAverage = _cursor.getColumnIndexOrThrow("speedAverage");
      final int _cursorIndexOfSpeedQuickest = _cursor.getColumnIndexOrThrow("speedQuickest");
      final int _cursorIndexOfSpeedSlowest = _cursor.getColumnIndexOrThrow("speedSlowest");
      final int _cursorIndexOfSeaAltitudeAverage = _cursor.getColumnIndexOrThrow("seaAltitudeAverage");
      final int _cursorIndexOfSeaAltitudeHighest = _cursor.getColumnIndexOrThrow("seaAltitudeHighest");
      final int _cursorIndexOfSeaAltitudeLowest = _cursor.getColumnIndexOrThrow("seaAltitudeLowest");
      final int _cursorIndexOfStrideFrequencyAverage = _cursor.getColumnIndexOrThrow("strideFrequencyAverage");
      final int _cursorIndexOfStrideFrequencyQuickest = _cursor.getColumnIndexOrThrow("strideFrequencyQuickest");
      final int _cursorIndexOfStrideFrequencySlowest = _cursor.getColumnIndexOrThrow("strideFrequencySlowest");
      final int _cursorIndexOfStrideFrequencyRangeUpper = _cursor.getColumnIndexOrThrow("strideFrequencyRangeUpper");
      final int _cursorIndexOfStrideFrequencyRangeLower = _cursor.getColumnIndexOrThrow("strideFrequencyRangeLower");
      final int _cursorIndexOfHeartRateAverage = _cursor.getColumnIndexOrThrow("heartRateAverage");
      final int _cursorIndexOfHeartRateQuickest = _cursor.getColumnIndexOrThrow("heartRateQuickest");
      final int _cursorIndexOfHeartRateSlowest = _cursor.getColumnIndexOrThrow("heartRateSlowest");
      final int _cursorIndexOfTrackList = _cursor.getColumnIndexOrThrow("trackList");
      final int _cursorIndexOfStrideFrequencyAverageAnalysis = _cursor.getColumnIndexOrThrow("strideFrequencyAverageAnalysis");
      final int _cursorIndexOfStrideFrequencyAveragePoints = _cursor.getColumnIndexOrThrow("strideFrequencyAveragePoints");
      final int _cursorIndexOfSeaAltitudeAverageAnalysis = _cursor.getColumnIndexOrThrow("seaAltitudeAverageAnalysis");
      final int _cursorIndexOfSeaAltitudeAveragePoints = _cursor.getColumnIndexOrThrow("seaAltitudeAveragePoints");
      final int _cursorIndexOfHeartRateAverageAnalysis = _cursor.getColumnIndexOrThrow("heartRateAverageAnalysis");
      final int _cursorIndexOfHeartRateAveragePoints = _cursor.getColumnIndexOrThrow("heartRateAveragePoints");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfEvaluation = _cursor.getColumnIndexOrThrow("evaluation");
      final int _cursorIndexOfRecoveryAdvice = _cursor.getColumnIndexOrThrow("recoveryAdvice");
      // Declared final without a value so both branches below must assign it exactly once.
      final ClimbEntity _result;
      // moveToFirst returns false on an empty cursor, which leads to the null result; when it is
      // true, only that first row is read.
      if(_cursor.moveToFirst()) {
        final boolean _tmp;
        _result = new ClimbEntity();
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfId);
        _result._id = _tmp_1;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpload);
        _tmp = _tmp_2 != 0;
        _result.upload = _tmp;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFinished);
        // Same nonzero-means-true decoding as in the list readers.
        _result.finished = _tmp_3 != 0;
        final long _tmp_4;
        _tmp_4 = _cursor.getLong(_cursorIndexOfUserId);
        _result.userId = _tmp_4;
        final long _tmp_5;
        _tmp_5 = _cursor.getLong(_cursorIndexOfStartTime);
        _result.startTime = _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPlace);
        _result.place = _tmp_6;
        final long _tmp_7;
        _tmp_7 = _cursor.getLong(_cursorIndexOfEndTime);
        _result.endTime = _tmp_7;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfType);
        _result.type = _tmp_8;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDataSource);
        _result.dataSource = _tmp_9;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDownHeight);
        _result.downHeight = _tmp_10;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfUpHeight);
        _result.upHeight = _tmp_11;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVerticalSpeed);
        _result.verticalSpeed = _tmp_12;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfCalorie);
        _result.calorie = _tmp_13;
        final long _tmp_14;
        _tmp_14 = _cursor.getLong(_cursorIndexOfDistanceTotal);
        _result.distanceTotal = _tmp_14;
        final long _tmp_15;
        _tmp_15 = _cursor.getLong(_cursorIndexOfTimeTotal);
        _result.timeTotal = _tmp_15;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfStepNumTotal);
        _result.stepNumTotal = _tmp_16;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSpeedAverage);
        _result.speedAverage = _tmp_17;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfSpeedQuickest);
        _result.speedQuickest = _tmp_18;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfSpeedSlowest);
        _result.speedSlowest = _tmp_19;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfSeaAltitudeAverage);
        _result.seaAltitudeAverage = _tmp_20;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfSeaAltitudeHighest);
        _result.seaAltitudeHighest = _tmp_21;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfSeaAltitudeLowest);
        _result.seaAltitudeLowest = _tmp_22;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfStrideFrequencyAverage);
        _result.strideFrequencyAverage = _tmp_23;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfStrideFrequencyQuickest);
        _result.strideFrequencyQuickest = _tmp_24;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfStrideFrequencySlowest);
        _result.strideFrequencySlowest = _tmp_25;
        final long _tmp_26;
        _tmp_26 = _cursor.getLong(_cursorIndexOfStrideFrequencyRangeUpper);
        _result.strideFrequencyRangeUpper = _tmp_26;
        final long _tmp_27;
        _tmp_27 = _cursor.getLong(_cursorIndexOfStrideFrequencyRangeLower);
        _result.strideFrequencyRangeLower = _tmp_27;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfHeartRateAverage);
        _result.heartRateAverage = _tmp_28;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfHeartRateQuickest);
        _result.heartRateQuickest = _tmp_29;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfHeartRateSlowest);
        _result.heartRateSlowest = _tmp_30;
        final String _tmp_31;
        _tmp_31 = _cursor.getString(_cursorIndexOfTrackList);
        // The track text is rebuilt into a list by the converter, as in the list readers.
        _result.trackList = __listConverter.converterTrack2List(_tmp_31);
        _result.strideFrequencyAverageAnalysis = _cursor.getString(_cursorIndexOfStrideFrequencyAverageAnalysis);
        final String _tmp_32;
        _tmp_32 = _cursor.getString(_cursorIndexOfStrideFrequencyAveragePoints);
        _result.strideFrequencyAveragePoints = __listConverter.converterStrideFrequency2List(_tmp_32);
        _result.seaAltitudeAverageAnalysis = _cursor.getString(_cursorIndexOfSeaAltitudeAverageAnalysis);
        final String _tmp_33;
        _tmp_33 = _cursor.getString(_cursorIndexOfSeaAltitudeAveragePoints);
        _result.seaAltitudeAveragePoints = __listConverter.converterSeaAltitudeAverage2List(_tmp_33);
        _result.heartRateAverageAnalysis = _cursor.getString(_cursorIndexOfHeartRateAverageAnalysis);
        final String _tmp_34;
        _tmp_34 = _cursor.getString(_cursorIndexOfHeartRateAveragePoints);
        _result.heartRateAveragePoints = __listConverter.converterHeartRate2List(_tmp_34);
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfDescription);
        _result.description = _tmp_35;
        final String _tmp_36;
        _tmp_36 = _cursor.getString(_cursorIndexOfEvaluation);
        _result.evaluation = _tmp_36;
        final String _tmp_37;
        _tmp_37 = _cursor.getString(_cursorIndexOfRecoveryAdvice);
        _result.recoveryAdvice = _tmp_37;
      } else {
        // No row matched the id, so callers must check for null before use.
        _result = null;
      }
      return _result;
    } finally {
      // Closing here runs on both the found and the not-found path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns start and end times of finished climbs for one user whose start time lies in the
   * closed range from startValue to endValue. With startValue 100 and endValue 200, rows starting
   * at 100, 150 and 200 qualify but 201 does not. Only `startTime` is tested, so a climb starting
   * at 200 and ending at 300 is still included.
   */
  @Override
  public List<SportSimpleDetail> querySimpleDetails(final long userId, final long startValue,
      final long endValue) {
    // Selects just the two time columns, so this cursor holds nothing else; the finished = 1
    // filter drops sessions still in progress.
    final String _sql = "select startTime,endTime from local_climb_history_table where userId = ? and startTime >= ? and startTime <= ?  and finished = 1";
    // Three slots, filled in the order the placeholders appear: user, lower bound, upper bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startValue);
    _argIndex = 3;
    // A startValue larger than endValue matches no row and yields an empty list.
    _statement.bindLong(_argIndex, endValue);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only these two names can be looked up here; asking for any other column would throw
      // because the query does not select it.
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      // Presized to the row count, as in the other list readers.
      final List<SportSimpleDetail> _result = new ArrayList<SportSimpleDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SportSimpleDetail _item;
        // Each row becomes a light SportSimpleDetail carrying only the two times, not a full
        // ClimbEntity.
        _item = new SportSimpleDetail();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        _item.startTime = _tmp;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
        _item.endTime = _tmp_1;
        _result.add(_item);
      }
      // An empty list, not null, when nothing matches.
      return _result;
    } finally {
      // Cursor and pooled query are released on every path, as in the other readers.
      _cursor.close();
      _statement.release();
    }
  }
}

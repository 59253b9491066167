/*
 * Stores and loads ride records in the local_ride_history_table through Room, turning each
 * RideEntity into one table row and back. The constructor builds four reusable statements: insert,
 * delete by key, update by key and delete all. The write methods each run one of those statements
 * inside a transaction. The read methods run their own SELECT, map each cursor row onto a fresh
 * object and then close the cursor and free the query. Four list fields go through the one shared
 * ListConverter as text on the way in and are parsed back with the matching converter on the way
 * out.
 */
package com.obteto.business.sport.runner.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obteto.business.component.entity.sport.RideEntity;
import com.obteto.business.component.entity.sport.SportSimpleDetail;
import com.obteto.business.sport.runner.db.converter.ListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RideEntityDao with hand-written column mapping. Adding or renaming a column means
 * editing the insert query and its binder, the update query and its binder, and the three full-row
 * readers, all in the same column order.
 */
public class RideEntityDao_Impl implements RideEntityDao {
    /**
     * Database that every statement and query here is compiled against and that every transaction
     * begins and ends on.
     */
    private final RoomDatabase __db;

    /**
     * Insert statement for a whole RideEntity. It is built once in the constructor and reused by
     * saveRide.
     */
    private final EntityInsertionAdapter __insertionAdapterOfRideEntity;

    /**
     * Statement that deletes one row by its _id. Only deleteRide uses it.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRideEntity;

    /**
     * Statement that rewrites every column of the row whose _id matches. Only updateRideState uses
     * it.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfRideEntity;

    /**
     * Shared DELETE with no arguments. It must be taken with acquire and given back with release
     * around each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteRideAll;

    /**
     * One converter instance serves both the binders and the readers, so list fields are written
     * and parsed with the same pair of methods.
     */
    private final ListConverter __listConverter = new ListConverter();

    /**
     * Only stores the database and creates the adapters here. Their SQL text is asked for through
     * createQuery, so building this object runs no SQL.
     */
    public RideEntityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRideEntity = new EntityInsertionAdapter<RideEntity>(__db) {
            public String createQuery() {
                // INSERT OR REPLACE replaces any existing row that conflicts on a key instead of
                // failing. nullif(?, 0) turns an _id of 0 into NULL, so a zero id is never written
                // as the key 0 and the table supplies the key. The 34 placeholders line up one to
                // one with the column list and with the bind indexes below.
                return "INSERT OR REPLACE INTO `local_ride_history_table`(`_id`,`upload`,`finished`,`userId`,`startTime`,`place`,`endTime`,`type`,`dataSource`,`calorie`,`distanceTotal`,`timeTotal`,`downHeight`,`upHeight`,`climbingDistance`,`speedAverage`,`speedQuickest`,`speedSlowest`,`seaAltitudeAverage`,`seaAltitudeHighest`,`seaAltitudeLowest`,`heartRateAverage`,`heartRateQuickest`,`heartRateSlowest`,`trackList`,`speedAverageAnalysis`,`speedAveragePoints`,`seaAltitudeAverageAnalysis`,`seaAltitudeAveragePoints`,`heartRateAverageAnalysis`,`heartRateAveragePoints`,`score`,`evaluation`,`recoveryAdvice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            // Fills placeholders 1 to 34 in the same order as the column list. Primitive fields
            // are bound as longs. Reference fields are bound as text or as NULL.
            public void bind(SupportSQLiteStatement stmt, RideEntity value) {
                // Position 1 feeds the nullif(?, 0) expression. For example, _id 0 is stored under
                // a table-supplied key, while _id 12 is stored as 12 and replaces any row already
                // keyed 12.
                stmt.bindLong(1, value._id);
                // Booleans are stored as integers: true is 1 and false is 0. listAllRideNoUpload
                // depends on exactly these values.
                stmt.bindLong(2, value.upload ? 1 : 0);
                stmt.bindLong(3, value.finished ? 1 : 0);
                stmt.bindLong(4, value.userId);
                stmt.bindLong(5, value.startTime);
                stmt.bindLong(6, value.place);
                stmt.bindLong(7, value.endTime);
                stmt.bindLong(8, value.type);
                stmt.bindLong(9, value.dataSource);
                stmt.bindLong(10, value.calorie);
                stmt.bindLong(11, value.distanceTotal);
                stmt.bindLong(12, value.timeTotal);
                stmt.bindLong(13, value.downHeight);
                stmt.bindLong(14, value.upHeight);
                stmt.bindLong(15, value.climbingDistance);
                stmt.bindLong(16, value.speedAverage);
                stmt.bindLong(17, value.speedQuickest);
                stmt.bindLong(18, value.speedSlowest);
                stmt.bindLong(19, value.seaAltitudeAverage);
                stmt.bindLong(20, value.seaAltitudeHighest);
                stmt.bindLong(21, value.seaAltitudeLowest);
                stmt.bindLong(22, value.heartRateAverage);
                stmt.bindLong(23, value.heartRateQuickest);
                stmt.bindLong(24, value.heartRateSlowest);
                String _tmp;
                // The list is turned into text first, and a null result is stored as SQL NULL. On
                // read, the column text goes back through converterTrack2List.
                _tmp = __listConverter.converterTrack2String(value.trackList);
                if (_tmp == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp);
                }
                // Nullable text fields are bound with bindNull when absent, because the library's
                // bindString is not given a null here.
                if (value.speedAverageAnalysis == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.speedAverageAnalysis);
                }
                String _tmp_1;
                // Same text-or-NULL pattern as trackList, using the speed-point converter pair.
                _tmp_1 = __listConverter.converterSpeedAverage2String(value.speedAveragePoints);
                if (_tmp_1 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, _tmp_1);
                }
                if (value.seaAltitudeAverageAnalysis == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.seaAltitudeAverageAnalysis);
                }
                String _tmp_2;
                // Altitude points use their own converter pair. Reading them back must use
                // converterSeaAltitudeAverage2List, not another list parser.
                _tmp_2 = __listConverter.converterSeaAltitudeAverage2String(value.seaAltitudeAveragePoints);
                if (_tmp_2 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_2);
                }
                if (value.heartRateAverageAnalysis == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.heartRateAverageAnalysis);
                }
                String _tmp_3;
                // Heart-rate points are serialised with converterHeartRate2String, the counterpart
                // of converterHeartRate2List used by the readers.
                _tmp_3 = __listConverter.converterHeartRate2String(value.heartRateAveragePoints);
                if (_tmp_3 == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp_3);
                }
                // score is a primitive, so it is always bound as a number and never as NULL.
                stmt.bindLong(32, value.score);
                if (value.evaluation == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.evaluation);
                }
                if (value.recoveryAdvice == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.recoveryAdvice);
                }
            }
        };
        // Deletes by primary key only. The other fields of the passed entity are ignored.
        this.__deletionAdapterOfRideEntity = new EntityDeletionOrUpdateAdapter<RideEntity>(__db) {
            public String createQuery() {
                return "DELETE FROM `local_ride_history_table` WHERE `_id` = ?";
            }
            public void bind(SupportSQLiteStatement stmt, RideEntity value) {
                // The single placeholder takes the entity's _id. For example, an entity with _id 5
                // removes the row keyed 5, if there is one.
                stmt.bindLong(1, value._id);
            }
        };
        // Update statement that writes all 34 columns and finds its row by _id.
        this.__updateAdapterOfRideEntity = new EntityDeletionOrUpdateAdapter<RideEntity>(__db) {
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail this statement instead of replacing
                // rows. The trailing WHERE placeholder is number 35.
                return "UPDATE OR ABORT `local_ride_history_table` SET `_id` = ?,`upload` = ?,`finished` = ?,`userId` = ?,`startTime` = ?,`place` = ?,`endTime` = ?,`type` = ?,`dataSource` = ?,`calorie` = ?,`distanceTotal` = ?,`timeTotal` = ?,`downHeight` = ?,`upHeight` = ?,`climbingDistance` = ?,`speedAverage` = ?,`speedQuickest` = ?,`speedSlowest` = ?,`seaAltitudeAverage` = ?,`seaAltitudeHighest` = ?,`seaAltitudeLowest` = ?,`heartRateAverage` = ?,`heartRateQuickest` = ?,`heartRateSlowest` = ?,`trackList` = ?,`speedAverageAnalysis` = ?,`speedAveragePoints` = ?,`seaAltitudeAverageAnalysis` = ?,`seaAltitudeAveragePoints` = ?,`heartRateAverageAnalysis` = ?,`heartRateAveragePoints` = ?,`score` = ?,`evaluation` = ?,`recoveryAdvice` = ? WHERE `_id` = ?";
            }
            // Binds positions 1 to 34 exactly as the insert binder does, then adds the key for the
            // WHERE clause. Both binders must be changed together.
            public void bind(SupportSQLiteStatement stmt, RideEntity value) {
                stmt.bindLong(1, value._id);
                stmt.bindLong(2, value.upload ? 1 : 0);
                stmt.bindLong(3, value.finished ? 1 : 0);
                stmt.bindLong(4, value.userId);
                stmt.bindLong(5, value.startTime);
                stmt.bindLong(6, value.place);
                stmt.bindLong(7, value.endTime);
                stmt.bindLong(8, value.type);
                stmt.bindLong(9, value.dataSource);
                stmt.bindLong(10, value.calorie);
                stmt.bindLong(11, value.distanceTotal);
                stmt.bindLong(12, value.timeTotal);
                stmt.bindLong(13, value.downHeight);
                stmt.bindLong(14, value.upHeight);
                stmt.bindLong(15, value.climbingDistance);
                stmt.bindLong(16, value.speedAverage);
                stmt.bindLong(17, value.speedQuickest);
                stmt.bindLong(18, value.speedSlowest);
                stmt.bindLong(19, value.seaAltitudeAverage);
                stmt.bindLong(20, value.seaAltitudeHighest);
                stmt.bindLong(21, value.seaAltitudeLowest);
                stmt.bindLong(22, value.heartRateAverage);
                stmt.bindLong(23, value.heartRateQuickest);
                stmt.bindLong(24, value.heartRateSlowest);
                String _tmp;
                _tmp = __listConverter.converterTrack2String(value.trackList);
                if (_tmp == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp);
                }
                if (value.speedAverageAnalysis == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.speedAverageAnalysis);
                }
                String _tmp_1;
                _tmp_1 = __listConverter.converterSpeedAverage2String(value.speedAveragePoints);
                if (_tmp_1 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, _tmp_1);
                }
                if (value.seaAltitudeAverageAnalysis == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.seaAltitudeAverageAnalysis);
                }
                String _tmp_2;
                _tmp_2 = __listConverter.converterSeaAltitudeAverage2String(value.seaAltitudeAveragePoints);
                if (_tmp_2 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_2);
                }
                if (value.heartRateAverageAnalysis == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.heartRateAverageAnalysis);
                }
                String _tmp_3;
                _tmp_3 = __listConverter.converterHeartRate2String(value.heartRateAveragePoints);
                if (_tmp_3 == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmp_3);
                }
                stmt.bindLong(32, value.score);
                if (value.evaluation == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.evaluation);
                }
                if (value.recoveryAdvice == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.recoveryAdvice);
                }
                // The key used to find the row. Because position 1 binds the same _id, the SET
                // leaves the key unchanged. For example, _id 9 updates the row with _id 9.
                stmt.bindLong(35, value._id);
            }
        };
        // Statement with no bind arguments. Sharing it avoids recompiling the DELETE on every
        // call.
        this.__preparedStmtOfDeleteRideAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "delete from local_ride_history_table";
                return _query;
            }
        };
    }

    @Override
    public long saveRide(RideEntity rideEntity) {
        // The transaction groups the insert. If insertAndReturnId throws, setTransactionSuccessful
        // is skipped and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
            long _result2;
            // insertAndReturnId runs the insert and returns the new row id, which matters when _id
            // was 0 and the table supplied the key.
            _result2 = __insertionAdapterOfRideEntity.insertAndReturnId(rideEntity);
            __db.setTransactionSuccessful();
            return _result2;
        } finally {
            // Always ends the transaction, whether the insert succeeded or failed, so the database
            // is not left inside an open transaction.
            __db.endTransaction();
        }
    }

    @Override
    public int deleteRide(RideEntity rideEntity) {
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the affected-row count for this entity, which is 0 when no row has
            // that _id.
            _total += __deletionAdapterOfRideEntity.handle(rideEntity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            // Runs on both the success path and the exception path, committing only if
            // setTransactionSuccessful was reached.
            __db.endTransaction();
        }
    }

    @Override
    public void updateRideState(RideEntity rideEntity) {
        __db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so a call for an _id with no stored
            // row returns normally and changes nothing.
            __updateAdapterOfRideEntity.handle(rideEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteRideAll() {
        // Taken before the transaction starts, so the release in the finally block always has a
        // statement to give back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRideAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE removed, for example 0 on
            // an empty table.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction first, then gives the statement back, on both success and
            // failure.
            __db.endTransaction();
            // Without this release the shared statement would stay marked as in use, and later
            // calls would have to compile a fresh one.
            __preparedStmtOfDeleteRideAll.release(_stmt);
        }
    }

    @Override
    public List<RideEntity> listAllRideHistory() {
        final String _sql = "select * from local_ride_history_table";
        // The 0 is the number of bind arguments, since this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs outside any transaction, unlike the write methods.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once before the loop. getColumnIndexOrThrow throws if
            // the result lacks a column, so a schema missing any of these 34 names fails here.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
            final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
            final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("dataSource");
            final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
            final int _cursorIndexOfDistanceTotal = _cursor.getColumnIndexOrThrow("distanceTotal");
            final int _cursorIndexOfTimeTotal = _cursor.getColumnIndexOrThrow("timeTotal");
            final int _cursorIndexOfDownHeight = _cursor.getColumnIndexOrThrow("downHeight");
            final int _cursorIndexOfUpHeight = _cursor.getColumnIndexOrThrow("upHeight");
            final int _cursorIndexOfClimbingDistance = _cursor.getColumnIndexOrThrow("climbingDistance");
            final int _cursorIndexOfSpeedAverage = _cursor.getColumnIndexOrThrow("speedAverage");
            final int _cursorIndexOfSpeedQuickest = _cursor.getColumnIndexOrThrow("speedQuickest");
            final int _cursorIndexOfSpeedSlowest = _cursor.getColumnIndexOrThrow("speedSlowest");
            final int _cursorIndexOfSeaAltitudeAverage = _cursor.getColumnIndexOrThrow("seaAltitudeAverage");
            final int _cursorIndexOfSeaAltitudeHighest = _cursor.getColumnIndexOrThrow("seaAltitudeHighest");
            final int _cursorIndexOfSeaAltitudeLowest = _cursor.getColumnIndexOrThrow("seaAltitudeLowest");
            final int _cursorIndexOfHeartRateAverage = _cursor.getColumnIndexOrThrow("heartRateAverage");
            final int _cursorIndexOfHeartRateQuickest = _cursor.getColumnIndexOrThrow("heartRateQuickest");
            final int _cursorIndexOfHeartRateSlowest = _cursor.getColumnIndexOrThrow("heartRateSlowest");
            final int _cursorIndexOfTrackList = _cursor.getColumnIndexOrThrow("trackList");
            final int _cursorIndexOfSpeedAverageAnalysis = _cursor.getColumnIndexOrThrow("speedAverageAnalysis");
            final int _cursorIndexOfSpeedAveragePoints = _cursor.getColumnIndexOrThrow("speedAveragePoints");
            final int _cursorIndexOfSeaAltitudeAverageAnalysis = _cursor.getColumnIndexOrThrow("seaAltitudeAverageAnalysis");
            final int _cursorIndexOfSeaAltitudeAveragePoints = _cursor.getColumnIndexOrThrow("seaAltitudeAveragePoints");
            final int _cursorIndexOfHeartRateAverageAnalysis = _cursor.getColumnIndexOrThrow("heartRateAverageAnalysis");
            final int _cursorIndexOfHeartRateAveragePoints = _cursor.getColumnIndexOrThrow("heartRateAveragePoints");
            final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
            final int _cursorIndexOfEvaluation = _cursor.getColumnIndexOrThrow("evaluation");
            final int _cursorIndexOfRecoveryAdvice = _cursor.getColumnIndexOrThrow("recoveryAdvice");
            // The list is presized to the row count so adding rows does not trigger regrowth.
            final List<RideEntity> _result = new ArrayList<RideEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RideEntity _item;
                _item = new RideEntity();
                // _id is read with getInt, while userId, startTime, endTime, distanceTotal and
                // timeTotal are read with getLong. The reader must match each field's Java type.
                _item._id = _cursor.getInt(_cursorIndexOfId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUpload);
                // Any nonzero integer becomes true. For example, 1 and 2 both read as true, and
                // only 0 reads as false.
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
                _item.calorie = _cursor.getInt(_cursorIndexOfCalorie);
                _item.distanceTotal = _cursor.getLong(_cursorIndexOfDistanceTotal);
                _item.timeTotal = _cursor.getLong(_cursorIndexOfTimeTotal);
                _item.downHeight = _cursor.getInt(_cursorIndexOfDownHeight);
                _item.upHeight = _cursor.getInt(_cursorIndexOfUpHeight);
                _item.climbingDistance = _cursor.getInt(_cursorIndexOfClimbingDistance);
                _item.speedAverage = _cursor.getInt(_cursorIndexOfSpeedAverage);
                _item.speedQuickest = _cursor.getInt(_cursorIndexOfSpeedQuickest);
                _item.speedSlowest = _cursor.getInt(_cursorIndexOfSpeedSlowest);
                _item.seaAltitudeAverage = _cursor.getInt(_cursorIndexOfSeaAltitudeAverage);
                _item.seaAltitudeHighest = _cursor.getInt(_cursorIndexOfSeaAltitudeHighest);
                _item.seaAltitudeLowest = _cursor.getInt(_cursorIndexOfSeaAltitudeLowest);
                _item.heartRateAverage = _cursor.getInt(_cursorIndexOfHeartRateAverage);
                _item.heartRateQuickest = _cursor.getInt(_cursorIndexOfHeartRateQuickest);
                _item.heartRateSlowest = _cursor.getInt(_cursorIndexOfHeartRateSlowest);
                final String _tmp_2;
                // Column text, or null for a NULL column, is handed to the converter that mirrors
                // converterTrack2String.
                _tmp_2 = _cursor.getString(_cursorIndexOfTrackList);
                _item.trackList = __listConverter.converterTrack2List(_tmp_2);
                // Plain text columns are copied directly, so a NULL column gives a null field.
                _item.speedAverageAnalysis = _cursor.getString(_cursorIndexOfSpeedAverageAnalysis);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfSpeedAveragePoints);
                _item.speedAveragePoints = __listConverter.converterSpeedAverage2List(_tmp_3);
                _item.seaAltitudeAverageAnalysis = _cursor.getString(_cursorIndexOfSeaAltitudeAverageAnalysis);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfSeaAltitudeAveragePoints);
                _item.seaAltitudeAveragePoints = __listConverter.converterSeaAltitudeAverage2List(_tmp_4);
                _item.heartRateAverageAnalysis = _cursor.getString(_cursorIndexOfHeartRateAverageAnalysis);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfHeartRateAveragePoints);
                _item.heartRateAveragePoints = __listConverter.converterHeartRate2List(_tmp_5);
                _item.score = _cursor.getInt(_cursorIndexOfScore);
                _item.evaluation = _cursor.getString(_cursorIndexOfEvaluation);
                _item.recoveryAdvice = _cursor.getString(_cursorIndexOfRecoveryAdvice);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query run even when a column lookup throws, so
            // the query object returns to its pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<RideEntity> listAllRideNoUpload() {
        // Relies on booleans being stored as 1 and 0. For example, a row saved with upload false
        // and finished true (0, 1) matches, while (1, 1) and (0, 0) do not.
        final String _sql = "select * from local_ride_history_table where upload = 0 and finished = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column lookups and the field mapping below repeat listAllRideHistory line for line.
            // A change to one reader must be copied to the other two.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
            final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finished");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
            final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("dataSource");
            final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
            final int _cursorIndexOfDistanceTotal = _cursor.getColumnIndexOrThrow("distanceTotal");
            final int _cursorIndexOfTimeTotal = _cursor.getColumnIndexOrThrow("timeTotal");
            final int _cursorIndexOfDownHeight = _cursor.getColumnIndexOrThrow("downHeight");
            final int _cursorIndexOfUpHeight = _cursor.getColumnIndexOrThrow("upHeight");
            final int _cursorIndexOfClimbingDistance = _cursor.getColumnIndexOrThrow("climbingDistance");
            final int _cursorIndexOfSpeedAverage = _cursor.getColumnIndexOrThrow("speedAverage");
            final int _cursorIndexOfSpeedQuickest = _cursor.getColumnIndexOrThrow("speedQuickest");
            final int _cursorIndexOfSpeedSlowest = _cursor.getColumnIndexOrThrow("speedSlowest");
            final int _cursorIndexOfSeaAltitudeAverage = _cursor.getColumnIndexOrThrow("seaAltitudeAverage");
            final int _cursorIndexOfSeaAltitudeHighest = _cursor.getColumnIndexOrThrow("seaAltitudeHighest");
            final int _cursorIndexOfSeaAltitudeLowest = _cursor.getColumnIndexOrThrow("seaAltitudeLowest");
            final int _cursorIndexOfHeartRateAverage = _cursor.getColumnIndexOrThrow("heartRateAverage");
            final int _cursorIndexOfHeartRateQuickest = _cursor.getColumnIndexOrThrow("heartRateQuickest");
            final int _cursorIndexOfHeartRateSlowest = _cursor.getColumnIndexOrThrow("heartRateSlowest");
            final int _cursorIndexOfTrackList = _cursor.getColumnIndexOrThrow("trackList");
            final int _cursorIndexOfSpeedAverageAnalysis = _cursor.getColumnIndexOrThrow("speedAverageAnalysis");
            final int _cursorIndexOfSpeedAveragePoints = _cursor.getColumnIndexOrThrow("speedAveragePoints");
            final int _cursorIndexOfSeaAltitudeAverageAnalysis = _cursor.getColumnIndexOrThrow("seaAltitudeAverageAnalysis");
            final int _cursorIndexOfSeaAltitudeAveragePoints = _cursor.getColumnIndexOrThrow("seaAltitudeAveragePoints");
            final int _cursorIndexOfHeartRateAverageAnalysis = _cursor.getColumnIndexOrThrow("heartRateAverageAnalysis");
            final int _cursorIndexOfHeartRateAveragePoints = _cursor.getColumnIndexOrThrow("heartRateAveragePoints");
            final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
            final int _cursorIndexOfEvaluation = _cursor.getColumnIndexOrThrow("evaluation");
            final int _cursorIndexOfRecoveryAdvice = _cursor.getColumnIndexOrThrow("recoveryAdvice");
            // Empty list when no row meets the filter.
            final List<RideEntity> _result = new ArrayList<RideEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RideEntity _item;
                _item = new RideEntity();
                // Boolean and numeric decoding follows the same rules as in listAllRideHistory:
                // nonzero is true, and int or long matches each field.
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
                _item.calorie = _cursor.getInt(_cursorIndexOfCalorie);
                _item.distanceTotal = _cursor.getLong(_cursorIndexOfDistanceTotal);
                _item.timeTotal = _cursor.getLong(_cursorIndexOfTimeTotal);
                _item.downHeight = _cursor.getInt(_cursorIndexOfDownHeight);
                _item.upHeight = _cursor.getInt(_cursorIndexOfUpHeight);
                _item.climbingDistance = _cursor.getInt(_cursorIndexOfClimbingDistance);
                _item.speedAverage = _cursor.getInt(_cursorIndexOfSpeedAverage);
                _item.speedQuickest = _cursor.getInt(_cursorIndexOfSpeedQuickest);
                _item.speedSlowest = _cursor.getInt(_cursorIndexOfSpeedSlowest);
                _item.seaAltitudeAverage = _cursor.getInt(_cursorIndexOfSeaAltitudeAverage);
                _item.seaAltitudeHighest = _cursor.getInt(_cursorIndexOfSeaAltitudeHighest);
                _item.seaAltitudeLowest = _cursor.getInt(_cursorIndexOfSeaAltitudeLowest);
                _item.heartRateAverage = _cursor.getInt(_cursorIndexOfHeartRateAverage);
                _item.heartRateQuickest = _cursor.getInt(_cursorIndexOfHeartRateQuickest);
                _item.heartRateSlowest = _cursor.getInt(_cursorIndexOfHeartRateSlowest);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfTrackList);
                _item.trackList = __listConverter.converterTrack2List(_tmp_2);
                _item.speedAverageAnalysis = _cursor.getString(_cursorIndexOfSpeedAverageAnalysis);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfSpeedAveragePoints);
                _item.speedAveragePoints = __listConverter.converterSpeedAverage2List(_tmp_3);
                _item.seaAltitudeAverageAnalysis = _cursor.getString(_cursorIndexOfSeaAltitudeAverageAnalysis);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfSeaAltitudeAveragePoints);
                _item.seaAltitudeAveragePoints = __listConverter.converterSeaAltitudeAverage2List(_tmp_4);
                _item.heartRateAverageAnalysis = _cursor.getString(_cursorIndexOfHeartRateAverageAnalysis);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfHeartRateAveragePoints);
                _item.heartRateAveragePoints = __listConverter.converterHeartRate2List(_tmp_5);
                _item.score = _cursor.getInt(_cursorIndexOfScore);
                _item.evaluation = _cursor.getString(_cursorIndexOfEvaluation);
                _item.recoveryAdvice = _cursor.getString(_cursorIndexOfRecoveryAdvice);
                _result.add(_item);
            }
            // Every matching row is returned, with no ordering given in the SQL.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public RideEntity queryRideById(long id) {
        final String _sql = "select * from local_ride_history_table where _id = ?";
        // The 1 sizes the query for its single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Placeholder indexes start at 1. For example, queryRideById(7) runs the SELECT with _id =
        // 7.
        _statement.bindLong(_argIndex, id);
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
            final int _cursorIndexOfCalorie = _cursor.getColumnIndexOrThrow("calorie");
            final int _cursorIndexOfDistanceTotal = _cursor.getColumnIndexOrThrow("distanceTotal");
            final int _cursorIndexOfTimeTotal = _cursor.getColumnIndexOrThrow("timeTotal");
            final int _cursorIndexOfDownHeight = _cursor.getColumnIndexOrThrow("downHeight");
            final int _cursorIndexOfUpHeight = _cursor.getColumnIndexOrThrow("upHeight");
            final int _cursorIndexOfClimbingDistance = _cursor.getColumnIndexOrThrow("climbingDistance");
            final int _cursorIndexOfSpeedAverage = _cursor.getColumnIndexOrThrow("speedAverage");
            final int _cursorIndexOfSpeedQuickest = _cursor.getColumnIndexOrThrow("speedQuickest");
            final int _cursorIndexOfSpeedSlowest = _cursor.getColumnIndexOrThrow("speedSlowest");
            final int _cursorIndexOfSeaAltitudeAverage = _cursor.getColumnIndexOrThrow("seaAltitudeAverage");
            final int _cursorIndexOfSeaAltitudeHighest = _cursor.getColumnIndexOrThrow("seaAltitudeHighest");
            final int _cursorIndexOfSeaAltitudeLowest = _cursor.getColumnIndexOrThrow("seaAltitudeLowest");
            final int _cursorIndexOfHeartRateAverage = _cursor.getColumnIndexOrThrow("heartRateAverage");
            final int _cursorIndexOfHeartRateQuickest = _cursor.getColumnIndexOrThrow("heartRateQuickest");
            final int _cursorIndexOfHeartRateSlowest = _cursor.getColumnIndexOrThrow("heartRateSlowest");
            final int _cursorIndexOfTrackList = _cursor.getColumnIndexOrThrow("trackList");
            final int _cursorIndexOfSpeedAverageAnalysis = _cursor.getColumnIndexOrThrow("speedAverageAnalysis");
            final int _cursorIndexOfSpeedAveragePoints = _cursor.getColumnIndexOrThrow("speedAveragePoints");
            final int _cursorIndexOfSeaAltitudeAverageAnalysis = _cursor.getColumnIndexOrThrow("seaAltitudeAverageAnalysis");
            final int _cursorIndexOfSeaAltitudeAveragePoints = _cursor.getColumnIndexOrThrow("seaAltitudeAveragePoints");
            final int _cursorIndexOfHeartRateAverageAnalysis = _cursor.getColumnIndexOrThrow("heartRateAverageAnalysis");
            final int _cursorIndexOfHeartRateAveragePoints = _cursor.getColumnIndexOrThrow("heartRateAveragePoints");
            final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
            final int _cursorIndexOfEvaluation = _cursor.getColumnIndexOrThrow("evaluation");
            final int _cursorIndexOfRecoveryAdvice = _cursor.getColumnIndexOrThrow("recoveryAdvice");
            final RideEntity _result;
            // Only the first row is mapped. With _id as the lookup column, at most one row is
            // expected.
            if(_cursor.moveToFirst()) {
                _result = new RideEntity();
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
                _result.calorie = _cursor.getInt(_cursorIndexOfCalorie);
                _result.distanceTotal = _cursor.getLong(_cursorIndexOfDistanceTotal);
                _result.timeTotal = _cursor.getLong(_cursorIndexOfTimeTotal);
                _result.downHeight = _cursor.getInt(_cursorIndexOfDownHeight);
                _result.upHeight = _cursor.getInt(_cursorIndexOfUpHeight);
                _result.climbingDistance = _cursor.getInt(_cursorIndexOfClimbingDistance);
                _result.speedAverage = _cursor.getInt(_cursorIndexOfSpeedAverage);
                _result.speedQuickest = _cursor.getInt(_cursorIndexOfSpeedQuickest);
                _result.speedSlowest = _cursor.getInt(_cursorIndexOfSpeedSlowest);
                _result.seaAltitudeAverage = _cursor.getInt(_cursorIndexOfSeaAltitudeAverage);
                _result.seaAltitudeHighest = _cursor.getInt(_cursorIndexOfSeaAltitudeHighest);
                _result.seaAltitudeLowest = _cursor.getInt(_cursorIndexOfSeaAltitudeLowest);
                _result.heartRateAverage = _cursor.getInt(_cursorIndexOfHeartRateAverage);
                _result.heartRateQuickest = _cursor.getInt(_cursorIndexOfHeartRateQuickest);
                _result.heartRateSlowest = _cursor.getInt(_cursorIndexOfHeartRateSlowest);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfTrackList);
                _result.trackList = __listConverter.converterTrack2List(_tmp_2);
                _result.speedAverageAnalysis = _cursor.getString(_cursorIndexOfSpeedAverageAnalysis);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfSpeedAveragePoints);
                _result.speedAveragePoints = __listConverter.converterSpeedAverage2List(_tmp_3);
                _result.seaAltitudeAverageAnalysis = _cursor.getString(_cursorIndexOfSeaAltitudeAverageAnalysis);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfSeaAltitudeAveragePoints);
                _result.seaAltitudeAveragePoints = __listConverter.converterSeaAltitudeAverage2List(_tmp_4);
                _result.heartRateAverageAnalysis = _cursor.getString(_cursorIndexOfHeartRateAverageAnalysis);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfHeartRateAveragePoints);
                _result.heartRateAveragePoints = __listConverter.converterHeartRate2List(_tmp_5);
                _result.score = _cursor.getInt(_cursorIndexOfScore);
                _result.evaluation = _cursor.getString(_cursorIndexOfEvaluation);
                _result.recoveryAdvice = _cursor.getString(_cursorIndexOfRecoveryAdvice);
            } else {
                // No matching row gives null, so callers must check the result before using it.
                _result = null;
            }
            return _result;
        } finally {
            // Runs whether a row was found or not, so both the cursor and the query are released.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SportSimpleDetail> querySimpleDetails(long userId, long startTime, long endTime) {
        // Both bounds apply to startTime only. For example, with the window 1000 to 2000, a ride
        // from 1900 to 2500 is included, and one from 900 to 1100 is not.
        final String _sql = "select startTime,endTime from local_ride_history_table where userId = ? and startTime >= ? and startTime <= ?  and finished = 1";
        // The 3 matches the three placeholders, which are bound in order: userId, then lower
        // bound, then upper bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 3;
        // Swapping startTime and endTime arguments here would make the range empty whenever the
        // start is less than the end.
        _statement.bindLong(_argIndex, endTime);
        final Cursor _cursor = __db.query(_statement);
        try {
            // The SELECT returns just these two columns, so only they can be looked up. Asking for
            // any other column would throw.
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
            // Empty list when the user has no finished ride in the window.
            final List<SportSimpleDetail> _result = new ArrayList<SportSimpleDetail>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SportSimpleDetail _item;
                _item = new SportSimpleDetail();
                // Each row fills only startTime and endTime. Other fields of SportSimpleDetail
                // keep their default values.
                _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the query object are released on every path, including a thrown
            // exception.
            _cursor.close();
            _statement.release();
        }
    }
}

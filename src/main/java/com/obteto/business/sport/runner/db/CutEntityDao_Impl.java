/*
 * Implements CutEntityDao on one RoomDatabase. The constructor builds two insertion adapters, each
 * pairing an INSERT OR ABORT statement with a bind method that copies entity fields into numbered
 * placeholders. The save methods run an adapter inside a transaction and return the new row id.
 * The list methods bind recordGenerateId and sportType to a pooled query, turn each cursor row
 * into a new entity, and close the cursor and release the statement whatever happens.
 */
package com.obteto.business.sport.runner.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.obteto.business.component.entity.sport.GpsCutEntity;
import com.obteto.business.component.entity.sport.SensorCutEntity;

import java.util.ArrayList;
import java.util.List;

public class CutEntityDao_Impl implements CutEntityDao {
    /**
     * Every insert transaction and every query in this class runs against this one database.
     */
    private final RoomDatabase __db;

    /**
     * Created once in the constructor and reused by each saveGpsCut call; the sensor adapter below
     * is handled the same way.
     */
    private final EntityInsertionAdapter __insertionAdapterOfGpsCutEntity;

    private final EntityInsertionAdapter __insertionAdapterOfSensorCutEntity;

    public CutEntityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGpsCutEntity = new EntityInsertionAdapter<GpsCutEntity>(__db) {
            @Override
            public String createQuery() {
                // Placeholders follow the column list, so bind must fill index 1 (_id) through 13
                // (sport_type) in this order; nullif(?, 0) turns an _id of 0 into NULL, e.g. _id 0
                // inserts NULL while _id 7 inserts 7.
                return "INSERT OR ABORT INTO `cut_table_gps`(`_id`,`recordGenerateId`,`timestamp`,`brearing`,`latitude`,`longitude`,`provider`,`speed`,`time`,`accuracy`,`country`,`state`,`sport_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GpsCutEntity value) {
                stmt.bindLong(1, value._id);
                stmt.bindLong(2, value.recordGenerateId);
                stmt.bindLong(3, value.timestamp);
                stmt.bindDouble(4, value.brearing);
                stmt.bindDouble(5, value.latitude);
                stmt.bindDouble(6, value.longitude);
                // A null provider goes through bindNull so the column holds SQL NULL; country
                // below follows the same rule.
                if (value.provider == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.provider);
                }
                stmt.bindDouble(8, value.speed);
                stmt.bindLong(9, value.time);
                // accuracy is bound as a double here and read back with getFloat in
                // listGpsCutByIdAndType.
                stmt.bindDouble(10, value.accuracy);
                if (value.country == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.country);
                }
                stmt.bindLong(12, value.state);
                stmt.bindLong(13, value.sportType);
            }
        };
        this.__insertionAdapterOfSensorCutEntity = new EntityInsertionAdapter<SensorCutEntity>(__db) {
            @Override
            public String createQuery() {
                // Eight columns map to placeholders 1 to 8 in order, with the same nullif rule
                // turning an _id of 0 into NULL.
                return "INSERT OR ABORT INTO `cut_table_sensor`(`_id`,`recordGenerateId`,`timestamp`,`time`,`stepCount`,`pressure`,`state`,`sport_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SensorCutEntity value) {
                stmt.bindLong(1, value._id);
                stmt.bindLong(2, value.recordGenerateId);
                stmt.bindLong(3, value.timestamp);
                stmt.bindLong(4, value.time);
                stmt.bindLong(5, value.stepCount);
                stmt.bindDouble(6, value.pressure);
                stmt.bindLong(7, value.state);
                stmt.bindLong(8, value.sportType);
            }
        };
    }

    @Override
    public long saveGpsCut(GpsCutEntity cutEntity) {
        // setTransactionSuccessful is reached only if the insert returns, so a failure such as an
        // ABORT on a duplicate _id skips it, and endTransaction in finally rolls back before the
        // exception propagates.
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfGpsCutEntity.insertAndReturnId(cutEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long saveSensorCut(SensorCutEntity cutEntity) {
        // Same transaction pattern as saveGpsCut, returning the row id of the inserted sensor cut.
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfSensorCutEntity.insertAndReturnId(cutEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<GpsCutEntity> listGpsCutByIdAndType(long recordGenerateId, int sportType) {
        final String _sql = "select * from cut_table_gps where recordGenerateId = ? AND sport_type = ? ORDER BY timestamp ASC";
        // The statement comes from a shared pool and is sized for two arguments; it must be
        // released in finally so it can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Arguments are bound by 1-based position: recordGenerateId fills the first ?, and
        // sportType, widened to long, fills the second.
        _statement.bindLong(_argIndex, recordGenerateId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sportType);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // throws if a column is missing, and the finally block still closes the cursor.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfRecordGenerateId = _cursor.getColumnIndexOrThrow("recordGenerateId");
            final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
            final int _cursorIndexOfBrearing = _cursor.getColumnIndexOrThrow("brearing");
            final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
            final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfAccuracy = _cursor.getColumnIndexOrThrow("accuracy");
            final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfSportType = _cursor.getColumnIndexOrThrow("sport_type");
            // The list is presized to the row count; with no matching rows the loop never runs and
            // an empty list, not null, is returned.
            final List<GpsCutEntity> _result = new ArrayList<GpsCutEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GpsCutEntity _item;
                _item = new GpsCutEntity();
                // Each row gets a fresh entity, filled field by field from the column positions
                // resolved above.
                _item._id = _cursor.getInt(_cursorIndexOfId);
                _item.recordGenerateId = _cursor.getLong(_cursorIndexOfRecordGenerateId);
                _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.brearing = _cursor.getDouble(_cursorIndexOfBrearing);
                _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                // getString yields null for a NULL column, mirroring how bind stores a null
                // provider or country.
                _item.provider = _cursor.getString(_cursorIndexOfProvider);
                _item.speed = _cursor.getDouble(_cursorIndexOfSpeed);
                _item.time = _cursor.getLong(_cursorIndexOfTime);
                _item.accuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                _item.country = _cursor.getString(_cursorIndexOfCountry);
                _item.state = _cursor.getInt(_cursorIndexOfState);
                _item.sportType = _cursor.getInt(_cursorIndexOfSportType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement happen on every exit path, including
            // exceptions thrown while mapping rows.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SensorCutEntity> listSensorCutByIdAndType(long recordGenerateId, int sportType) {
        final String _sql = "select * from cut_table_sensor where recordGenerateId = ? AND sport_type = ? ORDER BY timestamp ASC";
        // Uses the same pooled-statement and positional binding scheme as listGpsCutByIdAndType,
        // but for the sensor table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, recordGenerateId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sportType);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfRecordGenerateId = _cursor.getColumnIndexOrThrow("recordGenerateId");
            final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfStepCount = _cursor.getColumnIndexOrThrow("stepCount");
            final int _cursorIndexOfPressure = _cursor.getColumnIndexOrThrow("pressure");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfSportType = _cursor.getColumnIndexOrThrow("sport_type");
            // As with GPS cuts, no match gives an empty list, and matches arrive in ascending
            // timestamp order.
            final List<SensorCutEntity> _result = new ArrayList<SensorCutEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SensorCutEntity _item;
                _item = new SensorCutEntity();
                _item._id = _cursor.getInt(_cursorIndexOfId);
                _item.recordGenerateId = _cursor.getLong(_cursorIndexOfRecordGenerateId);
                _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.time = _cursor.getLong(_cursorIndexOfTime);
                // stepCount is read as a long and pressure as a double, matching the bindLong and
                // bindDouble calls in the sensor bind.
                _item.stepCount = _cursor.getLong(_cursorIndexOfStepCount);
                _item.pressure = _cursor.getDouble(_cursorIndexOfPressure);
                _item.state = _cursor.getInt(_cursorIndexOfState);
                _item.sportType = _cursor.getInt(_cursorIndexOfSportType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Releasing inside finally returns the statement to the pool even when row mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}

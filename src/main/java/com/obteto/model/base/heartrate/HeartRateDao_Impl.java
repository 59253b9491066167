/*
 * Implements the heart-rate DAO against a RoomDatabase with SQLite statements. Two insertion
 * adapters hold the INSERT OR ABORT and INSERT OR REPLACE forms, and a shared prepared statement
 * serves the user-id move. Each read acquires a RoomSQLiteQuery, binds arguments in placeholder
 * order, copies Cursor rows into HeartRateModel objects, and releases both in finally. Writes run
 * inside a transaction that commits only when setTransactionSuccessful is reached, so an exception
 * rolls them back. Among the reads, only the two-argument time query opens a transaction.
 */
package com.obteto.model.base.heartrate;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obteto.core.component.model.heart.entity.HeartRateModel;

import java.util.ArrayList;
import java.util.List;

public class HeartRateDao_Impl implements HeartRateDao {
    /**
     * Database that supplies every statement, cursor and transaction in this class.
     */
    private final RoomDatabase __db;
    /**
     * Adapter for the single-row save; its INSERT OR ABORT makes a constraint clash throw instead
     * of overwriting.
     */
    private final EntityInsertionAdapter __insertionAdapterOfHeartRateModel;
    /**
     * Adapter for the batch save; it binds columns exactly as the single-row adapter does but uses
     * INSERT OR REPLACE, so a clashing stored row is removed and the new one written.
     */
    private final EntityInsertionAdapter __insertionAdapterOfHeartRateModel_1;
    /**
     * Reusable UPDATE statement for moveData; it must be acquired before use and released
     * afterwards so later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfMoveData;

    /**
     * Builds all statements once; only their SQL text is fixed here, and arguments are bound on
     * each call.
     */
    public HeartRateDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHeartRateModel = new EntityInsertionAdapter<HeartRateModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a model whose id was left at 0
                // leaves that column for the table's own key or default rule; any other id is
                // written as given.
                return "INSERT OR ABORT INTO `heart_rate_model_table`(`id`,`time`,`sn`,`duration`,`user_id`,`data_number`,`data_source`,`update_time`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HeartRateModel value) {
                // Bind indexes follow the column list in the INSERT text, 1 for id through 9 for
                // value; reordering either side alone writes values into the wrong columns.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.time);
                // sn is the only field checked for null here and gets an explicit bindNull; the
                // rest go straight to bindLong.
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
        this.__insertionAdapterOfHeartRateModel_1 = new EntityInsertionAdapter<HeartRateModel>(__db) {
            @Override
            public String createQuery() {
                // Same nine columns and placeholders as the single-row adapter, so its bind method
                // must stay identical; only the conflict clause differs.
                return "INSERT OR REPLACE INTO `heart_rate_model_table`(`id`,`time`,`sn`,`duration`,`user_id`,`data_number`,`data_source`,`update_time`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HeartRateModel value) {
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
                // Placeholder 1 is the new user id and placeholder 2 the old one, matching the
                // bind order in moveData.
                return "UPDATE OR IGNORE heart_rate_model_table SET user_id=? WHERE user_id=?";
            }
        };
    }

    /**
     * Inserts one row in its own transaction and returns the value from insertAndReturnId. On a
     * constraint clash OR ABORT throws, setTransactionSuccessful is skipped, and endTransaction
     * rolls the insert back.
     */
    @Override
    public long save(HeartRateModel model) {
        this.__db.beginTransaction();

        long _result;
        try {
            // Example: a model with id 0 binds NULL for id, and the call returns the rowid of the
            // newly written row.
            _result = this.__insertionAdapterOfHeartRateModel.insertAndReturnId(model);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return _result;
    }

    /**
     * Writes the whole list in one transaction, so if any insert throws none of the rows are kept.
     * An empty list commits without writing.
     */
    @Override
    public void save(List<HeartRateModel> model) {
        this.__db.beginTransaction();

        try {
            // This uses the REPLACE adapter, unlike the single-row save, so rows that clash with
            // each other or with stored rows overwrite instead of failing.
            this.__insertionAdapterOfHeartRateModel_1.insert(model);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * Returns the changed-row count from executeUpdateDelete; when sourceId owns no rows the
     * result is 0.
     */
    @Override
    public int moveData(long sourceId, long toId) {
        // The statement is acquired before the transaction begins and released in finally after
        // endTransaction, so it goes back for reuse even when the update throws.
        SupportSQLiteStatement stmt = this.__preparedStmtOfMoveData.acquire();
        this.__db.beginTransaction();

        int _result;
        try {
            // toId fills placeholder 1 (the SET value) and sourceId placeholder 2 (the WHERE
            // value); swapping them would move toId's rows to sourceId instead.
            stmt.bindLong(1, toId);
            stmt.bindLong(2, sourceId);
            // Example: sourceId owns 5 rows and one would clash on a unique constraint under toId.
            // OR IGNORE skips that row, which stays with sourceId, and the call returns 4.
            _result = stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfMoveData.release(stmt);
        }

        return _result;
    }

    /**
     * Returns rows for every user in [startTime, endTime], excluding data source 3, with no value
     * range filter, ordered by ascending time. Unlike the other reads, it wraps the query in a
     * transaction.
     */
    @Override
    public List<HeartRateModel> reqHeartRateByCondition(long startTime, long endTime) {
        // The second argument to acquire is the placeholder count and must equal the number of ?
        // in the SQL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from heart_rate_model_table WHERE time BETWEEN ? AND ? AND data_source!=3 ORDER BY time ASC", 2);
        _statement.bindLong(1, startTime);
        _statement.bindLong(2, endTime);
        // The transaction starts after binding and ends in the outer finally, after the inner
        // finally has closed the cursor, so the cursor never outlives the transaction.
        this.__db.beginTransaction();

        List<HeartRateModel> _result;
        try {
            Cursor _cursor = this.__db.query(_statement);

            try {
                // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws
                // if a column is absent, before any row is copied.
                int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
                int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
                int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
                int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
                int _cursorIndexOfDataNumber = _cursor.getColumnIndexOrThrow("data_number");
                int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("data_source");
                int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
                int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
                // The list is presized to the row count; a query matching nothing yields an empty
                // list rather than null.
                _result = new ArrayList<>(_cursor.getCount());

                while (_cursor.moveToNext()) {
                    HeartRateModel _item = new HeartRateModel();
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

                // Reached only after every row is copied; an exception while reading skips it, so
                // the transaction ends without being marked successful.
                this.__db.setTransactionSuccessful();
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }

        return _result;
    }

    /**
     * Without GROUP BY, max() yields one row even for a user with no rows, so the 0 fallback
     * covers only a cursor with no row. For such a user, max() is NULL, and the cursor's getLong
     * decides what is read for it.
     */
    @Override
    public long reqLastUpdateTime(long userId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT max(update_time) from heart_rate_model_table WHERE user_id=?", 1);
        _statement.bindLong(1, userId);
        Cursor _cursor = this.__db.query(_statement);

        long _result;
        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Keeps one user's rows from exactly the given data source within [startTime, endTime], with
     * values 30 to 240 inclusive, in ascending time order. Source 3 is returned here when
     * requested explicitly.
     */
    @Override
    public List<HeartRateModel> reqHeartRateByCondition(long startTime, long endTime, long userId, int dataSource) {
        // Placeholders run data source, user id, start, end, matching the WHERE clause left to
        // right. That is why binding starts with dataSource rather than following the parameter
        // order.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from heart_rate_model_table WHERE data_source=? AND user_id=? AND time BETWEEN ? AND ? AND value BETWEEN 30 AND 240 ORDER BY time ASC", 4);
        _statement.bindLong(1, dataSource);
        _statement.bindLong(2, userId);
        _statement.bindLong(3, startTime);
        _statement.bindLong(4, endTime);
        Cursor _cursor = this.__db.query(_statement);

        List<HeartRateModel> _result;
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
            int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            int _cursorIndexOfDataNumber = _cursor.getColumnIndexOrThrow("data_number");
            int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("data_source");
            int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
            int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            _result = new ArrayList<>(_cursor.getCount());

            // Each cursor row is copied field by field into a fresh HeartRateModel, using the
            // indexes found before the loop.
            while (_cursor.moveToNext()) {
                HeartRateModel _item = new HeartRateModel();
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
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Reads one user's rows in [startTime, endTime] from every source except 3. Example: values 29
     * and 241 are dropped, while 30 and 240 are kept.
     */
    @Override
    public List<HeartRateModel> reqHeartRateByCondition(long startTime, long endTime, long userId) {
        // The user id binds first, then the two time bounds, in the order their placeholders
        // appear in the SQL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from heart_rate_model_table WHERE user_id=? AND data_source!=3 AND time BETWEEN ? AND ? AND value BETWEEN 30 AND 240 ORDER BY time ASC", 3);
        _statement.bindLong(1, userId);
        _statement.bindLong(2, startTime);
        _statement.bindLong(3, endTime);
        Cursor _cursor = this.__db.query(_statement);

        List<HeartRateModel> _result;
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
            int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            int _cursorIndexOfDataNumber = _cursor.getColumnIndexOrThrow("data_number");
            int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("data_source");
            int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
            int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                HeartRateModel _item = new HeartRateModel();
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
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Selects by update_time rather than measurement time, so it finds rows changed in the window
     * whenever they were measured, yet still sorts them by measurement time. No data source is
     * excluded.
     */
    @Override
    public List<HeartRateModel> reqHeartRateByUpdateTime(long startTime, long endTime, long userId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from heart_rate_model_table WHERE user_id=? AND update_time BETWEEN ? AND ? AND value BETWEEN 30 AND 240 ORDER BY time ASC", 3);
        _statement.bindLong(1, userId);
        _statement.bindLong(2, startTime);
        _statement.bindLong(3, endTime);
        Cursor _cursor = this.__db.query(_statement);

        List<HeartRateModel> _result;
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
            int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            int _cursorIndexOfDataNumber = _cursor.getColumnIndexOrThrow("data_number");
            int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("data_source");
            int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
            int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                HeartRateModel _item = new HeartRateModel();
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
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Picks the newest row by measurement time for one user and source in the window through ORDER
     * BY time DESC LIMIT 1. Returns null when nothing matches.
     */
    @Override
    public HeartRateModel reqLatestHeartRate(long startTime, long endTime, long userId, int dataSource) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM heart_rate_model_table WHERE data_source=? AND user_id=? AND time BETWEEN ? AND ? AND value BETWEEN 30 AND 240 ORDER BY time DESC LIMIT 1", 4);
        _statement.bindLong(1, dataSource);
        _statement.bindLong(2, userId);
        _statement.bindLong(3, startTime);
        _statement.bindLong(4, endTime);
        Cursor _cursor = this.__db.query(_statement);

        HeartRateModel _result;
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("sn");
            int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            int _cursorIndexOfDataNumber = _cursor.getColumnIndexOrThrow("data_number");
            int _cursorIndexOfDataSource = _cursor.getColumnIndexOrThrow("data_source");
            int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
            int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            // The column lookups above run even when no row matched, so a missing column throws
            // even for an empty result.
            if (_cursor.moveToFirst()) {
                _result = new HeartRateModel();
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
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Counts the user's rows whose time lies in [startTime, endTime] and whose update_time is
     * strictly greater than updateTime, and reports whether that count is non-zero.
     */
    @Override
    public boolean isHaveUpdateData(long userId, long startTime, long endTime, long updateTime) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) from heart_rate_model_table WHERE user_id=? AND time>=? AND time<=? AND update_time>?", 4);
        _statement.bindLong(1, userId);
        _statement.bindLong(2, startTime);
        _statement.bindLong(3, endTime);
        _statement.bindLong(4, updateTime);
        Cursor _cursor = this.__db.query(_statement);

        boolean _result;
        try {
            if (_cursor.moveToFirst()) {
                int _tmp;
                _tmp = _cursor.getInt(0);
                // Example: a count of 3 gives true and 0 gives false; a row whose update_time
                // equals updateTime is not counted.
                _result = _tmp != 0;
            } else {
                _result = false;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }
}

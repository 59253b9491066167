/*
 * Room implementation of PackageDao that turns each DAO method into SQLite statements on the
 * shared RoomDatabase. Writes run inside a transaction that commits only when
 * setTransactionSuccessful is reached, and reads map each cursor row field by field into a new
 * PackageModel. Update statements are compiled once and reused through acquire and release. Query
 * objects are taken from Room's pool per call and returned in finally blocks, so each statement or
 * query must be released after use and never touched afterwards.
 */
package com.obteto.model.base.sport;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.obteto.core.component.model.sport.PackageModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class PackageDao_Impl implements PackageDao {
    private final RoomDatabase db;
    /**
     * Builds the INSERT OR REPLACE statement and binds one PackageModel into it per row.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Reusable compiled statement behind updateUploadState, handed out by acquire and given back
     * by release.
     */
    private final SharedSQLiteStatement updateUploadStateStatement;
    /**
     * Reusable compiled statement behind changePackageDataUserId.
     */
    private final SharedSQLiteStatement changePackageDataUserIdStatement;

    public PackageDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<PackageModel>(db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `package_data_table`(`time`,`user_id`,`upload_state`,`value`,`device_sn`,`style`) VALUES (?,?,?,?,?,?)";
            }

            // Placeholders are 1-based and must match the column order in createQuery: time,
            // user_id, upload_state, value, device_sn, style.
            public void bind(SupportSQLiteStatement stmt, PackageModel value) {
                stmt.bindLong(1, value.time);
                stmt.bindLong(2, value.userId);
                stmt.bindLong(3, value.uploadState);
                stmt.bindLong(4, value.value);
                // A null serial is bound as SQL NULL, because bindString cannot take a null value.
                if (value.sn == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.sn);
                }

                stmt.bindLong(6, value.style);
            }
        };
        this.updateUploadStateStatement = new SharedSQLiteStatement(db) {
            public String createQuery() {
                // The bind order is toTime, fromTime, userId, matching the placeholders here
                // rather than the method's parameter order.
                return "UPDATE package_data_table SET upload_state=1 WHERE time<=? AND time>=? AND user_id=?";
            }
        };
        this.changePackageDataUserIdStatement = new SharedSQLiteStatement(db) {
            public String createQuery() {
                // The first placeholder is the new user id and the second is the old visitor id
                // that rows are moved away from.
                return "UPDATE package_data_table SET user_id=? WHERE user_id=?";
            }
        };
    }

    public void insertPackage(PackageModel... modelList) {
        // The whole varargs batch runs in one transaction: if any insert throws, endTransaction
        // runs without the success mark and every row of the batch is rolled back.
        this.db.beginTransaction();

        try {
            this.insertionAdapter.insert(modelList);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

    }

    public int updateUploadState(long userId, long fromTime, long toTime) {
        // The shared statement is taken before the transaction and given back in finally, so it is
        // released even when the update throws.
        SupportSQLiteStatement stmt = this.updateUploadStateStatement.acquire();
        this.db.beginTransaction();

        int _result;
        try {
            // For fromTime 100 and toTime 200, rows at times 100 and 200 are both marked; with
            // fromTime greater than toTime, no row matches and the result is 0.
            stmt.bindLong(1, toTime);
            stmt.bindLong(2, fromTime);
            stmt.bindLong(3, userId);
            // Returns how many rows were changed, which lets callers tell when nothing was marked.
            _result = stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.updateUploadStateStatement.release(stmt);
        }

        return _result;
    }

    public int changePackageDataUserId(long visitorId, long userId) {
        SupportSQLiteStatement stmt = this.changePackageDataUserIdStatement.acquire();
        this.db.beginTransaction();

        int _result;
        try {
            // userId fills the SET value and visitorId fills the WHERE filter, so every row of the
            // visitor is reassigned; the return value is how many rows moved.
            stmt.bindLong(1, userId);
            stmt.bindLong(2, visitorId);
            _result = stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.changePackageDataUserIdStatement.release(stmt);
        }

        return _result;
    }

    public List<PackageModel> getPackageList(long userId, int style, long fromTime, long toTime) {
        // The second argument is the placeholder count (4), which has to match the question marks
        // in the SQL.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from package_data_table WHERE time<=? AND time>=? AND style=? AND user_id=? GROUP by time ORDER by time ASC", 4);
        _statement.bindLong(1, toTime);
        _statement.bindLong(2, fromTime);
        _statement.bindLong(3, style);
        _statement.bindLong(4, userId);
        Cursor _cursor = this.db.query(_statement);

        List _result;
        try {
            // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow
            // fails fast if the table lacks a column.
            int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
            int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("device_sn");
            int _cursorIndexOfStyle = _cursor.getColumnIndexOrThrow("style");
            // getCount is used as the initial capacity so the list does not grow while rows are
            // added.
            _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                PackageModel _item = new PackageModel();
                _item.time = _cursor.getLong(_cursorIndexOfTime);
                _item.userId = _cursor.getLong(_cursorIndexOfUserId);
                _item.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
                _item.value = _cursor.getInt(_cursorIndexOfValue);
                // device_sn can be NULL in the table, so sn can come back null.
                _item.sn = _cursor.getString(_cursorIndexOfSn);
                _item.style = _cursor.getInt(_cursorIndexOfStyle);
                _result.add(_item);
            }
        } finally {
            // The cursor is closed and the query returned to the pool even if reading a row
            // throws.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    public List<PackageModel> getPackageListByUploadState(long userId, int uploadState, long fromTime, long toTime) {
        // This is the same mapping as getPackageList, but it filters on upload_state instead of
        // style.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from package_data_table WHERE time<=? AND time>=? AND upload_state=? AND user_id=? GROUP by time ORDER by time ASC", 4);
        _statement.bindLong(1, toTime);
        _statement.bindLong(2, fromTime);
        _statement.bindLong(3, uploadState);
        _statement.bindLong(4, userId);
        Cursor _cursor = this.db.query(_statement);

        List _result;
        try {
            int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
            int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("device_sn");
            int _cursorIndexOfStyle = _cursor.getColumnIndexOrThrow("style");
            _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                PackageModel _item = new PackageModel();
                _item.time = _cursor.getLong(_cursorIndexOfTime);
                _item.userId = _cursor.getLong(_cursorIndexOfUserId);
                _item.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
                _item.value = _cursor.getInt(_cursorIndexOfValue);
                _item.sn = _cursor.getString(_cursorIndexOfSn);
                _item.style = _cursor.getInt(_cursorIndexOfStyle);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    public PackageModel getLatestPackage(long userId, int uploadState) {
        // ORDER by TIME ASC puts the earliest timestamp first, and LIMIT 1 keeps only that row.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from package_data_table WHERE user_id=? and upload_state=? ORDER by TIME ASC LIMIT 1", 2);
        _statement.bindLong(1, userId);
        _statement.bindLong(2, uploadState);
        Cursor _cursor = this.db.query(_statement);

        PackageModel _result;
        try {
            int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
            int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("device_sn");
            int _cursorIndexOfStyle = _cursor.getColumnIndexOrThrow("style");
            // moveToFirst is false when no row matches, which leads to the null result below;
            // callers must handle null.
            if (_cursor.moveToFirst()) {
                _result = new PackageModel();
                _result.time = _cursor.getLong(_cursorIndexOfTime);
                _result.userId = _cursor.getLong(_cursorIndexOfUserId);
                _result.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
                _result.value = _cursor.getInt(_cursorIndexOfValue);
                _result.sn = _cursor.getString(_cursorIndexOfSn);
                _result.style = _cursor.getInt(_cursorIndexOfStyle);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    public List<PackageModel> getPackageList() {
        // There are no placeholders (count 0) and no filter, so every row of every user is loaded
        // into memory.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from package_data_table", 0);
        Cursor _cursor = this.db.query(_statement);

        List _result;
        try {
            int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            int _cursorIndexOfUploadState = _cursor.getColumnIndexOrThrow("upload_state");
            int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            int _cursorIndexOfSn = _cursor.getColumnIndexOrThrow("device_sn");
            int _cursorIndexOfStyle = _cursor.getColumnIndexOrThrow("style");
            _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                PackageModel _item = new PackageModel();
                _item.time = _cursor.getLong(_cursorIndexOfTime);
                _item.userId = _cursor.getLong(_cursorIndexOfUserId);
                _item.uploadState = _cursor.getInt(_cursorIndexOfUploadState);
                _item.value = _cursor.getInt(_cursorIndexOfValue);
                _item.sn = _cursor.getString(_cursorIndexOfSn);
                _item.style = _cursor.getInt(_cursorIndexOfStyle);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    public int getSumStepByTime(long userId, long fromTime, long toTime) {
        // An aggregate without GROUP BY at the outer level always yields exactly one row, even
        // when no inner row matches.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(value) FROM (SELECT value from package_data_table WHERE style=0 AND time<=? AND time>=? AND user_id=? GROUP by time)", 3);
        _statement.bindLong(1, toTime);
        _statement.bindLong(2, fromTime);
        _statement.bindLong(3, userId);
        Cursor _cursor = this.db.query(_statement);

        int sum;
        try {
            // The return inside try still runs the finally block, so the cursor and query are
            // released before the value leaves.
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column, the SUM result.
                sum = _cursor.getInt(0);
                return sum;
            }

            // This is reached only if the cursor has no first row, in which case 0 is returned.
            sum = 0;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return sum;
    }
}

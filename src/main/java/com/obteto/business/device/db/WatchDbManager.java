/*
 * Opens the "Smartmovt4" SQLite database at version 3 as a lazily created process-wide instance,
 * and reads or drops per-user watch tables named WATCH_NAME_ followed by the user id.
 */
package com.obteto.business.device.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WatchDbManager extends SQLiteOpenHelper {

    public static String WATCH_NAME = "WATCH_NAME";
    public static String ID = "ID";
    private static final String TIME = "TIME";
    private static final String VALUE = "VALUE";
    private static final String DEVICE_SN = "DEVICE_SN";
    private static final String STYLE = "STYLE";
    private static final String DEVICE_MAC = "DEVICE_MAC";
    private static final String USER_ID = "USER_ID";

    private static final String DB = "Smartmovt4";
    private static final int VERSION = 3;

    private WatchDbManager(Context context) {
        super(context, DB, null, VERSION);
    }

    public Cursor startMoveDB(Context context, long userId) {
        // 获取数据库
        SQLiteDatabase db = getReadableDatabase();
        // For userId 42 this queries table WATCH_NAME_42, keeping rows whose USER_ID equals "42",
        // ordered by TIME ascending; the caller owns the returned Cursor and must close it.
        return db.query(WATCH_NAME + "_" + userId, null, "USER_ID =? ", new String[]{String.valueOf(userId)}, null, null, "TIME asc");
    }

    public void removeTable(long userId) {
        SQLiteDatabase db = getWritableDatabase();
        // Uses a plain drop table, so SQLite raises an error if this user's table does not exist.
        String sql = "drop table " + "WATCH_NAME_" + userId;
        db.execSQL(sql);
    }

    /**
     * TIME is UNIQUE, so inserting a second row with an existing timestamp violates the
     * constraint.
     */
    public static final String WATCH_TABLE =
            "create table " + WatchDbManager.WATCH_NAME + "(" +
                    TIME + " long UNIQUE ," +
                    VALUE + " int ," +
                    DEVICE_MAC + " varchar(30) ," +
                    USER_ID + " varchar(30) ," +
                    STYLE + " int " +
                    ")";

    /**
     * 持有单例变量。
     */
    private static WatchDbManager sWatchDbManager;

    /**
     * Only the first call's context builds the instance; contexts passed in later calls are
     * ignored.
     */
    public static WatchDbManager getInstance(Context context) {
        synchronized (PackageDbManager.class) {
            if (null == sWatchDbManager) {
                sWatchDbManager = new WatchDbManager(context);
            }
            return sWatchDbManager;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

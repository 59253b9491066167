/*
 * Supplies one process-wide SQLiteOpenHelper for the database named PMPD at schema version 3,
 * created lazily by getInstance under a class lock; both lifecycle callbacks are empty, so no
 * tables are made here.
 */
package com.obteto.core.util.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

    private static final String TAG = "DbHelper";

    private static final String DB = "PMPD";

    private static DbHelper sDbHelper;

    /**
     * SQLiteOpenHelper calls onUpgrade when an existing database with a lower stored version is
     * next opened.
     */
    private static final int VERSION = 3;

    private DbHelper(Context context) {
        super(context, DB, null, VERSION);
    }

    /**
     * Only the first caller's Context is kept; later calls ignore their argument and return the
     * same helper.
     */
    public static DbHelper getInstance(Context context) {
        synchronized (DbHelper.class) {
            if (sDbHelper == null) {
                sDbHelper = new DbHelper(context);
            }
            return sDbHelper;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}

/*
 * Declares the Room database that holds sleep_data_model_table at schema version 2 and hands out
 * one shared instance. getInstance builds it lazily with the 1-to-2 migration registered, so an
 * upgraded database keeps its rows.
 */
package com.obteto.analysis.sleep.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;
import android.support.annotation.NonNull;

import com.obteto.core.component.model.sleep.SleepDataEntity;

@Database(entities = {SleepDataEntity.class}, version = 2)
public abstract class BaseWatchDataModelDb extends RoomDatabase {
    private static final String DB_NAME = "PMPD_WATCH_DATA";
    private static BaseWatchDataModelDb sInstance;

    public abstract SleepDataDao sleepDataDao();

    // The null check is repeated inside the lock, so two threads that both pass the first check
    // still build only one database.
    public static BaseWatchDataModelDb getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BaseWatchDataModelDb.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(),
                            BaseWatchDataModelDb.class, DB_NAME).addMigrations(MIGRATION_1_2).build();
                }
            }
        }
        return sInstance;
    }

    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Rows from version 1 get data_source 2, so the three-argument reqSleepDataList still
            // returns them, since it excludes only 1.
            database.execSQL("ALTER TABLE 'sleep_data_model_table' ADD COLUMN 'data_source' INTEGER NOT NULL DEFAULT 2");
        }
    };
}

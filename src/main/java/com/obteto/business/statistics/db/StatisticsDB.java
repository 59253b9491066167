/*
 * Room database holding the statistics_data table of UploadDataBean rows, at schema version 1 with
 * no exported schema, exposed as a lazily built process-wide singleton.
 */
package com.obteto.business.statistics.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.obteto.business.statistics.model.UploadDataBean;

@Database(entities = UploadDataBean.class,exportSchema = false,version = 1)
public abstract class StatisticsDB extends RoomDatabase {

    public abstract StatisticsDataDao getStatisticsDataDao();

    private static StatisticsDB statisticsDB=null;

    public static StatisticsDB getInstance(Context context){

        // Double-checked locking builds the database once. The application context is used so the
        // singleton does not keep a shorter-lived context alive.
        if (statisticsDB == null) {
            synchronized (StatisticsDB.class) {
                if (statisticsDB == null) {
                    statisticsDB = Room
                            .databaseBuilder(context.getApplicationContext(), StatisticsDB.class, "statistics_data")
                            .build();
                }
            }
        }
        return statisticsDB;
    }

    @Override
    public void close() {
        // Closes only while a singleton exists and then clears it, so the next getInstance builds
        // a new database.
        if (statisticsDB != null){
            super.close();
            statisticsDB=null;
        }
    }
}

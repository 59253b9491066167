/*
 * Defines the one Room database file, local_run_history.db, that holds run, climb, ride and swim
 * records plus the GPS and sensor cut rows, and exposes getters for five DAOs. getInstance builds
 * one shared instance from the application context the first time it is called and registers the
 * three migrations, so a file at version 1, 2 or 3 is upgraded step by step to 4. close releases
 * the connection and clears the shared field, so the next getInstance call builds a fresh
 * instance. Each migration adds columns with ALTER TABLE or creates tables with CREATE TABLE IF
 * NOT EXISTS, and the resulting columns must match the entity classes for Room's schema check to
 * pass.
 */
package com.obteto.business.sport.runner.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;
import android.support.annotation.NonNull;

import com.obteto.business.component.entity.sport.ClimbEntity;
import com.obteto.business.component.entity.sport.GpsCutEntity;
import com.obteto.business.component.entity.sport.RideEntity;
import com.obteto.business.component.entity.sport.RunEntity;
import com.obteto.business.component.entity.sport.SensorCutEntity;
import com.obteto.business.component.entity.sport.SwimEntity;
import com.obteto.business.sport.runner.db.converter.ListConverter;

/**
 * The version must equal the target of the last registered migration; raising it without adding a
 * matching Migration to the builder makes Room fail when it opens an existing file, because no
 * destructive fallback is configured. ListConverter applies to every entity here, which is how
 * List fields such as trackList end up in TEXT columns.
 */
@Database(entities = {RunEntity.class, ClimbEntity.class, RideEntity.class, SwimEntity.class, GpsCutEntity.class,SensorCutEntity.class}, version = 4)
@TypeConverters({ListConverter.class})
public abstract class RunDB extends RoomDatabase {

    // Room generates the bodies of these abstract getters, and each returns a DAO bound to this
    // database instance.
    public abstract RunEntityDao getRunEntityDao();

    public abstract ClimbEntityDao getClimbEntityDao();

    public abstract RideEntityDao getRideEntityDao();

    public abstract SwimEntityDao getSwimEntityDao();

    // One getter serves cut data, although both GpsCutEntity and SensorCutEntity are registered as
    // entities.
    public abstract CutEntityDao getCutEntityDao();

    // Written only under the class lock in getInstance and set back to null by close, but read
    // without the lock on the fast path.
    private static RunDB sInstance;

    public static RunDB getInstance(Context context) {
        // The outer check skips the lock once an instance exists; the inner check, made under the
        // lock, stops two threads that both saw null from each building a database.
        if (sInstance == null) {
            synchronized (RunDB.class) {
                if (sInstance == null) {
                    // The application context keeps the shared instance from holding a short-lived
                    // context passed by the caller. allowMainThreadQueries lets DAO calls run on
                    // the UI thread, where Room would otherwise throw. build only configures the
                    // database; the file is opened and any migrations run on the first real
                    // access.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), RunDB.class, "local_run_history.db")
                            .allowMainThreadQueries()
                            .addMigrations(MIGRATION_1_2,MIGRATION_2_3,MIGRATION_3_4)
                            .build();
                }
            }
        }
        return sInstance;
    }

    // Overrides RoomDatabase.close so that closing also forgets the shared instance.
    @Override
    public void close() {
        // The guard tests the shared field rather than this object, so once the field has been
        // cleared a second call does nothing.
        if (sInstance != null) {
            super.close();
            // Clearing the field after closing makes the next getInstance call build and open a
            // new database.
            sInstance = null;
        }
    }

    // Upgrades version 1 to 2 by adding place to runs and creating the climb and ride tables.
    // SQLite requires a non-null default when a NOT NULL column is added, so every existing run
    // row gets place = 1. The columns created here, together with those MIGRATION_3_4 adds, must
    // match ClimbEntity and RideEntity, because Room compares each table after all migrations
    // against its entity and throws on any difference.
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // Run 新添加place字段
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `place` INTEGER NOT NULL  DEFAULT 1");

            // 添加攀爬数据表
            database.execSQL("CREATE TABLE IF NOT EXISTS `local_climb_history_table` " +
                    "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `upload` INTEGER NOT NULL," +
                    " `userId` INTEGER NOT NULL," +
                    " `startTime` INTEGER NOT NULL, " +
                    "`place` INTEGER NOT NULL," +
                    " `endTime` INTEGER NOT NULL," +
                    " `type` INTEGER NOT NULL, " +
                    "`dataSource` INTEGER NOT NULL, " +
                    "`downHeight` INTEGER NOT NULL," +
                    " `upHeight` INTEGER NOT NULL," +
                    " `verticalSpeed` INTEGER NOT NULL, " +
                    "`calorie` INTEGER NOT NULL," +
                    " `distanceTotal` INTEGER NOT NULL," +
                    " `timeTotal` INTEGER NOT NULL, " +
                    "`stepNumTotal` INTEGER NOT NULL," +
                    " `speedAverage` INTEGER NOT NULL," +
                    " `speedQuickest` INTEGER NOT NULL, " +
                    "`speedSlowest` INTEGER NOT NULL," +
                    " `seaAltitudeAverage` INTEGER NOT NULL," +
                    " `seaAltitudeHighest` INTEGER NOT NULL," +
                    " `seaAltitudeLowest` INTEGER NOT NULL, " +
                    "`strideFrequencyAverage` INTEGER NOT NULL," +
                    " `strideFrequencyQuickest` INTEGER NOT NULL," +
                    " `strideFrequencySlowest` INTEGER NOT NULL," +
                    " `heartRateAverage` INTEGER NOT NULL," +
                    " `heartRateQuickest` INTEGER NOT NULL," +
                    " `heartRateSlowest` INTEGER NOT NULL," +
                    " `trackList` TEXT)");  // List

            // 添加骑行数据表
            database.execSQL("CREATE TABLE IF NOT EXISTS `local_ride_history_table` " +
                    "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `upload` INTEGER NOT NULL," +
                    " `userId` INTEGER NOT NULL," +
                    " `startTime` INTEGER NOT NULL, " +
                    "`place` INTEGER NOT NULL," +
                    " `endTime` INTEGER NOT NULL," +
                    " `type` INTEGER NOT NULL, " +
                    "`dataSource` INTEGER NOT NULL, " +
                    "`calorie` INTEGER NOT NULL, " +
                    "`distanceTotal` INTEGER NOT NULL, " +
                    "`timeTotal` INTEGER NOT NULL, " +
                    "`downHeight` INTEGER NOT NULL, " +
                    "`upHeight` INTEGER NOT NULL, " +
                    "`climbingDistance` INTEGER NOT NULL, " +
                    "`speedAverage` INTEGER NOT NULL, " +
                    "`speedQuickest` INTEGER NOT NULL, " +
                    "`speedSlowest` INTEGER NOT NULL, " +
                    "`seaAltitudeAverage` INTEGER NOT NULL, " +
                    "`seaAltitudeHighest` INTEGER NOT NULL, " +
                    "`seaAltitudeLowest` INTEGER NOT NULL, " +
                    "`heartRateAverage` INTEGER NOT NULL, " +
                    "`heartRateQuickest` INTEGER NOT NULL, " +
                    "`heartRateSlowest` INTEGER NOT NULL, " +
                    "`trackList` TEXT)");  // List
        }
    };

    // Upgrades 2 to 3 by creating only the swim table; existing rows are untouched. Unlike the
    // other three record tables, it has no place, distance or finished column, and MIGRATION_3_4
    // later adds its two stroke-rate text columns.
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 添加游泳数据表
            database.execSQL("CREATE TABLE IF NOT EXISTS `local_swim_history_table` " +
                    "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `upload` INTEGER NOT NULL," +
                    " `userId` INTEGER NOT NULL," +
                    " `startTime` INTEGER NOT NULL, " +
                    "`endTime` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL, " +
                    "`dataSource` INTEGER NOT NULL, " +
                    "`calorie` INTEGER NOT NULL, " +
                    "`timeTotal` INTEGER NOT NULL, " +
                    "`strokeNumber` INTEGER NOT NULL, " +
                    "`strokeRate` INTEGER NOT NULL)");
        }
    };

    // Upgrades 3 to 4 by widening the run, ride, climb and swim tables and creating the two cut
    // tables. A file at version 1 runs all three migrations in order, so the climb, ride and swim
    // tables already exist before these ALTERs reach them. The platform open helper runs the
    // upgrade inside a transaction, so if one statement fails the whole step rolls back.
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //跑步扩充
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `finished` INTEGER NOT NULL DEFAULT 1");
            // Because the finished column above defaults to 1, runs saved before this upgrade
            // still match the finished = 1 filters in RunEntityDao's no-upload and simple-detail
            // queries. These text columns are nullable and have no default, so migrated rows hold
            // NULL in every points, analysis, advice and next field.
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `heartRateAveragePoints` TEXT");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `heartRateAverageAnalysis` TEXT");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `speedAveragePoints` TEXT");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `speedAverageAnalysis` TEXT");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `strideAveragePoints` TEXT");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `strideAverageAnalysis` TEXT");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `strideFrequencyAveragePoints` TEXT");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `strideFrequencyAverageAnalysis` TEXT");
            // score and the range bounds below default to -1 rather than 0, so every migrated run
            // carries -1 in these integer fields; for example, an old run reads back score = -1
            // and strideAverageRangeLower = -1.
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `score` INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `evaluation` TEXT");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `recoveryAdvice` TEXT");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `nextDistance` TEXT");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `nextSpeed` TEXT");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `nextStride` TEXT");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `nextStrideFrequency` TEXT");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `strideFrequencyRangeUpper` INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `strideFrequencyRangeLower` INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `strideAverageRangeUpper` INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE `local_run_history_table` ADD COLUMN `strideAverageRangeLower` INTEGER NOT NULL DEFAULT -1");

            //骑行扩充
            database.execSQL("ALTER TABLE `local_ride_history_table` ADD COLUMN `finished` INTEGER NOT NULL DEFAULT 1");
            // Ride rows also get finished = 1, and they gain speed, heart-rate and altitude points
            // and analysis, but none of the stride or next columns that runs get; the new text
            // fields start NULL on old rows.
            database.execSQL("ALTER TABLE `local_ride_history_table` ADD COLUMN `speedAveragePoints` TEXT");
            database.execSQL("ALTER TABLE `local_ride_history_table` ADD COLUMN `speedAverageAnalysis` TEXT");
            database.execSQL("ALTER TABLE `local_ride_history_table` ADD COLUMN `heartRateAveragePoints` TEXT");
            database.execSQL("ALTER TABLE `local_ride_history_table` ADD COLUMN `heartRateAverageAnalysis` TEXT");
            database.execSQL("ALTER TABLE `local_ride_history_table` ADD COLUMN `seaAltitudeAveragePoints` TEXT");
            database.execSQL("ALTER TABLE `local_ride_history_table` ADD COLUMN `seaAltitudeAverageAnalysis` TEXT");
            database.execSQL("ALTER TABLE `local_ride_history_table` ADD COLUMN `score` INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE `local_ride_history_table` ADD COLUMN `evaluation` TEXT");
            database.execSQL("ALTER TABLE `local_ride_history_table` ADD COLUMN `recoveryAdvice` TEXT");

            //攀爬扩充
            database.execSQL("ALTER TABLE `local_climb_history_table` ADD COLUMN `finished` INTEGER NOT NULL DEFAULT 1");
            // Besides finished = 1, climb rows gain stride-frequency, altitude and heart-rate
            // points and analysis as nullable text.
            database.execSQL("ALTER TABLE `local_climb_history_table` ADD COLUMN `strideFrequencyAveragePoints` TEXT");
            database.execSQL("ALTER TABLE `local_climb_history_table` ADD COLUMN `strideFrequencyAverageAnalysis` TEXT");
            database.execSQL("ALTER TABLE `local_climb_history_table` ADD COLUMN `seaAltitudeAveragePoints` TEXT");
            database.execSQL("ALTER TABLE `local_climb_history_table` ADD COLUMN `seaAltitudeAverageAnalysis` TEXT");
            database.execSQL("ALTER TABLE `local_climb_history_table` ADD COLUMN `heartRateAveragePoints` TEXT");
            database.execSQL("ALTER TABLE `local_climb_history_table` ADD COLUMN `heartRateAverageAnalysis` TEXT");
            // Climb rows get an integer description column defaulting to -1 and no score column,
            // unlike runs and rides.
            database.execSQL("ALTER TABLE `local_climb_history_table` ADD COLUMN `description` INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE `local_climb_history_table` ADD COLUMN `evaluation` TEXT");
            database.execSQL("ALTER TABLE `local_climb_history_table` ADD COLUMN `recoveryAdvice` TEXT");
            database.execSQL("ALTER TABLE `local_climb_history_table` ADD COLUMN `strideFrequencyRangeUpper` INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE `local_climb_history_table` ADD COLUMN `strideFrequencyRangeLower` INTEGER NOT NULL DEFAULT -1");

            //游泳扩充
            database.execSQL("ALTER TABLE `local_swim_history_table` ADD COLUMN `strokeRatePoints` TEXT");
            // Swim rows gain only these two text columns, both NULL on existing records, and no
            // finished column, which fits SwimEntityDao's queries having no finished filter.
            database.execSQL("ALTER TABLE `local_swim_history_table` ADD COLUMN `strokeRatePointsAnalysis` TEXT");

            //新建数据表
            // cut
            database.execSQL("CREATE TABLE IF NOT EXISTS `cut_table_gps` " +
                    "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `recordGenerateId` INTEGER NOT NULL," +
                    " `timestamp` INTEGER NOT NULL, " +
                    "`brearing` REAL NOT NULL, " +
                    "`latitude` REAL NOT NULL, " +
                    "`longitude` REAL NOT NULL, " +
                    "`provider` TEXT, " +
                    "`speed` REAL NOT NULL, " +
                    "`time` INTEGER NOT NULL, " +
                    "`accuracy` REAL NOT NULL, " +
                    "`country` TEXT, " +
                    "`state` INTEGER NOT NULL, " +
                    "`sport_type` INTEGER NOT NULL)"
            );

            // Both cut tables use IF NOT EXISTS, so an upgrade that finds them already present
            // leaves them as they are. recordGenerateId, state and sport_type are plain integers
            // with no foreign key to the record tables, so SQLite never removes cut rows when a
            // record is deleted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `cut_table_sensor` " +
                    "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `recordGenerateId` INTEGER NOT NULL," +
                    " `timestamp` INTEGER NOT NULL, " +
                    "`time` INTEGER NOT NULL, " +
                    "`stepCount` INTEGER NOT NULL, " +
                    "`pressure` REAL NOT NULL, " +
                    "`state` INTEGER NOT NULL, " +
                    "`sport_type` INTEGER NOT NULL)"
            );
        }
    };
}

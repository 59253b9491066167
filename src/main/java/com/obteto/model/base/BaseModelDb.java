/*
 * Defines the app's Room database at schema version 4. It covers nine entity tables, with one
 * generated DAO accessor for each. `getInstance` builds a single shared instance on first use and
 * registers three migrations. Room chains those migrations to bring older files forward. Along the
 * way, the migrations move rows out of retired tables into the newer per-model tables and then
 * drop the old ones.
 */
package com.obteto.model.base;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.util.Log;

import com.obteto.core.component.model.blood.pressure.BloodPressureEntity;
import com.obteto.core.component.model.heart.entity.HeartRateModel;
import com.obteto.core.component.model.heart.entity.HeartRateModelProcessed;
import com.obteto.core.component.model.motion.MotionSizeEntity;
import com.obteto.core.component.model.motion.MotionSizeEntityProcessed;
import com.obteto.core.component.model.step.StepEntity;
import com.obteto.core.component.model.step.StepEntityProcessed;
import com.obteto.core.component.model.upload.AnalysisModel;
import com.obteto.core.component.model.upload.MonthTagEntity;
import com.obteto.model.base.action.MotionSizeDao;
import com.obteto.model.base.action.MotionSizeProcessedDao;
import com.obteto.model.base.blood.pressure.BloodPressureDao;
import com.obteto.model.base.heartrate.HeartRateDao;
import com.obteto.model.base.heartrate.HeartRateProcessedDao;
import com.obteto.model.base.step.StepModelDao;
import com.obteto.model.base.step.StepModelProcessedDao;
import com.obteto.model.base.upload.AnalysisModelDao;
import com.obteto.model.base.upload.MonthTagDao;

/**
 * capture all of base layer of db
 */
@Database(entities = {
        HeartRateModel.class,
        StepEntity.class,
        MotionSizeEntity.class,
        MonthTagEntity.class,
        AnalysisModel.class,
        StepEntityProcessed.class,
        MotionSizeEntityProcessed.class,
        HeartRateModelProcessed.class,
        BloodPressureEntity.class
}, version = 4)
public abstract class BaseModelDb extends RoomDatabase {

    // Room generates the bodies of these abstract accessors, and each one returns the DAO for one
    // of the entity tables listed in the annotation.
    public abstract HeartRateDao heartRateDao();

    public abstract HeartRateProcessedDao heartRateProcessedDao();

    public abstract StepModelDao stepModelDao();

    public abstract StepModelProcessedDao stepModelProcessedDao();

    public abstract MotionSizeDao actionSizeDao();

    public abstract MotionSizeProcessedDao motionSizeProcessedDao();

    public abstract BloodPressureDao bloodPressureDao();

    public abstract MonthTagDao monthTagDao();

    public abstract AnalysisModelDao analysisModelDao();

    // Holds the one database built by `getInstance`, which every caller then shares.
    private static BaseModelDb sInstance;

    // This is the database file name Room opens. A different name would open a separate, empty
    // database rather than the migrated one.
    private static final String DB_NAME = "PMPD";

    // Uses a check, then a lock on the class, then a second check, so two threads arriving
    // together build only one instance. It passes the application context, so the first caller's
    // Activity or Service is not kept alive by the singleton.
    public static BaseModelDb getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BaseModelDb.class) {
                if (sInstance == null) {
                    // Room chains migrations by their start and end versions. A version-1 file
                    // runs 1→3 and then 3→4, a version-2 file runs 2→3 and then 3→4, and a
                    // version-3 file runs only 3→4. Room fails at open for any starting version
                    // with no registered path.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), BaseModelDb.class, DB_NAME)
                            .addMigrations(MIGRATION_1_3, MIGRATION_2_3, MIGRATION_3_4)
                            .build();
                }
            }
        }
        return sInstance;
    }

    // Takes a version-1 database straight to version 3. It expects `WATCH_NAME` to exist, because,
    // unlike 2→3, it copies from that table without first checking for it.
    private static final Migration MIGRATION_1_3 = new Migration(1, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.i(BaseModelDb.class.getSimpleName(), "migrate: " + database.isOpen());
            // 新增模型表 ， 旧表数据迁移
            database.execSQL("CREATE TABLE IF NOT EXISTS `package_data_table` (`time` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `upload_state` INTEGER NOT NULL, `value` INTEGER NOT NULL, `device_sn` TEXT, `style` INTEGER NOT NULL, PRIMARY KEY(`time`, `user_id`, `value`, `style`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_model_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `value` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL)");

            // The unique index rejects a second heart-rate row with the same time, user_id, value
            // and sn.
            database.execSQL("CREATE UNIQUE INDEX `index_heart_rate_model_table_time_user_id_value_sn` ON `heart_rate_model_table` (`time`, `user_id`, `value`, `sn`)");
            // Copies every `WATCH_NAME` row, with column names matched case-insensitively by
            // SQLite, before the table is dropped. Reversing these two statements would lose the
            // data.
            database.execSQL("INSERT INTO package_data_table (time, user_id, upload_state, value, device_sn, style) SELECT TIME, USER_ID, UPLOAD_STATE, VALUE, DEVICE_SN, STYLE FROM WATCH_NAME");
            database.execSQL("DROP TABLE WATCH_NAME");
        }
    };


    // Reaches the same version-3 layout as 1→3, but it first checks which tables exist, so it
    // works whether or not `WATCH_NAME` or `heart_rate_model_table` is present.
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.i(BaseModelDb.class.getSimpleName(), "migrate: " + database.isOpen());
            // 新增模型表 ， 旧表数据迁移
            database.execSQL("CREATE TABLE IF NOT EXISTS `package_data_table` (`time` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `upload_state` INTEGER NOT NULL, `value` INTEGER NOT NULL, `device_sn` TEXT, `style` INTEGER NOT NULL, PRIMARY KEY(`time`, `user_id`, `value`, `style`))");
            if (isExistTable(database, "WATCH_NAME")) {
                database.execSQL("INSERT INTO package_data_table (time, user_id, upload_state, value, device_sn, style) SELECT TIME, USER_ID, UPLOAD_STATE, VALUE, DEVICE_SN, STYLE FROM WATCH_NAME");
                database.execSQL("DROP TABLE WATCH_NAME");
            }

            // Rebuilds an existing heart-rate table through a copy that has the full column
            // layout. Each copied row keeps its id and gets `data_source` set to 2. The old table
            // is then dropped and the copy renamed, and SQLite carries the copy's index along with
            // the rename.
            if (isExistTable(database, "heart_rate_model_table")) {
                // 数据迁移表
                database.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_model_table_copy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `value` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL)");
                database.execSQL("CREATE UNIQUE INDEX `index_heart_rate_model_table_time_user_id_value_sn` ON `heart_rate_model_table_copy` (`time`, `user_id`, `value`, `sn`)");
                database.execSQL("INSERT INTO heart_rate_model_table_copy (id, time, sn, value, duration, user_id, value, data_number, update_time, data_source) SELECT id, time, sn, value, duration, user_id, value, data_number, update_time, 2 FROM heart_rate_model_table");
                database.execSQL("DROP TABLE 'heart_rate_model_table'");
                database.execSQL("ALTER TABLE 'heart_rate_model_table_copy' RENAME TO 'heart_rate_model_table'");
            } else {
                // When there was no heart-rate table, this creates it empty, with the same columns
                // and index as the rebuilt case.
                database.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_model_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `value` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL)");
                database.execSQL("CREATE UNIQUE INDEX `index_heart_rate_model_table_time_user_id_value_sn` ON `heart_rate_model_table` (`time`, `user_id`, `value`, `sn`)");
            }
        }

        // Counts the `sqlite_master` entries of type table with the given name. It returns true
        // only when the cursor yields a row and that count is above zero.
        private boolean isExistTable(SupportSQLiteDatabase database, String tableName) {
            Cursor cursor = database.query("select count(*)  from sqlite_master where type='table' and name = '" + tableName + "'");
            return cursor != null && cursor.moveToNext() && cursor.getInt(cursor.getColumnIndex("count(*)")) > 0;
        }
    };

    // Splits `package_data_table` by style into new step and motion tables, then drops it. It also
    // creates empty processed tables for step, motion and heart rate, plus the month-tag, analysis
    // and blood-pressure tables.
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 步数主表
            database.execSQL("CREATE TABLE IF NOT EXISTS `step_model_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX `index_step_model_table_time_user_id_value_sn` ON `step_model_table` (`time`, `user_id`, `value`, `sn`)");
            // Style-0 rows become step rows. For example, the row (time=T, user_id=7, value=120,
            // device_sn='A1', style=0) becomes (time=T, sn='A1', duration=300, user_id=7,
            // value=120, data_number=10001, data_source=2, update_time=T), and `id` is assigned
            // automatically.
            database.execSQL("INSERT INTO step_model_table (time, sn, duration, user_id, value,  data_number, data_source, update_time) SELECT time, device_sn, 300, user_id, value, 10001, 2, time  FROM package_data_table WHERE style=0");
            // 步数结果表
            database.execSQL("CREATE TABLE IF NOT EXISTS `step_model_table_processed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX `index_step_model_table_processed_time_user_id_value_sn` ON `step_model_table_processed` (`time`, `user_id`, `value`, `sn`)");
            // 活动量主表
            database.execSQL("CREATE TABLE IF NOT EXISTS `motion_size_model_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX `index_motion_size_model_table_time_user_id_value_sn` ON `motion_size_model_table` (`time`, `user_id`, `value`, `sn`)");
            // Style-1 rows become motion rows, filled the same way as step rows except that
            // `data_number` is 10003.
            database.execSQL("INSERT INTO motion_size_model_table (time, sn, duration, user_id, value, data_number, data_source, update_time) SELECT time, device_sn, 300, user_id, value, 10003, 2, time  FROM package_data_table WHERE style=1");

            // 活动量结果表
            database.execSQL("CREATE TABLE IF NOT EXISTS `motion_size_model_table_processed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX `index_motion_size_model_table_processed_time_user_id_value_sn` ON `motion_size_model_table_processed` (`time`, `user_id`, `value`, `sn`)");
            // 心率结果表
            database.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_model_table_processed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX `index_heart_rate_model_table_processed_time_user_id_value_sn` ON `heart_rate_model_table_processed` (`time`, `user_id`, `value`, `sn`)");

            // Drops the source only after both copies have run. Rows whose style is neither 0 nor
            // 1 are not copied anywhere, so they are gone after this drop.
            database.execSQL("DROP TABLE `package_data_table`");


            // 已处理月份数据表
            database.execSQL("CREATE TABLE IF NOT EXISTS `month_tag_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `month_tag` INTEGER NOT NULL)");
            // The index columns are user_id, month_tag and data_number, so each user can have only
            // one tag per month and data number.
            database.execSQL("CREATE UNIQUE INDEX `index_month_tag_table_user_id_month_tag_data_source` ON `month_tag_table` (`user_id`, `month_tag`, `data_number`)");

            // 模型分析表
            database.execSQL("CREATE TABLE IF NOT EXISTS `analysis_model_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `md5` TEXT, `data` TEXT, `update_time` INTEGER NOT NULL)");
            // Allows only one analysis row per user, md5 and data_number.
            database.execSQL("CREATE UNIQUE INDEX `index_analysis_model_table_user_id_md5_data_number` ON `analysis_model_table` (`user_id`, `md5`, `data_number`)");


            // 血压模型表
            database.execSQL("CREATE TABLE IF NOT EXISTS `blood_pressure_model_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `sn` TEXT, `duration` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `data_number` INTEGER NOT NULL, `data_source` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `dp` INTEGER NOT NULL, `sp` INTEGER NOT NULL)");
            // Blood-pressure readings are unique per time, user, diastolic/systolic pair (dp, sp)
            // and sn.
            database.execSQL("CREATE UNIQUE INDEX `index_blood_pressure_model_table_time_user_id_dp_sp_sn` ON `blood_pressure_model_table` (`time`, `user_id`, `dp`, `sp`, `sn`)");
        }
    };
}

/*
 * Checks the model database's upgrade path by writing an older database file by hand, stamping its
 * version and then letting BaseModelDb.getInstance open the same file. Each test restarts the
 * kernel first so the singleton opens this test's file, then reads the migrated rows back through
 * the DAOs inside KernelTestSupport.io. The first case starts from version 1 and checks that rows
 * split by their STYLE column into the step and motion tables. The second starts from version 2
 * and checks that a heart-rate row survives.
 */
package com.obteto.model.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.obteto.core.KernelTestSupport;
import com.obteto.core.component.model.heart.entity.HeartRateModel;
import com.obteto.core.component.model.motion.MotionSizeEntity;
import com.obteto.core.component.model.step.StepEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class BaseModelDbTest {

    /**
     * The watch app's database (version 1, table WATCH_NAME) opens as the model database: its step (style 0) and
     * motion (style 1) records become device records of the model tables (1→3→4).
     */
    @Test
    public void versionOneRecordsMoveIntoTheModelTables() throws Exception {
        Context app = KernelTestSupport.restartKernel();
        // The file is created under the name the model database uses, so BaseModelDb finds it
        // already there and upgrades it instead of creating a new one.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("PMPD"), null);
        old.execSQL("CREATE TABLE WATCH_NAME (TIME INTEGER, USER_ID INTEGER, UPLOAD_STATE INTEGER, VALUE INTEGER, DEVICE_SN TEXT, STYLE INTEGER)");
        old.execSQL("INSERT INTO WATCH_NAME VALUES (1000, 7, 0, 640, 'SN1', 0)");
        old.execSQL("INSERT INTO WATCH_NAME VALUES (1300, 7, 0, 25, 'SN1', 1)");
        // The SQLite user_version chosen here is the version the upgrade starts from; with 1, both
        // later steps of the chain must run.
        old.setVersion(1);
        // The handle is closed before BaseModelDb opens the file, so the test's connection is
        // released first.
        old.close();
        final BaseModelDb db = BaseModelDb.getInstance(app);
        List<StepEntity> steps = KernelTestSupport.io(new Callable<List<StepEntity>>() {
            @Override
            public List<StepEntity> call() {
                // The window 0 to 2000 for user 7 covers both inserted times (1000 and 1300), so
                // only the STYLE value decides which table a row lands in.
                return db.stepModelDao().reqStepList(0, 2000, 7);
            }
        });
        // Only the STYLE 0 row (value 640) may appear as a step; the STYLE 1 row must not leak
        // into this table.
        assertEquals(1, steps.size());
        assertEquals(640, steps.get(0).value);
        // These are the fixed values the migration must stamp on a moved step; the row's time,
        // value and serial come from the old row.
        assertEquals(10001, steps.get(0).dataNumber);
        assertEquals(2, steps.get(0).dataSource);
        assertEquals("SN1", steps.get(0).sn);
        List<MotionSizeEntity> motion = KernelTestSupport.io(new Callable<List<MotionSizeEntity>>() {
            @Override
            public List<MotionSizeEntity> call() {
                return db.actionSizeDao().reqMotionSizeList(0, 2000, 7);
            }
        });
        assertEquals(1, motion.size());
        assertEquals(25, motion.get(0).value);
        // The motion row keeps its original time 1300 rather than taking a new one during the
        // move.
        assertEquals(1300, motion.get(0).time);
    }

    /**
     * A version 2 database keeps its heart rates, which become device readings (2→3→4).
     */
    @Test
    public void versionTwoHeartRatesBecomeDeviceReadings() throws Exception {
        Context app = KernelTestSupport.restartKernel();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("PMPD"), null);
        // The table matches the version 2 schema, so the upgrade must carry existing rows across
        // rather than rebuild the table empty.
        old.execSQL("CREATE TABLE heart_rate_model_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, time INTEGER NOT NULL, sn TEXT, duration INTEGER NOT NULL, user_id INTEGER NOT NULL, value INTEGER NOT NULL, data_number INTEGER NOT NULL, update_time INTEGER NOT NULL)");
        old.execSQL("INSERT INTO heart_rate_model_table (time, sn, duration, user_id, value, data_number, update_time) VALUES (1000, 'SN1', 120, 7, 72, 30001, 1000)");
        old.setVersion(2);
        old.close();
        final BaseModelDb db = BaseModelDb.getInstance(app);
        List<HeartRateModel> rates = KernelTestSupport.io(new Callable<List<HeartRateModel>>() {
            @Override
            public List<HeartRateModel> call() {
                // The same window and user as the first test; the last argument filters by data
                // source, so the row passes only if the migration gave it the expected source.
                return db.heartRateDao().reqHeartRateByCondition(0, 2000, 7, 2);
            }
        });
        assertEquals(1, rates.size());
        assertEquals(72, rates.get(0).value);
    }
}

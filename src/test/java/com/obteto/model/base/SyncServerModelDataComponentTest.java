/*
 * Tests of the upload and download of model data to the server. The first test starts the kernel
 * against the local test server. It routes RxJava's computation scheduler to a TestScheduler, so
 * the models' sync timers fire only when the test advances that clock. It then checks that with no
 * PMPD_SDK_TOKEN stored, a stored step moves none of the four models' local sync times. The second
 * test drives SyncServerModelDataComponent directly with an in-memory SyncModelService whose
 * database write reports failure. It checks both the sync task's result and the sync time the
 * service was given.
 */
package com.obteto.model.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.obteto.core.KernelHelper;
import com.obteto.core.KernelTestSupport;
import com.obteto.core.component.model.step.StepEntity;
import com.obteto.core.component.model.step.StepModelComponentService;
import com.obteto.core.util.SpUtils;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SyncServerModelDataComponentTest {

    @After
    public void tearDown() {
        // Clears the handler so later tests get RxJava's default computation scheduler again. Left
        // in place, every timer in those tests would wait on a TestScheduler no one advances.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /**
     * The cloud upload stays off without the SDK licence binding (no SDK token; the SDK's servers refuse): a
     * logged-in user's steps stay local when the models' sync timers run, and no model's sync time moves.
     */
    @Test
    public void nothingUploadsWithoutTheSdkBinding() throws Exception {
        final TestScheduler timers = new TestScheduler();
        // Installed before restartKernel, so every timer the kernel schedules on the computation
        // scheduler lands on this TestScheduler and waits for advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(new Function<Scheduler, Scheduler>() {
            @Override
            public Scheduler apply(Scheduler scheduler) {
                return timers;
            }
        });
        StandInServer.start();
        Context app = KernelTestSupport.restartKernel();
        final long user = KernelTestSupport.logIn();

        // Precondition of the test: no SDK token is saved for the restarted app.
        assertNull(SpUtils.getString(app, "PMPD_SDK_TOKEN"));

        final StepEntity step = new StepEntity();
        // A fixed time in seconds, so the row's day does not depend on when the test runs.
        step.time = 1718000000L;
        step.value = 800;
        step.userId = user;
        step.dataSource = 2;
        step.dataNumber = 10001;
        // updateTime is in seconds, like time.
        step.updateTime = System.currentTimeMillis() / 1000;
        KernelTestSupport.io(new Callable<Object>() {
            @Override
            public Object call() {
                KernelHelper.getInstance().getService(StepModelComponentService.class).insertStepData(Collections.singletonList(step));
                return null;
            }
        });
        KernelTestSupport.io(new Callable<Object>() {
            @Override
            public Object call() {
                // Advancing 10 s fires every sync timer due within that span.
                timers.advanceTimeBy(10, TimeUnit.SECONDS);
                return null;
            }
        });
        // About a second of idling the main looper, in 100 rounds with 10 ms sleeps, lets work the
        // timers posted to the main thread finish before the checks.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        for (String model : new String[]{"step", "action_rate", "heart_rate", "blood_pressure"}) {
            // The key is the model name, "_local_sync_time_" and the user id. The model name is
            // the assert message, so a failure names the model.
            assertEquals(model, 0L, SpUtils.getLong(app, model + "_local_sync_time_" + user));
        }
        // The tag id is still the logged-in user after the timers ran.
        assertEquals(user, KernelHelper.getTagId());
    }

    /** Downloaded rows that the database write reports as not stored leave the local sync time where it was. */
    @Test
    public void aFailedWriteOfDownloadedRowsKeepsTheSyncTime() {
        // A one-element array, so the anonymous service can write the time the component passes to
        // setLocalSyncTime.
        final long[] syncTime = {0};
        SyncServerModelDataComponent.SyncModelService<StepEntity> service = new SyncServerModelDataComponent.SyncModelService<StepEntity>() {
            @Override public long getLastUpdateTime() { return 0; }
            @Override public long getLocalSyncTime() { return syncTime[0]; }
            // The server reports a sync time and returns one row, while the local side has nothing
            // to upload.
            @Override public Single<Long> reqServerSyncTime() { return Single.just(1718000000L); }
            @Override public Single<List<StepEntity>> reqServerSyncData(long startTime, long endTime) { return Single.just(Collections.singletonList(new StepEntity())); }
            @Override public List<StepEntity> reqLocalData(long startTime, long endTime) { return new ArrayList<>(); }
            // The write of the downloaded row reports false, as a failed store.
            @Override public Single<Boolean> writeModelDb(List<StepEntity> data) { return Single.just(false); }
            @Override public Single<Boolean> uploadLocalData(List<StepEntity> data, long bindTime) { return Single.just(true); }
            @Override public boolean uploadMonthTag(List<Long> data) { return true; }
            @Override public boolean setLocalSyncTime(long time) { syncTime[0] = time; return true; }
        };
        // syncModelTask returns a Single; blockingGet waits for it, and false is expected for the
        // failed write.
        assertFalse(new SyncServerModelDataComponent<>(service, "step").syncModelTask().blockingGet());
        // The sync time is still 0, so setLocalSyncTime was not given a new time.
        assertEquals(0L, syncTime[0]);
    }
}

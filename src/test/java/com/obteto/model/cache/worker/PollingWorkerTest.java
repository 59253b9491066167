/*
 * Exercises the periodic watch poll end to end through WorkManager under Robolectric. The first
 * test checks that the kernel's start leaves exactly one periodic JobScheduler job backed by
 * PollingWorker. It then checks that a single poll queues five tagged works, with the connect work
 * runnable and the other four blocked behind it. The second test connects a simulated watch over
 * the BLE protocol, logs in, loads records onto the watch and runs one poll. It then checks that
 * the records moved into the model tables under the user's id and were cleared from the watch.
 * tearDown cancels all work because the WorkManager singleton outlives each test.
 */
package com.obteto.model.cache.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.obteto.core.KernelTestSupport;
import com.obteto.model.blood.pressure.BloodPressureWorker;
import com.obteto.model.heart.HeartRateWorker;
import com.obteto.model.motion.size.MotionSizeWorker;
import com.obteto.model.step.StepModelWorker;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.model.blood.pressure.BloodPressureEntity;
import com.obteto.core.component.model.heart.entity.HeartRateModel;
import com.obteto.core.component.model.motion.MotionSizeEntity;
import com.obteto.core.component.model.step.StepEntity;
import com.obteto.core.component.protocol.ble.BleProtocolComponentService;
import com.obteto.core.util.RxUtils;
import com.obteto.model.base.BaseModelDb;

import io.reactivex.observers.TestObserver;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;
import standin.watch.Await;
import standin.watch.StandInWatch;
import standin.watch.WatchOnShadows;

@RunWith(RobolectricTestRunner.class)
public class PollingWorkerTest {
    /**
     * Base time in seconds for the watch records and for the query windows, which are one hour
     * wide (EPOCH to EPOCH + 3600).
     */
    private static final long EPOCH = 1717977600L;

    @After
    public void tearDown() {
        // Without this, the periodic poll and any queued chain stay in the WorkManager singleton
        // and the next test would see extra jobs and tagged works.
        WorkManager.getInstance().cancelAllWork();
    }

    /**
     * The kernel's start schedules the polling work every 15 minutes (CacheModelComponent, WorkProxy); a poll
     * queues the tagged chain: connect, then the motion, step, heart-rate and blood-pressure workers.
     */
    @Test
    public void startSchedulesThePollAndThePollQueuesTheSyncChain() throws Exception {
        Context app = KernelTestSupport.restartKernel();
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> pending = new ArrayList<>();
        // The job can appear after restartKernel returns, so the list is polled up to 100 times at
        // 20 ms intervals (about 2 s) until it is non-empty.
        for (int i = 0; i < 100 && pending.isEmpty(); i++) {
            Thread.sleep(20);
            pending = jobs.getAllPendingJobs();
        }
        assertEquals(1, pending.size());
        assertTrue(pending.get(0).isPeriodic());
        assertEquals(TimeUnit.MINUTES.toMillis(15), pending.get(0).getIntervalMillis());
        // WorkManager's job scheduler stores the work spec id in the job's extras, which links the
        // JobScheduler job back to its worker class.
        final String id = pending.get(0).getExtras().getString("EXTRA_WORK_SPEC_ID");
        assertEquals(PollingWorker.class.getName(), KernelTestSupport.io(new Callable<String>() {
            @Override
            public String call() {
                return WorkManagerImpl.getInstance().getWorkDatabase().workSpecDao().getWorkSpec(id).workerClassName;
            }
        }));

        WorkManager.getInstance().enqueue(OneTimeWorkRequest.from(PollingWorker.class));
        List<WorkInfo> chain = new ArrayList<>();
        // Up to 200 rounds of 20 ms (about 4 s); the main looper is idled each round so
        // WorkManager callbacks posted to it can run and the five works get queued.
        for (int i = 0; i < 200 && chain.size() < 5; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            chain = WorkManager.getInstance().getWorkInfosByTag(PollingWorker.class.getSimpleName()).get();
        }
        List<String> workers = new ArrayList<>();
        for (WorkInfo info : chain) {
            for (String tag : info.getTags()) {
                // WorkManager tags each request with its worker's fully qualified class name; the
                // chain's shared tag is a simple name without a dot, so this keeps one class name
                // per work.
                if (tag.contains(".")) {
                    workers.add(tag);
                }
            }
            // Each work after ConnectWorker waits on an earlier one, so it must still be BLOCKED;
            // only the connect work may be enqueued or running.
            if (!info.getTags().contains(ConnectWorker.class.getName())) {
                assertEquals(WorkInfo.State.BLOCKED, info.getState());
            }
        }
        // Five class-name tags mean one per work, and the loop below checks that the five are
        // exactly these classes.
        assertEquals(5, workers.size());
        for (Class<?> worker : new Class<?>[]{ConnectWorker.class, MotionSizeWorker.class, StepModelWorker.class,
                HeartRateWorker.class, BloodPressureWorker.class}) {
            assertTrue(worker.getName(), workers.contains(worker.getName()));
        }
    }

    /**
     * A poll pulls the watch's packages (motion, steps, heart rates, blood pressure) through the BLE protocol into
     * the models, as the logged-in user's device data, and the watch's records are cleared.
     */
    @Test
    public void pollPullsTheWatchPackagesIntoTheModels() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The watch records are built from local time in GMT+08:00; the JVM-wide default is
        // restored in the finally block so other tests keep their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        try {
            StandInServer.start();
            StandInWatch watch = new StandInWatch("C0:07:00:00:00:02", "Watch C007", "C007");
            WatchOnShadows shadows = WatchOnShadows.install(RuntimeEnvironment.getApplication(), watch);
            KernelTestSupport.restartKernel();
            final BleProtocolComponentService ble = KernelHelper.getInstance().getBleProtocolComponentService();
            // Scanning before the adapter reports enabled would find nothing, so the test waits
            // for it first.
            Await.until(() -> KernelHelper.getInstance().getBleUtilComponentService().isBleEnable());
            TestObserver<String> scan = ble.startSearchDevice().test();
            shadows.advertise();
            // The first scan result emitted after the advertisement is JSON; its address field is
            // the one the connect call needs.
            String address = new JSONObject(scan.values().get(0)).getString("address");
            scan.dispose();
            Await.result(ble.connectDevice(address));
            Await.result(ble.authorization(false).compose(RxUtils.<String>singleSchedulers()));
            Await.result(ble.reqSNCode());
            // The returned id is the owner that the model queries below must match, so records are
            // expected to carry the logged-in user.
            long user = KernelTestSupport.logIn();
            // The watch keeps local time, so 8 * 3600 = 28800 s is added for GMT+08:00; after the
            // poll the records must come back in the EPOCH to EPOCH + 3600 window.
            long local = EPOCH + 8 * 3600;
            watch.addMotion(local, 20, 30, 600);
            watch.addSteps(local, 120, 340);
            watch.addHeartRates(local, 72, 75);
            watch.addBloodPressure(local + 600, 118, 76);

            WorkManager.getInstance().enqueue(OneTimeWorkRequest.from(PollingWorker.class));
            // Succeeds only when exactly five tagged works exist and each one has SUCCEEDED; with
            // fewer than five, done starts false and stays false.
            assertTrue(Await.until(() -> {
                List<WorkInfo> chain = WorkManager.getInstance().getWorkInfosByTag(PollingWorker.class.getSimpleName()).get();
                boolean done = chain.size() == 5;
                for (WorkInfo info : chain) {
                    done &= info.getState() == WorkInfo.State.SUCCEEDED;
                }
                return done;
            }));
            // The sum must be 0, so each of the four record kinds the poll reads must be empty on
            // the watch afterwards.
            assertEquals(0, watch.recordCount(1) + watch.recordCount(0) + watch.recordCount(2) + watch.recordCount(6));
            final BaseModelDb db = BaseModelDb.getInstance(RuntimeEnvironment.getApplication());
            List<MotionSizeEntity> motion = KernelTestSupport.io(() -> db.actionSizeDao().reqMotionSizeList(EPOCH, EPOCH + 3600, user));
            assertEquals(3, motion.size());
            // Three motion records are expected from the three given values; the last one, 600,
            // must carry the watch's serial and the expected data source.
            assertEquals(600, motion.get(2).value);
            assertEquals(watch.getSn(), motion.get(2).sn);
            assertEquals(2, motion.get(2).dataSource);
            List<StepEntity> steps = KernelTestSupport.io(() -> db.stepModelDao().reqStepList(EPOCH, EPOCH + 3600, user));
            assertEquals(2, steps.size());
            assertEquals(340, steps.get(1).value);
            List<HeartRateModel> rates = KernelTestSupport.io(() -> db.heartRateDao().reqHeartRateByCondition(EPOCH, EPOCH + 3600, user, 2));
            assertEquals(2, rates.size());
            // The second heart rate is expected 120 s after the first once converted back from
            // local time.
            assertEquals(EPOCH + 120, rates.get(1).time);
            // Blood pressure is queried by update time over the whole range 0 to Long.MAX_VALUE,
            // so its window does not depend on the time conversion.
            List<BloodPressureEntity> pressure = KernelTestSupport.io(() -> db.bloodPressureDao().queryBloodPressureListByUpdateTime(0, Long.MAX_VALUE, user));
            assertEquals(1, pressure.size());
            assertEquals(118, pressure.get(0).sp);
            assertEquals(76, pressure.get(0).dp);
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}

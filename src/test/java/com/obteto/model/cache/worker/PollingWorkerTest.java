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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PollingWorkerTest {

    @After
    public void tearDown() {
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
        for (int i = 0; i < 100 && pending.isEmpty(); i++) {
            Thread.sleep(20);
            pending = jobs.getAllPendingJobs();
        }
        assertEquals(1, pending.size());
        assertTrue(pending.get(0).isPeriodic());
        assertEquals(TimeUnit.MINUTES.toMillis(15), pending.get(0).getIntervalMillis());
        final String id = pending.get(0).getExtras().getString("EXTRA_WORK_SPEC_ID");
        assertEquals(PollingWorker.class.getName(), KernelTestSupport.io(new Callable<String>() {
            @Override
            public String call() {
                return WorkManagerImpl.getInstance().getWorkDatabase().workSpecDao().getWorkSpec(id).workerClassName;
            }
        }));

        WorkManager.getInstance().enqueue(OneTimeWorkRequest.from(PollingWorker.class));
        List<WorkInfo> chain = new ArrayList<>();
        for (int i = 0; i < 200 && chain.size() < 5; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            chain = WorkManager.getInstance().getWorkInfosByTag(PollingWorker.class.getSimpleName()).get();
        }
        List<String> workers = new ArrayList<>();
        for (WorkInfo info : chain) {
            for (String tag : info.getTags()) {
                if (tag.contains(".")) {
                    workers.add(tag);
                }
            }
            if (!info.getTags().contains(ConnectWorker.class.getName())) {
                assertEquals(WorkInfo.State.BLOCKED, info.getState());
            }
        }
        assertEquals(5, workers.size());
        for (Class<?> worker : new Class<?>[]{ConnectWorker.class, MotionSizeWorker.class, StepModelWorker.class,
                HeartRateWorker.class, BloodPressureWorker.class}) {
            assertTrue(worker.getName(), workers.contains(worker.getName()));
        }
    }
}

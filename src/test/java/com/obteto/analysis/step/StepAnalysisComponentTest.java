/*
 * Robolectric tests of the step day analysis. setUp starts StandInServer, restarts the kernel,
 * logs in and fixes the test day at midnight. Each test builds five-minute StepEntity records with
 * step(), stores them with insert() and reads the day's JSON from analyse(). analyse() asks about
 * a 170 cm, 60 kg user, with 8000 as the last argument. The inserts and the query both run through
 * KernelTestSupport.io.
 */
package com.obteto.analysis.step;

import static org.junit.Assert.assertEquals;

import com.obteto.core.KernelHelper;
import com.obteto.core.KernelTestSupport;
import com.obteto.core.component.analysis.step.StepAnalysisComponentService;
import com.obteto.core.component.model.step.StepEntity;
import com.obteto.core.component.model.step.StepModelComponentService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StepAnalysisComponentTest {

    private StepAnalysisComponentService mStep;
    private Date mDay;
    private long mUser;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        mUser = KernelTestSupport.logIn();
        mStep = KernelHelper.getInstance().getService(StepAnalysisComponentService.class);
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2024, Calendar.JUNE, 10);
        mDay = day.getTime();
    }

    /**
     * Five-minute step records of a past day, from the phone (300 each, from 09:00) and the watch (700 then 200,
     * from 09:25; the watch's record of 09:25 replaces the phone's): 5500 steps, 20 minutes of fast and 55 of slow
     * walking, distance and calories of a 170 cm, 60 kg user.
     */
    @Test
    public void dayOfStepsGivesTotalsDistanceAndCalories() throws Exception {
        List<StepEntity> records = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // These are phone records (source 1) at 09:00, 09:05 and so on to 09:25, with 300
            // steps each.
            records.add(step(9 * 60 + i * 5, 300, 1, 0));
        }
        for (int i = 0; i < 10; i++) {
            // These are watch records (source 2) from 09:25 to 10:10: 700 steps for the first
            // four, then 200. The 09:25 watch record overlaps the phone's last record.
            records.add(step(9 * 60 + 25 + i * 5, i < 4 ? 700 : 200, 2, 0));
        }
        insert(records);
        JSONObject day = new JSONObject(analyse());
        // The phone's 09:25 record gives way to the watch's. That leaves 5 × 300 + 4 × 700 + 6 ×
        // 200 = 1500 + 2800 + 1200 = 5500.
        assertEquals(5 * 300 + 4 * 700 + 6 * 200, day.getInt("totalSteps"));
        // For the 170 cm user: 5500 × 0.765 = 4207.5, within 0.1.
        assertEquals(5500 * 0.765, day.getDouble("distance"), 0.1);
        // For 60 kg: (0.00495 + 46.36364 × 0.000693) × 5500 / 2 ≈ 0.03708 × 2750 ≈ 101.97.
        assertEquals(5500 * (0.00495 + (60 - 13.63636) * 0.000693) / 2, day.getDouble("calories"), 0.1);
        // Fast walking is the four 700-step records, 4 × 5 = 20 minutes. Slow walking is the
        // eleven records of 300 or 200 steps, 11 × 5 = 55 minutes.
        assertEquals(20, day.getInt("fastWalkTime"));
        assertEquals(55, day.getInt("slowWalkTime"));
        // Rest is what remains of the 1440-minute day: 1440 − 75 = 1365.
        assertEquals(24 * 60 - 75, day.getInt("restTime"));
    }

    /**
     * The analysis of a day is cached until newer records of that day arrive.
     */
    @Test
    public void newerRecordsRenewTheCachedDay() throws Exception {
        List<StepEntity> records = new ArrayList<>();
        records.add(step(8 * 60, 1000, 2, 0));
        insert(records);
        assertEquals(1000, new JSONObject(analyse()).getInt("totalSteps"));
        records.clear();
        // The newer record's updateTime is a minute ahead of now, later than the cached analysis.
        // The second analyse must therefore include it: 1000 + 500 = 1500.
        records.add(step(8 * 60 + 5, 500, 2, System.currentTimeMillis() / 1000 + 60));
        insert(records);
        assertEquals(1500, new JSONObject(analyse()).getInt("totalSteps"));
    }

    private StepEntity step(int minuteOfDay, int value, int source, long updateTime) {
        StepEntity step = new StepEntity();
        // The time is the test day's midnight in epoch seconds plus minuteOfDay minutes, so 9 * 60
        // + 25 gives 09:25.
        step.time = mDay.getTime() / 1000 + minuteOfDay * 60;
        step.value = value;
        step.dataSource = source;
        step.userId = mUser;
        step.sn = source == 2 ? "SN1" : "000000";
        step.duration = 300;
        step.dataNumber = 10001;
        // An updateTime of 0 or less means the record's own time is used; only the cache test
        // passes a later value.
        step.updateTime = updateTime > 0 ? updateTime : step.time;
        return step;
    }

    private void insert(final List<StepEntity> records) throws Exception {
        KernelTestSupport.io(new Callable<Object>() {
            @Override
            public Object call() {
                KernelHelper.getInstance().getService(StepModelComponentService.class).insertStepData(records);
                return null;
            }
        });
    }

    private String analyse() throws Exception {
        return KernelTestSupport.io(new Callable<String>() {
            @Override
            public String call() {
                // blockingGet waits until the day's JSON string is available.
                return mStep.reqStepData(mDay, 170d, 60d, 8000).blockingGet();
            }
        });
    }
}

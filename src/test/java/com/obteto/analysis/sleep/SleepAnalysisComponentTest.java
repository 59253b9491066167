/*
 * Checks the sleep analysis against a day of motion samples written into the motion store before
 * each test. It covers the per-day analysis and its copy in the analysis cache. It also covers how
 * sleep records saved from the watch, or entered by the user, change the result. Each test starts
 * from a restarted kernel and a fresh login, and reads results with blockingGet inside
 * KernelTestSupport.io.
 */
package com.obteto.analysis.sleep;

import static org.junit.Assert.assertEquals;

import com.obteto.analysis.sleep.utils.SportTimeUtils;
import com.obteto.core.KernelHelper;
import com.obteto.core.KernelManager;
import com.obteto.core.KernelTestSupport;
import com.obteto.core.component.analysis.sleep.SleepAnalysisComponentService;
import com.obteto.core.component.model.cache.CacheModelComponentService;
import com.obteto.core.component.model.motion.MotionSizeEntity;
import com.obteto.core.component.model.motion.MotionSizeModelComponentService;
import com.obteto.core.util.MD5Utils;

import org.json.JSONArray;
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
public class SleepAnalysisComponentTest {

    /**
     * One hour in milliseconds, the unit of mDay and of the times compared below.
     */
    private static final long HOUR = 3600000L;
    private SleepAnalysisComponentService mSleep;
    private Date mDay;
    /**
     * The id returned by logIn; every sample is stored under it.
     */
    private long mUser;

    /**
     * A night as the watch records motion: active (6000) in the day, from 23:00 to 07:00 hours of little motion
     * (20) and of some (600) in turn, one sample each 5 minutes.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        mUser = KernelTestSupport.logIn();
        mSleep = KernelHelper.getInstance().getService(SleepAnalysisComponentService.class);
        Calendar from = Calendar.getInstance();
        from.clear();
        // Samples start at 16:00 the day before mDay and run 288 × 5 minutes = 24 hours, so the
        // whole night falls inside them.
        from.set(2024, Calendar.JUNE, 9, 16, 0, 0);
        final List<MotionSizeEntity> night = new ArrayList<>();
        for (int i = 0; i < 24 * 12; i++) {
            // i / 12 is whole hours since 16:00, wrapped past midnight: i = 96 gives (16 + 8) % 24
            // = 0.
            int hour = (16 + i / 12) % 24;
            MotionSizeEntity sample = new MotionSizeEntity();
            // Sample times are in seconds, 300 apart, while mDay and the assertions use
            // milliseconds.
            sample.time = from.getTimeInMillis() / 1000 + i * 300;
            // The parity counts hours from 16:00: 23:00 is hour 7, odd, so 600, and midnight is
            // hour 8, so 20; the night thus alternates, ending with 20 from 06:00.
            sample.value = hour >= 7 && hour < 23 ? 6000 : (i / 12) % 2 == 0 ? 20 : 600;
            sample.userId = mUser;
            sample.sn = "SN1";
            sample.dataSource = 2;
            // 10003 is also the number passed to the cache lookup in dayAnalysisIsKeptInTheCache.
            sample.dataNumber = 10003;
            sample.duration = 300;
            sample.updateTime = sample.time;
            night.add(sample);
        }
        KernelTestSupport.io(new Callable<Object>() {
            @Override
            public Object call() {
                // Written before any test asks for sleep, so every analysis below starts from this
                // same night.
                KernelHelper.getInstance().getService(MotionSizeModelComponentService.class).insertMotionData(night);
                return null;
            }
        });
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2024, Calendar.JUNE, 10);
        // Midnight starting the analysed day, in local time; the motion night runs into it.
        mDay = day.getTime();
    }

    /**
     * The days' sleep (SleepDataComponent2): asleep from about 23:10 to 06:55, 2 h of it deep.
     */
    @Test
    public void nightOfMotionDataGivesTheSleepStages() throws Exception {
        JSONObject night = new JSONArray(KernelTestSupport.io(new Callable<String>() {
            @Override
            public String call() {
                // The array form returns one object per requested day, so index 0 is mDay's.
                return mSleep.reqSleepData(new Date[]{mDay}).blockingGet();
            }
        })).getJSONObject(0);
        // 7.75 h is 465 minutes, split into 2 h deep and 5.75 h light, the split
        // dayAnalysisIsKeptInTheCache checks in minutes.
        assertEquals(7.75, night.getDouble("allSleep"), 0.01);
        assertEquals(2, night.getDouble("deepSleep"), 0.01);
        assertEquals(5.75, night.getDouble("sleep"), 0.01);
        // 50 minutes before midnight is 23:10, and 7 h less 5 minutes is 06:55; 23:10 to 06:55 is
        // the 465 minutes of allSleep.
        assertEquals(mDay.getTime() - 50 * 60000L, night.getLong("nightGoSleepTime"));
        assertEquals(mDay.getTime() + 7 * HOUR - 5 * 60000L, night.getLong("nightWakeupTime"));
    }

    /**
     * The day's sleep (SleepDataComponent): minutes of light and deep sleep, kept in the analysis cache under the
     * day's key.
     */
    @Test
    public void dayAnalysisIsKeptInTheCache() throws Exception {
        final String day = KernelTestSupport.io(new Callable<String>() {
            @Override
            public String call() {
                return mSleep.reqSleepData(mDay).blockingGet();
            }
        });
        JSONObject model = new JSONObject(day);
        // Minutes here: 465 = 120 deep + 345 shallow.
        assertEquals(465, model.getInt("totalTime"));
        assertEquals(120, model.getInt("deepTime"));
        assertEquals(345, model.getInt("shallowTime"));
        final long from = SportTimeUtils.getSleepFromTime(mDay);
        final long to = SportTimeUtils.getSleepToTime(mDay);
        // The cache must hold the very string returned, under the MD5 of the day in seconds and
        // the sleep window from SportTimeUtils.
        assertEquals(day, KernelTestSupport.io(new Callable<String>() {
            @Override
            public String call() {
                return KernelHelper.getInstance().getService(CacheModelComponentService.class)
                        .reqAnalysisCache(MD5Utils.getMD5(mDay.getTime() / 1000, from, to), from, to, 10003);
            }
        }));
    }

    /**
     * The watch's own sleep records (22:00 to 06:30) stand in for the analysed night (SleepCalibrationHelper),
     * one hour light and one deep in turn.
     */
    @Test
    public void sleepFromTheWatchReplacesTheAnalysedNight() throws Exception {
        final SleepAnalysisComponent component = KernelManager.getLayerComponent("Analysis", SleepAnalysisComponent.class.getName());
        final long start = mDay.getTime() - 2 * HOUR;
        // 22:00 the evening before to 06:30, 8.5 h.
        final long end = mDay.getTime() + 6 * HOUR + HOUR / 2;
        KernelTestSupport.io(new Callable<String>() {
            @Override
            public String call() {
                // Saved directly on the component, in milliseconds, before the night is requested.
                return component.saveSleepData("[{\"startTime\":" + start + ",\"endTime\":" + end + ",\"sleepState\":1}]");
            }
        });
        JSONObject night = new JSONArray(KernelTestSupport.io(new Callable<String>() {
            @Override
            public String call() {
                return mSleep.reqSleepData(new Date[]{mDay}).blockingGet();
            }
        })).getJSONObject(0);
        // All 8.5 h of the record count instead of the 7.75 h from motion, and half of it is deep.
        assertEquals(8.5, night.getDouble("allSleep"), 0.01);
        assertEquals(4, night.getDouble("deepSleep"), 0.01);
        assertEquals(start, night.getLong("startTime"));
        // The reported window is exactly the record's, not the one found from motion.
        assertEquals(end, night.getLong("endTime"));
    }

    /**
     * A short night from the watch (23:00 to 23:45) is one segment: it gives both the bed and the wake time.
     */
    @Test
    public void oneSegmentGivesTheWakeTime() throws Exception {
        final SleepAnalysisComponent component = KernelManager.getLayerComponent("Analysis", SleepAnalysisComponent.class.getName());
        // 23:00 the evening before, lasting 45 minutes.
        final long start = mDay.getTime() - HOUR;
        final long end = start + 45 * 60000L;
        KernelTestSupport.io(new Callable<String>() {
            @Override
            public String call() {
                return component.saveSleepData("[{\"startTime\":" + start + ",\"endTime\":" + end + ",\"sleepState\":1}]");
            }
        });
        JSONObject model = new JSONObject(KernelTestSupport.io(new Callable<String>() {
            @Override
            public String call() {
                return mSleep.reqSleepData(mDay).blockingGet();
            }
        }));
        // Both ends of the single record become bed and wake time, in milliseconds.
        assertEquals(start, model.getLong("bedTime"));
        assertEquals(end, model.getLong("wakeTime"));
    }

    /**
     * Sleep that the user entered (21:00 to 22:30) is added to the day's sleep and moves its bed time.
     */
    @Test
    public void enteredSleepIsAddedToTheDay() throws Exception {
        // saveInputSleepData takes seconds: 21:00 to 22:30, 90 minutes.
        long start = (mDay.getTime() - 3 * HOUR) / 1000;
        long end = (mDay.getTime() - HOUR - HOUR / 2) / 1000;
        // The save must report success before the day is read again.
        assertEquals("onSuccess", KernelTestSupport.await(mSleep.saveInputSleepData(start, end)));
        JSONObject model = new JSONObject(KernelTestSupport.io(new Callable<String>() {
            @Override
            public String call() {
                return mSleep.reqSleepData(mDay).blockingGet();
            }
        }));
        // The 90 entered minutes are added to the 465 found from motion.
        assertEquals(465 + 90, model.getInt("totalTime"));
        // Back in milliseconds: the entered start, earlier than 23:10, becomes the bed time.
        assertEquals(start * 1000, model.getLong("bedTime"));
    }
}

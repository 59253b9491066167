/*
 * Robolectric test of the blood-pressure day analysis. It starts StandInServer, restarts the
 * kernel and logs in. It then saves four watch readings and one hand-entered reading for a single
 * day through the model service, and asks the analysis service for that day. The saves and the
 * query both run through KernelTestSupport.io, and blockingGet waits for the analysis result
 * before the statistics and counts are checked.
 */
package com.obteto.analysis.blood.pressure;

import static org.junit.Assert.assertEquals;

import com.obteto.core.KernelHelper;
import com.obteto.core.KernelTestSupport;
import com.obteto.core.component.analysis.blood.pressure.model.BloodPressureSingleModel;
import com.obteto.core.component.model.blood.pressure.BloodPressureEntity;
import com.obteto.core.component.model.blood.pressure.BloodPressureModelComponentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureAnalysisComponentTest {

    /**
     * The watch's readings of a day and one entered by hand: highest, lowest and mean values and the counts of
     * normal, high and low readings; a reading whose systolic value is not above the diastolic is left out.
     */
    @Test
    public void dayOfReadingsGivesStatisticsAndCounts() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        final long user = KernelTestSupport.logIn();
        final Calendar day = Calendar.getInstance();
        // Calling clear() before set() drops the current time of day, so the day starts at
        // midnight in the default time zone.
        day.clear();
        day.set(2024, Calendar.JUNE, 10);
        // Times are epoch seconds: midnight in milliseconds divided by 1000, plus 9 hours. The
        // watch readings therefore fall at 09:00, 10:00, 11:00 and 12:00, and the hand-entered one
        // at 13:00.
        final long nine = day.getTimeInMillis() / 1000 + 9 * 3600;
        final List<BloodPressureEntity> watch = new ArrayList<>();
        watch.add(reading(user, nine, 130, 85));
        watch.add(reading(user, nine + 3600, 150, 95));
        watch.add(reading(user, nine + 2 * 3600, 85, 55));
        watch.add(reading(user, nine + 3 * 3600, 80, 90));
        final BloodPressureModelComponentService model = KernelHelper.getInstance().getBloodPressureModelComponentService();
        KernelTestSupport.io(new Callable<Object>() {
            @Override
            public Object call() {
                model.save(watch);
                // The hand-entered reading uses the other save overload, taking systolic,
                // diastolic, time and 1.
                model.save(120, 80, nine + 4 * 3600, 1);
                return null;
            }
        });
        BloodPressureSingleModel result = KernelTestSupport.io(new Callable<BloodPressureSingleModel>() {
            @Override
            public BloodPressureSingleModel call() {
                return KernelHelper.getInstance().getBloodPressureAnalysisComponentService().reqBloodPressure(day.getTime()).blockingGet();
            }
        });
        // The kept readings are 130/85, 150/95, 85/55 and 120/80. The 80/90 reading is dropped,
        // which leaves 4.
        assertEquals(4, result.getBloodPressureList().size());
        assertEquals(150, result.getMaxHighP());
        assertEquals(85, result.getMinHighP());
        // The systolic total is 130 + 150 + 85 + 120 = 485, and 485 / 4 is integer division,
        // giving 121.
        assertEquals(485 / 4, result.getAverageHighP());
        assertEquals(95, result.getMaxLowP());
        assertEquals(55, result.getMinLowP());
        // The four kept readings split into 2 normal, 1 high and 1 low; the dropped reading adds
        // to none of the counts.
        assertEquals(2, result.getNormalTimes());
        assertEquals(1, result.getTooHighTimes());
        assertEquals(1, result.getTooLowTimes());
    }

    private static BloodPressureEntity reading(long user, long time, int sp, int dp) {
        BloodPressureEntity reading = new BloodPressureEntity();
        reading.time = time;
        reading.sp = sp;
        reading.dp = dp;
        // Every reading gets dataSource 2, the source these tests use for watch records, and an
        // updateTime equal to its own time.
        reading.dataSource = 2;
        reading.userId = user;
        reading.sn = "SN1";
        reading.dataNumber = 30003;
        reading.updateTime = time;
        return reading;
    }
}

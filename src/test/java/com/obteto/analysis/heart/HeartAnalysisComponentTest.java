/*
 * Robolectric test of the heart-rate day analysis. After starting StandInServer, restarting the
 * kernel and logging in, it saves seven watch readings two minutes apart plus one phone reading.
 * It then asks the analysis service for the day of a 30-year-old and checks the extremes, the
 * mean, both lists, the zone minutes and the latest value. The writes and the query both go
 * through KernelTestSupport.io.
 */
package com.obteto.analysis.heart;

import static org.junit.Assert.assertEquals;

import com.obteto.core.KernelHelper;
import com.obteto.core.KernelTestSupport;
import com.obteto.core.component.analysis.heart.HeartRateAnalysisComponentService;
import com.obteto.core.component.model.heart.HeartRateModelComponentService;
import com.obteto.core.component.model.heart.analysis.HeartSingleModel;
import com.obteto.core.component.model.heart.entity.HeartRateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HeartAnalysisComponentTest {

    /**
     * A day of the watch's readings (one each 2 minutes from 10:00) and one measured on the phone at 12:00: the
     * statistics and heart-rate zones of a 30-year-old over the day's readings, the watch's and the phone's listed
     * apart, the phone's the latest.
     */
    @Test
    public void dayOfReadingsGivesStatisticsAndZones() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        final long user = KernelTestSupport.logIn();
        final Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2024, Calendar.JUNE, 10);
        // This is 10:00 of the test day in epoch seconds. The watch readings fall at 10:00, 10:02
        // and so on up to 10:12, and the phone reading at 12:00.
        final long ten = day.getTimeInMillis() / 1000 + 10 * 3600;
        // These seven values sum to 60 + 62 + 61 + 100 + 120 + 150 + 180 = 733.
        final int[] values = {60, 62, 61, 100, 120, 150, 180};
        final List<HeartRateModel> watch = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            // Source 2 marks the watch readings; the single phone reading below uses source 1.
            watch.add(reading(user, ten + i * 120, values[i], 2));
        }
        final HeartRateModelComponentService model = KernelHelper.getInstance().getHeartRateModelComponentService();
        KernelTestSupport.io(new Callable<Object>() {
            @Override
            public Object call() {
                model.save(watch);
                model.save(reading(user, ten + 2 * 3600, 75, 1));
                return null;
            }
        });
        HeartSingleModel result = KernelTestSupport.io(new Callable<HeartSingleModel>() {
            @Override
            public HeartSingleModel call() {
                return KernelHelper.getInstance().getService(HeartRateAnalysisComponentService.class)
                        .reqHeartRate(30, day.getTime()).blockingGet();
            }
        });
        // The phone's 75 lies inside 60..180, so both extremes come from watch values.
        assertEquals(180, result.getMaxHeartRate());
        assertEquals(60, result.getMinHeartRate());
        // The mean covers all eight readings, phone included: (733 + 75) / 8 = 808 / 8 = 101.
        assertEquals((733 + 75) / 8, result.getAverageHeartRate());
        // getHeartRateList holds only the seven watch readings; the phone reading is listed by
        // getHeartRateByPhoneList.
        assertEquals(7, result.getHeartRateList().size());
        // Each reading counts as 2 minutes. The values 60, 62, 61 and the phone's 75 make 4
        // readings, which gives 8 minutes of rest. The values 100, 120, 150 and 180 put one
        // reading each into the warm-up, fat-burning, aerobic and limit zones.
        assertEquals(8, result.getRestTime(), 0);
        assertEquals(2, result.getWarmUpTime(), 0);
        assertEquals(2, result.getFatBurningTime(), 0);
        assertEquals(2, result.getAerobicTime(), 0);
        assertEquals(2, result.getLimitTime(), 0);
        assertEquals(1, result.getHeartRateByPhoneList().size());
        // The phone reading at 12:00 is later than every watch reading, so it is the last heart
        // rate.
        assertEquals(75, result.getLastHeartRate());
    }

    private static HeartRateModel reading(long user, long time, int value, int source) {
        HeartRateModel reading = new HeartRateModel();
        reading.time = time;
        reading.value = value;
        reading.dataSource = source;
        reading.userId = user;
        reading.sn = "SN1";
        // A duration of 120 seconds matches the two-minute spacing of the readings.
        reading.duration = 120;
        reading.dataNumber = 30001;
        reading.updateTime = time;
        return reading;
    }
}

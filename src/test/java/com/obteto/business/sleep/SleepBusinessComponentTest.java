package com.obteto.business.sleep;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.SleepBusinessComponentService;
import com.obteto.business.model.SleepSingleDayDataBean;
import com.obteto.core.KernelTestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SleepBusinessComponentTest {

    @Test
    public void sleepEnteredByHandMakesTheNight() throws Exception {
        SleepBusinessComponentService sleep = loggedInSleep();
        Calendar day = may4();
        // One hour before midnight of 4 May, so the eight-hour night runs across the day boundary.
        long bedTime = day.getTimeInMillis() / 1000 - 3600;
        long wakeTime = day.getTimeInMillis() / 1000 + 7 * 3600;

        BusinessTestSupport.await(sleep.saveInputSleepData(bedTime, wakeTime));
        SleepSingleDayDataBean night = BusinessTestSupport.await(sleep.getTrulySleepData(day.getTime()));

        // The night is answered as at least two start/end entries: the first starts at the bed
        // time and the second ends at the wake time.
        assertEquals(bedTime, night.getStartAndEnd().get(0).getStartTime());
        assertEquals(wakeTime, night.getStartAndEnd().get(1).getEndTime());
    }

    /**
     * The days' summary counts sleep entered by hand (8 hours) in its total.
     */
    @Test
    public void sleepEnteredByHandCountsInTheDaysTotal() throws Exception {
        SleepBusinessComponentService sleep = loggedInSleep();
        Calendar day = may4();
        long bedTime = day.getTimeInMillis() / 1000 - 3600;
        BusinessTestSupport.await(sleep.saveInputSleepData(bedTime, bedTime + 8 * 3600));

        JSONObject days = new JSONObject(BusinessTestSupport.await(sleep.getSleepData(new Date[]{day.getTime()})));
        // 8 × 3600 seconds = 480, so totalSleepLength is counted in minutes.
        assertEquals(480, days.getInt("totalSleepLength"));
    }

    private static SleepBusinessComponentService loggedInSleep() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        BusinessTestSupport.logIn();
        return BusinessHelper.getInstance().getSleepBusinessComponentService();
    }

    private static Calendar may4() {
        Calendar day = Calendar.getInstance();
        // Midnight local time; milliseconds are cleared separately, because this set call leaves
        // the current milliseconds from getInstance in place.
        day.set(2020, Calendar.MAY, 4, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }
}

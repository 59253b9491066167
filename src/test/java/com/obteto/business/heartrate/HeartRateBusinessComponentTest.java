package com.obteto.business.heartrate;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.HeartRateBusinessComponentService;
import com.obteto.core.KernelTestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HeartRateBusinessComponentTest {

    @Test
    public void heartRateMeasuredOnThePhoneShowsOnItsDay() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        BusinessTestSupport.logIn();
        HeartRateBusinessComponentService heartRate = BusinessHelper.getInstance().getHeartRateBusinessComponentService();
        Calendar day = Calendar.getInstance();
        day.set(2020, Calendar.MAY, 4, 0, 0, 0);
        // Clearing the milliseconds makes day.getTime() exactly local midnight of the day being
        // queried.
        day.set(Calendar.MILLISECOND, 0);
        // Midnight plus nine hours, in seconds, which is 09:00.
        long measured = day.getTimeInMillis() / 1000 + 9 * 3600;

        BusinessTestSupport.await(heartRate.insertHeartRateForPhone(72, measured, 1));
        String json = BusinessTestSupport.await(heartRate.getHeartRateForDay(day.getTime(), 190, false));

        JSONObject point = new JSONObject(json).getJSONArray("fitPointList").getJSONObject(0);
        assertEquals(72, point.getInt("y"));
        // The chart's x is minutes since midnight, so 9 h gives 9 * 60 = 540.
        assertEquals(9 * 60, point.getInt("x"));
    }
}

package com.obteto.business.blood.pressure;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.BloodPressureBusinessComponentService;
import com.obteto.core.KernelTestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureBusinessComponentTest {

    @Test
    public void manualEntryShowsOnItsDay() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        BusinessTestSupport.logIn();
        BloodPressureBusinessComponentService bloodPressure = BusinessHelper.getInstance()
                .getBloodPressureBusinessComponentService();
        Calendar day = Calendar.getInstance();
        day.set(2020, Calendar.MAY, 4, 0, 0, 0);
        // Midnight of that day in seconds plus eight hours, so the reading falls at 08:00 of the
        // day being queried.
        long measured = day.getTimeInMillis() / 1000 + 8 * 3600;

        BusinessTestSupport.await(bloodPressure.insertBloodPressure(128, 82, measured,
                BloodPressureBusinessComponentService.PHONE));
        JSONObject dayData = new JSONObject(BusinessTestSupport.await(bloodPressure.getBloodPressureForDay(day.getTime())));

        assertEquals(128, dayData.getInt("recentHighP"));
        assertEquals(82, dayData.getInt("recentLowP"));
        // The chart point's y carries the higher value, 128, not the lower one.
        assertEquals(128, dayData.getJSONArray("fitPointList").getJSONObject(0).getInt("y"));
    }
}

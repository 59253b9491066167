/*
 * Inserts step records marked as coming from the watch straight into the kernel's step model,
 * after a restart and login. It then checks that the business step service sums them into the
 * day's total.
 */
package com.obteto.business.step;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.core.KernelHelper;
import com.obteto.core.KernelTestSupport;
import com.obteto.core.component.model.step.StepEntity;
import com.obteto.core.component.model.step.StepModelComponentService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StepBusinessComponentTest {

    @Test
    public void stepsSyncedFromTheWatchMakeTheDay() throws Exception {
        StandInServer.start();
        KernelTestSupport.restartKernel();
        BusinessTestSupport.restartBusiness();
        BusinessTestSupport.logIn();
        Calendar day = Calendar.getInstance();
        day.set(2020, Calendar.MAY, 4, 0, 0, 0);
        final List<StepEntity> steps = new ArrayList<>();
        for (int slot = 0; slot < 20; slot++) {
            StepEntity step = new StepEntity();
            // Twenty slots 300 s (five minutes) apart from 8:00 on the chosen day, each worth 100
            // steps: 20 × 100 gives the 2000 totalSteps asserted below.
            step.time = day.getTimeInMillis() / 1000 + 8 * 3600 + slot * 300;
            step.value = 100;
            step.sn = "SN";
            // userId is read from KernelHelper.getTagId() after logIn, so the records carry the
            // kernel's current user.
            step.userId = KernelHelper.getTagId();
            step.dataSource = StepEntity.SOURCE_DEVICE;
            steps.add(step);
        }
        // io runs the insert on a worker thread and waits up to 30 s, because the step model
        // writes to a Room database.
        KernelTestSupport.io(() -> {
            KernelHelper.getInstance().getService(StepModelComponentService.class).insertStepData(steps);
            return null;
        });

        // Besides the day, getStepData takes 170.0, 60.0 and 8000; only totalSteps of its answer
        // is checked.
        JSONObject dayData = new JSONObject(BusinessTestSupport.await(BusinessHelper.getInstance()
                .getStepBusinessComponentService().getStepData(day.getTime(), 170.0, 60.0, 8000)));

        assertEquals(2000, dayData.getInt("totalSteps"));
    }
}

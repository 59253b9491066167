/*
 * Tests BloodPressureMeasureActivity with a paired watch. A tap on start measure puts the
 * measuring fragment on top and sets a value on the watch. Calling measured on the watch then
 * replaces it with either the result or the failure fragment. On success the test also checks that
 * one reading was saved locally, read back through the kernel's blood-pressure model service for a
 * one-hour window.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import com.obteto.core.KernelHelper;
import com.obteto.core.KernelTestSupport;
import com.obteto.core.component.model.blood.pressure.BloodPressureEntity;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.watch.Await;

import static com.obteto.interactivity.device.DeviceTestSupport.onTop;
import static com.obteto.interactivity.device.DeviceTestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureMeasureActivityTest {

    @Test
    public void aMeasurementOnTheWatchIsShownAndSaved() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start().pair();
        // The window runs from 60 s before the test to 3540 s after it, in seconds, so a reading
        // timestamped near now falls inside it.
        long start = System.currentTimeMillis() / 1000 - 60;
        BloodPressureMeasureActivity activity = Robolectric.buildActivity(BloodPressureMeasureActivity.class).setup().get();

        activity.findViewById(R.id.blood_pressure_start_measure_tv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof BloodPressureMeasuringFragment);
        // the watch enters its measuring scene
        Await.until(() -> support.watch.getSetting(0x05, 0x0D) != null);
        assertArrayEquals(new byte[]{1}, support.watch.getSetting(0x05, 0x0D));

        // measured splits each value into a high and a low byte; 128 and 84 each fit in the low
        // byte.
        support.watch.measured(128, 84);
        Await.until(() -> activity.getTopFragment() instanceof BloodPressureMeasureResultFragment);
        assertEquals("128", text(activity, R.id.high_tv));
        assertEquals("84", text(activity, R.id.low_tv));
        // the result screen saves the reading in the background
        Await.until(() -> !savedSince(start).isEmpty());
        List<BloodPressureEntity> saved = savedSince(start);
        // A count of exactly one means the single measurement was saved once.
        assertEquals(1, saved.size());
        assertEquals(128, saved.get(0).sp);
        assertEquals(84, saved.get(0).dp);
    }

    private static List<BloodPressureEntity> savedSince(long start) throws Exception {
        return KernelTestSupport.io(() -> KernelHelper.getInstance()
                .getBloodPressureModelComponentService().reqLocalBloodPressureList(start, start + 3600));
    }

    @Test
    public void aFailedMeasurementShowsTheFailureAndMeasuresAgain() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start().pair();
        BloodPressureMeasureActivity activity = Robolectric.buildActivity(BloodPressureMeasureActivity.class).setup().get();
        activity.findViewById(R.id.blood_pressure_start_measure_tv).performClick();
        Await.until(() -> support.watch.getSetting(0x05, 0x0D) != null);

        // Values of 0 and 0 lead to the failure screen.
        support.watch.measured(0, 0);
        Await.until(() -> activity.getTopFragment() instanceof BloodPressureMeasureFailureFragment);
        assertEquals(activity.getString(R.string.device_blood_pressure_measure_failure_tip),
                text(activity, R.id.blood_pressure_measure_failure_description_tv));
        // measure again goes back to the measuring screen
        onTop(activity, R.id.result_reset_tv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof BloodPressureMeasuringFragment);
    }
}

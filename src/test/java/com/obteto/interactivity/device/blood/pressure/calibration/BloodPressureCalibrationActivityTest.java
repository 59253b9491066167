package com.obteto.interactivity.device.blood.pressure.calibration;

import android.widget.EditText;

import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.watch.Await;

import static com.obteto.interactivity.device.DeviceTestSupport.onTop;
import static com.obteto.interactivity.device.DeviceTestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureCalibrationActivityTest {

    @Test
    public void cuffReadingsCalibrateTheWatch() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start().pair();
        BloodPressureCalibrationActivity activity = openInput();

        ((EditText) activity.findViewById(R.id.high_et)).setText("125");
        // With only the high reading filled in, start stays disabled; both readings are needed.
        assertFalse(activity.findViewById(R.id.start_calibration).isEnabled());
        ((EditText) activity.findViewById(R.id.low_et)).setText("82");
        Await.until(() -> activity.findViewById(R.id.start_calibration).isEnabled());
        activity.findViewById(R.id.start_calibration).performClick();
        Await.until(() -> activity.getTopFragment() instanceof BloodPressureCalibrationResultFragment);

        // start (1), then the cuff's 125/82 mmHg
        Await.until(() -> support.watch.getSetting(0x05, 0x0C) != null);
        // Each reading takes two bytes, high byte first, so 125 becomes 0, 125 and 82 becomes 0,
        // 82.
        assertArrayEquals(new byte[]{1, 0, 125, 0, 82}, support.watch.getSetting(0x05, 0x0C));
        support.watch.calibrated(0, 125, 82);
        Await.until(() -> activity.findViewById(R.id.finish_retry_tv).isShown());
        assertEquals("Calibration done", text(activity, R.id.blood_pressure_calibration_status_tv));
        activity.findViewById(R.id.finish_retry_tv).performClick();
        // The finish button closes the whole activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCalibrationThatCannotStartShowsTheFailure() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start().pair();
        BloodPressureCalibrationActivity activity = openInput();
        ((EditText) activity.findViewById(R.id.high_et)).setText("125");
        ((EditText) activity.findViewById(R.id.low_et)).setText("82");
        Await.until(() -> activity.findViewById(R.id.start_calibration).isEnabled());

        // The link is dropped after the input is ready but before start, and the test waits until
        // the device sees the disconnect so that the click cannot race it.
        support.shadows.disconnect();
        Await.until(() -> !DeviceTestSupport.device().isConnected());
        activity.findViewById(R.id.start_calibration).performClick();
        Await.until(() -> activity.getTopFragment() instanceof BloodPressureCalibrationResultFragment);
        Await.until(() -> activity.findViewById(R.id.finish_retry_tv).isShown());
        assertEquals("Calibration failed", text(activity, R.id.blood_pressure_calibration_status_tv));
    }

    /** Opens the calibration screens up to the cuff readings' input. */
    private static BloodPressureCalibrationActivity openInput() throws Exception {
        // setup() runs the activity through create, start and resume before the first click.
        BloodPressureCalibrationActivity activity = Robolectric.buildActivity(BloodPressureCalibrationActivity.class).setup().get();
        activity.findViewById(R.id.enter_calibration_tv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof BloodPressureCalibrationTwoFragment);
        // The second screen reuses the id enter_calibration_tv, so the view is looked up in the
        // top fragment.
        onTop(activity, R.id.enter_calibration_tv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof BloodPressureCalibrationInputFragment);
        return activity;
    }
}

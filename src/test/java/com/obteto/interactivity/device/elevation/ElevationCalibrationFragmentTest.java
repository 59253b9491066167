package com.obteto.interactivity.device.elevation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.EditText;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.DeviceActivity;
import com.obteto.interactivity.device.DeviceTestSupport;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.index.DeviceFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import standin.watch.Await;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ElevationCalibrationFragmentTest {

    @Test
    public void theElevationFromThePressureSensorCalibratesTheWatch() throws Exception {
        DeviceTestSupport support = DeviceTestSupport.start().pair();
        DeviceTestSupport.device().putFirstIntoFunction(DeviceTestSupport.ADDRESS, false);
        SensorManager sensors = (SensorManager) support.app.getSystemService(Context.SENSOR_SERVICE);
        // Robolectric offers no pressure sensor by default; one is added before the activity
        // starts so the fragment can find it.
        Sensor pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        shadowSensors.addSensor(pressure);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        // The calibration entry is clicked only once the watch is connected.
        Await.until(() -> DeviceTestSupport.device().isConnected());
        activity.findViewById(R.id.elevation_calibration_tv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof ElevationCalibrationFragment);

        // A single 1000 hPa event goes to the listeners the fragment registered.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(pressure, new float[]{1000f}).build());
        EditText input = activity.findViewById(R.id.input_et);
        // 1000 hPa is about 111 m above sea level
        assertEquals("111", input.getText().toString());

        ((PMPDBar) activity.findViewById(R.id.toolbar)).getRightTv().performClick();
        // Confirming returns to DeviceFragment2, so by then the setting has reached the watch.
        Await.until(() -> activity.getTopFragment() instanceof DeviceFragment2);
        // elevation 111 m and the sea-level pressure 1013.2 hPa, both high byte first
        assertArrayEquals(new byte[]{0, 111, 0x27, (byte) 0x94}, support.watch.getSetting(0x05, 0x0A));
    }

    @Test
    public void aMinusSignAloneShowsTheInputError() throws Exception {
        DeviceTestSupport.start().pair();
        DeviceTestSupport.device().putFirstIntoFunction(DeviceTestSupport.ADDRESS, false);
        DeviceActivity activity = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        Await.until(() -> DeviceTestSupport.device().isConnected());
        activity.findViewById(R.id.elevation_calibration_tv).performClick();
        Await.until(() -> activity.getTopFragment() instanceof ElevationCalibrationFragment);

        ((EditText) activity.findViewById(R.id.input_et)).setText("-");
        ((PMPDBar) activity.findViewById(R.id.toolbar)).getRightTv().performClick();
        // The toast uses its own layout, so its text is read from toast_tv in the toast's view.
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(com.obteto.basicres.R.id.toast_tv);
        assertEquals(activity.getString(R.string.device_input_error), shown.getText().toString());
    }
}

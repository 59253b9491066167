/*
 * Interactivity-layer contract whose launch calls each take the current Activity;
 * startDeviceActivity is overloaded with an extra int currentItem, and the heart rate launch also
 * takes a boolean isView flag.
 */
package com.obteto.business.component;

import android.app.Activity;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

@Component("com.obteto.interactivity.device.DeviceInteractivityComponent")
@Layer(value = "Interactivity")
public interface DeviceInteractivityComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";
    void startDeviceActivity(Activity activity);
    void startDeviceActivity(Activity activity, int currentItem);

    void startHeartRateActivity(Activity activity,boolean isView);

    void startBloodPressureMeasureActivity(Activity activity);
    void startBloodPressureCalibrationActivity(Activity activity);
}

/*
 * Provides the component entry points that open this module's screens. Each start method builds an
 * explicit Intent on the calling Activity, adds any option as an extra and starts it. The "Mark"
 * key is the one DeviceActivity reads, and "openWayFromHeartRate" goes to HeartRateActivity.
 * getVersion returns a fixed string, and the install hooks have empty bodies.
 */
package com.obteto.interactivity.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obteto.business.base.component.BaseDeviceInteractivityComponent;
import com.obteto.interactivity.device.blood.pressure.calibration.BloodPressureCalibrationActivity;
import com.obteto.interactivity.device.blood.pressure.measure.BloodPressureMeasureActivity;
import com.obteto.interactivity.device.heart.HeartRateActivity;

public class DeviceInteractivityComponent extends BaseDeviceInteractivityComponent {

    @Override
    public void startDeviceActivity(Activity activity) {
        // With no Mark extra, DeviceActivity falls back to its main device page.
        activity.startActivity(new Intent(activity, DeviceActivity.class));
    }

    @Override
    public void startDeviceActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, DeviceActivity.class);
        // type should be one of DeviceActivity's OPEN_ constants, because any other value also
        // opens the main page.
        intent.putExtra("Mark", type);
        activity.startActivity(intent);
    }

    @Override
    public void startHeartRateActivity(Activity activity,boolean openWayFromHeartRate) {
        Intent intent = new Intent(activity, HeartRateActivity.class);
        intent.putExtra("openWayFromHeartRate",openWayFromHeartRate);
        activity.startActivity(intent);


    }
    @Override
    public void startBloodPressureCalibrationActivity(Activity context) {
        Intent intent1 = new Intent(context, BloodPressureCalibrationActivity.class);
        context.startActivity(intent1);
    }

    @Override
    public void startBloodPressureMeasureActivity(Activity context) {
        Intent intent1 = new Intent(context, BloodPressureMeasureActivity.class);
        context.startActivity(intent1);
    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void onInstall(Context context) {

    }

    @Override
    public void onUninstall(Context context) {

    }

}

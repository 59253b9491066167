/*
 * Hosts the blood pressure calibration flow in a single frame layout, starting with the intro
 * page; later steps are started as fragments from it.
 */
package com.obteto.interactivity.device.blood.pressure.calibration;

import android.os.Bundle;

import com.obteto.basicres.BaseActivity;
import com.obteto.interactivity.device.R;

public class BloodPressureCalibrationActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blood_pressure_calibration);

        loadRootFragment(R.id.blood_pressure_frame_layout,BloodPressureCalibrationOneFragment.getInstance());
    }
}

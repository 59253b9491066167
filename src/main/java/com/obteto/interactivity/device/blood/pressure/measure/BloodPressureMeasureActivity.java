/*
 * Hosts the blood pressure measurement flow in one frame layout and loads the measurement start
 * screen as its root fragment on creation. Every later screen is pushed from there.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.os.Bundle;

import com.obteto.basicres.BaseActivity;
import com.obteto.interactivity.device.R;

public class BloodPressureMeasureActivity extends BaseActivity {
    private static final String TAG = BloodPressureMeasureActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure_measure);
        loadRootFragment(R.id.blood_pressure_measure_frame_layout, BloodPressureMeasureOneFragment.getInstance());
    }
}

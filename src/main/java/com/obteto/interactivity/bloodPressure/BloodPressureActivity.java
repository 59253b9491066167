/*
 * Shows the blood-pressure screens inside one frame, opening on a date passed in the intent or on
 * today.
 */
package com.obteto.interactivity.bloodPressure;

import android.os.Bundle;

import com.obteto.basicres.BaseActivity;
import com.obteto.interactivity.bloodPressure.fragments.BaseBloodPressureFragment;

import java.util.Date;

/**
 * Hosts BaseBloodPressureFragment; a "date" extra opens it on that day, otherwise on today.
 */
public class BloodPressureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure);
        // Loads the root fragment only when none of that type is found, so a recreated activity
        // keeps the one it already has.
        if (findFragment(BaseBloodPressureFragment.class) == null) {
            // The extra is a Serializable Date. When it is absent the result is null, and the
            // no-argument instance is used.
            Date date = (Date) getIntent().getSerializableExtra("date");
            loadRootFragment(R.id.frame_layout, date != null ? BaseBloodPressureFragment.getInstance(date) : BaseBloodPressureFragment.getInstance());
        }
    }
}

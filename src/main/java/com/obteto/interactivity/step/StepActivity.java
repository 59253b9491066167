/*
 * Hosts StepFragment, opening it for the Date in the "date" extra (with a second argument of 1)
 * or, when that is absent, for the int "Step" extra, which defaults to 0. A root fragment is
 * loaded only when findFragment finds no StepFragment already present.
 */
package com.obteto.interactivity.step;

import android.content.Intent;
import android.os.Bundle;

import com.obteto.basicres.BaseActivity;

import java.util.Date;

public class StepActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step);
        Intent intent = getIntent();
        if (intent.getSerializableExtra("date") != null) {
            Date date = (Date) intent.getSerializableExtra("date");
            StepFragment fragment = findFragment(StepFragment.class);
            if (fragment == null) {
                loadRootFragment(R.id.frame_layout, StepFragment.getInstance(date, 1));
            }
        } else {
            int intExtra = getIntent().getIntExtra("Step", 0);
            StepFragment fragment = findFragment(StepFragment.class);
            if (fragment == null) {
                loadRootFragment(R.id.frame_layout, StepFragment.getInstance(intExtra));
            }
        }

    }
}

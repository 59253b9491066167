/*
 * Loads the heart-rate root page into frame_layout, but only if findFragment finds no
 * BaseHeartRateFragment, so an existing one is not loaded a second time.
 */
package com.obteto.interactivity.heart;

import android.os.Bundle;

import com.obteto.basicres.BaseActivity;
import com.obteto.interactivity.heart.fragments.BaseHeartRateFragment;

import java.util.Date;

/**
 * Hosts BaseHeartRateFragment; a "date" extra opens it on that day, otherwise on today.
 */
public class HeartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart);
        if (findFragment(BaseHeartRateFragment.class) == null) {
            // A missing extra gives null and opens today's page; an extra that is not a Date
            // throws ClassCastException.
            Date date = (Date) getIntent().getSerializableExtra("date");
            loadRootFragment(R.id.frame_layout, date != null ? BaseHeartRateFragment.getInstance(date) : BaseHeartRateFragment.getInstance());
        }
    }
}

/*
 * Shows a help screen by inflating the activity_device layout, with no logic beyond setting the
 * content view.
 */
package com.obteto.interactivity.device.heart;

import android.os.Bundle;

import com.obteto.basicres.BaseActivity;
import com.obteto.interactivity.device.R;

public class HearRateHelpActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
    }


}

/*
 * Hosts the running screens in one container and picks the first screen from the sport state that
 * BusinessHelper reports. An active or paused run opens RunnerFragment, and any other state opens
 * PrepareRunFragment.
 */
package com.obteto.interactivity.runner.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.obteto.basicres.BaseActivity;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.ui.run.RunnerFragment;

@SuppressLint("Registered")
public class RunnerActivity extends BaseActivity {
    private static final String TAG = "RunnerActivity";
    public static final String RUN_STATE = "run_state";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_runner);
        int status = BusinessHelper.getInstance().getSportInteractivityComponentService().getSportState();
        Log.i(TAG, "onCreate: " + status);
        // 1: 跑步中, 2: 暂停
        if (savedInstanceState != null) {
            // The fragment manager restores the previously shown screen.
        } else if (status == 1 || status == 2) {
            // The reported state is passed on to the run screen.
            loadRootFragment(R.id.frame_layout, RunnerFragment.getInstance(status));
        } else {
            // Any other state, such as 0, starts from the preparation screen with argument 0.
            loadRootFragment(R.id.frame_layout, PrepareRunFragment.getInstance(0));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}

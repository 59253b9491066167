package com.obteto.interactivity.runningzone;

import android.os.Bundle;

import com.obteto.basicres.BaseActivity;
import com.obteto.interactivity.runningzone.utils.Opition;

/**
 * Hosts the running zones, from RunningAllianceFragment (RunningZoneInteractivityComponent.startRunningZoneActivity).
 * Type 3, the end of a run that a zone started, goes on to that zone (Opition keeps it).
 */
public class RunningAllianceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_running_alliance);
        // Runs only on first creation. After recreation the restored fragment is reused, so
        // loading again would add a second one.
        if (savedInstanceState == null) {
            // Defaults to 0 when the extra is missing.
            int type = getIntent().getIntExtra(Opition.FLAG_GETTYPE, 0);
            loadRootFragment(R.id.frame_layout, RunningAllianceFragment.getInstance(type, Opition.runGroupId));
        }
    }
}

package com.obteto.interactivity.home;

import android.os.Bundle;

import com.obteto.basicres.BaseActivity;
import com.obteto.business.BusinessHelper;

/**
 * The health app's launcher: hosts the home dashboard (HomeFragment), from which every module is opened. With nobody
 * logged in and no visitor it opens the log-in screen instead.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // User ID -1 means nobody is logged in, not even a visitor. Finishing and returning before
        // setContentView keeps this screen out of the back stack.
        if (BusinessHelper.getInstance().getLoginBusinessComponentService().getUserId() == -1) {
            BusinessHelper.getInstance().getLoginInteractivityComponentService().startLoginActivity(this);
            finish();
            return;
        }
        setContentView(R.layout.activity_home);
        // After recreation the fragment is already restored; loading it again would add a second
        // copy.
        if (findFragment(HomeFragment.class) == null) {
            loadRootFragment(R.id.frame_layout, HomeFragment.getInstance());
        }
    }
}

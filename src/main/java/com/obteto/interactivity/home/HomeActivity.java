package com.obteto.interactivity.home;

import android.os.Bundle;

import com.obteto.basicres.BaseActivity;

/**
 * The health app's launcher: hosts the home dashboard (HomeFragment), from which every module is opened.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        if (findFragment(HomeFragment.class) == null) {
            loadRootFragment(R.id.frame_layout, HomeFragment.getInstance());
        }
    }
}

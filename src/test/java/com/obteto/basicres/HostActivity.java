package com.obteto.basicres;

import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Test host: a BaseActivity whose content is one container for the screen under test, as the modules'
 * activities hold their screens.
 */
public class HostActivity extends BaseActivity {
    public static final int CONTAINER_ID = 0x7f0a7777;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that the window created there uses this theme.
        setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
    }
}

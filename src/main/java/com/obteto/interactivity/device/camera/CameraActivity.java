/*
 * Hosts the camera screen by inflating the device layout and loading a new CameraFragment into the
 * frame only when none is attached, so a recreated activity keeps its restored fragment.
 */
package com.obteto.interactivity.device.camera;

import android.os.Bundle;

import com.obteto.basicres.BaseActivity;
import com.obteto.interactivity.device.R;

public class CameraActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        CameraFragment fragment = findFragment(CameraFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.frame_layout, CameraFragment.getInstance());
        }
    }
}

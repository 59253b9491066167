/*
 * Hosts the device screens in one frame layout and picks the root fragment from the int extra
 * "Mark", which DeviceInteractivityComponent sets. The OPEN_ constants are the accepted Mark
 * values. Every resource lookup is passed through AdaptScreenUtils with a width of 375.
 */
package com.obteto.interactivity.device;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obteto.basicres.BaseActivity;
import com.obteto.interactivity.device.index.DeviceFragment;
import com.obteto.interactivity.device.index.DeviceFragment2;
import com.obteto.interactivity.device.search.SearchDeviceFragment;
import com.obteto.interactivity.device.search.SearchDeviceGuideFragment;
import com.obteto.interactivity.device.time.PointerCorrectionFragment;

public class DeviceActivity extends BaseActivity {

    //显示设备主界面
    public static final int OPEN_DEVICE_FRAGMENT = 0;
    //显示搜索设备页面
    public static final int OPEN_SEARCH_DEVICE_GUIDE_FRAGMENT = 1;
    //显示搜索设备界面
    public static final int OPEN_SEARCH_DEVICE_FRAGMENT = 2;
    //打开表盘矫正页
    public static final int OPEN_POINTER_CORRECTION_FRAGMENT = 3;

    //打开设备详情页面并进行设备校正
    public static final int OPEN_DEVICE_FRAGMENT_AND_CORRECTION = 4;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        // When Mark is absent, the value falls back to OPEN_DEVICE_FRAGMENT, so a plain launch
        // shows DeviceFragment2.
        int type = getIntent().getIntExtra("Mark", OPEN_DEVICE_FRAGMENT);
        // Only loads a root fragment on a fresh start with no DeviceFragment found, so a recreated
        // activity does not stack a second root over restored fragments.
        DeviceFragment deviceFragment = findFragment(DeviceFragment.class);
        if (savedInstanceState == null && deviceFragment == null) {
            // OPEN_DEVICE_FRAGMENT and any unknown value both load DeviceFragment2 with no
            // argument. OPEN_DEVICE_FRAGMENT_AND_CORRECTION is the only case that passes its own
            // constant to the fragment, which lets the fragment tell that launch apart.
            switch (type) {
                case OPEN_DEVICE_FRAGMENT:
                    loadRootFragment(R.id.frame_layout, DeviceFragment2.getInstance());
                    break;
                case OPEN_SEARCH_DEVICE_FRAGMENT:
                    loadRootFragment(R.id.frame_layout, SearchDeviceFragment.getInstance(2));
                    break;
                case OPEN_SEARCH_DEVICE_GUIDE_FRAGMENT:
                    loadRootFragment(R.id.frame_layout, SearchDeviceGuideFragment.getInstance());
                    break;
                case OPEN_POINTER_CORRECTION_FRAGMENT:
                    loadRootFragment(R.id.frame_layout, PointerCorrectionFragment.getInstance(0));
                    break;
                case OPEN_DEVICE_FRAGMENT_AND_CORRECTION:
                    loadRootFragment(R.id.frame_layout, DeviceFragment2.getInstance(OPEN_DEVICE_FRAGMENT_AND_CORRECTION));
                    break;
                default:
                    loadRootFragment(R.id.frame_layout, DeviceFragment2.getInstance());
                    break;
            }
        }
    }

    @Override
    public Resources getResources() {
        // This runs on every getResources call, so each lookup gets the base Resources adapted by
        // adaptWidth against 375, not just the first lookup.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375);
    }
}

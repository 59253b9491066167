/*
 * Declares the Interactivity-layer running-zone launcher. It takes an Activity plus int, double
 * and boolean arguments, passed in that order.
 */
package com.obteto.business.component;

import android.app.Activity;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

@Component("com.obteto.interactivity.runningzone.RunningZoneInteractivityComponent")
@Layer("Interactivity")
public interface RunningZoneInteractivityComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    /**
     * 启动跑圈页面
     */
    void startRunningZoneActivity(Activity activity, int state, double distance, boolean disPlanId);

}

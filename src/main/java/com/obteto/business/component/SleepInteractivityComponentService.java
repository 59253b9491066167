/*
 * Declares the Interactivity-layer sleep screen launchers. Each starts from an Activity,
 * optionally with an int type or a specific Date.
 */
package com.obteto.business.component;

import android.app.Activity;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import java.util.Date;

@Component("com.obteto.interactivity.sleep.SleepInteractivityComponent")
@Layer("Interactivity")
public interface SleepInteractivityComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    /**
     * 启动睡眠页面
     */
    void startSleepActivity(Activity activity);

    /**
     * Overloads differ only in the extra argument: none, an int type, or a Date, which has its own
     * method name.
     */
    void startSleepActivity(Activity activity, int type);

    /**
     * Uses a distinct method name, so it does not clash with the int overload.
     */
    void startSleepActivityWithDate(Activity activity, Date date);
}

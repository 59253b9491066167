/*
 * Declares the Interactivity-layer temperature entry points: one launches the screen, and one
 * fetches the day's temperature data.
 */
package com.obteto.business.component;

import android.app.Activity;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

@Component("com.obteto.interactivity.temperature.TemperatureInteractivityComponent")
@Layer("Interactivity")
public interface TemperatureInteractivityComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    /**
     * 启动体温页面
     *
     * @param activity
     */
    void startTemperatureActivity(Activity activity);

    /**
     * Takes no date or user id and returns an RxJava Single<String>.
     */
    Single<String> getTemperatureForDay();
}

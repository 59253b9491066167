/*
 * Declares the Interactivity-layer weather launcher, a single method that opens the weather screen
 * from an Activity.
 */
package com.obteto.business.component;

import android.app.Activity;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

@Component("com.obteto.interactivity.weather.WeatherInteractivityComponent")
@Layer("Interactivity")
public interface WeatherInteractivityComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    void startWeatherActivity(Activity activity);
}

/*
 * Component entry point that opens WeatherActivity from a given activity and reports version
 * "1.0.0". Its install, uninstall and all-install hooks do nothing.
 */
package com.obteto.interactivity.weather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obteto.business.base.component.BaseWeatherInteractivityComponent;

public class WeatherInteractivityComponent extends BaseWeatherInteractivityComponent {
    @Override
    public void onInstall(Context context) {

    }

    @Override
    public void onUninstall(Context context) {

    }

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void startWeatherActivity(Activity activity) {
        // The caller's activity is the context, so the weather screen opens in that activity's
        // task.
        activity.startActivity(new Intent(activity, WeatherActivity.class));
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}

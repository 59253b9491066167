/*
 * Interactivity-layer heart rate contract: launch calls with or without a Date, and a day query
 * that, unlike the business-layer one, takes no arguments.
 */
package com.obteto.business.component;

import android.app.Activity;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.Date;

@Component("com.obteto.interactivity.heart.HeartRateInteractivityComponent")
@Layer(value = "Interactivity")
public interface HeartRateInteractivityComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    void startHeartRateActivity(Activity activity);

    Single<String> getHeartRateForDay();

    void startHeartRateActivityWithDate(Activity activity, Date date);
}

/*
 * Interactivity-layer blood pressure contract: two launch calls, one of which also takes a Date,
 * and a query returning a Single<String> that, unlike the business-layer day query, takes no date.
 */
package com.obteto.business.component;

import android.app.Activity;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.Date;

@Component("com.obteto.interactivity.bloodPressure.BloodPressureInteractivityComponent")
@Layer(value = "Interactivity")
public interface BloodPressureInteractivityComponentService extends ComponentService {

    String VERSION_NAME = "1.0.0";

    void startBloodPressureActivity(Activity activity);
    Single<String> getBloodPressureForDay();
    void startBloodPressureActivityWithDate(Activity activity, Date date);
}

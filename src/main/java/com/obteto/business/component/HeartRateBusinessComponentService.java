/*
 * Business-layer heart rate contract: a phone-side insert yielding a Boolean, and day, week and
 * month queries yielding a Single<String>. The queries share the correct and muiUtc arguments, and
 * week and month take any number of trailing Dates.
 */
package com.obteto.business.component;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.Date;

@Component("com.obteto.business.heartrate.HeartRateBusinessComponent")
@Layer(value = "Business")
public interface HeartRateBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    Single<Boolean> insertHeartRateForPhone(int heartRate, long date, int device);

    Single<String> getHeartRateForDay(Date date, int correct, boolean muiUtc);

    Single<String> getHeartRateForWeek(int correct, boolean muiUtc, Date... dates);

    Single<String> getHeartRateForMonth(int correct, boolean muiUtc, Date... dates);
}

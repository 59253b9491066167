/*
 * Adds each sample's value to one of 24 buckets, picked by the sample's hour in the device's time
 * zone. It then returns one TotalStepsInPerHour for each hour, in order from 0 to 23, with 0 in
 * each empty hour. A null or empty list gives 24 beans of zero steps.
 */
package com.obteto.interactivity.step.utils;

import com.obteto.basicres.model.UnitTimeSportBean;
import com.obteto.interactivity.step.model.TotalStepsInPerHour;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Sums step samples (time in seconds) into the 24 clock hours of the local day.
 */
public class StepCalculation {

    public static List<TotalStepsInPerHour> getPerHourSteps(List<UnitTimeSportBean> list) {
        long[] steps = new long[24];
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; list != null && i < list.size(); i++) {
            // The time is in seconds, and the L keeps the product in long. For example, a sample
            // at 08:30 local time goes into steps[8]. Samples from different days that share an
            // hour add into the same bucket.
            calendar.setTimeInMillis(list.get(i).getTime() * 1000L);
            steps[calendar.get(Calendar.HOUR_OF_DAY)] += list.get(i).getValue();
        }
        List<TotalStepsInPerHour> result = new ArrayList<>();
        for (int hour = 0; hour < 24; hour++) {
            TotalStepsInPerHour bean = new TotalStepsInPerHour();
            bean.setHour(hour);
            bean.setSteps(steps[hour]);
            result.add(bean);
        }
        return result;
    }
}

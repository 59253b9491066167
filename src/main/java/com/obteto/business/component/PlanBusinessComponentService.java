/*
 * Declares the Business-layer plan service. First-visit flags take a Context and are read and
 * written synchronously. Plan and list create, update, delete and query calls return RxJava
 * Single<String> values. Two helpers turn a Calendar plus hour and minute into a timestamp and a
 * reminder label.
 */
package com.obteto.business.component;

import android.content.Context;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.Calendar;

@Component("com.obteto.business.plan.PlanBusinessComponent")
@Layer("Business")
public interface PlanBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    /**
     * Boolean getter with a matching setter below taking the same Context; the today-list flag
     * pair that follows has the same shape.
     */
    boolean isFirstTimeIntoList(Context context);

    void setFirstTimeIntoList(Context context, boolean isFirst);

    boolean isFirstToTodayPlanList(Context context);

    void setFirstTimeToTodayPlanList(Context context, boolean isFirst);

    Single<String> reqPlanList(int pageNumber);

    Single<String> updatePlanList(long userId, String planList);

    Single<String> addPlanList(String planList);

    Single<String> delPlanList(long userId);

    /**
     * Most fields are boxed types (Long, Integer), so a caller may pass null for them. userId is a
     * primitive long and must always be supplied.
     */
    Single<String> updatePlan(Long planId, long userId, Integer type, String title, String content, Integer repeat, Long remindTime, Integer year, Integer month, Integer isOver);

    /**
     * Unlike updatePlan, this method takes no plan id or user id and starts with an updateTime.
     * All its parameters are boxed and may be null.
     */
    Single<String> addPlan(Long updateTime, Integer type, String title, String content, Integer repeat, Long remindTime, Integer year, Integer month);

    Single<String> delPlan(long planId, long userId);

    Single<String> reqPlans(long userId, int pageNumber);

    Single<String> reqTodayPlans(int pageNumber);

    Single<String> reqTodayPlanSize();

    /**
     * Combines a Calendar with an hour and minute into one long timestamp. initRemindTvSetText
     * then takes that timestamp back with the same hour and minute to build display text.
     */
    long getSelectedTimeStamp(Context context, Calendar mCalendar, int mHour, int mMinute);

    String initRemindTvSetText(Context context, long selectedTimeStamp, int hour, int minute);
}

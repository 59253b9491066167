/*
 * Asks the step business service for step data, passing the logged-in user's height, weight and
 * step goal. Gson parses the JSON answer, and the day values are copied by position into an int
 * array with one entry per requested date. The one-date form calls the array form with
 * todayStepCount 0 and takes the first entry.
 */
package com.obteto.interactivity.step.utils;

import com.google.gson.Gson;
import com.obteto.business.BusinessHelper;
import com.obteto.business.component.LoginBusinessComponentService;
import com.obteto.business.step.bean.SportInfoBean;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Date;

/**
 * The user's step counts per day, from the local step analysis.
 */
public class StepDataUtil {

    /**
     * The steps of the day of date.
     */
    public static Single<Integer> getSportDataOfDay(Date date) {
        // With todayStepCount 0, the Math.max step can't change a step count of zero or more, so
        // this is the stored value for that date.
        return getSportDataOfDay(0, date).map(new Function<int[], Integer>() {
            @Override
            public Integer apply(int[] steps) throws Exception {
                return steps[0];
            }
        });
    }

    /**
     * The steps of each of the dates, in their order; the last date is today, which counts at
     * least todayStepCount steps.
     */
    public static Single<int[]> getSportDataOfDay(final int todayStepCount, final Date... dates) {
        // The user's height, weight and goal are read when the Single is built, not when it is
        // subscribed to.
        LoginBusinessComponentService login = BusinessHelper.getInstance().getLoginBusinessComponentService();
        return BusinessHelper.getInstance().getStepBusinessComponentService()
                .getStepDataForHome(login.getUserHeight(), login.getUserWeight(), login.getUserStepGoal(), dates)
                .map(new Function<String, int[]>() {
                    @Override
                    public int[] apply(String json) throws Exception {
                        SportInfoBean sportInfoBean = new Gson().fromJson(json, SportInfoBean.class);
                        // The length follows dates, not the answer. Dates with no entry stay 0,
                        // and extra entries are ignored. A null list leaves every entry 0.
                        int[] steps = new int[dates.length];
                        for (int i = 0; i < steps.length && sportInfoBean.getDataList() != null
                                && i < sportInfoBean.getDataList().size(); i++) {
                            steps[i] = sportInfoBean.getDataList().get(i).getValue();
                        }
                        if (steps.length > 0) {
                            // For example, dates for three days, values [500, 800, 1200] and
                            // todayStepCount 1500 give [500, 800, 1500]. With no dates, nothing is
                            // raised.
                            steps[steps.length - 1] = Math.max(steps[steps.length - 1], todayStepCount);
                        }
                        return steps;
                    }
                });
    }
}

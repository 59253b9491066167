/*
 * Declares the Business-layer step service, including calorie lookup from a step count, rank
 * queries and step data queries. Every method returns an RxJava Single<String>.
 */
package com.obteto.business.component;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Single;

import java.util.Date;

@Component("com.obteto.business.step.StepBusinessComponent")
@Layer("Business")
public interface StepBusinessComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    /**
     * Its fixed parameters are Date, Double, Double, int. A call such as getStepData(date, 1.0,
     * 2.0, 3) binds here and not to the varargs overload below.
     */
    Single<String> getStepData(Date date, Double deep, Double light, int sport);

    Single<String> getCalories(int steps);


    /**
     * Parameter types run long, Date, long, int. Swapping the two longs still compiles, so
     * argument order matters.
     */
    Single<String> getWeekOrMonthRank(long day, Date weekOrMonthSteps, long dayRank, int day2);

    Single<String> getDayRank(long date, Date dayRank, long dayStep);

    Single<String> getWeekOrMonthHistoryRank(Date day, int weekOrMonthSteps);

    /**
     * Overload with Double, Double, int before trailing varargs Dates. getStepDataForHome below
     * has the same parameter list under a different name.
     */
    Single<String> getStepData(Double latitude, Double sleepData, int startDateStr, Date... dates);

    Single<String> getStepDataForHome(Double latitude, Double sleepData, int startDateStr, Date... dates);

}

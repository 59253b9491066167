/*
 * Turns one day's sleep segments into display state: getSleepResponseDataForDay feeds the sleep
 * chart, fills the bound fields of a DayChildDataModel, saves totals into a SleepAnalyseModel and
 * notifies a DisplayAllDoneListener. It runs in two passes on a ViewModelOpitionsDay. With flag 0
 * it handles the current day and, when data exists, requests the previous day. With flag 1 it
 * treats the figures as the previous cycle and only computes up/down percentages against the
 * current values already held. averageSleepTimeOfWeek1 separately reduces weekly records to an
 * hour/minute pair.
 */
package com.obteto.interactivity.sleep.utils;

import android.support.annotation.IntDef;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.obteto.basicres.util.MyDateUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.business.model.SleepTime;
import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.model.DayChildDataModel;
import com.obteto.interactivity.sleep.model.WeekSleepDataModel;
import com.obteto.interactivity.sleep.myInterface.DisplayAllDoneListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SleepResponseDataSettleUtils {

    /**
     * Bound display model that the private helpers write into; it is replaced on each
     * getSleepResponseDataForDay call, so it must be set before showText or showTextPercent run.
     */
    public DayChildDataModel dayChildDataModel;
    /**
     * Notified by showText once the analysis model has been saved, in both the data and no-data
     * cases.
     */
    public DisplayAllDoneListener displayAllDoneListener;

    /**
     * Lint-only constraint on averageSleepTimeOfWeek1's flag; with SOURCE retention nothing of it
     * remains at run time.
     */
    @IntDef({TOTAL_SLEEP, TOTAL_AVERGAE_SLEEP, SHADOW_SLEEP, DEEP_SLEEP})
    @Retention(RetentionPolicy.SOURCE)
    @interface FLAG {
    }

    /**
     * Only TOTAL_SLEEP skips averaging; TOTAL_AVERGAE_SLEEP sums the same getAllSleep values but
     * divides by the day count.
     */
    public static final int TOTAL_SLEEP = 3;
    public static final int TOTAL_AVERGAE_SLEEP = 2;
    public static final int SHADOW_SLEEP = 1;
    public static final int DEEP_SLEEP = 0;


    /**
     * Segment lists in sleepTimes are read by index: 0 wake, 1 shallow, 2 deep, and 3 holding two
     * entries whose times bound the night.
     */
    public void getSleepResponseDataForDay(ViewModelOpitionsDay viewModelOpitions, DayChildDataModel dayChildDataModel, DisplayAllDoneListener displayAllDoneListener) {

        this.displayAllDoneListener = displayAllDoneListener;
        this.dayChildDataModel = dayChildDataModel;

        // Flag 1 means the options carry the previous cycle: only the last* fields are updated and
        // the comparison shown, reusing the current* values already stored in the options.
        if (viewModelOpitions.flag == 1) {
            // No previous data counts as zero time and zero wakes, so any non-zero current value
            // compares as +100%.
            if (viewModelOpitions.sleepTimes == null) {
                viewModelOpitions.lastShadowSleepTime = new int[]{0, 0};
                viewModelOpitions.lastDeepSleepTime = new int[]{0, 0};
                viewModelOpitions.lastWakeupCount = 0;
                //显示相关
                showTextPercent(viewModelOpitions, true);
            } else {
                viewModelOpitions.lastShadowSleepTime = SleepTimeUtils.transfromeTheSleepTime(viewModelOpitions.sleepTimes.get(1), 0);
                viewModelOpitions.lastDeepSleepTime = SleepTimeUtils.transfromeTheSleepTime(viewModelOpitions.sleepTimes.get(2), 0);
                // The wake-up count is the number of wake segments, not their duration.
                viewModelOpitions.lastWakeupCount = viewModelOpitions.sleepTimes.get(0).size();

                //显示相关
                showTextPercent(viewModelOpitions, true);
            }
        } else {
            // Without data the chart gets empty lists and -1 bounds, the current figures reset to
            // zero, and the percentage row is hidden.
            if (viewModelOpitions.sleepTimes == null) {
                List<SleepTime> wakeList = new ArrayList<>();
                List<SleepTime> shadowList = new ArrayList<>();
                List<SleepTime> deepList = new ArrayList<>();
                viewModelOpitions.sleepLayout.setSleepType(viewModelOpitions.context.getString(R.string.sleep_wakeup), viewModelOpitions.context.getString(R.string.sleep_blew), viewModelOpitions.context.getString(R.string.sleep_deep));
                viewModelOpitions.sleepLayout.setStartAndEndTime(-1, -1);
                viewModelOpitions.sleepLayout.setDatas(wakeList, shadowList, deepList);
                viewModelOpitions.sleepLayout.notiyData();
                viewModelOpitions.currentDeepTime = new int[]{0, 0};
                viewModelOpitions.currentShadowTime = new int[]{0, 0};
                viewModelOpitions.currentWakeUpTime = 0;
                //显示相关
                showText(viewModelOpitions, false);
                showTextPercent(viewModelOpitions, false);
            } else {
                viewModelOpitions.sleepLayout.setSleepType(viewModelOpitions.context.getString(R.string.sleep_wakeup), viewModelOpitions.context.getString(R.string.sleep_blew), viewModelOpitions.context.getString(R.string.sleep_deep));
                // The chart bounds run from the start of the first index-3 entry to the end of the
                // second; this throws if index 3 holds fewer than two entries.
                viewModelOpitions.sleepLayout.setStartAndEndTime(viewModelOpitions.sleepTimes.get(3).get(0).getStartTime(), viewModelOpitions.sleepTimes.get(3).get(1).getEndTime());
                viewModelOpitions.sleepLayout.setDatas(viewModelOpitions.sleepTimes.get(0), viewModelOpitions.sleepTimes.get(1), viewModelOpitions.sleepTimes.get(2));
                viewModelOpitions.currentDeepTime = SleepTimeUtils.transfromeTheSleepTime(viewModelOpitions.sleepTimes.get(2), 0);
                viewModelOpitions.currentShadowTime = SleepTimeUtils.transfromeTheSleepTime(viewModelOpitions.sleepTimes.get(1), 0);
                viewModelOpitions.currentWakeUpTime = viewModelOpitions.sleepTimes.get(0).size();

                //显示相关
                showText(viewModelOpitions, true);

                viewModelOpitions.sleepLayout.notiyData();
                // Requests data for the day before currentDate. This branch never calls
                // showTextPercent; the comparison is shown only by a flag-1 call, which reads the
                // current* values stored above.
                viewModelOpitions.mViewModel.reqSleepDayData(MyDateUtils.getLastDate(viewModelOpitions.currentDate, 1)[0], 1);

            }


        }
    }

    /**
     * Reduces week or month records to {hours, minutes}, reading each getter as hours, so
     * multiplying by 60 gives minutes. DEEP_SLEEP sums getDeepSleep, SHADOW_SLEEP sums getSleep,
     * and the other flags sum getAllSleep.
     */
    public int[] averageSleepTimeOfWeek1(List<WeekSleepDataModel> allWeekSleep, @FLAG int flag) {
        int stepSize = 0;
        float totalSleepTime = 0;

        for (WeekSleepDataModel model : allWeekSleep) {
            // The divisor counts only days with non-zero getSleep, whichever flag is chosen, so
            // empty days do not pull the average down.
            if (model.getSleep() != 0)
                stepSize++;
            if (flag == DEEP_SLEEP) {
                totalSleepTime = totalSleepTime + model.getDeepSleep() * 60;
            } else if (flag == SHADOW_SLEEP) {
                totalSleepTime = totalSleepTime + model.getSleep() * 60;
            } else {
                totalSleepTime = totalSleepTime + model.getAllSleep() * 60;
            }
        }
        // Example, SHADOW_SLEEP over 7.5, 6.5 and 0 hours: stepSize 2, 840 / 2 = 420 minutes,
        // returned as {7, 0}. TOTAL_SLEEP keeps the plain sum, and a zero stepSize skips the
        // division.
        if (flag != TOTAL_SLEEP) {
            if (stepSize != 0) {
                totalSleepTime = totalSleepTime / stepSize;
            }
        }
        // Fractional minutes are dropped by the int casts.
        int hour = (int) (totalSleepTime / 60);
        int min = (int) (totalSleepTime % 60);
        return new int[]{hour, min};
    }


    /***********************************显示相关******************************************************/
    private void showTextPercent(ViewModelOpitionsDay viewModelOpitions, boolean isSleep) {
        // Returns quietly without options or a context, since colours need a context. Deep,
        // shallow and wake are each compared to the last cycle: direction "1" shows the up colour
        // and icon, "0" the down ones, and anything else hides the figure. The text is set in
        // every case.
        if (viewModelOpitions == null || viewModelOpitions.context == null) {
            return;
        }

        //有睡眠数据
        if (isSleep) {
            // 深睡百分比
            String[] deepSleepPerRes = SleepTimeUtils.comporeToLastCycle(viewModelOpitions.currentDeepTime[0], viewModelOpitions.currentDeepTime[1], viewModelOpitions.lastDeepSleepTime[0], viewModelOpitions.lastDeepSleepTime[1]);
            if (deepSleepPerRes[1].equals("1")) {
                dayChildDataModel.deepSleepPerVisibility.set(View.VISIBLE);
                dayChildDataModel.deepSleepPerTextColor.set(ContextCompat.getColor(viewModelOpitions.context, com.obteto.interactivity.sleep.R.color.sleep_per_up_color));
                dayChildDataModel.deepSleepPerImg.set(com.obteto.interactivity.sleep.R.mipmap.sleep_icon_up);
            } else if (deepSleepPerRes[1].equals("0")) {
                dayChildDataModel.deepSleepPerVisibility.set(View.VISIBLE);
                dayChildDataModel.deepSleepPerTextColor.set(ContextCompat.getColor(viewModelOpitions.context, com.obteto.interactivity.sleep.R.color.sleep_per_down_color));
                dayChildDataModel.deepSleepPerImg.set(com.obteto.interactivity.sleep.R.mipmap.sleep_icon_down);
            } else {
                dayChildDataModel.deepSleepPerTextColor.set(ContextCompat.getColor(viewModelOpitions.context, com.obteto.interactivity.sleep.R.color.sleep_per_same_color));
                dayChildDataModel.deepSleepPerVisibility.set(View.GONE);
            }
            dayChildDataModel.deepSleepPer.set(deepSleepPerRes[0]);


            //浅睡百分比
            String[] shadowSleepPerRes = SleepTimeUtils.comporeToLastCycle(viewModelOpitions.currentShadowTime[0], viewModelOpitions.currentShadowTime[1], viewModelOpitions.lastShadowSleepTime[0], viewModelOpitions.lastShadowSleepTime[1]);
            if (shadowSleepPerRes[1].equals("1")) {
                dayChildDataModel.shadowSleepPerVisibility.set(View.VISIBLE);
                dayChildDataModel.shadowSleepPerTextColor.set(ContextCompat.getColor(viewModelOpitions.context, com.obteto.interactivity.sleep.R.color.sleep_per_up_color));
                dayChildDataModel.shadowSleepPerImg.set(R.mipmap.sleep_icon_up);
            } else if (shadowSleepPerRes[1].equals("0")) {
                dayChildDataModel.shadowSleepPerVisibility.set(View.VISIBLE);
                dayChildDataModel.shadowSleepPerTextColor.set(ContextCompat.getColor(viewModelOpitions.context, com.obteto.interactivity.sleep.R.color.sleep_per_down_color));
                dayChildDataModel.shadowSleepPerImg.set(R.mipmap.sleep_icon_down);
            } else {
                dayChildDataModel.shadowSleepPerTextColor.set(ContextCompat.getColor(viewModelOpitions.context, com.obteto.interactivity.sleep.R.color.sleep_per_same_color));
                dayChildDataModel.shadowSleepPerVisibility.set(View.GONE);
            }
            dayChildDataModel.shadowSleepPer.set(shadowSleepPerRes[0]);


            //醒来百分比
            String[] wakeUpPerRes = consumePercent(viewModelOpitions.currentWakeUpTime, viewModelOpitions.lastWakeupCount);
            // Wakes use consumePercent on counts rather than comporeToLastCycle on times; the
            // result has the same {text, direction} form.
            if (wakeUpPerRes[1].equals("1")) {
                dayChildDataModel.wakeupSleepPerVisibility.set(View.VISIBLE);
                dayChildDataModel.wakeupSleepPerTextColor.set(ContextCompat.getColor(viewModelOpitions.context, com.obteto.interactivity.sleep.R.color.sleep_per_up_color));
                dayChildDataModel.wakeupSleepPerImg.set(R.mipmap.sleep_icon_up);
            } else if (wakeUpPerRes[1].equals("0")) {
                dayChildDataModel.wakeupSleepPerVisibility.set(View.VISIBLE);
                dayChildDataModel.wakeupSleepPerTextColor.set(ContextCompat.getColor(viewModelOpitions.context, com.obteto.interactivity.sleep.R.color.sleep_per_down_color));
                dayChildDataModel.wakeupSleepPerImg.set(R.mipmap.sleep_icon_down);
            } else {
                dayChildDataModel.wakeupSleepPerTextColor.set(ContextCompat.getColor(viewModelOpitions.context, com.obteto.interactivity.sleep.R.color.sleep_per_same_color));
                dayChildDataModel.wakeupSleepPerVisibility.set(View.GONE);
            }
            dayChildDataModel.wakeUpTimesPer.set(wakeUpPerRes[0]);

            // The whole row is hidden only when all three comparisons return "-1", meaning zero on
            // both sides or no whole-percent change.
            if (deepSleepPerRes[1].equals("-1") && shadowSleepPerRes[1].equals("-1") && wakeUpPerRes[1].equals("-1")) {
                //深睡浅睡和醒都与上一个周期对比的百分比都为--
                dayChildDataModel.allPerVisibility.set(View.GONE);

            } else {
                dayChildDataModel.allPerVisibility.set(View.VISIBLE);
            }


        }


        //没有睡眠数据
        else {
            // With no sleep the row is hidden and all three texts cleared; colours and icons keep
            // their previous values.
            dayChildDataModel.allPerVisibility.set(View.GONE);
            dayChildDataModel.deepSleepPer.set("");
            dayChildDataModel.shadowSleepPer.set("");
            dayChildDataModel.wakeUpTimesPer.set("");

        }

    }

    /**
     * Saves the current night into sleepAnalyseModel, or zeros when there is no data, calls
     * showDone, then shows the totals. The displayed hours and minutes come from the options'
     * totalTime, shallowTime, deepTime and wakeNumber, not from the segment lists, so the caller
     * must set them first.
     */
    private void showText(ViewModelOpitionsDay viewModelOpitions, boolean isSleep) {

        if (viewModelOpitions.context == null) {
            return;
        }
        if (isSleep) {
            dayChildDataModel.honorTv.set(sleepLevel(viewModelOpitions));
            //保存新睡眠数据
            viewModelOpitions.sleepAnalyseModel.setBedtime(viewModelOpitions.sleepTimes.get(3).get(0).getStartTime());
            // Wake time is the start time of the second index-3 entry.
            viewModelOpitions.sleepAnalyseModel.setWakeTime(viewModelOpitions.sleepTimes.get(3).get(1).getStartTime());
            viewModelOpitions.sleepAnalyseModel.setSleepTime((int) viewModelOpitions.totalTime);
            // Shallow and deep are stored as total minutes, e.g. {1, 45} becomes 105.
            viewModelOpitions.sleepAnalyseModel.setShallowTime(viewModelOpitions.currentShadowTime[0] * 60 + viewModelOpitions.currentShadowTime[1]);
            viewModelOpitions.sleepAnalyseModel.setDeepTime(viewModelOpitions.currentDeepTime[0] * 60 + viewModelOpitions.currentDeepTime[1]);
            viewModelOpitions.sleepAnalyseModel.setWakeNum(viewModelOpitions.currentWakeUpTime);

            // showDone fires before the total fields below are written.
            displayAllDoneListener.showDone();
        } else {
            //保存空数据
            viewModelOpitions.sleepAnalyseModel.setBedtime(0);
            viewModelOpitions.sleepAnalyseModel.setWakeTime(0);
            viewModelOpitions.sleepAnalyseModel.setSleepTime(0);
            viewModelOpitions.sleepAnalyseModel.setShallowTime(0);
            viewModelOpitions.sleepAnalyseModel.setDeepTime(0);
            viewModelOpitions.sleepAnalyseModel.setWakeNum(0);

            displayAllDoneListener.showDone();

        }

        // totalTime is read as minutes: 455 shows as "7" and "35".
        dayChildDataModel.totalSleepHour.set(viewModelOpitions.totalTime / 60 + "");
        dayChildDataModel.totalSleepMin.set(viewModelOpitions.totalTime % 60 + "");

        dayChildDataModel.shadowSleepHour.set(viewModelOpitions.shallowTime / 60 + "");
        dayChildDataModel.shadowSleepMin.set(viewModelOpitions.shallowTime % 60 + "");

        dayChildDataModel.deepSleepHour.set(viewModelOpitions.deepTime / 60 + "");
        dayChildDataModel.deepSleepMin.set(viewModelOpitions.deepTime % 60 + "");

        dayChildDataModel.wakeUpTimes.set(viewModelOpitions.wakeNumber + "");
    }


    /**
     * Maps totalTime in minutes to one of six level strings in two-hour bands from 4 h to 12 h:
     * under 240 gives level1, 455 falls in 360 to 479 and gives level3, and 720 or more gives
     * level6.
     */
    private String sleepLevel(ViewModelOpitionsDay viewModelOpitions) {
        String honorStr = "";
        int minToSleep = (int) viewModelOpitions.totalTime;

        if (minToSleep < 240) {
            honorStr = viewModelOpitions.context.getResources().getString(R.string.sleep_level1);
        } else if (minToSleep >= 240 && minToSleep < 360) {
            honorStr = viewModelOpitions.context.getResources().getString(R.string.sleep_level2);
        } else if (minToSleep >= 360 && minToSleep < 480) {
            honorStr = viewModelOpitions.context.getResources().getString(R.string.sleep_level3);

        } else if (minToSleep >= 480 && minToSleep < 600) {
            honorStr = viewModelOpitions.context.getResources().getString(R.string.sleep_level4);

        } else if (minToSleep >= 600 && minToSleep < 720) {
            honorStr = viewModelOpitions.context.getResources().getString(R.string.sleep_level5);

        } else {
            honorStr = viewModelOpitions.context.getResources().getString(R.string.sleep_level6);

        }
        return honorStr;
    }

    /**
     * 上下周期百分比
     *
     * @return 百分比
     */
    public String[] consumePercent(int currentHour, int lastHour) {
        // The result holds the text and a direction: "1" up, "0" down, "-1" none. The parameters
        // are compared as plain ints; the day screen passes wake-up counts.
        String[] res = new String[2];

        if (currentHour == 0 && lastHour == 0) {
            res[0] = "--";
            res[1] = "-1";
            return res;
        }

        // Both-zero was caught above, so here the current value is non-zero and counts as +100%.
        if (lastHour == 0) {
            res[0] = "+100%";
            res[1] = "1";
            return res;
        }

        float changePer = (float) currentHour / lastHour;
        // The change is truncated toward zero: 3 vs 2 gives +50%, 1 vs 3 gives -66%, and 201 vs
        // 200 (0.5%) gives 0, shown as "--".
        int per = (int) (((changePer) - 1) * 100);
        if (per > 0) {
            res[0] = "+" + per + "%";
            res[1] = "1";
        } else if (per == 0) {
            res[0] = "--";
            res[1] = "-1";
        } else {
            res[0] = per + "%";
            res[1] = "0";
        }


        return res;
    }


    /**
     * True when the login service does not report a visitor.
     */
    private boolean isLogin() {
        return !BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor();
    }
}

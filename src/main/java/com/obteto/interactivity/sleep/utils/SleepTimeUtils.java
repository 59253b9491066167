/*
 * Time helpers for the sleep screens, built on SleepTime segments whose start and end are read as
 * seconds. They sum segment durations into {hours, minutes}, format a percentage change against
 * the previous cycle, and turn a bedtime or wake time into minutes of the day.
 * transfromeTheSleepTime uses getTimeDeltaMinutes per segment, and its results feed
 * comporeToLastCycle in the day display.
 */
package com.obteto.interactivity.sleep.utils;

import android.support.annotation.IntDef;
import android.util.Log;

import com.obteto.business.model.SleepTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.List;

public class SleepTimeUtils {

    /**
     * getTimeDeltaMinutes only tests for TYPE_MINUTE; any other value, TYPE_HOURANDMINUTELIST
     * included, gets {hours, minutes}.
     */
    private final static int TYPE_MINUTE = 1;
    private final static int TYPE_HOURANDMINUTELIST = 2;

    @IntDef({WAKE, FALL_ASLEEP})
    @Retention(RetentionPolicy.SOURCE)

    @interface TYPE {

    }
    public final static int WAKE = 1;

    public final static int FALL_ASLEEP = 0;

    /**
     *
     * @param sleepList 要计算的数值集合
     * @param wakeFlag  计算入睡时间传入的是{@link #FALL_ASLEEP}
     *                  计算醒来时间传入的是{@link #WAKE}
     */
    public static int[] transfromeTheSleepTime(List<SleepTime> sleepList, @TYPE int wakeFlag) {
        // Each segment is truncated to whole minutes before adding; with WAKE only segments marked
        // isBelongNight count. Example: 5430 s and 3630 s give 90 + 60 = 150, returned as {2, 30}.
        // An empty list gives {0, 0}.
        float minute = 0f;
        for (SleepTime sleepTime : sleepList) {
            if (wakeFlag == WAKE){
                if (sleepTime.isBelongNight()){
                    minute += getTimeDeltaMinutes(sleepTime.getStartTime(),sleepTime.getEndTime(),TYPE_MINUTE)[0];
                }
            }else {
                minute += getTimeDeltaMinutes(sleepTime.getStartTime(),sleepTime.getEndTime(),TYPE_MINUTE)[0];
            }
        }
        int hour = (int) (minute / 60);
        int min = (int) (minute % 60);
        Log.d("总共时间为" , hour + "小时" + min + "分钟");
        return new int[]{hour, min};
    }

    /**
     * Total of shallow and deep, each rounded down to whole minutes first: {2, 30} plus {1, 45}
     * gives 255 minutes, returned as {4, 15}.
     */
    public static int[] transfromeTheSleepTime(List<SleepTime> shadowTimes, List<SleepTime> deepTimes) {
        int[] shadowSleepTime = transfromeTheSleepTime(shadowTimes,0);
        int[] deepTime = transfromeTheSleepTime(deepTimes,0);
        float sleepTime = shadowSleepTime[0] * 60 + shadowSleepTime[1] + deepTime[0] * 60 + deepTime[1];
        int hour = (int) (sleepTime / 60);
        int min = (int) (sleepTime % 60);
        Log.d("总共时间为" , hour + "小时" + min + "分钟");
        return new int[]{hour, min};
    }

    /**
     * Compares current hour1:min1 with last hour2:min2 and returns {text, direction} like
     * consumePercent: "1" up, "0" down, "-1" for no whole-percent change or both zero. A zero last
     * value with a non-zero current one gives +100%. Example: 7 h 30 vs 6 h is 450 / 360, so +25%;
     * the percentage is truncated toward zero.
     */
    public static String[] comporeToLastCycle(int hour1, int min1, int hour2, int min2) {

        float time1;
        float time2;

        Log.d("compore",hour1+"小时"+min1+"分钟,     "+hour2+"小时"+min2+"分钟  ");

        if (hour2 == 0 && min2 == 0 && hour1 == 0 && min1 == 0) {
            return new String[]{"--", "-1"};
        } else if (hour2 == 0 && min2 == 0) {
            return new String[]{"+100%", "1"};
        } else {
            time1 = hour1 * 60 + min1;
            time2 = hour2 * 60 + min2;
        }

        float changePer = time1 / time2;
        Log.d("compore  百分比",changePer+"");
        int per = (int) ((changePer - 1) * 100);
        if (per > 0) {
            return new String[]{"+" + per + "%", "1"};
        } else if (per == 0) {
            return new String[]{"--", "-1"};
        } else {
            return new String[]{per + "%", "0"};
        }

    }


    // TYPE_MINUTE 时只返回总分钟数，否则返回{小时, 分钟}
    public static int[] getTimeDeltaMinutes(long start, long end,int type) {
        // The difference divided by 60 is minutes, so the inputs are read as seconds. End before
        // start gives a negative result, and the casts truncate toward zero.
        float min = (end - start) / 60f;

        if (type==TYPE_MINUTE){
            return new int[]{(int) min};
        }
        int hour = (int) (min / 60);
        int minute = (int) (min % 60);
        return new int[] {hour,minute};
    }

    /**
     * Returns the start time's clock time in minutes of the day (inputs in milliseconds), or 0 if
     * either time is 0. For FALL_ASLEEP, hours before 06:00 get 24 added, so 01:30 gives 1530 and
     * sorts after 23:00 at 1380.
     */
    public static int calculateTimeToSleep(long startTime, long endTime, @TYPE int type) {
        if (startTime == 0 || endTime == 0) {
            return 0;
        }
        long sTime, eTime;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        sTime = startTime / 1000;
        eTime = endTime / 1000;
        Log.d("调试:", "startTime=" + sTime + ",endTime=" + eTime);


        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        Log.d("调试:", "hour=" + hour + ",min=" + min);

        long startMid = 0, endMid = 0;
        // Builds a midnight-to-06:00 window in seconds: starts from 13:00 on use the next day's
        // window, earlier ones the same day's.
        if (hour > 12) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            startMid = calendar.getTimeInMillis() / 1000;

            calendar.set(Calendar.HOUR_OF_DAY, 6);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            endMid = calendar.getTimeInMillis() / 1000;
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            startMid = calendar.getTimeInMillis() / 1000;

            calendar.set(Calendar.HOUR_OF_DAY, 6);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            endMid = calendar.getTimeInMillis() / 1000;
        }

        // calendar now sits at 06:00 on the window day. Only when that day is Sunday, FALL_ASLEEP
        // returns 0 if the sleep misses the window, and WAKE returns 0 unless the sleep lies
        // wholly inside it.
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            if ((sTime > endMid || eTime < startMid) && type == SleepTimeUtils.FALL_ASLEEP) {
                return 0;
            } else if ((eTime > endMid || sTime < startMid) && type == SleepTimeUtils.WAKE) {
                return 0;
            }
        }

        if (type == SleepTimeUtils.FALL_ASLEEP && hour < 6) {
            hour += 24;
        }

        return hour * 60 + min;
    }
}

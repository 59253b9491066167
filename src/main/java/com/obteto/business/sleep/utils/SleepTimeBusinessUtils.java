/*
 * Turns sleep intervals into minute totals, cycle-to-cycle percentage labels and clock positions.
 * The summing methods measure each SleepTime through getTimeDeltaMinutes with TYPE_MINUTE and
 * truncate per interval before adding. calculateTimeToSleep maps an instant to minutes of day,
 * moving early-morning fall-asleep times past 24:00 so they sort after evening ones. timeTranslate
 * and minToHourMin format such minute values back into hour and minute text.
 */
package com.obteto.business.sleep.utils;

import android.content.Context;
import android.util.Log;

import com.obteto.basicres.R;
import com.obteto.business.model.SleepTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.List;

public class SleepTimeBusinessUtils {
    //单位为分钟
    private static final int TYPE_MINUTE = 1;

    //单位为小时和分钟列表
    private static final int TYPE_HOURANDMINUTELIST = 2;

    @Retention(RetentionPolicy.SOURCE)
    @interface TYPE {}

    /**
     * These select the rule in calculateTimeToSleep; WAKE has the same value as TYPE_MINUTE, so
     * passing it to transfromeTheSleepTime applies the night-only filter.
     */
    public static final int FALL_ASLEEP = 0;
    public static final int WAKE = 1;

    /**
     * description : 睡眠时间转化工具类
     *
     * @param sleepTimeList
     * @return
     */
    public static int transfromeTheSleepTime(List<SleepTime> sleepTimeList, int type) {
        // With type equal to TYPE_MINUTE only entries whose isBelongNight() is true count, and any
        // other type counts every entry.
        int time = 0;

        for (SleepTime sleepTime : sleepTimeList) {
            if (type == TYPE_MINUTE) {
                if (sleepTime.isBelongNight()) {
                    time += getTimeDeltaMinutes(sleepTime.getStartTime(), sleepTime.getEndTime(), TYPE_MINUTE)[0];
                }
            } else {
                time += getTimeDeltaMinutes(sleepTime.getStartTime(), sleepTime.getEndTime(), TYPE_MINUTE)[0];
            }
        }

        return time;

    }

    public static int transfromeTheSleepTime(List<SleepTime> sleepTimeListNight, List<SleepTime> sleepTimeListNoon) {
        // FALL_ASLEEP is 0, not TYPE_MINUTE, so every interval in both lists is counted regardless
        // of isBelongNight().
        return transfromeTheSleepTime(sleepTimeListNight, FALL_ASLEEP) + transfromeTheSleepTime(sleepTimeListNoon, FALL_ASLEEP);

    }

    /**
     * Returns {label, trend}, where trend is "1" for a rise, "0" for a fall and "-1" when both are
     * empty or the change truncates to 0%. An empty old value with a non-empty new one reports
     * "+100%".
     */
    public static String[] comporeToLastCycle(int newHour, int newMin, int oldHour, int oldMin) {
        Log.d("compore", newHour + "小时" + newMin + "分钟," + "     " + oldHour + "小时" + oldMin + "分钟" + "  ");
        if (oldHour == 0 && oldMin == 0 && newHour == 0 && newMin == 0) {
            return new String[]{"-%", "-1"};
        }
        if (oldHour == 0 && oldMin == 0) {
            return new String[]{"+100%", "1"};
        }
        float newTime = newHour * 60 + newMin;
        float oldTime = oldHour * 60 + oldMin;
        float percent = newTime / oldTime;
        Log.d("compore  百分比", percent + "");
        // Truncates toward zero: 450 vs 360 minutes gives "+25%", 300 vs 360 (about -16.7) gives
        // "-16%", and any change under 1% gives "-%".
        int result = (int) ((percent - 1) * 100);
        if (result > 0) {
            return new String[]{"+" + result + "%", "1"};
        } else if (result == 0) {
            return new String[]{"-%", "-1"};
        } else {
            return new String[]{result + "%", "0"};
        }

    }

    public static int[] getTimeDeltaMinutes(long fallTime, long wakeTime, int falg) {

        // The gap is read as seconds; TYPE_MINUTE returns {whole minutes}, otherwise {hours,
        // minutes}, e.g. 27000 seconds gives {450} or {7, 30}.
        float min = (wakeTime - fallTime) / 60f;

        if (falg == TYPE_MINUTE) {
            return new int[]{(int) min};
        }

        int hour = (int) (min / 60);
        int minute = (int) (min % 60);
        return new int[]{hour, minute};
    }

    //计算入睡或醒来时刻对应的分钟数
    public static int calculateTimeToSleep(long startTime, long endTime, int type) {
        // Both arguments are milliseconds here, and a zero in either returns 0. The result always
        // comes from startTime's clock time, and endTime only feeds the Sunday test.
        if (startTime == 0 || endTime == 0) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        long startTimeMIK = calendar.getTimeInMillis();
        startTime = startTimeMIK / 1000;
        endTime = endTime / 1000;
        Log.d("调试:", "startTime=" + startTime + ",endTime=" + endTime);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        Log.d("调试:", "hour=" + hour + ",min=" + min);
        long startSleep;
        long endSleep;
        //hour大于12时取次日0点到6点的范围，否则取当天0点到6点
        if (hour > 12) {
            // The calendar now sits on the window's day, and the Sunday test below reads that day,
            // not the day of startTime.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            startSleep = calendar.getTimeInMillis() / 1000;
            calendar.set(Calendar.HOUR_OF_DAY, 6);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            endSleep = calendar.getTimeInMillis() / 1000;
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            startSleep = calendar.getTimeInMillis() / 1000;
            calendar.set(Calendar.HOUR_OF_DAY, 6);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            endSleep = calendar.getTimeInMillis() / 1000;
        }

        //周日只保留0点到6点范围内的数据
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            // FALL_ASLEEP needs the interval only to overlap the window, while WAKE needs it to
            // lie entirely inside.
            if ((startTime > endSleep || endTime < startSleep) && type == FALL_ASLEEP) {
                return 0;
            }
            if ((endTime > endSleep || startTime < startSleep) && type == WAKE) {
                return 0;
            }
        }

        // Example: 01:30 gives 25 * 60 + 30 = 1530, which sorts after 23:00 at 1380.
        if (type == FALL_ASLEEP && hour < 6) {
            hour += 24;
        }
        return hour * 60 + min;
    }

    /**
     * 从浮点型小时转分钟到小时分钟的格式
     */
    public static String[] timeTranslate(float time, int format) {
        // time is in minutes, and 24-hour mode subtracts 24 once, so 1530 gives {"01", "30", ""}
        // with an empty marker.
        int hours = (int) (time / 60);
        int min = (int) (time % 60);
        if (format == 24) {
            if (hours >= 24) {
                hours = hours - 24;
            }
            return new String[]{hours < 10 ? "0" + hours + "" : hours + "", min < 10 ? "0" + min + "" : min + "", ""};
        }

        // Hours of 24 or more are first moved back by one day; hour 12 stays "12" and is marked "pm".
        if (hours >= 24) {
            hours = hours - 24;
        }
        if (hours >= 12) {
            hours = hours > 12 ? hours - 12 : hours;
            // Example: 1380 minutes is hour 23, giving {"11", "00", "pm"}, while hour 0 stays "00"
            // with "am".
            return new String[]{hours < 10 ? "0" + hours + "" : hours + "", min < 10 ? "0" + min + "" : min + "", "pm"};
        }
        return new String[]{hours < 10 ? "0" + hours + "" : hours + "", min < 10 ? "0" + min + "" : min + "", "am"};
    }

    /**
     * 从浮点型小时转分钟到小时分钟的格式
     */
    public static String minToHourMin(Context context, float time) {
        // Builds an HTML fragment with unpadded hours and two-digit minutes, each enlarged and
        // followed by a grey localized unit label.
        int hours = (int) (time / 60);
        int min = (int) (time % 60);
        String target;
        if (min < 10) {
            target = "0" + min + "";
        } else {
            target = min + "";
        }
        return "<font color='#333333'><big><big>" + hours + "</big></big></font><font color='#999999'>" + context.getResources().getString(R.string.steps_hour) + "</font><font color='#333333'><big><big>" + target + "</big></big></font><font color='#999999'>" + context.getResources().getString(R.string.plan_min) + "</font>";
    }
}

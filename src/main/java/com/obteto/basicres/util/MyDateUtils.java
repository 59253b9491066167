/*
 * Converts Unix timestamps in seconds to and from display strings and builds day-boundary stamps
 * and date arrays for Android screens. Most display methods work the same way: they split a stamp
 * into fields through StringToTime, then build the midnights of today, tomorrow and the day after
 * tomorrow with one Calendar advanced a day at a time. They compare the stamp against those
 * boundaries from the latest down to pick a localized label. All stamps are in seconds, and all
 * boundaries and formatting use the device's default time zone, because Calendar.getInstance and
 * SimpleDateFormat are built without one.
 */
package com.obteto.basicres.util;

import android.content.Context;
import android.util.Log;

import com.obteto.basicres.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyDateUtils {


    /**
     * 时间戳转换时间函数
     *
     * @param date   时间戳
     * @param format yyyy/mm/dd/hh/mm/ss任意组合
     * @return
     */
    public static String StringToTime(String date, String format) {
        // The string -1 is the unset marker and yields an empty string; any other value must parse
        // as a long, or Long.valueOf throws NumberFormatException, and a null date throws
        // NullPointerException here.
        if (date.equals("-1")) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Long aLong = Long.valueOf(date);
        long lcc = Long.parseLong(date);
        // The input is in seconds, so it is scaled to milliseconds for Date; for example 90061
        // becomes 90061000, one day, one hour, one minute and one second after the epoch in UTC,
        // and is then shown in the default zone.
        Date dateview = new Date(lcc * 1000);
        String dataStr = sdf.format(dateview);
        return dataStr;
    }

    /**
     * 根据需求返回时间戳 今天、明天、后天
     *
     * @param context 上下文
     * @param dayType 类型  0 今天，1 明天，2 后天；
     * @return 返回 长度为 2 的 long 数组 。number【0】 为开始时间戳，number【1】 为结束时间戳；context 为 null 返回 null;
     */
    public static long[] getTodayAnd3DaysDate(Context context, int dayType) {
        if (context == null) {
            return null;
        }
        // Index 0 receives the first second of the chosen day and index 1 its last second, both in
        // seconds.
        long number[] = new long[2];
        long startDate = 0;
        long endDate = 0;
        // dayType 0 is today and 1 is tomorrow; any other value, not only 2, falls through to the
        // day after tomorrow.
        if (dayType == 0) {
            Calendar cString = Calendar.getInstance();
            cString.setTime(new Date());
            cString.set(Calendar.HOUR_OF_DAY, 0);
            cString.set(Calendar.MINUTE, 0);
            cString.set(Calendar.SECOND, 0);
            // Dividing by 1000 drops the milliseconds left over from now, so the start lands
            // exactly on 00:00:00 and the end on 23:59:59, 86399 seconds later on a day without a
            // clock change.
            startDate = cString.getTimeInMillis() / 1000;
            cString.set(Calendar.HOUR_OF_DAY, 23);
            cString.set(Calendar.MINUTE, 59);
            cString.set(Calendar.SECOND, 59);
            Log.d("mydate today:", startDate + "");

            endDate = cString.getTimeInMillis() / 1000;
            Log.d("mydate today2:", endDate + "");
        } else if (dayType == 1) {
            Calendar cString = Calendar.getInstance();
            cString.setTime(new Date());
            // Adding the day before clearing the time leaves month and year rollover to Calendar,
            // so the last day of a month moves to the first of the next.
            cString.add(Calendar.DATE, 1);
            cString.set(Calendar.HOUR_OF_DAY, 0);
            cString.set(Calendar.MINUTE, 0);
            cString.set(Calendar.SECOND, 0);
            startDate = cString.getTimeInMillis() / 1000;
            Log.d("mydate tomorrow:", startDate + "");
            cString.set(Calendar.HOUR_OF_DAY, 23);
            cString.set(Calendar.MINUTE, 59);
            cString.set(Calendar.SECOND, 59);
            endDate = cString.getTimeInMillis() / 1000;
            Log.d("mydate tomorrow2:", endDate + "");
        } else {
            Calendar cString = Calendar.getInstance();
            cString.setTime(new Date());
            cString.add(Calendar.DATE, 2);
            cString.set(Calendar.HOUR_OF_DAY, 0);
            cString.set(Calendar.MINUTE, 0);
            cString.set(Calendar.SECOND, 0);
            startDate = cString.getTimeInMillis() / 1000;
            Log.d("mydate otherday:", startDate + "");
            cString.set(Calendar.HOUR_OF_DAY, 23);
            cString.set(Calendar.MINUTE, 59);
            cString.set(Calendar.SECOND, 59);
            endDate = cString.getTimeInMillis() / 1000;
            Log.d("mydate otherday2:", endDate + "");
        }
        number[0] = startDate;
        number[1] = endDate;
        return number;
    }

    /**
     * 时间与今天的关系判断
     *
     * @param context 上下文
     * @param date    时间戳
     * @param type    时间类型：12/24
     * @return
     */
    public static String TimeAndTodayRelationship(Context context, String date, int type) {
        if (context == null) {
            return null;
        }

        // A value of 0 or "-1" counts as unset and returns an empty string before any formatting is done.
        if (date.equals("-1") || Long.parseLong(date) == 0) {
            return "";
        }//为0的时间以无设置处理


        // Each field is formatted on its own and parsed back to an int, which drops leading zeros,
        // so month and day print unpadded, for example 3 rather than 03.
        int year = Integer.parseInt(StringToTime(date, "yyyy"));
        int month = Integer.parseInt(StringToTime(date, "MM"));
        int day = Integer.parseInt(StringToTime(date, "dd"));
        int hour = Integer.parseInt(StringToTime(date, "HH"));
        // Minutes lose their leading zero through parseInt and get it back below, so 5 becomes 05
        // while 45 stays 45.
        String min = String.valueOf(Integer.parseInt(StringToTime(date, "mm")));
        if (min.length() == 1) {
            min = "0" + min;
        }
        String time = null;
        // On a 12-hour clock, hour 0 becomes 12AM, 12 becomes 12PM, 13 becomes 1PM and 9 stays
        // 9AM; any type other than 12 keeps the 24-hour hour, unpadded.
        if (type == 12) {
            if (hour == 0) {
                time = "  " + 12 + ":" + min + "AM";
            } else if (hour == 12) {
                time = "  " + 12 + ":" + min + "PM";
            } else {
                if (hour > 12) {
                    time = "  " + (hour - 12) + ":" + min + "PM";
                } else {
                    time = "  " + hour + ":" + min + "AM";
                }

            }
        } else {
            time = "  " + hour + ":" + min;
        }

        long todayStart;
        long tomorrowStart;
        long otherDayStart;

        // Boundaries are the midnights of today, tomorrow and the day after, in seconds; the
        // calendar is advanced a day at a time and the time fields are set again after each add.
        Calendar cString = Calendar.getInstance();
        cString.setTime(new Date());
        cString.set(Calendar.HOUR_OF_DAY, 0);
        cString.set(Calendar.MINUTE, 0);
        cString.set(Calendar.SECOND, 0);
        todayStart = cString.getTimeInMillis() / 1000;
        Log.d("mydate today:", todayStart + "");

        cString.add(Calendar.DATE, 1);
        cString.set(Calendar.HOUR_OF_DAY, 0);
        cString.set(Calendar.MINUTE, 0);
        cString.set(Calendar.SECOND, 0);
        tomorrowStart = cString.getTimeInMillis() / 1000;
        Log.d("mydate tomorrow:", tomorrowStart + "");

        cString.add(Calendar.DATE, 1);
        cString.set(Calendar.HOUR_OF_DAY, 0);
        cString.set(Calendar.MINUTE, 0);
        cString.set(Calendar.SECOND, 0);
        otherDayStart = cString.getTimeInMillis() / 1000;
        Log.d("mydate otherday:", otherDayStart + "");

        // Checks run from the latest boundary down, so a stamp at or after the day-after midnight,
        // or before today's midnight, gets the full year.month.day form, while stamps inside
        // tomorrow or today get the localized word instead; the time part follows in every case.
        if (Long.parseLong(date) >= otherDayStart) {
            return year + "." + month + "." + day + time;
        } else if (Long.parseLong(date) >= tomorrowStart) {
            return context.getResources().getString(R.string.plan_repeat_tomorrow) + time;
        } else if (Long.parseLong(date) >= todayStart) {
            return context.getResources().getString(R.string.plan_repeat_today) + time;
        } else {
            return year + "." + month + "." + day + time;
        }

    }

    /**
     * Returns the midnight that starts the day after stringDate, in seconds and in the default
     * zone; the division drops the milliseconds.
     */
    public static long getTomorrow0Stamp(Date stringDate) {
        Calendar cString = Calendar.getInstance();
        cString.setTime(stringDate);
        cString.add(Calendar.DATE, 1);
        cString.set(Calendar.HOUR_OF_DAY, 0);
        cString.set(Calendar.MINUTE, 0);
        cString.set(Calendar.SECOND, 0);
        return cString.getTimeInMillis() / 1000;
    }

    /**
     * Uses the same boundary scheme as TimeAndTodayRelationship but takes a numeric stamp: today
     * and tomorrow get MM.dd followed by the localized day word and start text in parentheses, and
     * every other stamp gets MM.dd alone.
     */
    public static String ActivityStartTime(Context context, long date) {
        if (context == null) {
            return null;
        }
        long todayStart;
        long tomorrowStart;
        long otherDayStart;

        Calendar cString = Calendar.getInstance();
        cString.setTime(new Date());
        cString.set(Calendar.HOUR_OF_DAY, 0);
        cString.set(Calendar.MINUTE, 0);
        cString.set(Calendar.SECOND, 0);
        todayStart = cString.getTimeInMillis() / 1000;
        Log.d("mydate today:", todayStart + "");

        cString.add(Calendar.DATE, 1);
        cString.set(Calendar.HOUR_OF_DAY, 0);
        cString.set(Calendar.MINUTE, 0);
        cString.set(Calendar.SECOND, 0);
        tomorrowStart = cString.getTimeInMillis() / 1000;
        Log.d("mydate tomorrow:", tomorrowStart + "");

        cString.add(Calendar.DATE, 1);
        cString.set(Calendar.HOUR_OF_DAY, 0);
        cString.set(Calendar.MINUTE, 0);
        cString.set(Calendar.SECOND, 0);
        otherDayStart = cString.getTimeInMillis() / 1000;
        Log.d("mydate otherday:", otherDayStart + "");

        // The long is turned back into text because StringToTime takes a string; MM.dd keeps its
        // leading zeros here, unlike the int-parsed fields in the other methods.
        String timeStr = StringToTime(date + "", "MM.dd");
        if (date >= otherDayStart) {
            return timeStr;
        } else if (date >= tomorrowStart) {
            return timeStr + "(" + context.getResources().getString(R.string.plan_repeat_tomorrow) + context.getString(R.string.running_start) + ")";
        } else if (date >= todayStart) {
            return timeStr + "(" + context.getResources().getString(R.string.plan_repeat_today) + context.getString(R.string.running_start) + ")";
        } else {
            return timeStr;
        }

    }

    /**
     * @param context
     * @param time
     * @return 今天 / 明天 / 月日
     */
    public static String TimeRelationshipWithToday(Context context, String time) {
        if (context == null) {
            return null;
        }

        // time must be a numeric stamp in seconds; month and day come out unpadded through
        // parseInt.
        int year = Integer.parseInt(StringToTime(time, "yyyy"));
        int month = Integer.parseInt(StringToTime(time, "MM"));
        int day = Integer.parseInt(StringToTime(time, "dd"));
        long todayStart;
        long tomorrowStart;
        long otherDayStart;
        Calendar cString = Calendar.getInstance();
        cString.setTime(new Date());
        cString.set(Calendar.HOUR_OF_DAY, 0);
        cString.set(Calendar.MINUTE, 0);
        cString.set(Calendar.SECOND, 0);
        todayStart = cString.getTimeInMillis() / 1000;
        Log.d("mydate today:", todayStart + "");

        cString.add(Calendar.DATE, 1);
        cString.set(Calendar.HOUR_OF_DAY, 0);
        cString.set(Calendar.MINUTE, 0);
        cString.set(Calendar.SECOND, 0);
        tomorrowStart = cString.getTimeInMillis() / 1000;
        Log.d("mydate tomorrow:", tomorrowStart + "");

        cString.add(Calendar.DATE, 1);
        cString.set(Calendar.HOUR_OF_DAY, 0);
        cString.set(Calendar.MINUTE, 0);
        cString.set(Calendar.SECOND, 0);
        otherDayStart = cString.getTimeInMillis() / 1000;
        Log.d("mydate otherday:", otherDayStart + "");

        // Today and tomorrow get just the localized word; any stamp from the day after tomorrow
        // on, or before today, gets month and day, each followed by its localized unit string.
        if (Long.parseLong(time) >= otherDayStart) {
            return month + context.getResources().getString(R.string.picker_month) + day + context.getResources().getString(R.string.picker_day);

        } else if (Long.parseLong(time) >= tomorrowStart) {
            return context.getResources().getString(R.string.plan_repeat_tomorrow);
        } else if (Long.parseLong(time) >= todayStart) {
            return context.getResources().getString(R.string.plan_repeat_today);
        } else {
            return month + context.getResources().getString(R.string.picker_month) + day + context.getResources().getString(R.string.picker_day);
        }
    }

    /**
     * @param context
     * @return 当前时间时区是使用12小时制还是24小时制 ：返回  12 / 24
     */
    public static int getTimeUtil(Context context) {
        // Reads the stored _24h preference with a default of true, so 12 is returned only when a
        // context is given and the preference is explicitly false; a null context gives 24.
        if (context != null && !(Boolean) SharedPreferencesUtils.getParam(context, "_24h", true)) {
            Log.d("时区", "12");
            return 12;
        } else {
            Log.d("时区", "24");
            return 24;
        }
    }

    /**
     * 返回开始日期之前 day 天的日期
     *
     * @param beginDate
     * @param day
     * @return
     */
    public static Date[] getLastDate(Date beginDate, int day) {
        if (beginDate == null) {
            Log.d("getLastDate", "begindate为空");
            return null;
        }
        Log.d("getLastDate  beginDate=", StringToTime(beginDate.getTime() / 1000 + "", "yyyy-MM-dd HH:mm:ss"));
        // The array holds day entries, oldest first: with day 3, index 0 is three days before
        // beginDate, index 1 two days and index 2 one day, each keeping beginDate's time of day;
        // day 0 gives an empty array.
        Date[] date = new Date[day];
        for (int i = day; i > 0; i--) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(beginDate);
            // Setting DATE to zero or below relies on Calendar's lenient default to roll back into
            // the previous month.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - i);
            date[day - i] = calendar.getTime();
            Log.d("getLastDate", StringToTime(date[day - i].getTime() / 1000 + "", "yyyy-MM-dd HH:mm:ss"));
        }
        return date;
    }

    public static Date[] getThisWeek() {

        Calendar calendar = Calendar.getInstance();

        // Steps back one day at a time until Monday, so the week runs Monday to Sunday whatever
        // the locale's first day of the week; on a Monday the loop does not run.
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            calendar.add(Calendar.DAY_OF_WEEK, -1);
        }

        Date[] date = new Date[7];

        // Each entry is midnight of its day, because the time is set before reading and the day is
        // advanced after, giving Monday 00:00:00 through Sunday 00:00:00.
        for (int i = 0; i < 7; i++) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            Date mDate = calendar.getTime();
            date[i] = mDate;
            calendar.add(Calendar.DATE, 1);

        }
        return date;
    }

    public static Date[] getThisMonth() {
        Calendar calendar = Calendar.getInstance();
        Date d = new Date();
        // Element 1 of the array that TimeSetUtils returns for the current year and month is used
        // as the month's day count and sizes the result.
        int mNumberOfDaysOfTheMonth = TimeSetUtils.SituationOfTheDayOverAYear(Integer.parseInt(StringToTime(d.getTime() / 1000 + "", "yyyy")), Integer.parseInt(StringToTime(d.getTime() / 1000 + "", "MM")))[1];

        Date[] date = new Date[mNumberOfDaysOfTheMonth];
        for (int i = 1; i <= mNumberOfDaysOfTheMonth; i++) {
            // Only day, hour, minute and second change, so every entry stays in the current month
            // and year.
            calendar.set(Calendar.DAY_OF_MONTH, i);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            Date mDate = calendar.getTime();
            date[i - 1] = mDate;

        }
        return date;
    }


    /**
     * 判断是否过期
     *
     * @param stamp 秒
     * @return true已过期/false没有
     */
    public static boolean isOverdue(long stamp, int year, int month, int day) {
        // Compares against the current time in whole seconds; a stamp equal to the current second
        // is not overdue.
        long todayStamp = System.currentTimeMillis() / 1000;
        if (stamp < todayStamp) {
            return true;
        }
        return false;
    }

    /**
     * 日期字符串转时间戳
     *
     * @param context 上下文
     * @param date    日期字符串
     * @return
     */
    public static long getStringToDate(Context context, String date) {
        StringBuffer stringBuffer = new StringBuffer();
        // Builds a pattern of year, month, day, hour, minute and second fields, each followed by
        // its localized separator resource, so date must match the current locale's wording
        // exactly.
        stringBuffer.append("yyyy").append(context.getResources().getString(R.string.plan_year_dateformat)).append("MM").append(context.getResources().getString(R.string.plan_month_dateformat)).append("dd").append(context.getResources().getString(R.string.plan_day_dateformat)).append("HH").append(context.getResources().getString(R.string.plan_hour_dateformat)).append("mm").append(context.getResources().getString(R.string.plan_min_dateformat)).append("ss").append(context.getResources().getString(R.string.plan_sec_dateformat));
        String stringBufferString = String.valueOf(stringBuffer);
        SimpleDateFormat sdf = new SimpleDateFormat(stringBufferString);
        Date d;
        String ts = "0";

        try {
            d = sdf.parse(date);
            // The first ten digits of the millisecond string give the seconds only while the
            // millisecond value has exactly thirteen digits.
            ts = String.valueOf(d.getTime()).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed parse leaves ts at 0, so the method returns 0 instead of throwing.
        return Long.parseLong(ts);
    }


    public static String minsToHourMin(int duration) {
        int hour;
        int min;
        hour = duration / 60;

        min = duration % 60;
        // Hours and minutes are padded to two digits, so 125 minutes gives 02:05; hours of 100 or
        // more keep all their digits, so 6000 gives 100:00.
        return (hour < 10 ? "0" + hour : hour) + ":" + (min < 10 ? ("0" + min) : min);

    }
}

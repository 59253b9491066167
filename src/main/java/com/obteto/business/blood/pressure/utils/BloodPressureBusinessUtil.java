/*
 * Static helpers for blood pressure screens that turn second-based timestamps into minute-of-day
 * values or formatted text, build a month-day label whose form follows the device language, derive
 * age and maximum heart rate from the stored birthday, and format minute counts as hours and
 * minutes. Timestamps are seconds and are multiplied by 1000 before reaching Calendar or Date.
 */
package com.obteto.business.blood.pressure.utils;

import android.content.Context;

import com.obteto.business.BusinessHelper;
import com.obteto.business.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BloodPressureBusinessUtil {


    /**
     * Minutes since local midnight in the default time zone: 09:30 gives 9*60+30 = 570.
     */
    public static int Time2HourAndMins(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time*1000);
        return calendar.get(Calendar.HOUR_OF_DAY)*60+calendar.get(Calendar.MINUTE)  ;
    }


    /**
     * 时间戳（秒）转时间,自定义格式
     */
    public static String StringToTime(String dateTime, String style) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(style);
        // A non-numeric or null string throws NumberFormatException here.
        long lt = new Long(dateTime);
        Date date = new Date(lt * 1000);
        return simpleDateFormat.format(date);
    }

    public static String getMonthTitleWithAbbreviationMonth(Context context, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Any locale with language zh uses the localized suffixes; every other language gets the
        // English abbreviations.
        if (CurrentSystemLanguageUtil.isSimplifiedChinese(context)) {
            return month + context.getString(R.string.heart_month)
                    + day + context.getString(com.obteto.basicres.R.string.heart_day);
        } else {
            if (month == 1) {
                return "Jan." + day;
            } else if (month == 2) {
                return "Feb." + day;
            } else if (month == 3) {
                return "Mar." + day;
            } else if (month == 4) {
                return "Apr." + day;
            } else if (month == 5) {
                return "May." + day;
            } else if (month == 6) {
                return "Jun." + day;
            } else if (month == 7) {
                return "Jul." + day;
            } else if (month == 8) {
                return "Aug." + day;
            } else if (month == 9) {
                return "Sep." + day;
            } else if (month == 10) {
                return "Oct." + day;
            } else if (month == 11) {
                return "Nov." + day;
            } else {
                return "Dec." + day;
            }

        }
    }

    /**
     * 获取最大心率（220 - 年龄）
     */
    public static int getLimitHeartRate() {
        // A user aged 30 gives 190.
        return 220 - getAge();
    }

    public static int getAge() {
        long birthday = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserBirthday();

        Calendar calendarBirthday = Calendar.getInstance();
        calendarBirthday.setTimeInMillis(birthday * 1000);
        int yearBirthday = calendarBirthday.get(Calendar.YEAR);//出生年份

        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Compares calendar years only, so a birthday later this year already counts; a future
        // birth year yields 0.
        int age = year - yearBirthday;
        return age < 0 ? 0 : age;
    }

    public static String minsToHourMin(int mins) {
        int hour;
        hour = mins / 60;
        mins = mins % 60;
        // Pads both parts to two digits: 125 gives "02:05"; hours are not wrapped, so 1500 gives
        // "25:00".
        return (hour < 10 ? 0 + "" + hour : hour) + ":" +
                (mins < 10 ? 0 + "" + mins : mins);
    }

    /**
     * Truncates toward zero: 150.5 minutes gives 2.
     */
    public static int timeToHour(float time) {
        return (int) (time / 60);
    }

    /**
     * Leftover minutes, truncated: 150.5 % 60 = 30.5, giving 30.
     */
    public static int timeToMin(float time) {
        return (int) (time % 60);
    }

}

/*
 * Static helpers that turn second-based timestamps and minute counts into clock values and display
 * text, and derive the user's age and a 220-minus-age heart-rate ceiling. Calendar and
 * SimpleDateFormat objects are created per call with the default time zone and locale, so results
 * follow device settings. getLimitHeartRate depends on getAge, which reads the birthday from the
 * login component.
 */
package com.obteto.business.sleep.utils;

import android.content.Context;

import com.obteto.basicres.util.CurrentSystemLanguageUtil;
import com.obteto.business.BusinessHelper;
import com.obteto.business.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SleepCalculationBusinessUtil {
    /**
     * 将时间戳格式的时间转化为一天内的分钟数
     *
     * @param time
     * @return
     */
    public static int Time2HourAndMins(long time) {
        Calendar calendar = Calendar.getInstance();
        // Input is seconds since the epoch, and the result is minutes after local midnight in
        // 0–1439 with seconds dropped, e.g. 23:45:59 gives 23 * 60 + 45 = 1425.
        calendar.setTimeInMillis(time * 1000);
        int hour = calendar.get(Calendar.HOUR_OF_DAY) * 60;
        int minute = calendar.get(Calendar.MINUTE);
        return hour + minute;
    }

    /**
     * 将时间戳转换为指定格式时间
     *
     * @param timeString
     * @param patten
     * @return
     */
    public static String StringToTime(String timeString, String patten) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(patten);
        // timeString must be a decimal count of seconds; otherwise Long.valueOf throws
        // NumberFormatException.
        Long timeLong = Long.valueOf(timeString);
        timeLong = timeLong * 1000;
        Date date = new Date(timeLong);
        return simpleDateFormat.format(date);
    }

    /**
     * 获取Date对象中包含的年月日
     *
     * @param context
     * @param date
     * @return
     */
    public static String getMonthTitleWithAbbreviationMonth(Context context, Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTH is zero-based, hence the + 1.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        if (CurrentSystemLanguageUtil.isSimplifiedChinese(context)) {
            // Chinese output joins month and day with localized unit strings taken from two
            // different resource classes.
            return month + context.getString(R.string.heart_month) + day + context.getString(com.obteto.basicres.R.string.heart_day);
        } else {
            // Other languages get an English abbreviation joined to the day with no space, e.g.
            // March 5 gives "Mar.5".
            if (month == 1) {
                return "Jan." + day;
            }
            if (month == 2) {
                return "Feb." + day;
            }
            if (month == 3) {
                return "Mar." + day;
            }
            if (month == 4) {
                return "Apr." + day;
            }
            if (month == 5) {
                return "May." + day;
            }
            if (month == 6) {
                return "Jun." + day;
            }
            if (month == 7) {
                return "Jul." + day;
            }
            if (month == 8) {
                return "Aug." + day;
            }
            if (month == 9) {
                return "Sep." + day;
            }
            if (month == 10) {
                return "Oct." + day;
            }
            if (month == 11) {
                return "Nov." + day;
            }
            // Reached only for month 12, since months 1–11 all returned above.
            return "Dec." + day;
        }
    }

    /**
     * 获取心率极限值
     *
     * @return
     */
    public static int getLimitHeartRate() {
        // Example: an age of 30 gives 220 - 30 = 190.
        int limitHeartRate = 220 - getAge();
        return limitHeartRate;
    }

    /**
     * description : 年龄
     *
     * @return
     */
    public static int getAge() {
        long birthday = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserBirthday();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(birthday * 1000);
        int year = calendar.get(Calendar.YEAR);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(System.currentTimeMillis());
        int year1 = calendar1.get(Calendar.YEAR);
        // Only calendar years are subtracted, ignoring month and day, so someone born in year Y
        // counts as 30 for all of year Y + 30. A birth year in the future is clamped to 0.
        int reelAge = year1 - year;
        if (reelAge < 0) {
            reelAge = 0;
        }
        return reelAge;
    }

    /**
     * 将分转换为小时分钟的格式
     *
     * @param min
     * @return
     */
    public static String minsToHourMin(int min) {
        // Both parts are zero-padded to two digits, e.g. 125 gives "02:05"; hours are not wrapped,
        // so 1500 gives "25:00".
        int hour0 = min / 60;
        int min0 = min % 60;

        return (hour0 < 10 ? "0" : "") + hour0 + ":" +
                (min0 < 10 ? "0" : "") + min0;
    }

    /**
     * 浮点型时间转小时
     *
     * @param time
     * @return
     */
    public static int timeToHour(float time) {
        // Both this and timeToMin truncate, e.g. 135.7 minutes gives hour 2 here and minute 15
        // there.
        return (int) (time / 60);
    }

    /**
     * 浮点型时间转分钟
     *
     * @param time
     * @return
     */
    public static int timeToMin(float time) {
        return (int) (time % 60);
    }
}

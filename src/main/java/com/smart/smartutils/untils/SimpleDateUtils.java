/*
 * Formats and parses dates with fixed patterns. A new SimpleDateFormat is built on each call and
 * no instance is shared. The fixed patterns use Locale.US, while the Compat methods follow the UI
 * locale through Android's best-pattern lookup. Formatting and parsing use the default time zone.
 * compareDate compares calendar days by their yyyy-MM-dd text, and isAfterDate builds on it.
 */
package com.smart.smartutils.untils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与比较工具。数据库中的时间按 yyyy-MM-dd HH:mm:ss 存储，SQLite 的 date()、strftime() 可直接读取。
 */
public class SimpleDateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    private static String format(String pattern, Date date) {
        // Locale.US keeps ASCII digits in the stored text, whatever the device language.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static Date getDate() {
        return new Date();
    }

    public static String getDateTimeString(Date date) {
        return format(DATE_TIME, date);
    }

    public static String getDateTimeString2(Date date) {
        return format("yyyy/MM/dd HH:mm:ss", date);
    }

    public static Date getDateTimeByString(String date) throws ParseException {
        // Parsing is lenient, so "2017-02-30 00:00:00" rolls over to 2 March instead of failing.
        return new SimpleDateFormat(DATE_TIME, Locale.US).parse(date);
    }

    public static String getDateString(Date date) {
        return format(DATE, date);
    }

    /**
     * 解析 yyyy-MM-dd，失败返回 null
     */
    public static Date getDateByString(String date) {
        try {
            // Text after the date is ignored, so "2017-03-05abc" still parses; only text that
            // fails at the start returns null.
            return new SimpleDateFormat(DATE, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getHMString(Date date) {
        return format("HH:mm", date);
    }

    public static Date getDateByHMString(String hm) throws ParseException {
        // Only hour and minute are set, so the result falls on 1 January 1970 in the default zone.
        return new SimpleDateFormat("HH:mm", Locale.US).parse(hm);
    }

    /**
     * 一天中的分钟数转成 HH:mm，如 510 为 08:30
     */
    public static String getStringFromMin(int min) {
        // The hours are not wrapped, so 1500 gives "25:00".
        return String.format(Locale.US, "%02d:%02d", min / 60, min % 60);
    }

    public static String getTimeString(Date date) {
        return format("HH:mm:ss", date);
    }

    public static String getDateTimeMDHMS(Date date) {
        return format("MM-dd HH:mm:ss", date);
    }

    public static String getMDString(Date date) {
        return format("MM-dd", date);
    }

    public static String getMDString1(Date date) {
        return format("MM/dd", date);
    }

    public static String getYMString(Date date) {
        return format("yyyy-MM", date);
    }

    public static String getYString(Date date) {
        return format("yyyy", date);
    }

    /**
     * 按界面语言格式化，如中文 2017年3月，英文 March 2017
     */
    private static String getCompatString(String skeleton, Date date, Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // The skeleton only lists fields; the locale decides their order and the literal text
        // between them.
        return new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale).format(date);
    }

    public static String getCompatYCHString(Date date, Context context) {
        return getCompatString("yyyy", date, context);
    }

    public static String getCompatYMCHString(Date date, Context context) {
        return getCompatString("yyyyMMMM", date, context);
    }

    /**
     * Same output as getCompatYMCHString.
     */
    public static String getYMCHString(Date date, Context context) {
        return getCompatYMCHString(date, context);
    }

    public static String getCompatYMDCHString(Date date, Context context) {
        return getCompatString("yyyyMMMd", date, context);
    }

    /**
     * 按自然日比较：同一天为 0，date1 在后为 1，在前为 -1
     */
    public static int compareDate(Date date1, Date date2) {
        // 23:59 and 00:01 the next day differ as strings, so the result is 1 although only two
        // minutes apart. Two times on the same day always give 0.
        return getDateString(date1).compareTo(getDateString(date2)) == 0 ? 0
                : date1.after(date2) ? 1 : -1;
    }

    /**
     * date 是否已是 before 之后的另一天
     */
    public static boolean isAfterDate(Date date, Date before) {
        return compareDate(date, before) > 0;
    }

    /**
     * 两个时间相差的分钟数（after - before）
     */
    public static int getDateDistance(Date after, Date before) {
        // The division truncates toward zero: +90 s gives 1, and -90 s gives -1.
        return (int) ((after.getTime() - before.getTime()) / (60 * 1000));
    }

    /**
     * 某年某月（1-12）的天数
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops today's day of month first. Otherwise on 31 January, setting February
        // would roll over to March and report 31. With it, 2016 and 2 give 29.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}

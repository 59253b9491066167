package com.obteto.business.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day boundaries and time texts.
 */
public class TimeLinkUtils {

    /**
     * Start of today, local time.
     */
    public static Date getDateZero() {
        // Calendar.getInstance uses the device's default time zone, so "today" follows that zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Start of today, local time, in seconds.
     */
    public static long getCurrentZeroTime() {
        // Midnight has no millisecond part, so dividing by 1000 loses nothing.
        return getDateZero().getTime() / 1000;
    }

    public static String timeToString(long millis) {
        // A new SimpleDateFormat is built on each call because an instance is not thread-safe to
        // share.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    public static String millis2String(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The time of a measurement taken now, in the screen's language ("zh" or another code), ending in a space.
     */
    public static String onHeartRateTestTime(String languageCode) {
        // Any code other than "zh", including null, gives the English pattern.
        String pattern = "zh".equals(languageCode) ? "yyyy年MM月dd日 HH:mm " : "MMM dd, yyyy HH:mm ";
        Locale locale = "zh".equals(languageCode) ? Locale.CHINESE : Locale.ENGLISH;
        return new SimpleDateFormat(pattern, locale).format(new Date());
    }
}

package com.obteto.core.util;

import java.util.Calendar;

/**
 * Day and month bounds in unix seconds, in the phone's time zone.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Midnight of the day that holds time (seconds).
     */
    public static long getTimeZeroOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        // time is in seconds. Calendar works in milliseconds, so it is multiplied by 1000 here and
        // divided back at the end.
        calendar.setTimeInMillis(time * 1000L);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000L;
    }

    /**
     * Midnight of the first day of the month that holds time (seconds).
     */
    public static long getMonthZeroTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000L);
        return getMonthZeroTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    /**
     * Midnight of the first day of the month (0-based; -1 is December of the year before).
     */
    public static long getMonthZeroTime(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear resets fields such as MILLISECOND, which set(year, ...) leaves alone, so the
        // result lands on a whole second.
        calendar.clear();
        calendar.set(year, month, 1, 0, 0, 0);
        return calendar.getTimeInMillis() / 1000L;
    }

    /**
     * The last second of the month that holds time (seconds).
     */
    public static long getMonthLastTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000L);
        // month + 1 may be 12, and Calendar rolls that into January of the next year. One second
        // before gives December 31, 23:59:59.
        return getMonthZeroTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1) - 1;
    }
}

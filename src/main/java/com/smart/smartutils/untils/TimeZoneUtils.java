/*
 * Turns a TimeZone's current offset into a "GMT+hh:mm" string, and reads such strings back as
 * milliseconds. The zone times it returns are the current instant shifted by the difference of two
 * offsets. Read in the default zone, the fields of that Date show the target zone's clock.
 */
package com.smart.smartutils.untils;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 时区工具：时区以 GMT+08:00 形式的偏移字符串表示
 */
public class TimeZoneUtils {

    /**
     * Anchored at the end, so a prefix such as "GMT" is allowed; group 1 is the sign, group 2 the
     * hours and group 3 the minutes.
     */
    private static final Pattern OFFSET = Pattern.compile("([+-])(\\d{1,2}):(\\d{2})$");

    /**
     * 时区当前的偏移，如 GMT+08:00、GMT-03:30
     */
    public static String getCurrentTimeZone(TimeZone timeZone) {
        // The offset at this moment includes daylight saving. -12,600,000 ms gives -210 minutes,
        // which formats as "GMT-03:30".
        int minutes = timeZone.getOffset(System.currentTimeMillis()) / 60000;
        char sign = minutes < 0 ? '-' : '+';
        minutes = Math.abs(minutes);
        return String.format(Locale.US, "GMT%c%02d:%02d", sign, minutes / 60, minutes % 60);
    }

    private static long getOffsetMillis(String zone) {
        Matcher matcher = OFFSET.matcher(zone);
        if (!matcher.find()) {
            // A string without an offset counts as GMT.
            return 0;
        }
        // "GMT+05:45" gives (5 × 60 + 45) × 60000 = 20,700,000 ms.
        long millis = (Integer.parseInt(matcher.group(2)) * 60L + Integer.parseInt(matcher.group(3))) * 60000L;
        return "-".equals(matcher.group(1)) ? -millis : millis;
    }

    /**
     * 手机处于 currentZone 时，zone 时区此刻的时间（按本地字段读取时分秒）
     */
    public static Date getZoneTime(String currentZone, String zone) {
        // With currentZone "GMT+08:00" and zone "GMT+09:00", the result is one hour ahead of now.
        return new Date(System.currentTimeMillis() + getOffsetMillis(zone) - getOffsetMillis(currentZone));
    }

    /**
     * zone 时区此刻的时间
     */
    public static Date getZoneTime(String zone) {
        return getZoneTime(getCurrentTimeZone(TimeZone.getDefault()), zone);
    }
}

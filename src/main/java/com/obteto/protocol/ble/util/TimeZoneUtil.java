package com.obteto.protocol.ble.util;

import java.util.Locale;
import java.util.TimeZone;

public class TimeZoneUtil {

    /**
     * The zone's offset from UTC at this moment, such as "GMT+05:30".
     */
    public static String getCurrentTimeZone(TimeZone timeZone) {
        // The offset at this moment includes daylight saving, if any.
        int minutes = timeZone.getOffset(System.currentTimeMillis()) / 60000;
        // The sign is taken before abs, so -330 minutes gives "GMT-05:30" rather than minus signs
        // in both fields.
        char sign = minutes < 0 ? '-' : '+';
        minutes = Math.abs(minutes);
        return String.format(Locale.US, "GMT%c%02d:%02d", sign, minutes / 60, minutes % 60);
    }
}

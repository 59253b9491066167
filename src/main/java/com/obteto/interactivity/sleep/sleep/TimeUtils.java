/*
 * Parses a date string into epoch milliseconds, by default with the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.obteto.interactivity.sleep.sleep;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static long string2Millis(String time) {
        return string2Millis(time, DEFAULT_FORMAT);
    }

    public static long string2Millis(String time, DateFormat format) {
        try {
            Date date = format.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure prints the stack trace and returns -1.
            return -1;
        }
    }
}

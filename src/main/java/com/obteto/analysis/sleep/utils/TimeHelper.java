/*
 * Date helpers that work on local calendar fields: formatting to a minute string, comparing or
 * matching dates by day only, measuring a clock-time gap in minutes, and formatting minutes as
 * HH:mm.
 */
package com.obteto.analysis.sleep.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class TimeHelper {

    private static final String Y_M_D_H_M = "yyyy-MM-dd HH:mm";

    public static String getYMDHMString(Date date) {
        // A new formatter is made on each call, so no formatter instance is shared between
        // callers.
        return new SimpleDateFormat(Y_M_D_H_M, Locale.getDefault()).format(date);
    }

    /**
     * Compares year, then month, then day of month, ignoring the time of day; returns 1, -1 or 0.
     */
    public static int compareDate(Date date, Date date1) {
        if (date.getYear() > date1.getYear()) {
            return 1;
        } else if (date.getYear() < date1.getYear()) {
            return -1;
        } else {
            if (date.getMonth() > date1.getMonth()) {
                return 1;
            } else if (date.getMonth() < date1.getMonth()) {
                return -1;
            } else {
                if (date.getDate() > date1.getDate()) {
                    return 1;
                } else if (date.getDate() < date1.getDate()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        }
    }

    public static boolean isEqual(Date dat, Date dat1) {
        return (dat.getYear() == dat1.getYear()) && (dat.getMonth() == dat1.getMonth()) && (dat.getDate() == dat1.getDate());
    }

    public static int getDateDistance(Date date1, Date date2) {
        // Returns 0 for a null argument or when date2 is later than date1.
        if (date1 == null || date2 == null) {
            return 0;
        } else if (date2.after(date1)) {
            return 0;
        } else {
            // Only the day of month is compared, and a different day is taken as the next day by
            // adding 1440 minutes, even when the real gap is longer. For example, date2 at 23:30
            // and date1 at 06:15 give 375 + 1440 - 1410 = 405.
            if (date1.getDate() == date2.getDate()) {
                return date1.getHours() * 60 + date1.getMinutes() - date2.getHours() * 60 - date2.getMinutes();
            } else {
                return date1.getHours() * 60 + date1.getMinutes() + 24 * 60 - date2.getHours() * 60 - date2.getMinutes();
            }
        }
    }

    /**
     * Hours do not wrap at 24: 405 gives "06:45" and 1500 gives "25:00".
     */
    public static String getStringFromMin(int min) {
        int hour = min / 60;
        int minute = min % 60;
        String hourStr = String.valueOf(hour);
        String minuteStr = String.valueOf(minute);
        if (hour < 10) {
            hourStr = "0" + hour;
        }
        if (minute < 10) {
            minuteStr = "0" + minute;
        }
        return hourStr + ":" + minuteStr;
    }
}

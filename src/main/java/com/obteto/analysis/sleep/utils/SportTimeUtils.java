/*
 * Computes day windows as epoch seconds in the default time zone. The sleep window runs from 16:00
 * the day before to 16:00 on the given day. The step window runs from 00:00:00 to 23:59:59 on that
 * day. Each method edits a clone, so the caller's Date is not changed.
 */
package com.obteto.analysis.sleep.utils;

import java.util.Date;

public class SportTimeUtils {

    public static long getSleepToTime(Date date) {
        Date newDate = (Date) date.clone();
        newDate.setDate(newDate.getDate());
        newDate.setHours(16);
        newDate.setMinutes(0);
        newDate.setSeconds(0);
        return newDate.getTime() / 1000L;
    }

    public static long getSleepFromTime(Date date) {
        Date newDate = (Date) date.clone();
        // On day 1 this sets day 0, which Date rolls back to the last day of the previous month.
        newDate.setDate(newDate.getDate() - 1);
        newDate.setHours(16);
        newDate.setMinutes(0);
        newDate.setSeconds(0);
        return newDate.getTime() / 1000L;
    }

    public static long getStepToTime(Date date) {
        Date newDate = (Date) date.clone();
        newDate.setHours(23);
        newDate.setMinutes(59);
        newDate.setSeconds(59);
        return newDate.getTime() / 1000L;
    }

    public static long getStepFromTime(Date date) {
        Date newDate = (Date) date.clone();
        newDate.setHours(0);
        newDate.setMinutes(0);
        newDate.setSeconds(0);
        return newDate.getTime() / 1000L;
    }
}

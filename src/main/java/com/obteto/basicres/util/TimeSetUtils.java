package com.obteto.basicres.util;

import java.util.Calendar;

/**
 * Calendar arithmetic for the plan and date screens.
 */
public class TimeSetUtils {

    /**
     * The number of days of the year and of its month (1..12): {365 or 366, 28..31}.
     */
    public static int[] SituationOfTheDayOverAYear(int year, int month) {
        // Gregorian leap rule: 2024 and 2000 are leap years, 1900 is not.
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // A month outside 1..12 throws ArrayIndexOutOfBoundsException.
        return new int[]{leap ? 366 : 365, monthDays[month - 1]};
    }

    /** The year, month (1..12), day and hour of the hour after the given one. */
    public static int[] getNextHour(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // Clears the current time's fields and milliseconds, so only the fields given here count.
        calendar.clear();
        calendar.set(year, month - 1, day, hour, 0, 0);
        // Adding an hour rolls over the day, month and year. For example, 2023-12-31 hour 23 gives
        // {2024, 1, 1, 0}.
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY)};
    }
}

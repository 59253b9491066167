/*
 * Works out how many days a month has in a given year, giving February 29 days only in leap years.
 */
package com.obteto.interactivity.step.utils;

public class MonthUtils {

    public static int getTheMonthHasDays(int year, int month) {

        // Leap years are divisible by 4 but not by 100, unless divisible by 400: 2000 gives 29
        // days, 1900 gives 28.
        boolean isLeap = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;

        if (isLeap && month == 2) {
            return 29;
        }

        if (!isLeap && month == 2) {
            return 28;
        }


        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            return 31;
        }

        // Any other month number lands here, including values outside 1 to 12 such as 0 or 13.
        return 30;
    }
}

/*
 * A java.util.Date that also exposes calendar fields as public ints, copied once from a Calendar
 * in the constructor. The static factories offset the current time by days, weeks or months. The
 * fields are not refreshed if setTime is later called on the inherited Date.
 */
package com.obteto.basicres.util;

import java.util.Calendar;

public class Date extends java.util.Date {

    public int year;
    public int month;
    public int day;
    public int dayOfWeek;
    public int weekOfYear;
    long timeInMillis;

    public Date(Calendar c) {
        super(c.getTimeInMillis());
        fill(c, this);
    }

    private void fill(Calendar calendar, Date date) {
        date.year = calendar.get(Calendar.YEAR);
        date.day = calendar.get(Calendar.DAY_OF_MONTH);
        date.weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
        // Stored 1-based, so January is 1.
        date.month = calendar.get(Calendar.MONTH) + 1;
        // Calendar runs from Sunday=1 to Saturday=7. Subtracting 1 gives Monday=1 through
        // Saturday=6 and Sunday=0, and 0 is mapped to 7. For example, a Wednesday gives 4 - 1 = 3.
        date.dayOfWeek = (calendar.get(Calendar.DAY_OF_WEEK) - 1) != 0 ? calendar.get(Calendar.DAY_OF_WEEK) - 1 : 7;
        date.timeInMillis = calendar.getTimeInMillis();
    }

    /**
     * Negative values go back in time, so addDay(-1) is this time yesterday. Calendar.add carries
     * over month and year boundaries.
     */
    public static Date addDay(int current) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, current);
        return new Date(calendar);
    }

    public static Date addWeek(int current) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, current);
        return new Date(calendar);
    }

    public static Date addMonth(int current) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, current);
        return new Date(calendar);
    }


    @Override
    public String toString() {
        // Prints the year, month, day, week of year and the Monday-based weekday, with Chinese
        // unit labels.
        return String.format("%d年-%d月-%d日-第%d周-周%d", year, month, day, weekOfYear, dayOfWeek);
    }

}

/*
 * Wraps a java.util.Date in a new Calendar that uses the default time zone and locale; a null date
 * makes setTime throw.
 */
package com.obteto.basicres.util;

import java.util.Calendar;

public class DateAndCalenderUtils {

    public static Calendar dataToCalendar(java.util.Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}

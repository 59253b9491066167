package com.obteto.basicres.util;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A picked date and time as the user's language writes it.
 */
public class TimeFormatInLanguageUtils {

    /**
     * The date with the time: in 12-hour units the calendar's hour is the clock hour (1..12) and halfDay tells
     * the half of the day (12: morning).
     */
    public static String getTimeFormat(Context context, Calendar calendar, int timeUnit, int halfDay) {
        // Works on a copy, so the caller's calendar keeps its hour.
        Calendar time = (Calendar) calendar.clone();
        if (timeUnit == 12) {
            // Turns the clock hour into a 0..23 hour. With halfDay 12, hour 12 becomes 0 and 3
            // stays 3. With any other halfDay, 12 stays 12 and 3 becomes 15.
            int hour = time.get(Calendar.HOUR_OF_DAY) % 12;
            time.set(Calendar.HOUR_OF_DAY, halfDay == 12 ? hour : hour + 12);
        }
        String pattern = timeUnit == 12 ? "h:mm a" : "HH:mm";
        // "a" writes the AM/PM marker in the default locale's words.
        return getTimeFormatNoHour(context, time) + " " + new SimpleDateFormat(pattern, Locale.getDefault()).format(time.getTime());
    }

    /** The date alone. */
    public static String getTimeFormatNoHour(Context context, Calendar calendar) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(calendar.getTime());
    }
}

/*
 * Extracts calendar fields by formatting a time as yyyy-MM-dd HH:mm:ss in the default time zone
 * and parsing fixed character ranges of that text; each getter builds a new formatter per call and
 * returns 0 when the substring cannot be parsed.
 */
package com.smart.smartutils.untils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * yyyy-MM-dd HH:mm:ss 格式
     */
    private static String FORMAT_LONG = "yyyy-MM-dd HH:mm:ss";



    /**
     * Private, so callers with epoch milliseconds reach it only through the getters below.
     */
    private static String getDateToString(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(FORMAT_LONG);
        return sf.format(d);
    }

    public static String getDateToString(Date time) {
        SimpleDateFormat sf = new SimpleDateFormat(FORMAT_LONG);
        return sf.format(time);
    }

    public static int getYears(long time) {
        String strTime = getDateToString(time);
        // Stays 0 if extracting or parsing fails; only that step is inside the try, so formatting
        // errors still propagate.
        int year = 0;
        try {
            // Characters 0 to 3 hold the year, assuming a four-digit year.
            year = Integer.valueOf(strTime.substring(0, 4));
        } catch (Exception e) {

        }
        return year;
    }

    public static int getMonth(long time) {
        String strTime = getDateToString(time);
        int month = 0;
        try {
            // Characters 5 and 6 hold MM, so the result is 1 to 12, e.g. "07" parses to 7.
            month = Integer.valueOf(strTime.substring(5, 7));
        }catch (Exception e){

        }

        return month;
    }

    public static int getDay(long time) {
        String strTime = getDateToString(time);
        int day = 0;
        try {
            day = Integer.valueOf(strTime.substring(8, 10));
        }catch (Exception e){

        }
        return day;
    }

    public static int getHour(long time) {
        String strTime = getDateToString(time);
        int hour = 0;
        try {
            // HH is a 24-hour field, giving 0 to 23.
            hour = Integer.valueOf(strTime.substring(11, 13));
        }catch (Exception e){

        }
        return hour;
    }

    /**
     * Same parsing as getHour(long), but the given Date is formatted directly.
     */
    public static int getHour(Date date) {
        String strTime = getDateToString(date);
        int hour = 0;
        try {
            hour = Integer.valueOf(strTime.substring(11, 13));
        }catch (Exception e){

        }
        return hour;
    }

    public static int getMin(long time) {
        String strTime = getDateToString(time);
        int min = 0;
        try {
            min = Integer.valueOf(strTime.substring(14, 16));
        }catch (Exception e){

        }
        return min;
    }

    public static int getMin(Date date) {
        String strTime = getDateToString(date);
        int min = 0;
        try {
            min = Integer.valueOf(strTime.substring(14, 16));
        }catch (Exception e){

        }
        return min;
    }

    public static int getSec(long time) {
        String strTime = getDateToString(time);
        int sec = 0;
        try {
            // Characters 17 and 18 hold ss; milliseconds are dropped.
            sec = Integer.valueOf(strTime.substring(17, 19));
        }catch (Exception e){

        }
        return sec;
    }

    public static int getSec(Date date) {
        String strTime = getDateToString(date);
        int sec = 0;
        try {
            sec = Integer.valueOf(strTime.substring(17, 19));
        }catch (Exception e){

        }
        return sec;
    }
}

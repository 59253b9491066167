/*
 * Returns single fields of the current local date and time, each read from a new Calendar, so
 * separate calls may straddle a minute or day boundary.
 */
package com.obteto.basicres.util;

import java.util.Calendar;

public class GetSystemTimeUtils {

    /**
     * 获取系统时间：年
     */
    public static int getSystemYear(){
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 获取系统时间：月
     */
    public static int getSystemMonth(){
        // Calendar.MONTH counts from 0, so adding 1 makes January return 1.
        return Calendar.getInstance().get(Calendar.MONTH)+1;
    }

    /**
     * 获取系统时间：日
     */
    public static int getSystemDay(){
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取系统时间：时
     */
    public static int getSystemHour(){
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取系统时间：分
     */
    public static int getSystemMinute(){
        return Calendar.getInstance().get(Calendar.MINUTE);
    }
}

/*
 * Each method reads the current local time on every call and returns the matching java.util.Date
 * field: years since 1900, a zero-based month, and the day of the week (0 is Sunday), not the day
 * of the month.
 */
package com.obteto.interactivity.step.utils;

import java.util.Date;

/**
 * 获取系统时间
 */
public class GetSystemDateUtils {

    @SuppressWarnings("deprecation")
    public int getYear(){
        int year = new Date(System.currentTimeMillis()).getYear();
        return year;
    }
    @SuppressWarnings("deprecation")
    public int getMonth(){
        int month = new Date(System.currentTimeMillis()).getMonth();
        return month;
    }
    @SuppressWarnings("deprecation")
    public int getDay(){
        int day = new Date(System.currentTimeMillis()).getDay();
        return day;
    }

}

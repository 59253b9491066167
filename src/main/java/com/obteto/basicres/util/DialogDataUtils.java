/*
 * Builds string lists for wheel-picker dialogs: hours, zero-padded minutes, months and the days of
 * a month. getDayData uses the current month and year, and getDays picks 31, 30, 28 or 29 entries
 * by month and a Gregorian leap-year test. getDays logs the month and the list size under the
 * "WheelView" tag.
 */
package com.obteto.basicres.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Description: wheelview对话框数据载入，修改器
 */

public class DialogDataUtils {

    /***
     * 获取数据到list
     * @param type 1 小时，2 分钟，3 月份
     * @return
     */
    public static List<String> getDialogData(int type){

        List<String> list = new ArrayList<String>();

        // Any type other than 1, 2 or 3 returns an empty list.
        switch (type) {
            case 1://获取时间数据:小时
                // Hours run from 0 to 23 without padding, for example "7".
                for (int i = 0; i < 24; i++) {
                    list.add(i + "");
                }
                break;

            case 2://获取时间数据:分钟
                // j advances with i, so the values run from 0 to 59, and one-digit values get a
                // leading zero: 5 becomes "05".
                int j = 0;
                for (int i = 0; i < 60; i++) {
                    String value = j + "";
                    if (value.length() == 1) {
                        value = "0" + value;
                        list.add(value);
                    } else {
                        list.add(value);
                    }
                    j++;
                }

                break;

            case 3://获取月份数据
                for (int i = 1; i <= 12; i++) {
                    list.add(i + "");
                }

                break;
        }


        return list;
    }

    /***
     * 获取月份
     * @return
     */
    public static List<String> getMonthData(){
        // Same output as getDialogData(3): "1" through "12".
        List<String> months = new ArrayList<String>();

        for (int i = 1; i < 13; i++) {
            months.add(i + "");
        }

        return  months;
    }
    /***
     * 获取日期
     * @return
     */
    public static List<String> getDayData(){
        //得到今年和今月
        Calendar calendar = Calendar.getInstance();
        // MONTH is zero-based, so adding 1 gives the 1..12 month that getDays expects.
        int m = calendar.get(Calendar.MONTH);
        int y = calendar.get(Calendar.YEAR);
        int month = m + 1;
        int year = y;

        return getDays(year, month);
    }


    /**
     * 生成每月的日期
     * @param year 年份
     * @param month 月份
     */
    public static List<String> getDays(int year,int month){

        boolean isLeapYear = checkCurrentIsLeapYear(year);
        List<String> days = new ArrayList<>();
                Log.d("WheelView", "mm+++++" + month);
        // Any month outside 1..12, including 0 or 13, falls to the final branch and gets 30 days.
        if(month == 1||month == 3||month == 5||month == 7||month == 8||month == 10||month == 12){
                    Log.d("WheelView", "mm+++++1");
            for (int j = 1;j<=31;j++){
                days.add(j+"");
            }
        }else if(month ==2){
            Log.d("WheelView", "mm+++++2");
            if(isLeapYear){//如果是闰年2月份
                for (int j = 1;j<=29;j++){
                    days.add(j+"");
                }
            }else {//如果不是闰年2月份就是28天
                for (int j = 1;j<=28;j++){
                    days.add(j+"");
                }
            }
        }else {
                    Log.d("WheelView", "mm+++++3");
            for (int j = 1;j<=30;j++){
                days.add(j+"");
            }
        }
                Log.d("WheelView", "+++++" +days.size());
        return days;
    }


    /**
     * 判断是否是闰年
     * @param year
     * @return
     */
    public static boolean checkCurrentIsLeapYear(int year){
        boolean isLeapYear = false;

        boolean before = false;
        boolean after = false;

        // A year is leap if it is divisible by 4 but not by 100, or divisible by 400. For example,
        // 8 is a leap year, 100 is not, and 400 is.
        if (year % 4 == 0 && year % 100 != 0)
            before = true;
        else
            before = false;
        if (year % 400 == 0)
            after = true;
        else
            after = false;
        if (before || after)
            isLeapYear = true;

        return isLeapYear;
    }
}

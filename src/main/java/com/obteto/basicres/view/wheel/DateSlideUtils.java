/*
 * Static leap-year test; for example, 2024 and 2000 pass, while 1900 fails the century check.
 */
package com.obteto.basicres.view.wheel;

public class DateSlideUtils {

    /**
     * 判断当前年份是否是闰年 规则：能被4整除且不能被100整除，或能被400整除
     */
    public static boolean checkCurrentIsLeapYear(int year) {
        boolean leap1 = ((year % 4 == 0) && (year % 100 != 0));
        boolean leap2 = (year % 400 == 0);
        return (leap1 || leap2);
    }
}

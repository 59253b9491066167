/*
 * Builds English date text: three-letter month names from a 1-based month, and ordinal numbers
 * with st, nd, rd or th.
 */
package com.smart.smartutils.untils;

/**
 * 英文界面的月份与序数词
 */
public class MonthUtil {

    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct",
            "Nov", "Dec"};

    /**
     * @param month 1-12
     */
    public static String getMon(int month) {
        // A month outside 1-12 throws ArrayIndexOutOfBoundsException.
        return MONTHS[month - 1];
    }

    /**
     * 序数词，如 1st、2nd、3rd、11th、22nd
     */
    public static String getNumber(int number) {
        // The last two digits are tested first, so 111 gives "111th" while 21 gives "21st".
        int tens = number % 100;
        if (tens >= 11 && tens <= 13) {
            return number + "th";
        }
        // Java remainders keep the sign, so negative numbers always fall to "th"; -1 gives "-1th".
        switch (number % 10) {
            case 1:
                return number + "st";
            case 2:
                return number + "nd";
            case 3:
                return number + "rd";
            default:
                return number + "th";
        }
    }

    /**
     * 日期前缀，如 3rd ，后接月份
     */
    public static String getDay(int day) {
        return getNumber(day) + " ";
    }
}

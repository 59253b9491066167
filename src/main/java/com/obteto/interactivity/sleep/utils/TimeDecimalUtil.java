/*
 * Pads a number below 10 with a leading zero, so 7 becomes "07" while 12 stays "12".
 */
package com.obteto.interactivity.sleep.utils;

public class TimeDecimalUtil {

    //当时间小于10时 个位前补零
    public static String getTwoDecimal(int num) {
        String result = "";
        if (num < 10) {
            result = "0" + num;
        } else {
            result = num + "";
        }
        return result;

    }
}

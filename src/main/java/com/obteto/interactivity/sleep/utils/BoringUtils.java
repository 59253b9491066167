/*
 * Pads an int below 10 with a leading zero, so 7 becomes "07".
 */
package com.obteto.interactivity.sleep.utils;

public class BoringUtils {
    /**
     * 将正整数转换为小学生才能看懂的两位数
     */
    public static String timeTransTo2Place(int hour) {
        if(hour < 10) {
            return "0" + hour;
        }
        return "" + hour;
    }
}

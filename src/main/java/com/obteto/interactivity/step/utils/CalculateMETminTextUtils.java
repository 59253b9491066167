/*
 * Turns a float amount into a whole number of minutes plus a phrase naming an equivalent activity.
 * The amount picks a band: up to 30 gives riding, above 30 up to 72 swimming, above 72 up to 105
 * climbing, and anything higher running. Both returned strings are built from Android string
 * resources, so their wording follows the device locale while the numbers stay the same. getText
 * keeps no state and always returns a two-element array.
 */
package com.obteto.interactivity.step.utils;

import android.content.Context;

import com.obteto.interactivity.step.R;

public class CalculateMETminTextUtils {


    /**
     * @param context {@link  Context }
     * @param num     num
     * @return String Array
     */
    public static String[] getText(Context context, float num) {
        String strXNum;
        String likeString;
        if (num == 0) {
            strXNum = "0";
            likeString = context.getString(R.string.steps_ride) + "0" + context.getString(R.string.minute);
        } else if (num <= 5) {
            strXNum = "1";
            likeString = context.getString(R.string.steps_ride) + "1" + context.getString(R.string.minute);
        } else if (num > 5 && num <= 10) {
            strXNum = "2";
            likeString = context.getString(R.string.steps_ride) + "2" + context.getString(R.string.minute);
        } else if (num > 10 && num <= 15) {
            strXNum = "3";
            likeString = context.getString(R.string.steps_ride) + "3" + context.getString(R.string.minute);
        } else if (num > 15 && num <= 20) {
            strXNum = "4";
            likeString = context.getString(R.string.steps_ride) + "4" + context.getString(R.string.minute);
        } else if (num > 20 && num <= 25) {
            strXNum = "5";
            likeString = context.getString(R.string.steps_ride) + "5" + context.getString(R.string.minute);
        } else if (num > 25 && num <= 30) {
            strXNum = "6";
            likeString = context.getString(R.string.steps_ride) + "6" + context.getString(R.string.minute);
        } else if (num > 30 && num <= 36) {
            strXNum = "6";
            likeString = context.getString(R.string.steps_swim) + "6" + context.getString(R.string.minute);
        } else if (num > 36 && num <= 42) {
            strXNum = "7";
            likeString = context.getString(R.string.steps_swim) + "7" + context.getString(R.string.minute);
        } else if (num > 42 && num <= 48) {
            strXNum = "8";
            likeString = context.getString(R.string.steps_swim) + "8" + context.getString(R.string.minute);
        } else if (num > 48 && num <= 54) {
            strXNum = "9";
            likeString = context.getString(R.string.steps_swim) + "9" + context.getString(R.string.minute);
        } else if (num > 54 && num <= 60) {
            strXNum = "10";
            likeString = context.getString(R.string.steps_swim) + "10" + context.getString(R.string.minute);
        } else if (num > 60 && num <= 66) {
            strXNum = "11";
            likeString = context.getString(R.string.steps_swim) + "11" + context.getString(R.string.minute);
        } else if (num > 66 && num <= 72) {
            strXNum = "12";
            likeString = context.getString(R.string.steps_swim) + "12" + context.getString(R.string.minute);
        } else if (num > 72 && num <= 77) {
            strXNum = "11";
            likeString = context.getString(R.string.steps_climb) + "11" + context.getString(R.string.minute);
        } else if (num > 77 && num <= 84) {
            strXNum = "12";
            likeString = context.getString(R.string.steps_climb) + "12" + context.getString(R.string.minute);
        } else if (num > 84 && num <= 91) {
            strXNum = "13";
            likeString = context.getString(R.string.steps_climb) + "13" + context.getString(R.string.minute);
        } else if (num > 91 && num <= 98) {
            strXNum = "14";
            likeString = context.getString(R.string.steps_climb) + "14" + context.getString(R.string.minute);
        } else if (num > 98 && num <= 105) {
            strXNum = "15";
            likeString = context.getString(R.string.steps_climb) + "15" + context.getString(R.string.minute);
        } else if (num > 105 && num <= 112) {
            strXNum = "14";
            likeString = context.getString(R.string.steps_run) + "14" + context.getString(R.string.minute);
        } else if (num > 112 && num <= 120) {
            strXNum = "15";
            likeString = context.getString(R.string.steps_run) + "15" + context.getString(R.string.minute);
        } else if (num > 120 && num <=128 ){
            strXNum = "16";
            likeString = context.getString(R.string.steps_run) + "16" + context.getString(R.string.minute);
        }else {
            // Above 128 the count grows by one for each full 7. The cast truncates num - 128
            // before the integer division: 150 gives 22 / 7 = 3, so 19; 134.9 gives 6 / 7 = 0, so
            // 16.
            strXNum = String.valueOf((int)(num - 128)/7 + 16);
            likeString = context.getString(R.string.steps_run) + strXNum + context.getString(R.string.minute);
        }


        // Index 0 is "×", the count and the minute word; index 1 is "≈" and the activity phrase.
        // For example 17.3 gives "×4" plus the minute word, and "≈" plus the riding text, 4 and
        // the minute word.
        return new String[]{"×"+strXNum+context.getString(R.string.minute), "≈"+likeString};
    }
}

/*
 * Turns a step count into an estimated distance and calorie count, and scales a distance into
 * ratio strings. Distance is stride (height × 0.45 / 100) times steps, and calories come from a
 * linear formula in weight. Both are rounded half-up to one decimal through BigDecimal. The
 * one-argument overloads fix height at 170 and weight at 60.
 */
package com.obteto.analysis.step.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class Steps2CalorieDistanceHelper {

    public static float getDistanceFromSteps(int step) {
        int userHeight = 170;
        // With height 170 the stride is 0.765, so 1000 steps give 765.0.
        float m = (float) getStepWidthByHeight(userHeight) * step;
        BigDecimal b = new BigDecimal(m);
        return (b.setScale(1, BigDecimal.ROUND_HALF_UP)).movePointRight(0).floatValue();
    }

    public static float getCalFromSteps(int step) {
        float weight = 60;
        // For 1000 steps at weight 60: (0.00495 + 46.36364 × 0.000693) / 2 ≈ 0.01854 per step,
        // 18.54 in total, rounded to 18.5.
        double cal = getCalorieByWeightAndStep(weight, step);
        BigDecimal b = new BigDecimal(cal);
        return (b.setScale(1, BigDecimal.ROUND_HALF_UP)).movePointRight(0).floatValue();
    }

    /**
     * A null height here, or a null weight in the overload below, throws NullPointerException when
     * unboxed.
     */
    public static float getDistanceFromSteps(int step, Float height) {
        float m = (float) getStepWidthByHeight(height) * step;
        BigDecimal b = new BigDecimal(m);
        return (b.setScale(1, BigDecimal.ROUND_HALF_UP)).movePointRight(0).floatValue();
    }

    public static float getCalFromSteps(int step, Float weight) {
        double cal = getCalorieByWeightAndStep(weight, step);
        BigDecimal b = new BigDecimal(cal);
        return (b.setScale(1, BigDecimal.ROUND_HALF_UP)).movePointRight(0).floatValue();
    }

    /**
     * 根据用户体重和步数获得消耗的卡路里
     *
     * @param weight 体重
     * @param steps  步数
     * @return 消耗的卡路里
     */
    public static double getCalorieByWeightAndStep(double weight, int steps) {
        return steps * ((0.00495 + ((weight - 13.63636) * 0.000693)) / 2.0);
    }


    public static String getDistanceFromMoney(double distance) {
        return String.valueOf(getFormatNumber(distance / 0.155 / 10000));
    }


    public static String getDistanceFromMaratona(double distance) {
        // For 42195 the result is 42195 / 1000 / 42.195 = 1.0, which String.valueOf gives as
        // "1.0".
        return String.valueOf(getFormatNumber(distance/1000 / 42.195));
    }

    private static String getFormat2Number(double number) {
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        return decimalFormat.format(number);
    }


    /**
     * Rounds half-up to two decimals from the exact binary value of the double, so 0.125 becomes
     * 0.13.
     */
    private static double getFormatNumber(double number) {
        BigDecimal b = new BigDecimal(number);
        return (b.setScale(2, BigDecimal.ROUND_HALF_UP)).doubleValue();
    }




    //根据身高估计步幅
    private static double getStepWidthByHeight(double height) {
        return height * 0.45 / 100;
    }

}

/*
 * Holds the sleep algorithm's thresholds and counts as static fields, with getters, some setters
 * and comparison helpers. Fields without final can change at runtime, and every caller in the
 * process sees the change. DEEP_SLEEP_VALUE is also public and has no setter, so it is assigned
 * directly.
 */
package com.obteto.analysis.sleep;

/**
 * 睡眠算法中参数兼容设置
 */

public class SleepDataCompat {
    private static int SET_NONE_COUNT = 5;
    private static final int SET_NONE_VALUE = 10;
    public static int DEEP_SLEEP_VALUE = 300;
    private static int SOFT_DATA_NUMBER = 4;
    private static int SOFT_SLEEP_MIN = 30;
    private static int SOFT_DEEP_SLEEP_MIN = 20;
    private static int CHANG_DEEP_SLEEP_VALUE = 300;
    private static int TO_SLEEP_MINS = 40;
    /**
     * Starts at 0; only setSixHourValue changes it.
     */
    private static int SIX_HOUR_VALUE = 0;
    private static int TIME_HOUR_VALUE = 6;
    private static int NONE_NUMBER = 12;
    private static int NONE_NUMBER2 = 24;
    private static int NONE_VALUE = 20;
    private static int SLLEP_NUMBER = 12;
    private static int SLEEP_VALUE = 3000;
    private static int IN_SLEEP_SUM_VALUE = 1000;
    private static int OUT_SLEEP = 5000;

    /**
     * Strictly greater than SOFT_DATA_NUMBER: with the default 4, a count of 5 is sleep data and 4
     * is not.
     */
    public static boolean isSleepData(int sleepNumber) {
        return SOFT_DATA_NUMBER < sleepNumber;
    }

    /**
     * Strictly below DEEP_SLEEP_VALUE: with 300, a value of 299 passes and 300 does not.
     */
    public static boolean isDeepValue(int deepNumber) {
        return deepNumber < DEEP_SLEEP_VALUE;
    }

    public static int getSetNoneCount() {
        return SET_NONE_COUNT;
    }

    public static int getSoftDeepSleepMin() {
        return SOFT_DEEP_SLEEP_MIN;
    }

    public static int getDeepSleepValue() {
        return DEEP_SLEEP_VALUE;
    }

    public static int getSoftDataNumber() {
        return SOFT_DATA_NUMBER;
    }

    public static int getSoftSleepMin() {
        return SOFT_SLEEP_MIN;
    }

    public static int getToSleepMins() {
        return TO_SLEEP_MINS;
    }

    public static int getSixHourValue() {
        return SIX_HOUR_VALUE;
    }

    public static void setSixHourValue(int sixHourValue) {
        SIX_HOUR_VALUE = sixHourValue;
    }

    public static int getTimeHourValue() {
        return TIME_HOUR_VALUE;
    }

    public static int getNoneNumber() {
        return NONE_NUMBER;
    }

    public static void setNoneNumber(int noneNumber) {
        NONE_NUMBER = noneNumber;
    }

    public static int getNoneValue() {
        return NONE_VALUE;
    }

    public static void setNoneValue(int noneValue) {
        NONE_VALUE = noneValue;
    }

    public static int getSllepNumber() {
        return SLLEP_NUMBER;
    }

    public static void setSllepNumber(int sllepNumber) {
        SLLEP_NUMBER = sllepNumber;
    }

    public static int getSleepValue() {
        return SLEEP_VALUE;
    }

    public static void setSleepValue(int sleppValue) {
        SLEEP_VALUE = sleppValue;
    }

    public static int getOutSleep() {
        return OUT_SLEEP;
    }

    public static void setOutSleep(int outSleep) {
        OUT_SLEEP = outSleep;
    }

    public static int getInSleepSumValue() {
        return IN_SLEEP_SUM_VALUE;
    }

    public static void setInSleepSumValue(int inSleepSumValue) {
        IN_SLEEP_SUM_VALUE = inSleepSumValue;
    }

    public static int getChangDeepSleepValue() {
        return CHANG_DEEP_SLEEP_VALUE;
    }

    /**
     * Inclusive, unlike isDeepValue: with the default 300, a state of 300 returns true.
     */
    public static boolean isChangeDeepSleepValue(int state) {
        return state >= CHANG_DEEP_SLEEP_VALUE;
    }

    public static void setChangDeepSleepValue(int changDeepSleepValue) {
        CHANG_DEEP_SLEEP_VALUE = changDeepSleepValue;
    }

    /**
     * Returns the literals 12 or 24, not NONE_NUMBER or NONE_NUMBER2, so setNoneNumber does not
     * change the result. Any non-zero length, negative included, gives 24.
     */
    public static int getNoneNumber(int length) {
        if (length == 0) {
            return 12;
        } else {
            return 24;
        }
    }

    /**
     * Compares against the fixed SET_NONE_VALUE of 10: 9 returns true and 10 returns false.
     */
    public static boolean isSetNull(int lastCount) {
        return lastCount < SET_NONE_VALUE;
    }
}

/*
 * A mutable holder of one day's sleep figures, filled field by field through setters; no value is
 * derived from another, so totalTime is not kept equal to shallowTime plus deepTime.
 */
package com.obteto.analysis.sleep.model;

import java.util.List;

/**
 * A day's sleep: the segments, entered sleep, bed and wake time (ms), total, light and deep sleep (minutes), wake count.
 */
public class SleepDayModel {
    /**
     * data, totalTime and inputSleepData have setters only; there is no getter for them here.
     */
    private List<SleepTreeBeanCompat> data;
    private long totalTime;
    private long bedTime;
    private long shallowTime;
    private long deepTime;
    private int wakeNumber;
    /**
     * wakeTime sits with bedTime as a point in time, while wakeNumber counts the wake-ups.
     */
    private long wakeTime;
    private List<SleepTreeBeanCompat> inputSleepData;

    /**
     * Stores the caller's list itself, so later changes to that list show here.
     */
    public void setData(List<SleepTreeBeanCompat> data) {
        this.data = data;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getBedTime() {
        return bedTime;
    }

    public void setBedTime(long bedTime) {
        this.bedTime = bedTime;
    }

    public long getShallowTime() {
        return shallowTime;
    }

    public void setShallowTime(long shallowTime) {
        this.shallowTime = shallowTime;
    }

    public long getDeepTime() {
        return deepTime;
    }

    public void setDeepTime(long deepTime) {
        this.deepTime = deepTime;
    }

    public int getWakeNumber() {
        return wakeNumber;
    }

    public void setWakeNumber(int wakeNumber) {
        this.wakeNumber = wakeNumber;
    }

    public long getWakeTime() {
        return wakeTime;
    }

    public void setWakeTime(long wakeTime) {
        this.wakeTime = wakeTime;
    }

    public void setInputSleepData(List<SleepTreeBeanCompat> inputSleepData) {
        this.inputSleepData = inputSleepData;
    }
}

/*
 * Bundles one day's sleep summary: a list of DaySleepDataModel segments, total, bed, shallow, deep
 * and wake durations, a wake count, and a list of SleepTreeBeanCompat segments. Every member is a
 * plain field with a getter and setter, and no value is computed or checked here.
 */
package com.obteto.business.model;

import java.util.List;

public class SleepDayBusinessModel {

    /**
     * The list is held by reference, so changes the caller makes to it after setData are seen
     * through getData. A null list is stored as given.
     */
    private List<DaySleepDataModel> data;
    /**
     * The durations are plain longs with no unit conversion, unlike DaySleepDataModel, whose date
     * getters divide by 1000.
     */
    private long totalTime;
    private long bedTime;
    private long shallowTime;
    private long deepTime;
    private int wakeNumber;
    private long wakeTime;

    /**
     * Like data, this list is kept as the same reference that was passed to the setter.
     */
    private List<SleepTreeBeanCompat> inputSleepData;

    public List<DaySleepDataModel> getData() {
        return data;
    }

    public void setData(List<DaySleepDataModel> data) {
        this.data = data;
    }

    public long getTotalTime() {
        return totalTime;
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

    public List<SleepTreeBeanCompat> getInputSleepData() {
        return inputSleepData;
    }

    public void setInputSleepData(List<SleepTreeBeanCompat> inputSleepData) {
        this.inputSleepData = inputSleepData;
    }
}

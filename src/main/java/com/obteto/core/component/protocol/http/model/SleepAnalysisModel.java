/*
 * A plain holder of one sleep analysis record, filled through setters and passed to
 * insertSleepAnalysisData. All six fields are longs that default to 0 until set.
 */
package com.obteto.core.component.protocol.http.model;

/**
 * One night of sleep analysis as the data center takes it; the times in minutes.
 */
public class SleepAnalysisModel {
    private long bedTime;
    private long deepTime;
    private long shallowTime;
    private long wakeTime;
    /**
     * The only field that is not a time, yet it is still held as a long.
     */
    private long wakeNumber;
    private long infoTime;

    public long getBedTime() {
        return bedTime;
    }

    public void setBedTime(long bedTime) {
        this.bedTime = bedTime;
    }

    public long getDeepTime() {
        return deepTime;
    }

    public void setDeepTime(long deepTime) {
        this.deepTime = deepTime;
    }

    public long getShallowTime() {
        return shallowTime;
    }

    public void setShallowTime(long shallowTime) {
        this.shallowTime = shallowTime;
    }

    public long getWakeTime() {
        return wakeTime;
    }

    public void setWakeTime(long wakeTime) {
        this.wakeTime = wakeTime;
    }

    public long getWakeNumber() {
        return wakeNumber;
    }

    public void setWakeNumber(long wakeNumber) {
        this.wakeNumber = wakeNumber;
    }

    public long getInfoTime() {
        return infoTime;
    }

    public void setInfoTime(long infoTime) {
        this.infoTime = infoTime;
    }
}

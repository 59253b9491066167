/*
 * A plain holder for one day's sleep: start and end as longs, the sleep amounts as doubles so
 * fractions are kept, and a wake count.
 */
package com.obteto.analysis.sleep.model;

/**
 * One day's sleep totals as the mood calculation reads them.
 */
public class SleepOneDayModel {
    /**
     * Every field starts at zero until its setter runs.
     */
    private long startTime;
    private long endTime;
    private double deepSleep;
    private double lightSleep;
    private int wakeTimes;
    /**
     * allSleep is set on its own; nothing here keeps it equal to deepSleep plus lightSleep.
     */
    private double allSleep;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public double getDeepSleep() {
        return deepSleep;
    }

    public void setDeepSleep(double deepSleep) {
        this.deepSleep = deepSleep;
    }

    public double getLightSleep() {
        return lightSleep;
    }

    public void setLightSleep(double lightSleep) {
        this.lightSleep = lightSleep;
    }

    public int getWakeTimes() {
        return wakeTimes;
    }

    public void setWakeTimes(int wakeTimes) {
        this.wakeTimes = wakeTimes;
    }

    public double getAllSleep() {
        return allSleep;
    }

    public void setAllSleep(double allSleep) {
        this.allSleep = allSleep;
    }
}

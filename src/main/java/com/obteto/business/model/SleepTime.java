package com.obteto.business.model;

/**
 * One stretch of sleep (seconds since the epoch) for the day chart; belongNight tells whether it counts to the night.
 */
public class SleepTime {
    /**
     * Times are seconds since the epoch; end is not checked against start.
     */
    private long startTime;
    private long endTime;
    /**
     * belongNight has no setter, so it stays as it was given to the constructor.
     */
    private boolean belongNight;

    public SleepTime(long startTime, long endTime, boolean belongNight) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.belongNight = belongNight;
    }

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

    public boolean isBelongNight() {
        return belongNight;
    }
}

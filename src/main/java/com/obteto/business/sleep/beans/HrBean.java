package com.obteto.business.sleep.beans;

/**
 * A night's sleep (milliseconds) whose heart rate is asked for.
 */
public class HrBean {
    /**
     * Times are in milliseconds, not in the seconds used by SleepTime and HeartRateSleepModel.
     */
    private long startTime;
    private long endTime;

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
}

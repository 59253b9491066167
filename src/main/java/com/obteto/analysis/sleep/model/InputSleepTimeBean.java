package com.obteto.analysis.sleep.model;

/**
 * The sleep that the user entered for a day, start and end in seconds (0 when none).
 */
public class InputSleepTimeBean {
    /**
     * Both stay 0 until set, which reads as no entered sleep.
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

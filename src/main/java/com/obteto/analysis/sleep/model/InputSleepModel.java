package com.obteto.analysis.sleep.model;

/**
 * One sleep entry the user made, as the server returns it: bed and wake time in seconds.
 */
public class InputSleepModel {
    /**
     * Seconds, while SleepDayModel keeps bed and wake time in milliseconds.
     */
    private long bedTime;
    private long wakeTime;

    public long getBedTime() {
        return bedTime;
    }

    public long getWakeTime() {
        return wakeTime;
    }
}

package com.obteto.analysis.sleep.model;

/**
 * One wake-up piece of a watch sleep record, start and end in seconds.
 */
public class SleepPieceModel {
    /**
     * Seconds, the same unit as SleepModel's start and end.
     */
    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}

package com.obteto.analysis.sleep.model;

import java.util.List;

/**
 * One sleep record from the watch: start and end in seconds, wake-ups and the pieces between them.
 */
public class SleepModel {
    private long startTime;
    private long endTime;
    /**
     * A count, not checked against the size of the piece list.
     */
    private int wakeTimes;
    /**
     * No initializer: null until filled, so check before iterating.
     */
    private List<SleepPieceModel> sleepPieceModels;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getWakeTimes() {
        return wakeTimes;
    }

    public List<SleepPieceModel> getSleepPieceModels() {
        return sleepPieceModels;
    }
}

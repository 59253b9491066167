/*
 * Holds one night as a flat bean: its bounds, a wake count, a sleep total and status, and its list
 * of pieces, with only the default constructor, so the numbers start at 0 and the list at null
 * until set.
 */
package com.obteto.protocol.ble.model.h001;

import java.util.List;

/**
 * A night from the watch's sleep history; times in seconds.
 */
public class SleepModel {
    private long startTime;
    private long endTime;
    /**
     * wakeTimes is stored on its own; nothing counts the wake pieces in sleepPieceModels to fill
     * or check it.
     */
    private int wakeTimes;
    /**
     * sleepTime is an int kept apart from the bounds, so it need not equal endTime minus
     * startTime.
     */
    private int sleepTime;
    private int sleepStatus;
    private List<SleepPieceModel> sleepPieceModels;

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

    public int getWakeTimes() {
        return wakeTimes;
    }

    public void setWakeTimes(int wakeTimes) {
        this.wakeTimes = wakeTimes;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public int getSleepStatus() {
        return sleepStatus;
    }

    public void setSleepStatus(int sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    public List<SleepPieceModel> getSleepPieceModels() {
        return sleepPieceModels;
    }

    /**
     * The setter keeps the list it is given, so later changes to that list show through this
     * model.
     */
    public void setSleepPieceModels(List<SleepPieceModel> sleepPieceModels) {
        this.sleepPieceModels = sleepPieceModels;
    }
}

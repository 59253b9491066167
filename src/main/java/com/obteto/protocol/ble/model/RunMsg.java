/*
 * Holds one run entry as four plain fields with only the default constructor, so a new RunMsg has
 * index 0, both times 0 and distance 0 until set.
 */
package com.obteto.protocol.ble.model;

/**
 * One run of the watch's run history.
 */
public class RunMsg {
    private int index;
    private long startTime;
    private long endTime;
    private int distance;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * No duration field exists; one is endTime minus startTime, for example 1600 minus 1000 gives
     * 600, and nothing here checks that the end follows the start.
     */
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}

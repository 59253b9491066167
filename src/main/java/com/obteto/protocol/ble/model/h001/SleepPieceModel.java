/*
 * Holds one piece of a night in one of two shapes, chosen by constructor: bounds alone, or type,
 * status and length alone.
 */
package com.obteto.protocol.ble.model.h001;

/**
 * A piece of a night: a wake between startTime and endTime, or (new firmware) a stage and its length.
 */
public class SleepPieceModel {
    private long startTime;
    private long endTime;
    private int type;
    private int sleepStatus;
    private int sleepTime;

    /**
     * Leaves type, sleepStatus and sleepTime at 0; for example new SleepPieceModel(1000, 1600)
     * reads type 0 and sleepTime 0.
     */
    public SleepPieceModel(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Leaves startTime and endTime at 0; there is no default constructor, and the setters can
     * still fill the other shape's fields afterwards.
     */
    public SleepPieceModel(int type, int sleepStatus, int sleepTime) {
        this.type = type;
        this.sleepStatus = sleepStatus;
        this.sleepTime = sleepTime;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSleepStatus() {
        return sleepStatus;
    }

    public void setSleepStatus(int sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }
}

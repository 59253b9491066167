package com.obteto.protocol.ble.model;

/**
 * One heart-rate reading and its time in seconds.
 */
public class HeartRateMsg {
    private int value;
    /**
     * The time is in seconds, not milliseconds.
     */
    private long time;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

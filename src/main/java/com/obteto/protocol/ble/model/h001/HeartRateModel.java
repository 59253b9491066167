/*
 * Pairs a long timeStamp with an int beatPerMinute for one curve point; the only constructor needs
 * both, though the setters can change either afterwards.
 */
package com.obteto.protocol.ble.model.h001;

/**
 * A point of a scene's heart-rate curve.
 */
public class HeartRateModel {
    private long timeStamp;
    private int beatPerMinute;

    public HeartRateModel(long timeStamp, int beatPerMinute) {
        this.timeStamp = timeStamp;
        this.beatPerMinute = beatPerMinute;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * No unit for timeStamp is fixed here; it is stored exactly as given.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getBeatPerMinute() {
        return beatPerMinute;
    }

    public void setBeatPerMinute(int beatPerMinute) {
        this.beatPerMinute = beatPerMinute;
    }
}

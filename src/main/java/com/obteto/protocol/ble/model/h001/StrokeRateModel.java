/*
 * Holds one stroke-rate value paired with the time stamp it belongs to. Both are set by the
 * constructor and can be replaced through the setters, so a point can still change after it is
 * added to a list.
 */
package com.obteto.protocol.ble.model.h001;

/**
 * A point of a swim's stroke-rate curve (strokes per minute).
 */
public class StrokeRateModel {
    private int strokeRate;
    private long timeStamp;

    public StrokeRateModel(int strokeRate, long timeStamp) {
        this.strokeRate = strokeRate;
        this.timeStamp = timeStamp;
    }

    public int getStrokeRate() {
        return strokeRate;
    }

    public void setStrokeRate(int strokeRate) {
        this.strokeRate = strokeRate;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}

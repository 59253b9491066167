/*
 * Pairs a time stamp with a whole-number altitude in meter. The constructor takes the time first
 * and the altitude second, the reverse of StrokeRateModel, so argument order matters when building
 * points.
 */
package com.obteto.protocol.ble.model.h001.climb;

/**
 * A point of a climb's altitude curve.
 */
public class SeaAltitudeAveragePoint {
    private long timeStamp;
    private int meter;

    public SeaAltitudeAveragePoint(long timeStamp, int meter) {
        this.timeStamp = timeStamp;
        this.meter = meter;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getMeter() {
        return meter;
    }

    public void setMeter(int meter) {
        this.meter = meter;
    }
}

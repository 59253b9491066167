/*
 * Pairs a time stamp with an int step count. The time comes first in the constructor, matching
 * StrideAveragePoint, and both values stay writable through setters.
 */
package com.obteto.protocol.ble.model.h001.run;

/**
 * A point of a run's cadence curve (steps per minute).
 */
public class StrideFrequencyAveragePoint {
    private long timeStamp;
    private int step;

    public StrideFrequencyAveragePoint(long timeStamp, int step) {
        this.timeStamp = timeStamp;
        this.step = step;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}

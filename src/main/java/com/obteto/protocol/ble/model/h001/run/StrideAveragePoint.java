/*
 * Pairs a time stamp with an int step length, with the time first in the constructor. Either value
 * can be replaced later through its setter, so a point already in a curve list can still change.
 */
package com.obteto.protocol.ble.model.h001.run;

/**
 * A point of a run's stride curve.
 */
public class StrideAveragePoint {
    private long timeStamp;
    private int stepLength;

    public StrideAveragePoint(long timeStamp, int stepLength) {
        this.timeStamp = timeStamp;
        this.stepLength = stepLength;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getStepLength() {
        return stepLength;
    }

    public void setStepLength(int stepLength) {
        this.stepLength = stepLength;
    }
}

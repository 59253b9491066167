/*
 * One pace point: a kilometre mark as a double, an int pace and a time stamp. Unlike the other
 * point classes it has no value constructor, so each field stays zero until its setter runs.
 */
package com.obteto.protocol.ble.model.h001.run;

/**
 * A point of a run's pace curve.
 */
public class SpeedAveragePoint {
    private double kilometre;
    private int pace;
    private long timeStamp;

    public double getKilometre() {
        return kilometre;
    }

    public void setKilometre(double kilometre) {
        this.kilometre = kilometre;
    }

    public int getPace() {
        return pace;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}

package com.obteto.interactivity.runningzone.beans;

/**
 * What the user has run in a running zone: distance (m) and calories.
 */
public class OfficialRunningZoneRunInfoBean {
    /**
     * distance is in metres, as a long; a missing value reads 0.
     */
    private long distance;
    private int calorie;

    public long getDistance() {
        return distance;
    }

    public int getCalorie() {
        return calorie;
    }
}

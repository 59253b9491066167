/*
 * Holds one sleep stretch as a start and an end time. Both are given to the constructor and can be
 * replaced through the setters. The values are stored as given; nothing checks them or orders
 * them.
 */
package com.obteto.business.heartrate.model;

/**
 * A stretch of sleep (seconds) within the heart-rate day.
 */
public class HeartRateSleepModel {
    private long sleepStartTime;
    private long sleepEndTime;

    public HeartRateSleepModel(long sleepStartTime, long sleepEndTime) {
        this.sleepStartTime = sleepStartTime;
        this.sleepEndTime = sleepEndTime;
    }

    public long getSleepStartTime() {
        return sleepStartTime;
    }

    public void setSleepStartTime(long sleepStartTime) {
        this.sleepStartTime = sleepStartTime;
    }

    public long getSleepEndTime() {
        return sleepEndTime;
    }

    public void setSleepEndTime(long sleepEndTime) {
        this.sleepEndTime = sleepEndTime;
    }
}

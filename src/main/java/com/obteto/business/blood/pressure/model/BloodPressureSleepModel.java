/*
 * Mutable pair of start and end times for one sleep span, read and replaced through plain getters
 * and setters.
 */
package com.obteto.business.blood.pressure.model;

/**
 * A stretch of sleep (seconds) within the blood-pressure day.
 */
public class BloodPressureSleepModel {
    private long sleepStartTime;
    private long sleepEndTime;

    /**
     * Both bounds are stored as given; nothing here requires the end to follow the start.
     */
    public BloodPressureSleepModel(long sleepStartTime, long sleepEndTime) {
        this.sleepStartTime = sleepStartTime;
        this.sleepEndTime = sleepEndTime;
    }

    public long getSleepStartTime() {
        return sleepStartTime;
    }

    public long getSleepEndTime() {
        return sleepEndTime;
    }

    public void setSleepStartTime(long sleepStartTime) {
        this.sleepStartTime = sleepStartTime;
    }

    public void setSleepEndTime(long sleepEndTime) {
        this.sleepEndTime = sleepEndTime;
    }
}

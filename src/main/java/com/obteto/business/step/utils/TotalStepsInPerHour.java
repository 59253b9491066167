/*
 * Holds one hourly row built by StepCalculation.getPerHourSteps: the hour, set there from 0 to 23,
 * and the combined, phone and watch step sums for that hour as long values.
 */
package com.obteto.business.step.utils;

public class TotalStepsInPerHour {
    private int hour;
    private long steps;
    private long phoneSteps;
    private long watchSteps;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public long getSteps() {
        return steps;
    }

    public void setSteps(long steps) {
        this.steps = steps;
    }

    public long getPhoneSteps() {
        return phoneSteps;
    }

    public void setPhoneSteps(long phoneSteps) {
        this.phoneSteps = phoneSteps;
    }

    public long getWatchSteps() {
        return watchSteps;
    }

    public void setWatchSteps(long watchSteps) {
        this.watchSteps = watchSteps;
    }
}

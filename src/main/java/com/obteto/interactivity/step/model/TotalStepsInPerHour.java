/*
 * Mutable pair of an hour value and its step count, with the count as a long; neither setter
 * checks its range.
 */
package com.obteto.interactivity.step.model;

public class TotalStepsInPerHour {

    private int hour;
    private long steps;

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


}

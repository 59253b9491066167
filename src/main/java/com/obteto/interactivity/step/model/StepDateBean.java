package com.obteto.interactivity.step.model;

/**
 * One date of the step date list: its month and day of month.
 */
public class StepDateBean {
    private int month;
    private int day;

    /**
     * month and day are kept as given; no range is checked.
     */
    public StepDateBean(int month, int day) {
        this.month = month;
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}

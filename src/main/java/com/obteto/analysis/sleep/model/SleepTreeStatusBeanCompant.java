package com.obteto.analysis.sleep.model;

/**
 * One stretch of sleep (short wakes merged in), start and end in milliseconds.
 */
public class SleepTreeStatusBeanCompant {
    /**
     * Milliseconds, unlike the seconds of SleepModel.
     */
    private long startDate;
    private long endDate;

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }
}

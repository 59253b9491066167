/*
 * Holds one sleep segment: an int value, a float hour, and start and end times.
 */
package com.obteto.interactivity.sleep.model;

public class DaySleepDataModel {

    private int value;
    private float hour;
    private long endDate;
    private long startDate;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public float getHour() {
        return hour;
    }

    public void setHour(float hour) {
        this.hour = hour;
    }

    /**
     * Stored raw but returned divided by 1000 with integer division, so a stored 2999 is returned
     * as 2; set and get are not symmetric.
     */
    public long getEndDate() {
        return endDate / 1000;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getStartDate() {
        return startDate / 1000;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
}

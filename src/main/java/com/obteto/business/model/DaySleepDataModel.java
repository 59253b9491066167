/*
 * Holds one sleep segment as a level value, a duration in hours and start and end timestamps. Both
 * date getters return the stored timestamp divided by 1000.
 */
package com.obteto.business.model;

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
     * Integer division drops the remainder, so a stored 1999 reads back as 1. The setter stores
     * the raw value, so setEndDate followed by getEndDate does not give back the same number.
     */
    public long getEndDate() {
        return endDate/1000;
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

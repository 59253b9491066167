/*
 * Plain holder for one sleep segment: a value, a length in hours, and start and end times. The
 * date getters return the stored number divided by 1000, so 1500999 comes back as 1500.
 */
package com.obteto.interactivity.home.model;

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

    public long getEndDate() {
        return endDate/1000l;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getStartDate() {
        return startDate/1000l;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
}

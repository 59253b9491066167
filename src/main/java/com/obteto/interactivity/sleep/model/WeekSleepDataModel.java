/*
 * Holds one entry of weekly sleep data: start and end times, a date as longs, and four float sleep
 * amounts. Every getter returns the stored value unchanged, with no unit conversion.
 */
package com.obteto.interactivity.sleep.model;

public class WeekSleepDataModel {

    private long startTime;
    private long endTime;
    private float lightSleep;
    private float deepSleep;
    private float sleep;
    /**
     * Set separately from lightSleep, deepSleep and sleep; nothing here sums them, so whoever
     * fills this entry decides whether allSleep matches their total.
     */
    private float allSleep;
    private long date;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public float getLightSleep() {
        return lightSleep;
    }

    public void setLightSleep(float lightSleep) {
        this.lightSleep = lightSleep;
    }

    public float getDeepSleep() {
        return deepSleep;
    }

    public void setDeepSleep(float deepSleep) {
        this.deepSleep = deepSleep;
    }

    public float getSleep() {
        return sleep;
    }

    public void setSleep(float sleep) {
        this.sleep = sleep;
    }

    public float getAllSleep() {
        return allSleep;
    }

    public void setAllSleep(float allSleep) {
        this.allSleep = allSleep;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

}

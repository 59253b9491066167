/*
 * Holds the five long-sit reminder values in plain int fields; the setters store whatever they are
 * given, with no range checks.
 */
package com.obteto.interactivity.device.model;

/**
 * Long-sit reminder settings as the watch reports them. Times are minutes since midnight and the
 * interval is in minutes.
 */
public class SitRemindBean {
    /**
     * For example, 540 is 09:00 and 1080 is 18:00.
     */
    private int startTime;
    private int endTime;
    private int startDisTime;
    private int endDisTime;
    /**
     * For example, 60 means one reminder per hour.
     */
    private int interval;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getStartDisTime() {
        return startDisTime;
    }

    public void setStartDisTime(int startDisTime) {
        this.startDisTime = startDisTime;
    }

    public int getEndDisTime() {
        return endDisTime;
    }

    public void setEndDisTime(int endDisTime) {
        this.endDisTime = endDisTime;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}

/*
 * Holds the fields of a new personal running zone as plain getters and setters, with no checks or
 * conversions, so each value is kept exactly as it was set. Fields never set read as null for the
 * text fields and 0 for the four long times and status.
 */
package com.obteto.interactivity.runningzone.beans;

/**
 * A personal running zone as CreateRunningZoneFragment posts it to runGroup/insert.
 */
public class CreateRunningZoneItemBean {
    private String lang;
    private String title;
    private String appNumber;
    private String appName;
    /**
     * The four times are longs, and nothing here checks that startTime comes before endTime or
     * that clockStartTime comes before clockEndTime.
     */
    private long startTime;
    private long endTime;
    private long clockStartTime;
    private long clockEndTime;
    /**
     * maxNumber, goal, dayNumber and frequency are held as text, not numbers, so whatever string
     * the caller sets is kept unparsed, including an empty or non-numeric one.
     */
    private String maxNumber;
    private String goal;
    private String goalUnit;
    private String originator;
    private String runGroupRoleId;
    private String dayNumber;
    private String frequency;
    /**
     * status is the only int field; left unset it is 0.
     */
    private int status;

    /**
     * Each accessor reads or writes its one field and nothing else, so setting one value never
     * changes another.
     */
    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAppNumber() {
        return appNumber;
    }

    public void setAppNumber(String appNumber) {
        this.appNumber = appNumber;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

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

    public long getClockStartTime() {
        return clockStartTime;
    }

    public void setClockStartTime(long clockStartTime) {
        this.clockStartTime = clockStartTime;
    }

    public long getClockEndTime() {
        return clockEndTime;
    }

    public void setClockEndTime(long clockEndTime) {
        this.clockEndTime = clockEndTime;
    }

    public String getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(String maxNumber) {
        this.maxNumber = maxNumber;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getGoalUnit() {
        return goalUnit;
    }

    public void setGoalUnit(String goalUnit) {
        this.goalUnit = goalUnit;
    }

    public String getOriginator() {
        return originator;
    }

    public void setOriginator(String originator) {
        this.originator = originator;
    }

    public String getRunGroupRoleId() {
        return runGroupRoleId;
    }

    public void setRunGroupRoleId(String runGroupRoleId) {
        this.runGroupRoleId = runGroupRoleId;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

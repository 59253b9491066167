/*
 * Holds the detail of one official running activity, with getters and setters only. Its clock
 * fields are named startClockTime and endClockTime, unlike clockStartTime and clockEndTime in the
 * list bean. Its goal is a long here, while PersonalRunningZoneBean keeps an int, so copying
 * between them needs explicit mapping and a narrowing cast for goal. runInfo nests an
 * OfficialRunningZoneRunInfoBean, and process holds a long array.
 */
package com.obteto.interactivity.runningzone.beans;

public class OfficialRunningZoneDetailBean {
    /**
     * title : string
     * coverUrl : string
     * startClockTime : 0
     * endClockTime : 0
     * goal : 0
     * goalUnit : 0
     * dayNumber : 0
     * frequency : 0
     * joinNumber : 0
     * runInfo : {}
     * process : [0]
     */

    private String title;
    private String coverUrl;
    private long startClockTime;
    private long endClockTime;
    private long goal;
    /**
     * goalUnit is an int code read together with goal; it is not turned into text here.
     */
    private int goalUnit;
    private int dayNumber;
    private int frequency;
    private int joinNumber;
    private OfficialRunningZoneRunInfoBean runInfo;
    /**
     * Null until set. getProcess and setProcess pass the same array reference, so a caller that
     * changes an element changes this bean too.
     */
    private long[] process;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getStartClockTime() {
        return startClockTime;
    }

    public void setStartClockTime(long startClockTime) {
        this.startClockTime = startClockTime;
    }

    public long getEndClockTime() {
        return endClockTime;
    }

    public void setEndClockTime(long endClockTime) {
        this.endClockTime = endClockTime;
    }

    public long getGoal() {
        return goal;
    }

    public void setGoal(long goal) {
        this.goal = goal;
    }

    public int getGoalUnit() {
        return goalUnit;
    }

    public void setGoalUnit(int goalUnit) {
        this.goalUnit = goalUnit;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getJoinNumber() {
        return joinNumber;
    }

    public void setJoinNumber(int joinNumber) {
        this.joinNumber = joinNumber;
    }

    public OfficialRunningZoneRunInfoBean getRunInfo() {
        return runInfo;
    }

    public void setRunInfo(OfficialRunningZoneRunInfoBean runInfo) {
        this.runInfo = runInfo;
    }

    public long[] getProcess() {
        return process;
    }

    public void setProcess(long[] process) {
        this.process = process;
    }
}

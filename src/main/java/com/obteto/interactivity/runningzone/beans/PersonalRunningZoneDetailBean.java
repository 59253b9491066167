/*
 * Holds the detail of one personal running activity, with getters and setters only. It mirrors
 * OfficialRunningZoneDetailBean but adds nickname and portrait and drops the process array.
 * runInfo reuses the OfficialRunningZoneRunInfoBean type, so both detail beans can share code that
 * reads it. All object fields are null and all numbers zero until set.
 */
package com.obteto.interactivity.runningzone.beans;

public class PersonalRunningZoneDetailBean {
    /**
     * title : string
     * nickname : string
     * portrait : string
     * startClockTime : 0
     * endTimeClockTime : 0
     * goal : 0
     * goalUnit : 0
     * dayNumber : 0
     * frequency : 0
     * joinNumber : 0
     * runInfo : {}
     */

    private String title;
    private String nickname;
    private String portrait;
    private long startClockTime;
    /**
     * Named endTimeClockTime, matching the key listed in the comment above and unlike endClockTime
     * in OfficialRunningZoneDetailBean. Code that treats both detail beans alike has to call
     * different getters for the end time.
     */
    private long endTimeClockTime;
    /**
     * goal is a long here, as in the official detail bean, while PersonalRunningZoneBean keeps an
     * int.
     */
    private long goal;
    private int goalUnit;
    private int dayNumber;
    private int frequency;
    private int joinNumber;
    private OfficialRunningZoneRunInfoBean runInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public long getStartClockTime() {
        return startClockTime;
    }

    public void setStartClockTime(long startClockTime) {
        this.startClockTime = startClockTime;
    }

    public long getEndTimeClockTime() {
        return endTimeClockTime;
    }

    public void setEndTimeClockTime(long endTimeClockTime) {
        this.endTimeClockTime = endTimeClockTime;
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


}

/*
 * Carries one personal running activity for PersonalActicityAdapter. It has the same seven fields
 * as OfficialRunningZoneBean plus goal and goalUnit, with no constructor other than the implicit
 * empty one. The adapter reads title, bannerUrl, joinNumber, clockStartTime, goal and goalUnit; it
 * does not read clockEndTime, runGroupId or type.
 */
package com.obteto.interactivity.runningzone.beans;

public class PersonalRunningZoneBean {

    /**
     * title : string
     * clockStartTime : 0
     * clockEndTime : 0
     * joinNumber : 0
     * runGroupId : 0
     * type : 0
     * bannerUrl : string
     */

    private String title;
    private long clockStartTime;
    private long clockEndTime;
    private int joinNumber;
    private long runGroupId;
    private int type;
    private String bannerUrl;
    /**
     * Printed after the running_run_goal label and followed by the unit text chosen from goalUnit.
     */
    private int goal;
    /**
     * Codes 1 and 2 select their own unit strings in the adapter; every other value shows
     * running_signup_unit_3.
     */
    private int goalUnit;

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public int getGoalUnit() {
        return goalUnit;
    }

    public void setGoalUnit(int goalUnit) {
        this.goalUnit = goalUnit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getJoinNumber() {
        return joinNumber;
    }

    public void setJoinNumber(int joinNumber) {
        this.joinNumber = joinNumber;
    }

    public long getRunGroupId() {
        return runGroupId;
    }

    public void setRunGroupId(long runGroupId) {
        this.runGroupId = runGroupId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}

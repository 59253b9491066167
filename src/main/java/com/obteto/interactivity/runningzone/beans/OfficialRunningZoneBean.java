/*
 * Carries one official running activity as listed by OfficialActicityAdapter, which reads title,
 * bannerUrl, joinNumber and the two clock times. It can be built empty and filled through setters,
 * or filled in one call through the seven-argument constructor. No value is checked in either
 * path.
 */
package com.obteto.interactivity.runningzone.beans;

public class OfficialRunningZoneBean {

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
    /**
     * Clock times are longs. OfficialActicityAdapter turns each into a string and formats it as
     * MM.dd, so the stored value must be in the form MyDateUtils.StringToTime expects.
     */
    private long clockStartTime;
    private long clockEndTime;
    private int joinNumber;
    private long runGroupId;
    private int type;
    private String bannerUrl;


    /**
     * Arguments run in field order and are stored as given; a null title or bannerUrl is kept as
     * null.
     */
    public OfficialRunningZoneBean(String title, long clockStartTime, long clockEndTime, int joinNumber, long runGroupId, int type, String bannerUrl) {
        this.title = title;
        this.clockStartTime = clockStartTime;
        this.clockEndTime = clockEndTime;
        this.joinNumber = joinNumber;
        this.runGroupId = runGroupId;
        this.type = type;
        this.bannerUrl = bannerUrl;
    }

    public OfficialRunningZoneBean() {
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

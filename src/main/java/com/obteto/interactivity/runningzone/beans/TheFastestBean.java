package com.obteto.interactivity.runningzone.beans;

/**
 * The fastest or the slowest runner of a running zone.
 */
public class TheFastestBean {
    /**
     * Same shape as OfficialRunningZoneUserListBean, with getters only.
     */
    private long userId;
    private String nickname;
    private String portrait;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }
}

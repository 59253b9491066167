package com.obteto.interactivity.runningzone.beans;

/**
 * A user signed up to a running zone.
 */
public class OfficialRunningZoneUserListBean {
    /**
     * Getters only; a missing nickname or portrait stays null.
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

package com.obteto.interactivity.runningzone.beans;

import java.util.List;

/**
 * A running zone's detail (GET runGroup/detail): type 1 official or 2 personal, with its part, whether the user joined
 * (join 2: not signed up), the zone's status and who signed up.
 */
public class RunningZoneDetailBean {
    private int type;
    /**
     * Only 2 is named here, meaning not signed up.
     */
    private int join;
    private int status;
    /**
     * Only the part matching type is expected, so the other one may be null.
     */
    private OfficialRunningZoneDetailBean official;
    private PersonalRunningZoneDetailBean personal;
    private List<OfficialRunningZoneUserListBean> userList;

    public int getType() {
        return type;
    }

    public int getJoin() {
        return join;
    }

    public int getStatus() {
        return status;
    }

    public OfficialRunningZoneDetailBean getOfficial() {
        return official;
    }

    public PersonalRunningZoneDetailBean getPersonal() {
        return personal;
    }

    public List<OfficialRunningZoneUserListBean> getUserList() {
        return userList;
    }
}

package com.obteto.interactivity.device.blood.pressure.measure;

import java.util.List;

/**
 * Request body that updates several measurement reminders of one user at once.
 */
public class UpdataMultiAlarmBean {
    private long userId;
    private List<AlarmClockBoList> alarmClockBoList;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to it show up in the request
     * body.
     */
    public void setAlarmClockBoList(List<AlarmClockBoList> alarmClockBoList) {
        this.alarmClockBoList = alarmClockBoList;
    }
}

package com.obteto.interactivity.device.blood.pressure.measure;

import java.util.List;

/**
 * One page of the server's blood pressure measurement reminders.
 */
public class GetAllAlarmBean {
    private List<AlarmClockBoList> alarmClockBoList;

    /**
     * Null until something fills the field, since nothing here gives it a default.
     */
    public List<AlarmClockBoList> getAlarmClockBoList() {
        return alarmClockBoList;
    }
}

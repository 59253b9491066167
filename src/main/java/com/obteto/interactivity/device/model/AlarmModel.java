/*
 * Holds one alarm setting as a Serializable value object: an id, a time of day in minutes, a
 * weekday repeat bitmask, an on/off flag, a level and the snooze settings. Every field has a plain
 * getter and setter that stores the value without any range check.
 */
package com.obteto.interactivity.device.model;

import java.io.Serializable;

public class AlarmModel implements Serializable{
    private long id;
    /**
     * Minutes since midnight; for example 07:30 is stored as 7 * 60 + 30 = 450.
     */
    private int alarmTime;//0-1440   0-24小时
    private int repeatTime;//每个bit 代表星期天到星期六
    private boolean openType;//false 关闭 true 开启
    private int alarmLevel;//闹钟级别
    private boolean snoozeSwitch;//贪睡开关状态
    private int snoozeDuration;//贪睡时长

    /**
     * Leaves snoozeSwitch and snoozeDuration at their Java defaults, false and 0.
     */
    public AlarmModel(long id, int alarmTime, int repeatTime, boolean openType, int alarmLevel) {
        this.id = id;
        this.alarmTime = alarmTime;
        this.repeatTime = repeatTime;
        this.openType = openType;
        this.alarmLevel = alarmLevel;
    }

    /**
     * Here alarmLevel is the last argument, while in the five-argument constructor it comes fifth,
     * so the two overloads do not take their arguments in the same positions.
     */
    public AlarmModel(long id, int alarmTime, int repeatTime, boolean openType, boolean snoozeSwitch, int snoozeDuration, int alarmLevel) {
        this.id = id;
        this.alarmTime = alarmTime;
        this.repeatTime = repeatTime;
        this.openType = openType;
        this.snoozeSwitch = snoozeSwitch;
        this.snoozeDuration = snoozeDuration;
        this.alarmLevel = alarmLevel;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAlarmTime() {
        return alarmTime;
    }

    /**
     * No check that the value stays within 0 to 1440; anything passed is stored as is.
     */
    public void setAlarmTime(int alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getRepeatTime() {
        return repeatTime;
    }

    public void setRepeatTime(int repeatTime) {
        this.repeatTime = repeatTime;
    }

    public boolean isOpenType() {
        return openType;
    }

    public void setOpenType(boolean openType) {
        this.openType = openType;
    }

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public boolean isSnoozeSwitch() {
        return snoozeSwitch;
    }

    public void setSnoozeSwitch(boolean snoozeSwitch) {
        this.snoozeSwitch = snoozeSwitch;
    }

    public int getSnoozeDuration() {
        return snoozeDuration;
    }

    public void setSnoozeDuration(int snoozeDuration) {
        this.snoozeDuration = snoozeDuration;
    }
}

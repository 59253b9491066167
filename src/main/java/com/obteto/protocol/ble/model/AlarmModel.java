/*
 * Mutable value holder for one alarm: id, time in minutes, weekly repeat bits, on/off flag and
 * level. Each setter returns this, so calls chain, e.g. new
 * AlarmModel().setId(1).setOpenType(true).
 */
package com.obteto.protocol.ble.model;

public class AlarmModel {
    private int mId;
    private int mAlarmTime; //闹钟时间,单位:分钟
    private int mRepeatTime; //每周重复: 每一位表示一天(周日~周六)
    private boolean mOpenType; //打开或关闭闹钟：false 关闭 true 开启
    private int mAlarmLevel; //闹钟级别

    /**
     * Leaves every int at 0 and the flag at false (alarm off) until setters fill them.
     */
    public AlarmModel() {
    }

    /**
     * Stores the arguments as given, with no range check on time, repeat bits or level.
     */
    public AlarmModel(int id, int alarmTime, int repeatTime, boolean openType, int alarmLevel) {
        mId = id;
        mAlarmTime = alarmTime;
        mRepeatTime = repeatTime;
        mOpenType = openType;
        mAlarmLevel = alarmLevel;
    }

    public int getId() {
        return mId;
    }

    public AlarmModel setId(int id) {
        mId = id;
        return this;
    }

    public int getAlarmTime() {
        return mAlarmTime;
    }

    public AlarmModel setAlarmTime(int alarmTime) {
        mAlarmTime = alarmTime;
        return this;
    }

    public int getRepeatTime() {
        return mRepeatTime;
    }

    public AlarmModel setRepeatTime(int repeatTime) {
        mRepeatTime = repeatTime;
        return this;
    }

    public boolean isOpenType() {
        return mOpenType;
    }

    public AlarmModel setOpenType(boolean openType) {
        mOpenType = openType;
        return this;
    }

    public int getAlarmLevel() {
        return mAlarmLevel;
    }

    public AlarmModel setAlarmLevel(int alarmLevel) {
        mAlarmLevel = alarmLevel;
        return this;
    }
}

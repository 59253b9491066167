/*
 * Serializable data holder for one measurement reminder, so it can be put into an Intent or
 * Bundle. The no-argument constructor leaves every field at its default. The five-argument
 * constructor fills id, time, repeat, on/off state and level, but leaves isCreated and isChanged
 * false, so callers must set those two flags on their own. Apart from that the class holds no
 * logic.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import java.io.Serializable;

public class AlarmRemindingModel implements Serializable {
    private boolean isCreated;//该model是否是新建的
    private long id;
    private int alarmTime;
    private int repeatTime;
    private boolean openType;//true=开启；false=关闭
    private int alarmLevel;
    private boolean isChanged;//数据有更改

    public AlarmRemindingModel() {
    }

    /**
     * Example: new AlarmRemindingModel(5, 480, 1, true, 2) gives an open reminder whose
     * isCreated() and isChanged() both return false.
     */
    public AlarmRemindingModel(long id, int alarmTime, int repeatTime, boolean openType, int alarmLevel) {
        this.id = id;
        this.alarmTime = alarmTime;
        this.repeatTime = repeatTime;
        this.openType = openType;
        this.alarmLevel = alarmLevel;
    }

    public boolean isCreated() {
        return isCreated;
    }

    public void setCreated(boolean created) {
        isCreated = created;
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

    public boolean isChanged() {
        return isChanged;
    }

    public void setChanged(boolean changed) {
        isChanged = changed;
    }
}

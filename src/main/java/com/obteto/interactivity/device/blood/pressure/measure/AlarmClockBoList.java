/*
 * Plain data holder for one alarm clock entry, made up of an id, a status, a remind time and a
 * repeat value, with no logic beyond getters and setters. No default is applied, so unset fields
 * read as 0.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

public class AlarmClockBoList {
    private long clockId;
    private int status;
    private long remindTime;
    private int repeat;

    public long getClockId() {
        return clockId;
    }

    public void setClockId(long clockId) {
        this.clockId = clockId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }
}

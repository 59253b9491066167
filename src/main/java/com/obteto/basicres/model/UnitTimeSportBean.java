package com.obteto.basicres.model;

/**
 * One sample of the step analysis: its time (s) and its value, with the parts counted by the phone and by the
 * watch.
 */
public class UnitTimeSportBean {
    private long time;
    private int value;
    private int phoneValue;
    private int deviceValue;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getPhoneValue() {
        return phoneValue;
    }

    public void setPhoneValue(int phoneValue) {
        this.phoneValue = phoneValue;
    }

    public int getDeviceValue() {
        return deviceValue;
    }

    public void setDeviceValue(int deviceValue) {
        this.deviceValue = deviceValue;
    }
}

package com.obteto.business.step.bean;

/**
 * One step record of the step analysis (time in seconds): all steps, the phone's and the watch's.
 */
public class UnitTimeSportBean {
    private long time;
    /**
     * Nothing in this class checks that value equals phoneValue plus deviceValue.
     */
    private int value;
    private int phoneValue;
    private int deviceValue;

    public long getTime() {
        return time;
    }

    public int getValue() {
        return value;
    }

    public int getPhoneValue() {
        return phoneValue;
    }

    public int getDeviceValue() {
        return deviceValue;
    }
}

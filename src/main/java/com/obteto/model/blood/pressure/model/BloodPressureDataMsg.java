package com.obteto.model.blood.pressure.model;

/**
 * One blood pressure reading from a watch package: systolic (value), diastolic (value2), time in seconds.
 */
public class BloodPressureDataMsg {
    private int value;
    private int value2;
    private long time;

    public int getValue() {
        return value;
    }

    public int getValue2() {
        return value2;
    }

    public long getTime() {
        return time;
    }
}

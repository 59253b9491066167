package com.obteto.model.blood.pressure.model;

import com.google.gson.annotations.SerializedName;

/**
 * One blood pressure reading of a watch package (the protocol's sp/dp/time record): systolic (value),
 * diastolic (value2), time in seconds.
 */
public class BloodPressureDataMsg {
    /**
     * The JSON keys are sp and dp; time has no annotation, so its key is the field name.
     */
    @SerializedName("sp")
    private int value;
    @SerializedName("dp")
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

/*
 * Holds one upload value: the sn string, an int type, an int value and a long time, all zero or
 * null until their setters run. The meaning of each type number is not defined here.
 */
package com.obteto.protocol.http.model.senor;

/**
 * One sensor value (steps, sleep, ...) of an upload.
 */
public class SenorModel {
    private String sn;
    private int type;
    private int value;
    private long time;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

/*
 * Holds one blood pressure reading: a high and a low pressure plus the time of day it was taken,
 * all stored as ints without validation.
 */
package com.obteto.interactivity.device.model;

/**
 * 血压计量
 */
public class BpModel {
    private int highP;//高压
    private int lowP;//低压
    /**
     * Seconds since midnight; for example 08:30:00 is 8 * 3600 + 30 * 60 = 30600.
     */
    private int time;//秒 时间，从0点开始的总秒数，不含年月日

    public BpModel() {
    }

    public BpModel(int highP, int lowP, int time) {
        this.highP = highP;
        this.lowP = lowP;
        this.time = time;
    }

    public int getHighP() {
        return highP;
    }

    public void setHighP(int highP) {
        this.highP = highP;
    }

    public int getLowP() {
        return lowP;
    }

    public void setLowP(int lowP) {
        this.lowP = lowP;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}

package com.obteto.protocol.ble.model;

/**
 * One record of a data package (step, sleep, heart rate, blood pressure, ...): its style, value and time in
 * seconds; blood pressure carries its systolic and diastolic values as value and value2, and as sp and dp.
 */
public class DataMsg {
    private int style;
    private int value;
    private int value2;
    private int sp;
    private int dp;
    private long time;

    /**
     * Every field stays 0 until set.
     */
    public DataMsg() {
    }

    /**
     * value2, sp and dp stay 0 for records that are not blood pressure.
     */
    public DataMsg(int style, int value, long time) {
        this.style = style;
        this.value = value;
        this.time = time;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getValue2() {
        return value2;
    }

    public void setValue2(int value2) {
        this.value2 = value2;
    }

    public int getSp() {
        return sp;
    }

    public void setSp(int sp) {
        this.sp = sp;
    }

    public int getDp() {
        return dp;
    }

    public void setDp(int dp) {
        this.dp = dp;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Blood pressure is kept twice. (style, 120, 80, t) sets value 120 and value2 80, and also sp
     * 120 and dp 80. A later setter changes only one of the two copies.
     */
    public DataMsg(int style, int sp, int dp, long time) {
        this.style = style;
        this.value = sp;
        this.value2 = dp;
        this.sp = sp;
        this.dp = dp;
        this.time = time;
    }
}

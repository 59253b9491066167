/*
 * Value holder for one data point as three ints: style, value and time, set at construction
 * without validation.
 */
package com.obteto.protocol.ble.model;

public class WatchDataModel {
    private int mStyle;
    private int mValue;
    private int mTime;

    public WatchDataModel(int style, int value, int time) {
        mStyle = style;
        mValue = value;
        mTime = time;
    }

    public int getStyle() {
        return mStyle;
    }

    public void setStyle(int style) {
        mStyle = style;
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        mValue = value;
    }

    public int getTime() {
        return mTime;
    }

    public void setTime(int time) {
        mTime = time;
    }
}

/*
 * Holds one hourly result of the heart-rate summation: the hour of day, 0–23, and the sum of
 * sample values in that hour.
 */
package com.obteto.business.sleep.utils;

public class TotalHeartRateInPerHour {

    /**
     * 小时
     */
    private int hour;
    /**
     * 当前小时心率总和
     */
    private long hr;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public long getHr() {
        return hr;
    }

    public void setHr(long hr) {
        this.hr = hr;
    }
}

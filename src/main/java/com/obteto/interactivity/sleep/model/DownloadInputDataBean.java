/*
 * Plain holder for four values: a sleep date, bed and wake times as longs, and sleepTime as an
 * int. Each getter returns exactly what its setter stored, and fields read 0 until set.
 */
package com.obteto.interactivity.sleep.model;

public class DownloadInputDataBean {
    private long sleepDate;
    private long bedTime;
    private long wakeTime;
    private int sleepTime;

    public long getSleepDate() {
        return sleepDate;
    }

    public void setSleepDate(long sleepDate) {
        this.sleepDate = sleepDate;
    }

    public long getBedTime() {
        return bedTime;
    }

    public void setBedTime(long bedTime) {
        this.bedTime = bedTime;
    }

    public long getWakeTime() {
        return wakeTime;
    }

    public void setWakeTime(long wakeTime) {
        this.wakeTime = wakeTime;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }
}

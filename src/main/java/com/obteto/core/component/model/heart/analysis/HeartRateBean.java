/*
 * A plain mutable record of one heart rate reading, with two constructors, getters and setters and
 * no check on any value.
 */
package com.obteto.core.component.model.heart.analysis;

/**
 * 一次心率: 时间(秒), 心率值, 持续时长, 数据来源.
 */
public class HeartRateBean {
    private long time;
    private int heartRate;
    private int duration;
    private int dataSource;

    /**
     * Leaves every field at 0, so a bean built this way reads as a zero reading until each setter
     * runs.
     */
    public HeartRateBean() {
    }

    /**
     * heartRate, duration and dataSource are all ints, so swapping two of them still compiles.
     */
    public HeartRateBean(long time, int heartRate, int duration, int dataSource) {
        this.time = time;
        this.heartRate = heartRate;
        this.duration = duration;
        this.dataSource = dataSource;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }
}

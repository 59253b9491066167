/*
 * A plain holder of one heart-rate analysis record, filled through setters and passed to
 * insertHeartRateAnalysisData. Every field defaults to 0 until set, so an unset value reads as a
 * real zero.
 */
package com.obteto.core.component.protocol.http.model;

/**
 * One day of heart-rate analysis as the data center takes it; the zone times in seconds.
 */
public class HeartRateAnalysisModel {
    /**
     * Minimum, maximum and resting rates are independent ints, and nothing here keeps the minimum
     * at or below the maximum.
     */
    private int minHeartRate;
    private int maxHeartRate;
    private int restHeartRate;
    /**
     * First of six zone durations, running from inactive through warm-up, fat burning, aerobic and
     * anaerobic to extreme. The setters accept any int, negatives included.
     */
    private int inactiveTime;
    private int warmUpTime;
    private int fatBurningTime;
    private int aerobicTime;
    private int anaerobicTime;
    private int extremeTime;
    /**
     * A long, matching the time parameters of the data-center calls.
     */
    private long infoTime;

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getRestHeartRate() {
        return restHeartRate;
    }

    public void setRestHeartRate(int restHeartRate) {
        this.restHeartRate = restHeartRate;
    }

    public int getInactiveTime() {
        return inactiveTime;
    }

    public void setInactiveTime(int inactiveTime) {
        this.inactiveTime = inactiveTime;
    }

    public int getWarmUpTime() {
        return warmUpTime;
    }

    public void setWarmUpTime(int warmUpTime) {
        this.warmUpTime = warmUpTime;
    }

    public int getFatBurningTime() {
        return fatBurningTime;
    }

    public void setFatBurningTime(int fatBurningTime) {
        this.fatBurningTime = fatBurningTime;
    }

    public int getAerobicTime() {
        return aerobicTime;
    }

    public void setAerobicTime(int aerobicTime) {
        this.aerobicTime = aerobicTime;
    }

    public int getAnaerobicTime() {
        return anaerobicTime;
    }

    public void setAnaerobicTime(int anaerobicTime) {
        this.anaerobicTime = anaerobicTime;
    }

    public int getExtremeTime() {
        return extremeTime;
    }

    public void setExtremeTime(int extremeTime) {
        this.extremeTime = extremeTime;
    }

    public long getInfoTime() {
        return infoTime;
    }

    public void setInfoTime(long infoTime) {
        this.infoTime = infoTime;
    }
}

/*
 * Carries the heart-rate summary for one period: average, last, maximum, minimum and resting rate,
 * the raw list of readings, and the time spent in each of six zones from rest up to limit. It has
 * only plain getters and setters with no checks. The int rates and float times start at 0 and the
 * list starts at null.
 */
package com.obteto.interactivity.heart.beans;

import com.obteto.core.component.model.heart.analysis.HeartRateBean;

import java.util.List;

public class HeartSingleModel {
    /**
     * Summary rates as whole numbers; nothing here checks that the minimum is at or below the
     * average and the maximum.
     */
    private int averageHeartRate;
    private int lastHeartRate;
    private int maxHeartRate;
    private int minHeartRate;
    private int restHeartRate;
    /**
     * Raw readings behind the summary; stored and returned by reference, so the caller that set it
     * still shares the same list.
     */
    private List<HeartRateBean> heartRateList;

    /**
     * Time per zone as floats; nothing here checks their unit or that they add up to the period,
     * so both are left to whoever fills the bean.
     */
    private float restTime;
    private float warmUpTime;
    private float fatBurningTime;
    private float aerobicTime;
    private float anaerobicTime;
    private float limitTime;

    public int getLastHeartRate() {
        return lastHeartRate;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public void setLastHeartRate(int lastHeartRate) {
        this.lastHeartRate = lastHeartRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public int getRestHeartRate() {
        return restHeartRate;
    }

    public void setRestHeartRate(int restHeartRate) {
        this.restHeartRate = restHeartRate;
    }

    public List<HeartRateBean> getHeartRateList() {
        return heartRateList;
    }

    public void setHeartRateList(List<HeartRateBean> heartRateList) {
        this.heartRateList = heartRateList;
    }

    public float getRestTime() {
        return restTime;
    }

    public void setRestTime(float restTime) {
        this.restTime = restTime;
    }

    public float getWarmUpTime() {
        return warmUpTime;
    }

    public void setWarmUpTime(float warmUpTime) {
        this.warmUpTime = warmUpTime;
    }

    public float getFatBurningTime() {
        return fatBurningTime;
    }

    public void setFatBurningTime(float fatBurningTime) {
        this.fatBurningTime = fatBurningTime;
    }

    public float getAerobicTime() {
        return aerobicTime;
    }

    public void setAerobicTime(float aerobicTime) {
        this.aerobicTime = aerobicTime;
    }

    public float getAnaerobicTime() {
        return anaerobicTime;
    }

    public void setAnaerobicTime(float anaerobicTime) {
        this.anaerobicTime = anaerobicTime;
    }

    public float getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(float limitTime) {
        this.limitTime = limitTime;
    }
}

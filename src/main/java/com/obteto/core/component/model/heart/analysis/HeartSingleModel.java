/*
 * Carries one heart-rate analysis result as a plain mutable bean with no logic of its own:
 * average, latest value and its time, maximum, minimum and resting rates, time spent in six
 * heart-rate zones, and two lists of HeartRateBean readings, one named for phone readings. Every
 * getter returns its field as is, so whoever builds the result must fill each value, and numbers
 * left unset read as 0.
 */
package com.obteto.core.component.model.heart.analysis;

import java.util.ArrayList;
import java.util.List;

public class HeartSingleModel {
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

    public long getLastHeartRateTime() {
        return lastHeartRateTime;
    }

    public void setLastHeartRateTime(long lastHeartRateTime) {
        this.lastHeartRateTime = lastHeartRateTime;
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

    /**
     * The six zone times are independent floats starting at 0, and nothing here checks them
     * against each other or against the lists.
     */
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

    public List<HeartRateBean> getHeartRateByPhoneList() {
        return heartRateByPhoneList;
    }

    public void setHeartRateByPhoneList(List<HeartRateBean> heartRateByPhoneList) {
        this.heartRateByPhoneList = heartRateByPhoneList;
    }

    /**
     * Starts as an empty ArrayList, so it reads as empty rather than null until setHeartRateList
     * replaces it; the setter keeps the caller's list object, not a copy.
     */
    private List<HeartRateBean> heartRateList = new ArrayList<>();

    /**
     * Not derived from heartRateList here; it stays 0 until setAverageHeartRate is called.
     */
    private int averageHeartRate;
    /**
     * 最后一次心率数值
     */
    private int lastHeartRate;

    /**
     * Paired with lastHeartRate but set separately, so the two can disagree if only one setter
     * runs.
     */
    private long lastHeartRateTime;
    /**
     * 最大值
     */
    private int maxHeartRate;
    /**
     * 最小值
     */
    private int minHeartRate;
    /**
     * 静息心率
     */
    private int restHeartRate;
    /**
     * 体力训练时间区间
     */
    /**
     * 休息心率区清醒时间
     */
    private float restTime;
    /**
     * 热身心率区清醒时间
     */
    private float warmUpTime;
    /**
     * 脂肪燃烧区清醒时间
     */
    private float fatBurningTime;
    /**
     * 有氧心率区清醒时间
     */
    private float aerobicTime;
    /**
     * 无氧心率区清醒时间
     */
    private float anaerobicTime;
    /**
     * 极限心率区清醒时间
     */
    private float limitTime;

    /**
     * Separate from heartRateList, with the same empty start and the same no-copy setter.
     */
    private List<HeartRateBean> heartRateByPhoneList = new ArrayList<>();


}

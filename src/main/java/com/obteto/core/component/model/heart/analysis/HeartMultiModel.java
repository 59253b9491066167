/*
 * Carries a multi-day heart rate summary as plain fields with getters and setters and no logic. It
 * holds a list of per-day HeartSingleModel results, per-day lists of average, resting, maximum and
 * minimum rates, the overall value of each of those four, and total time in six zones. Setters
 * keep the list reference they are given and getters return that same reference, so a list edited
 * after it is set changes this model too. Lists start null and numbers start at 0 until set.
 */
package com.obteto.core.component.model.heart.analysis;

import java.util.List;

/**
 * 多天的心率分析: 每天的分析与平均/静息/最大/最小心率, 各心率区间的总时长.
 */
public class HeartMultiModel {
    /**
     * Nothing here ties this list's size to the four Integer lists below, so code that walks them
     * in step should check each size first.
     */
    private List<HeartSingleModel> heartSingleModelList;
    /**
     * The elements are boxed Integers and may be null; unboxing a null one, as in int avg =
     * list.get(0), throws NullPointerException.
     */
    private List<Integer> averageHeartRateList;
    private List<Integer> restHeartRateList;
    private List<Integer> maxHeartRateList;
    private List<Integer> minHeartRateList;
    /**
     * The overall rates are ints, so an average across days must be rounded or cut before it is
     * set: days of 70 and 71 give 70.5, which is stored as 70 or 71.
     */
    private int averageHeartRate;
    private int restHeartRate;
    private int maxHeartRate;
    private int minHeartRate;
    /**
     * The six zone totals are floats, so a sum over many days can carry small rounding error;
     * compare them with a tolerance rather than ==.
     */
    private float restTotalTime;
    private float warmUpTotalTime;
    private float fatBurningTotalTime;
    private float aerobicTotalTime;
    private float anaerobicTotalTime;
    private float limitTotalTime;

    public List<HeartSingleModel> getHeartSingleModelList() {
        return heartSingleModelList;
    }

    public void setHeartSingleModelList(List<HeartSingleModel> heartSingleModelList) {
        this.heartSingleModelList = heartSingleModelList;
    }

    public List<Integer> getAverageHeartRateList() {
        return averageHeartRateList;
    }

    public void setAverageHeartRateList(List<Integer> averageHeartRateList) {
        this.averageHeartRateList = averageHeartRateList;
    }

    public List<Integer> getRestHeartRateList() {
        return restHeartRateList;
    }

    public void setRestHeartRateList(List<Integer> restHeartRateList) {
        this.restHeartRateList = restHeartRateList;
    }

    public List<Integer> getMaxHeartRateList() {
        return maxHeartRateList;
    }

    public void setMaxHeartRateList(List<Integer> maxHeartRateList) {
        this.maxHeartRateList = maxHeartRateList;
    }

    public List<Integer> getMinHeartRateList() {
        return minHeartRateList;
    }

    public void setMinHeartRateList(List<Integer> minHeartRateList) {
        this.minHeartRateList = minHeartRateList;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public int getRestHeartRate() {
        return restHeartRate;
    }

    public void setRestHeartRate(int restHeartRate) {
        this.restHeartRate = restHeartRate;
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

    public float getRestTotalTime() {
        return restTotalTime;
    }

    public void setRestTotalTime(float restTotalTime) {
        this.restTotalTime = restTotalTime;
    }

    public float getWarmUpTotalTime() {
        return warmUpTotalTime;
    }

    public void setWarmUpTotalTime(float warmUpTotalTime) {
        this.warmUpTotalTime = warmUpTotalTime;
    }

    public float getFatBurningTotalTime() {
        return fatBurningTotalTime;
    }

    public void setFatBurningTotalTime(float fatBurningTotalTime) {
        this.fatBurningTotalTime = fatBurningTotalTime;
    }

    public float getAerobicTotalTime() {
        return aerobicTotalTime;
    }

    public void setAerobicTotalTime(float aerobicTotalTime) {
        this.aerobicTotalTime = aerobicTotalTime;
    }

    public float getAnaerobicTotalTime() {
        return anaerobicTotalTime;
    }

    public void setAnaerobicTotalTime(float anaerobicTotalTime) {
        this.anaerobicTotalTime = anaerobicTotalTime;
    }

    public float getLimitTotalTime() {
        return limitTotalTime;
    }

    public void setLimitTotalTime(float limitTotalTime) {
        this.limitTotalTime = limitTotalTime;
    }
}

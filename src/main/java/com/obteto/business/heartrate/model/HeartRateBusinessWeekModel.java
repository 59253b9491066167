/*
 * Carries one week of heart-rate results with the same fields as the month model, in a different
 * order: a list of HeartSingleModel records, three integer lists for resting, maximum and minimum
 * rates, an average for each, and six float zone totals. Every accessor only reads or assigns its
 * field, so no value is derived or validated here. Primitive fields read zero and lists read null
 * until their setters run.
 */
package com.obteto.business.heartrate.model;

import com.obteto.core.component.model.heart.analysis.HeartSingleModel;

import java.util.List;

public class HeartRateBusinessWeekModel {

    private List<HeartSingleModel> heartSingleModelList;
    /**
     * The three lists need not share a length; any index pairing between them is up to the code
     * that builds and reads this model.
     */
    private List<Integer> restHeartRate;
    private List<Integer> maxHeartRate;
    private List<Integer> minHeartRate;


    /**
     * These averages are not computed from the lists above; changing a list leaves its average as
     * it was, so both must be set together to stay consistent.
     */
    private int restHeartRateAverage;
    private int maxHeartRateAverage;
    private int minHeartRateAverage;

    /**
     * The zone totals are six separate floats with no check on sign or sum; a total of zero can
     * mean either that the zone had no time or that its setter was never called.
     */
    private  float restTotalTime;
    private  float warmUpTotalTime;
    private  float fatBurningTotalTime;
    private  float aerobicTotalTime;
    private  float anaerobicTotalTime;
    private  float limitTotalTime;

    public List<HeartSingleModel> getHeartSingleModelList() {
        return heartSingleModelList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list by the caller show up in this
     * model too.
     */
    public void setHeartSingleModelList(List<HeartSingleModel> heartSingleModelList) {
        this.heartSingleModelList = heartSingleModelList;
    }

    public int getRestHeartRateAverage() {
        return restHeartRateAverage;
    }

    public void setRestHeartRateAverage(int restHeartRateAverage) {
        this.restHeartRateAverage = restHeartRateAverage;
    }

    public int getMaxHeartRateAverage() {
        return maxHeartRateAverage;
    }

    public void setMaxHeartRateAverage(int maxHeartRateAverage) {
        this.maxHeartRateAverage = maxHeartRateAverage;
    }

    public int getMinHeartRateAverage() {
        return minHeartRateAverage;
    }

    public void setMinHeartRateAverage(int minHeartRateAverage) {
        this.minHeartRateAverage = minHeartRateAverage;
    }

    public List<Integer> getRestHeartRate() {
        return restHeartRate;
    }

    public void setRestHeartRate(List<Integer> restHeartRate) {
        this.restHeartRate = restHeartRate;
    }

    public List<Integer> getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(List<Integer> maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public List<Integer> getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(List<Integer> minHeartRate) {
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

/*
 * Carries one month of heart-rate results as plain fields: a list of HeartSingleModel records,
 * three integer lists named for resting, maximum and minimum rates, one int average for each list,
 * and six float totals named after heart-rate zones. Nothing here computes a value, and every
 * setter assigns its argument as given. The averages and totals therefore stay whatever the caller
 * last set and are never derived from the lists. Int and float fields start at zero and list
 * fields at null, so readers must handle null lists on a bean that was only partly filled.
 */
package com.obteto.business.heartrate.model;

import com.obteto.core.component.model.heart.analysis.HeartSingleModel;

import java.util.List;

public class HeartRateBusinessMonthModel {

    private List<HeartSingleModel> heartSingleModelList;
    /**
     * The three integer lists are unrelated as far as this class goes: nothing keeps their lengths
     * equal or their positions aligned, so code that reads them by index must check each size.
     */
    private List<Integer> restHeartRate;
    private List<Integer> maxHeartRate;
    private List<Integer> minHeartRate;


    /**
     * The six zone totals are independent floats; the class does not check that they are
     * non-negative or that they add up to any whole, so those rules belong to the code that fills
     * them.
     */
    private  float restTotalTime;
    private  float warmUpTotalTime;
    private  float fatBurningTotalTime;
    private  float aerobicTotalTime;
    private  float anaerobicTotalTime;
    private  float limitTotalTime;

    /**
     * Each average is stored apart from its list, so replacing or editing restHeartRate leaves
     * restHeartRateAverage unchanged; a caller that edits a list must set the matching average
     * again.
     */
    private int restHeartRateAverage;
    private int maxHeartRateAverage;
    private int minHeartRateAverage;

    public List<HeartSingleModel> getHeartSingleModelList() {
        return heartSingleModelList;
    }

    /**
     * The list is kept by reference, not copied: the getter returns the same object the setter
     * received, so adding or removing records through either side changes this model.
     */
    public void setHeartSingleModelList(List<HeartSingleModel> heartSingleModelList) {
        this.heartSingleModelList = heartSingleModelList;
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
}

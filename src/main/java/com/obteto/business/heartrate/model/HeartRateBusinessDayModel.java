/*
 * Holds one day of heart-rate data as plain get/set fields: the day's sport records, its sleep
 * stretches, two lists of readings, and the latest, maximum, minimum and resting values. Nothing
 * is computed or checked here. Callers fill the fields through the setters, and readers get back
 * exactly what was stored.
 */
package com.obteto.business.heartrate.model;

import com.obteto.business.component.entity.sport.SportSimpleDetail;
import com.obteto.core.component.model.heart.analysis.HeartRateBean;

import java.util.List;

/**
 * What one day of heart rate is made of: the sport and sleep around it and the analysis of the readings.
 */
public class HeartRateBusinessDayModel {
    /**
     * List fields start as null, so readers must handle a day whose setter was never called.
     */
    private List<SportSimpleDetail> sportModels;
    /**
     * Each sleep stretch is a start/end pair as held by HeartRateSleepModel.
     */
    private List<HeartRateSleepModel> sleepModels;
    private List<HeartRateBean> heartRateBeans;
    /**
     * This is a second list of readings kept apart from heartRateBeans; this class does not merge
     * or compare the two.
     */
    private List<HeartRateBean> heartRatePhoneBeans;
    /**
     * The int fields default to 0, so an unset value looks the same as a stored 0.
     */
    private int latestHeartRate;
    /**
     * This time is stored next to latestHeartRate and is set separately, so the two can only stay
     * paired if callers set both.
     */
    private long latestHeartRateTime;
    private int maxHeartRate;
    private int minHeartRate;
    private int restingHeartRate;

    /**
     * The getters return the stored list itself rather than a copy, so a caller's changes to it
     * show up in this model.
     */
    public List<SportSimpleDetail> getSportModels() {
        return sportModels;
    }

    public void setSportModels(List<SportSimpleDetail> sportModels) {
        this.sportModels = sportModels;
    }

    public List<HeartRateSleepModel> getSleepModels() {
        return sleepModels;
    }

    public void setSleepModels(List<HeartRateSleepModel> sleepModels) {
        this.sleepModels = sleepModels;
    }

    public List<HeartRateBean> getHeartRateBeans() {
        return heartRateBeans;
    }

    public void setHeartRateBeans(List<HeartRateBean> heartRateBeans) {
        this.heartRateBeans = heartRateBeans;
    }

    public List<HeartRateBean> getHeartRatePhoneBeans() {
        return heartRatePhoneBeans;
    }

    public void setHeartRatePhoneBeans(List<HeartRateBean> heartRatePhoneBeans) {
        this.heartRatePhoneBeans = heartRatePhoneBeans;
    }

    public int getLatestHeartRate() {
        return latestHeartRate;
    }

    public void setLatestHeartRate(int latestHeartRate) {
        this.latestHeartRate = latestHeartRate;
    }

    public long getLatestHeartRateTime() {
        return latestHeartRateTime;
    }

    public void setLatestHeartRateTime(long latestHeartRateTime) {
        this.latestHeartRateTime = latestHeartRateTime;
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

    public int getRestingHeartRate() {
        return restingHeartRate;
    }

    public void setRestingHeartRate(int restingHeartRate) {
        this.restingHeartRate = restingHeartRate;
    }
}

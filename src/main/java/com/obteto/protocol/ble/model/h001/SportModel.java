/*
 * Holds one run as a flat bean filled field by field: its times and totals, steps and stride,
 * average, quickest and slowest values for speed, stride frequency and heart rate, and five lists
 * for curves and the track. Unlike ClimbModel it has no height, vertical-speed or sea-altitude
 * fields, and it adds steps, stride, stride-frequency statistics, and speed and stride point
 * lists. Only the default constructor exists, so scalars start at 0 and the lists at null.
 */
package com.obteto.protocol.ble.model.h001;

import com.obteto.protocol.ble.model.h001.run.SpeedAveragePoint;
import com.obteto.protocol.ble.model.h001.run.StrideAveragePoint;
import com.obteto.protocol.ble.model.h001.run.StrideFrequencyAveragePoint;

import java.util.List;

/**
 * A run from the watch's scenes, in the fields of the app's run records.
 */
public class SportModel {
    /**
     * type and dataSource are plain ints with no values defined in this class; they hold whatever
     * the code filling the model puts in.
     */
    private int type;
    private int dataSource;
    private long startTime;
    private long endTime;
    /**
     * timeTotal is set apart from startTime and endTime; nothing keeps it equal to their
     * difference, so times 1000 and 1600 with timeTotal 500 are stored unchanged.
     */
    private int timeTotal;
    private int calorie;
    private int distanceTotal;
    /**
     * stepNumTotal, stride and distanceTotal are independent ints; nothing derives one from the
     * others, so distance 1000 with 1250 steps and stride 0 is stored as given.
     */
    private int stepNumTotal;
    private int stride;
    /**
     * Each statistic comes as average, quickest and slowest; nothing checks their order, so an
     * average outside its own range is kept as given.
     */
    private int speedAverage;
    private int speedQuickest;
    private int speedSlowest;
    /**
     * These stride-frequency statistics have no counterpart in ClimbModel, which keeps only the
     * stride-frequency point list.
     */
    private int strideFrequencyAverage;
    private int strideFrequencyQuickest;
    private int strideFrequencySlowest;
    private int heartRateAverage;
    private int heartRateQuickest;
    private int heartRateSlowest;
    /**
     * The lists have no initializer, so each getter returns null until its setter runs; code
     * iterating them has to check for null as well as for an empty list.
     */
    private List<HeartRateModel> heartRateAveragePoints;
    /**
     * Speed, stride and stride-frequency points all come from the run package, while heart-rate
     * points and the track share their types with ClimbModel.
     */
    private List<SpeedAveragePoint> speedAveragePoints;
    private List<StrideAveragePoint> strideAveragePoints;
    private List<StrideFrequencyAveragePoint> strideFrequencyAveragePoints;
    private List<TrackModel> trackList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getTimeTotal() {
        return timeTotal;
    }

    public void setTimeTotal(int timeTotal) {
        this.timeTotal = timeTotal;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getDistanceTotal() {
        return distanceTotal;
    }

    public void setDistanceTotal(int distanceTotal) {
        this.distanceTotal = distanceTotal;
    }

    public int getStepNumTotal() {
        return stepNumTotal;
    }

    public void setStepNumTotal(int stepNumTotal) {
        this.stepNumTotal = stepNumTotal;
    }

    public int getStride() {
        return stride;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public int getSpeedAverage() {
        return speedAverage;
    }

    public void setSpeedAverage(int speedAverage) {
        this.speedAverage = speedAverage;
    }

    public int getSpeedQuickest() {
        return speedQuickest;
    }

    public void setSpeedQuickest(int speedQuickest) {
        this.speedQuickest = speedQuickest;
    }

    public int getSpeedSlowest() {
        return speedSlowest;
    }

    public void setSpeedSlowest(int speedSlowest) {
        this.speedSlowest = speedSlowest;
    }

    public int getStrideFrequencyAverage() {
        return strideFrequencyAverage;
    }

    public void setStrideFrequencyAverage(int strideFrequencyAverage) {
        this.strideFrequencyAverage = strideFrequencyAverage;
    }

    public int getStrideFrequencyQuickest() {
        return strideFrequencyQuickest;
    }

    public void setStrideFrequencyQuickest(int strideFrequencyQuickest) {
        this.strideFrequencyQuickest = strideFrequencyQuickest;
    }

    public int getStrideFrequencySlowest() {
        return strideFrequencySlowest;
    }

    public void setStrideFrequencySlowest(int strideFrequencySlowest) {
        this.strideFrequencySlowest = strideFrequencySlowest;
    }

    public int getHeartRateAverage() {
        return heartRateAverage;
    }

    public void setHeartRateAverage(int heartRateAverage) {
        this.heartRateAverage = heartRateAverage;
    }

    public int getHeartRateQuickest() {
        return heartRateQuickest;
    }

    public void setHeartRateQuickest(int heartRateQuickest) {
        this.heartRateQuickest = heartRateQuickest;
    }

    public int getHeartRateSlowest() {
        return heartRateSlowest;
    }

    public void setHeartRateSlowest(int heartRateSlowest) {
        this.heartRateSlowest = heartRateSlowest;
    }

    public List<HeartRateModel> getHeartRateAveragePoints() {
        return heartRateAveragePoints;
    }

    /**
     * Setters keep the list reference they are given, and getters return that same reference, so
     * later changes to the list show through this model.
     */
    public void setHeartRateAveragePoints(List<HeartRateModel> heartRateAveragePoints) {
        this.heartRateAveragePoints = heartRateAveragePoints;
    }

    public List<SpeedAveragePoint> getSpeedAveragePoints() {
        return speedAveragePoints;
    }

    public void setSpeedAveragePoints(List<SpeedAveragePoint> speedAveragePoints) {
        this.speedAveragePoints = speedAveragePoints;
    }

    public List<StrideAveragePoint> getStrideAveragePoints() {
        return strideAveragePoints;
    }

    public void setStrideAveragePoints(List<StrideAveragePoint> strideAveragePoints) {
        this.strideAveragePoints = strideAveragePoints;
    }

    public List<StrideFrequencyAveragePoint> getStrideFrequencyAveragePoints() {
        return strideFrequencyAveragePoints;
    }

    public void setStrideFrequencyAveragePoints(List<StrideFrequencyAveragePoint> strideFrequencyAveragePoints) {
        this.strideFrequencyAveragePoints = strideFrequencyAveragePoints;
    }

    public List<TrackModel> getTrackList() {
        return trackList;
    }

    public void setTrackList(List<TrackModel> trackList) {
        this.trackList = trackList;
    }
}

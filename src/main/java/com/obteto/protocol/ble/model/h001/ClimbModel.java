/*
 * Holds one climb as a flat bean filled field by field: its times and totals, its height gained
 * and lost, speed, sea-altitude and heart-rate statistics, and four lists for curves and the
 * track. It shares HeartRateModel, TrackModel and StrideFrequencyAveragePoint with SportModel, but
 * takes its altitude points from the climb package. Only the default constructor exists, so
 * scalars start at 0 and the lists at null.
 */
package com.obteto.protocol.ble.model.h001;

import com.obteto.protocol.ble.model.h001.climb.SeaAltitudeAveragePoint;
import com.obteto.protocol.ble.model.h001.run.StrideFrequencyAveragePoint;

import java.util.List;

/**
 * A climb from the watch's scenes, in the fields of the app's climb records.
 */
public class ClimbModel {
    /**
     * type and dataSource are plain ints with no values defined in this class; they hold whatever
     * the code filling the model puts in.
     */
    private int type;
    private int dataSource;
    /**
     * startTime, endTime and timeTotal are set independently; nothing keeps timeTotal equal to
     * endTime minus startTime, so times 1000 and 1600 with timeTotal 500 are stored unchanged.
     */
    private long startTime;
    private long endTime;
    private int timeTotal;
    private int calorie;
    private int distanceTotal;
    /**
     * upHeight and downHeight are separate ints rather than one net change, so a climb that ends
     * where it began can hold equal non-zero values, such as 300 and 300.
     */
    private int upHeight;
    private int downHeight;
    private int verticalSpeed;
    /**
     * Speed, sea-altitude and heart-rate statistics each come as an average with a highest or
     * quickest and a lowest or slowest; nothing checks their order, so a model can hold an average
     * outside its own range.
     */
    private int speedAverage;
    private int speedQuickest;
    private int speedSlowest;
    private int seaAltitudeAverage;
    private int seaAltitudeHighest;
    private int seaAltitudeLowest;
    private int heartRateAverage;
    private int heartRateQuickest;
    private int heartRateSlowest;
    /**
     * The lists have no initializer, so each getter returns null until its setter runs; code
     * iterating them has to check for null as well as for an empty list.
     */
    private List<HeartRateModel> heartRateAveragePoints;
    private List<SeaAltitudeAveragePoint> seaAltitudeAveragePoints;
    /**
     * The stride-frequency points are of the run package's type, the same one SportModel uses,
     * although this class keeps no stride-frequency statistics of its own.
     */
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

    public int getUpHeight() {
        return upHeight;
    }

    public void setUpHeight(int upHeight) {
        this.upHeight = upHeight;
    }

    public int getDownHeight() {
        return downHeight;
    }

    public void setDownHeight(int downHeight) {
        this.downHeight = downHeight;
    }

    public int getVerticalSpeed() {
        return verticalSpeed;
    }

    public void setVerticalSpeed(int verticalSpeed) {
        this.verticalSpeed = verticalSpeed;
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

    public int getSeaAltitudeAverage() {
        return seaAltitudeAverage;
    }

    public void setSeaAltitudeAverage(int seaAltitudeAverage) {
        this.seaAltitudeAverage = seaAltitudeAverage;
    }

    public int getSeaAltitudeHighest() {
        return seaAltitudeHighest;
    }

    public void setSeaAltitudeHighest(int seaAltitudeHighest) {
        this.seaAltitudeHighest = seaAltitudeHighest;
    }

    public int getSeaAltitudeLowest() {
        return seaAltitudeLowest;
    }

    public void setSeaAltitudeLowest(int seaAltitudeLowest) {
        this.seaAltitudeLowest = seaAltitudeLowest;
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

    public List<SeaAltitudeAveragePoint> getSeaAltitudeAveragePoints() {
        return seaAltitudeAveragePoints;
    }

    public void setSeaAltitudeAveragePoints(List<SeaAltitudeAveragePoint> seaAltitudeAveragePoints) {
        this.seaAltitudeAveragePoints = seaAltitudeAveragePoints;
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

/*
 * Mutable bean that gathers one swim's summary figures (type, dataSource, start and end time,
 * total time, calories, stroke count and stroke rate) plus the list of StrokeRateModel points that
 * make up its curve. It has only the default constructor, so every number starts at zero and the
 * point list stays null until setStrokeRatePoints is called.
 */
package com.obteto.protocol.ble.model.h001;

import java.util.List;

/**
 * A swim from the watch's scenes, in the fields of the app's swim records.
 */
public class SwimModel {
    private int type;
    private int dataSource;
    private long startTime;
    private long endTime;
    /**
     * Kept apart from startTime and endTime, and nothing here derives it from them, so the caller
     * must set all three and keep them consistent.
     */
    private int timeTotal;
    private int calorie;
    private int strokeNumber;
    private int strokeRate;
    /**
     * The list is stored and returned as the same reference, so changing it after the setter, or
     * through the getter, changes this swim's points too.
     */
    private List<StrokeRateModel> strokeRatePoints;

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

    public int getStrokeNumber() {
        return strokeNumber;
    }

    public void setStrokeNumber(int strokeNumber) {
        this.strokeNumber = strokeNumber;
    }

    public int getStrokeRate() {
        return strokeRate;
    }

    public void setStrokeRate(int strokeRate) {
        this.strokeRate = strokeRate;
    }

    public List<StrokeRateModel> getStrokeRatePoints() {
        return strokeRatePoints;
    }

    public void setStrokeRatePoints(List<StrokeRateModel> strokeRatePoints) {
        this.strokeRatePoints = strokeRatePoints;
    }
}

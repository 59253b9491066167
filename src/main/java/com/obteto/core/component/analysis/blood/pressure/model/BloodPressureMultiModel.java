/*
 * Result of the multi-day request. It holds three lists of per-day BloodPressureBean values, three
 * int totals of readings by class, and each day's single-day model. Every field starts as null or
 * 0 and is filled only through setters. Getters hand out the stored list itself, so changes made
 * through a returned list show up in the model.
 */
package com.obteto.core.component.analysis.blood.pressure.model;

import java.util.List;

/**
 * 多天的血压分析: 每天的平均/最大/最小值, 次数合计与每天的分析.
 */
public class BloodPressureMultiModel {
    /**
     * Each bean holds both high and low values, so one list covers both pressures for that
     * statistic.
     */
    private List<BloodPressureBean> averageBloodPressureList;
    private List<BloodPressureBean> maxBloodPressureList;
    private List<BloodPressureBean> minBloodPressureList;
    /**
     * An int total, 0 when never set. Together with the two totals below, it sorts the readings
     * into normal, too high and too low.
     */
    private int normalTotalTimes;
    private int tooHighTotalTimes;
    private int tooLowTotalTimes;
    /**
     * Holds the same type that reqBloodPressure(Date) returns, so each day's full analysis travels
     * inside the multi-day result.
     */
    private List<BloodPressureSingleModel> bloodPressureSingleModelList;

    public List<BloodPressureBean> getAverageBloodPressureList() {
        return averageBloodPressureList;
    }

    public void setAverageBloodPressureList(List<BloodPressureBean> averageBloodPressureList) {
        this.averageBloodPressureList = averageBloodPressureList;
    }

    public List<BloodPressureBean> getMaxBloodPressureList() {
        return maxBloodPressureList;
    }

    public void setMaxBloodPressureList(List<BloodPressureBean> maxBloodPressureList) {
        this.maxBloodPressureList = maxBloodPressureList;
    }

    public List<BloodPressureBean> getMinBloodPressureList() {
        return minBloodPressureList;
    }

    public void setMinBloodPressureList(List<BloodPressureBean> minBloodPressureList) {
        this.minBloodPressureList = minBloodPressureList;
    }

    public int getNormalTotalTimes() {
        return normalTotalTimes;
    }

    public void setNormalTotalTimes(int normalTotalTimes) {
        this.normalTotalTimes = normalTotalTimes;
    }

    public int getTooHighTotalTimes() {
        return tooHighTotalTimes;
    }

    public void setTooHighTotalTimes(int tooHighTotalTimes) {
        this.tooHighTotalTimes = tooHighTotalTimes;
    }

    public int getTooLowTotalTimes() {
        return tooLowTotalTimes;
    }

    public void setTooLowTotalTimes(int tooLowTotalTimes) {
        this.tooLowTotalTimes = tooLowTotalTimes;
    }

    /**
     * Returns null until setBloodPressureSingleModelList is called, so callers must check before
     * iterating.
     */
    public List<BloodPressureSingleModel> getBloodPressureSingleModelList() {
        return bloodPressureSingleModelList;
    }

    public void setBloodPressureSingleModelList(List<BloodPressureSingleModel> bloodPressureSingleModelList) {
        this.bloodPressureSingleModelList = bloodPressureSingleModelList;
    }
}

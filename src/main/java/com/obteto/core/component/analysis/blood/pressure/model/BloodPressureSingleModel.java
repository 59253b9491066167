/*
 * Holds one day's blood pressure summary as plain fields with getters and setters. No method
 * computes anything, so whoever fills it must set the readings list, the high and low pressure
 * extremes and averages, and the three category counts. Until a setter runs, the list is null and
 * every int is 0, which reads the same as a real zero.
 */
package com.obteto.core.component.analysis.blood.pressure.model;

import java.util.List;

/**
 * 一天的血压分析: 测量列表, 高压与低压的最大/最小/平均值, 正常/偏高/偏低次数.
 */
public class BloodPressureSingleModel {
    private List<BloodPressureBean> bloodPressureList;
    private int maxHighP;
    private int minHighP;
    /**
     * Stored as an int, so a fractional average has to be rounded or cut before it is set:
     * readings of 120 and 125 average 122.5, which is stored as 122 or 123.
     */
    private int averageHighP;
    private int maxLowP;
    private int minLowP;
    private int averageLowP;
    private int normalTimes;
    private int tooHighTimes;
    private int tooLowTimes;

    public List<BloodPressureBean> getBloodPressureList() {
        return bloodPressureList;
    }

    public void setBloodPressureList(List<BloodPressureBean> bloodPressureList) {
        this.bloodPressureList = bloodPressureList;
    }

    public int getMaxHighP() {
        return maxHighP;
    }

    public void setMaxHighP(int maxHighP) {
        this.maxHighP = maxHighP;
    }

    public int getMinHighP() {
        return minHighP;
    }

    public void setMinHighP(int minHighP) {
        this.minHighP = minHighP;
    }

    public int getAverageHighP() {
        return averageHighP;
    }

    public void setAverageHighP(int averageHighP) {
        this.averageHighP = averageHighP;
    }

    public int getMaxLowP() {
        return maxLowP;
    }

    public void setMaxLowP(int maxLowP) {
        this.maxLowP = maxLowP;
    }

    public int getMinLowP() {
        return minLowP;
    }

    public void setMinLowP(int minLowP) {
        this.minLowP = minLowP;
    }

    public int getAverageLowP() {
        return averageLowP;
    }

    public void setAverageLowP(int averageLowP) {
        this.averageLowP = averageLowP;
    }

    public int getNormalTimes() {
        return normalTimes;
    }

    public void setNormalTimes(int normalTimes) {
        this.normalTimes = normalTimes;
    }

    public int getTooHighTimes() {
        return tooHighTimes;
    }

    public void setTooHighTimes(int tooHighTimes) {
        this.tooHighTimes = tooHighTimes;
    }

    public int getTooLowTimes() {
        return tooLowTimes;
    }

    public void setTooLowTimes(int tooLowTimes) {
        this.tooLowTimes = tooLowTimes;
    }
}

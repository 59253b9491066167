/*
 * Holds a group of readings together with their high and low maximum, minimum and average and
 * three category counts, as plain fields with getters and setters. Unlike the other models, its
 * reading list starts as an empty ArrayList, so getBloodPressureList returns a usable list until a
 * setter replaces it.
 */
package com.obteto.interactivity.bloodPressure.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 每一天或者每周的数据模型
 */
public class BloodPressureSingleModel {
    private List<BloodPressureBean> bloodPressureList = new ArrayList<>();
    /**
     * The statistics default to 0 and are never derived from bloodPressureList here; an empty list
     * with all-zero figures is a valid state.
     */
    private int maxHighP;
    private int minHighP;
    private int averageHighP;
    private int maxLowP;
    private int minLowP;
    private int averageLowP;
    /**
     * The counts are stored apart from the list, so they need not equal its size.
     */
    private int normalTimes;
    private int tooHighTimes;
    private int tooLowTimes;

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

    public List<BloodPressureBean> getBloodPressureList() {
        return bloodPressureList;
    }

    /**
     * Passing null here makes the getter return null, losing the non-null default list.
     */
    public void setBloodPressureList(List<BloodPressureBean> bloodPressureList) {
        this.bloodPressureList = bloodPressureList;
    }
}

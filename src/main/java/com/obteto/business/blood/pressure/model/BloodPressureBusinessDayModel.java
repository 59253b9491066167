/*
 * Holds one day's blood pressure results for the business layer: two lists of BloodPressureBean
 * readings, the max, min and average of HighP and of LowP, and three outcome counters. The
 * accessors below only set and read fields, and nothing in the class computes or cross-checks a
 * value, so the code that fills the model decides what it contains.
 */
package com.obteto.business.blood.pressure.model;

import com.obteto.core.component.analysis.blood.pressure.model.BloodPressureBean;

import java.util.List;

/**
 * 日统计业务数据模型
 *
 */

public class BloodPressureBusinessDayModel {
    /**
     * Each setter keeps the caller's list reference rather than a copy, so later edits to that
     * list show through the getter. The field is null until it is set.
     */
    private List<BloodPressureBean> mBloodPressureList;
    private List<BloodPressureBean> mBloodPressureForManList;
    /**
     * The six int statistics default to 0, so a stored 0 looks the same as a value that was never
     * filled in.
     */
    private int mMaxHighP;
    private int mMinHighP;
    private int mAverageHighP;
    private int mMaxLowP;
    private int mMinLowP;
    private int mAverageLowP;
    /**
     * The three counters are independent of each other and of the list sizes; for example, a list
     * of 4 readings can sit beside counts of 2, 1 and 0 without any check.
     */
    private int mNormalBloodPressureTimes;
    private int mTooHighBloodPressureTimes;
    private int mTooLowBloodPressureTimes;


    public List<BloodPressureBean> getBloodPressureList() {
        return mBloodPressureList;
    }

    public void setBloodPressureList(List<BloodPressureBean> mBloodPressureList) {
        this.mBloodPressureList = mBloodPressureList;
    }

    public List<BloodPressureBean> getBloodPressureForManList() {
        return mBloodPressureForManList;
    }

    public void setBloodPressureForManList(List<BloodPressureBean> mBloodPressureForManList) {
        this.mBloodPressureForManList = mBloodPressureForManList;
    }

    public int getMaxHighP() {
        return mMaxHighP;
    }

    public void setMaxHighP(int mMaxHighP) {
        this.mMaxHighP = mMaxHighP;
    }

    public int getMinHighP() {
        return mMinHighP;
    }

    public void setMinHighP(int mMinHighP) {
        this.mMinHighP = mMinHighP;
    }

    public int getAverageHighP() {
        return mAverageHighP;
    }

    public void setAverageHighP(int mAverageHighP) {
        this.mAverageHighP = mAverageHighP;
    }

    public int getMaxLowP() {
        return mMaxLowP;
    }

    public void setMaxLowP(int mMaxLowP) {
        this.mMaxLowP = mMaxLowP;
    }

    public int getMinLowP() {
        return mMinLowP;
    }

    public void setMinLowP(int mMinLowP) {
        this.mMinLowP = mMinLowP;
    }

    public int getAverageLowP() {
        return mAverageLowP;
    }

    public void setAverageLowP(int mAverageLowP) {
        this.mAverageLowP = mAverageLowP;
    }


    public int getNormalBloodPressureTimes() {
        return mNormalBloodPressureTimes;
    }

    public void setNormalBloodPressureTimes(int mNormalBloodPressureTimes) {
        this.mNormalBloodPressureTimes = mNormalBloodPressureTimes;
    }

    public int getTooHighBloodPressureTimes() {
        return mTooHighBloodPressureTimes;
    }

    public void setTooHighBloodPressureTimes(int mTooHighBloodPressureTimes) {
        this.mTooHighBloodPressureTimes = mTooHighBloodPressureTimes;
    }

    public int getTooLowBloodPressureTimes() {
        return mTooLowBloodPressureTimes;
    }

    public void setTooLowBloodPressureTimes(int mTooLowBloodPressureTimes) {
        this.mTooLowBloodPressureTimes = mTooLowBloodPressureTimes;
    }
}

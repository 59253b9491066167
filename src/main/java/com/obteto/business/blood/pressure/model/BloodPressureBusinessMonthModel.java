/*
 * Carries a month's aggregated blood pressure results: lists of BloodPressureBean for averages,
 * maxima and minima, a list of BloodPressureSingleModel entries and three total counters. It
 * declares the same fields and accessors as BloodPressureBusinessWeekModel, but nothing links the
 * two classes, so a change to one is not reflected in the other.
 */
package com.obteto.business.blood.pressure.model;

import com.obteto.core.component.analysis.blood.pressure.model.BloodPressureBean;
import com.obteto.core.component.analysis.blood.pressure.model.BloodPressureSingleModel;

import java.util.List;

public class BloodPressureBusinessMonthModel {
    /**
     * Each list stays null until its setter runs, and the setter stores the caller's reference
     * rather than a copy. Nothing requires the three lists to have the same length.
     */
    private List<BloodPressureBean> mAverageList;
    private List<BloodPressureBean> mMaxList;
    private List<BloodPressureBean> mMinList;
    /**
     * The totals default to 0 and are not derived from the lists; their sum is whatever the caller
     * stored.
     */
    private int mNormalTotalTimes;
    private int mTooHighTotalTimes;
    private int mTooLowTotalTimes;

    private List<BloodPressureSingleModel> mBloodPressureSingleModels;

    public List<BloodPressureSingleModel> getBloodPressureSingleModels() {
        return mBloodPressureSingleModels;
    }

    public void setBloodPressureSingleModels(List<BloodPressureSingleModel> mBloodPressureSingleModels) {
        this.mBloodPressureSingleModels = mBloodPressureSingleModels;
    }

    public int getTooHighTotalTimes() {
        return mTooHighTotalTimes;
    }

    public void setTooHighTotalTimes(int mTooHighTotalTimes) {
        this.mTooHighTotalTimes = mTooHighTotalTimes;
    }

    public int getTooLowTotalTimes() {
        return mTooLowTotalTimes;
    }

    public void setTooLowTotalTimes(int mTooLowTotalTimes) {
        this.mTooLowTotalTimes = mTooLowTotalTimes;
    }

    public int getNormalTotalTimes() {
        return mNormalTotalTimes;
    }

    public void setNormalTotalTimes(int mNormalTotalTimes) {
        this.mNormalTotalTimes = mNormalTotalTimes;
    }

    public List<BloodPressureBean> getAverageList() {
        return mAverageList;
    }

    public void setAverageList(List<BloodPressureBean> mAverageList) {
        this.mAverageList = mAverageList;
    }

    public List<BloodPressureBean> getMaxList() {
        return mMaxList;
    }

    public void setMaxList(List<BloodPressureBean> mMaxList) {
        this.mMaxList = mMaxList;
    }

    public List<BloodPressureBean> getMinList() {
        return mMinList;
    }

    public void setMinList(List<BloodPressureBean> mMinList) {
        this.mMinList = mMinList;
    }
}

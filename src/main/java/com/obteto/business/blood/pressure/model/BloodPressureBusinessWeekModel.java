/*
 * Carries a week's aggregated blood pressure results in the same shape as the month model:
 * average, max and min lists of BloodPressureBean, a BloodPressureSingleModel list and three total
 * counters. The class only stores values: each setter writes a field, and its getter returns that
 * field unchanged.
 */
package com.obteto.business.blood.pressure.model;

import com.obteto.core.component.analysis.blood.pressure.model.BloodPressureBean;
import com.obteto.core.component.analysis.blood.pressure.model.BloodPressureSingleModel;

import java.util.List;

public class BloodPressureBusinessWeekModel {

    /**
     * These lists are null until set. The setters keep the given reference, so code that later
     * edits the same list object changes what this model returns.
     */
    private List<BloodPressureBean> mAverageList;
    private List<BloodPressureBean> mMaxList;
    private List<BloodPressureBean> mMinList;
    /**
     * The three totals start at 0 and are not checked against the list contents; for example, 5
     * normal, 2 too high and 0 too low are accepted alongside any list.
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

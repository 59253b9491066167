/*
 * Carries a month's summarized blood pressure data: three lists of readings used as average,
 * maximum and minimum series, three total counts and a list of single models. It has the same
 * fields as the week model but no shared type, so code handling both must treat each class
 * separately.
 */
package com.obteto.interactivity.bloodPressure.bean;

import java.util.List;

public class BloodPressureMonthModel {

  /**
   * All list fields start as null, and the setters keep the given reference, so the getters return
   * null until filled.
   */
  private List<BloodPressureBean> mAverageList;
  private List<BloodPressureBean> mMaxList;
  private List<BloodPressureBean> mMinList;
  /**
   * Totals default to 0 and nothing sums them from the single models, so they match only if the
   * filler keeps them in step.
   */
  private int mNormalTotalTimes;
  private int mTooHighTotalTimes;
  private int mTooLowTotalTimes;
  private List<BloodPressureSingleModel> mBloodPressureSingleModels;

  public List<BloodPressureSingleModel> getBloodPressureSingleModels() {
    return mBloodPressureSingleModels;
  }

  public void setBloodPressureSingleModels(
      List<BloodPressureSingleModel> mBloodPressureSingleModels) {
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

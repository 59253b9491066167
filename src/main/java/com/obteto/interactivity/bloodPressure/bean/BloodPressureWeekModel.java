/*
 * Carries a week's summarized blood pressure data: average, maximum and minimum reading lists,
 * three total counts and a list of single models, all filled by setters with no computation.
 */
package com.obteto.interactivity.bloodPressure.bean;

import java.util.List;

public class BloodPressureWeekModel {
  //整周平均值集合
  private List<BloodPressureBean> mAverageList;
  /**
   * Like the average list, the max and min lists start null, and the setter stores the caller's
   * own list, so edits to it stay visible here.
   */
  private List<BloodPressureBean> mMaxList;
  private List<BloodPressureBean> mMinList;
  //整周血压正常次数总数
  private int mNormalTotalTimes;
  //整周血压偏高次数总数
  private int mTooHighTotalTimes;
  //整周血压偏低次数总数
  private int mTooLowTotalTimes;
  //一周时间内的每天的血压详情
  private List<BloodPressureSingleModel> mBloodPressureSingleModels;

  /**
   * Returns null until setBloodPressureSingleModels is called; nothing checks that the list holds
   * seven entries or lines up with the three series lists.
   */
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

  /**
   * Totals default to 0 and are not summed from the single models here.
   */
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

  public void setMinList(
      List<BloodPressureBean> mMinList) {
    this.mMinList = mMinList;
  }
}

/*
 * Gathers one day's blood pressure data: two separate lists of readings, a list of sleep-stage
 * models, high and low pressure statistics and three category counts. Nothing here computes or
 * checks the values. Whoever builds the model fills each field through its setter, and readers get
 * back exactly what was stored.
 */
package com.obteto.interactivity.bloodPressure.bean;

import com.obteto.business.blood.pressure.model.BloodPressureSleepModel;

import java.util.List;

/**
 * description: 血压领域--日详情模型
 */
public class BloodPressureDayModel {

  //血压集合
  private List<BloodPressureBean> mBloodPressureList;
  //血压集合
  private List<BloodPressureBean> mBloodPressureForManList;
  //睡眠分期集合
  private List<BloodPressureSleepModel> mSleepModels;
  //高压的最大、最小、平均值
  private int mMaxHighP;
  /**
   * Like the other statistics, these ints start at 0, so an unfilled model reads as all zeros
   * rather than as missing data.
   */
  private int mMinHighP;
  private int mAverageHighP;
  //低压的最大、最小、平均值
  private int mMaxLowP;
  /**
   * No rule ties the low statistics to the high ones or orders max, average and min; any
   * consistency comes from the code that fills them.
   */
  private int mMinLowP;
  private int mAverageLowP;
  //血压正常值的次数
  private int mNormalBloodPressureTimes;
  //血压偏高的次数
  private int mTooHighBloodPressureTimes;
  //血压偏低的次数
  private int mTooLowBloodPressureTimes;

  /**
   * The list fields have no initial value, so this getter and the two other list getters return
   * null until the matching setter is called.
   */
  public List<BloodPressureBean> getBloodPressureList() {
    return mBloodPressureList;
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * through this model too.
   */
  public void setBloodPressureList(
      List<BloodPressureBean> mBloodPressureList) {
    this.mBloodPressureList = mBloodPressureList;
  }

  public List<BloodPressureBean> getBloodPressureForManList() {
    return mBloodPressureForManList;
  }

  public void setBloodPressureForManList(
      List<BloodPressureBean> mBloodPressureForManList) {
    this.mBloodPressureForManList = mBloodPressureForManList;
  }

  public List<BloodPressureSleepModel> getSleepModels() {
    return mSleepModels;
  }

  public void setSleepModels(
      List<BloodPressureSleepModel> mSleepModels) {
    this.mSleepModels = mSleepModels;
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

  /**
   * The three counts are independent ints; nothing checks that they add up to the length of either
   * reading list.
   */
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

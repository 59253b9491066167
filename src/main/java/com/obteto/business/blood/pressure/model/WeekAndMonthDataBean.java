/*
 * Collects what a week or month view shows: average, max and min values for the averaged HighP and
 * LowP, a ProgressViewBean total, three chart maxima and an axis maximum, a FitBargraphDataBean
 * for the bar chart, and average, max and min LineDataBean lists for both the High and Low series.
 * Every member is a plain field with a getter and a setter, and no method computes, sorts or
 * validates anything. The caller that fills the bean is therefore responsible for keeping the
 * numbers and the lists consistent.
 */
package com.obteto.business.blood.pressure.model;

import java.util.List;

public class WeekAndMonthDataBean {

    /**
     * These six ints default to 0, so a reader that reaches them before they are set gets 0 rather
     * than an error.
     */
    private int averageBloodPressureAverageHigh;
    private int averageBloodPressureAverageLow;

    private int maxBloodPressureAverageHigh;
    private int maxBloodPressureAverageLow;
    private int minBloodPressureAverageHigh;
    private int minBloodPressureAverageLow;

    /**
     * This field's type is ProgressViewBean, not ProgressViewDataBean, and it stays null until
     * setTotal runs.
     */
    private ProgressViewBean total;



    //日均统计
    private int averageBloodPressureMax;
    /**
     * Along with averageBloodPressureMax above, these maxima are stored apart from
     * bloodPressureMax and from the yMaxValue inside the bar chart bean. Nothing here keeps them
     * in step.
     */
    private int maxBloodPressureMax;
    private int minBloodPressureMax;

    //脉搏bar图
    private int bloodPressureMax;//bar图纵坐标的最大值
    /**
     * Despite its name, this field holds a single FitBargraphDataBean, and that bean carries the
     * list of bars. It is null until set.
     */
    private FitBargraphDataBean mainDataList;



    //收缩压数据
    private List<LineDataBean> averageDataListHigh;
    /**
     * Each of the six series lists is null until set and is stored by reference. The High and Low
     * lists, and the average, max and min lists, need not match in length.
     */
    private List<LineDataBean> maxDataListHigh;
    private List<LineDataBean> minDataListHigh;

    //舒张压数据
    private List<LineDataBean> averageDataListLow;
    private List<LineDataBean> maxDataListLow;
    private List<LineDataBean> minDataListLow;

    /**
     * Each getter returns the field exactly as its setter left it, with no fallback for a value
     * that was never set.
     */
    public int getAverageBloodPressureMax() {
        return averageBloodPressureMax;
    }

    public void setAverageBloodPressureMax(int averageBloodPressureMax) {
        this.averageBloodPressureMax = averageBloodPressureMax;
    }

    public int getMaxBloodPressureMax() {
        return maxBloodPressureMax;
    }

    public void setMaxBloodPressureMax(int maxBloodPressureMax) {
        this.maxBloodPressureMax = maxBloodPressureMax;
    }

    public int getMinBloodPressureMax() {
        return minBloodPressureMax;
    }

    public void setMinBloodPressureMax(int minBloodPressureMax) {
        this.minBloodPressureMax = minBloodPressureMax;
    }

    public FitBargraphDataBean getMainDataList() {
        return mainDataList;
    }

    public void setMainDataList(FitBargraphDataBean mainDataList) {
        this.mainDataList = mainDataList;
    }

    public List<LineDataBean> getAverageDataListHigh() {
        return averageDataListHigh;
    }

    public void setAverageDataListHigh(List<LineDataBean> averageDataListHigh) {
        this.averageDataListHigh = averageDataListHigh;
    }

    public List<LineDataBean> getAverageDataListLow() {
        return averageDataListLow;
    }

    public void setAverageDataListLow(List<LineDataBean> averageDataListLow) {
        this.averageDataListLow = averageDataListLow;
    }

    public List<LineDataBean> getMaxDataListHigh() {
        return maxDataListHigh;
    }

    public void setMaxDataListHigh(List<LineDataBean> maxDataListHigh) {
        this.maxDataListHigh = maxDataListHigh;
    }

    public List<LineDataBean> getMaxDataListLow() {
        return maxDataListLow;
    }

    public void setMaxDataListLow(List<LineDataBean> maxDataListLow) {
        this.maxDataListLow = maxDataListLow;
    }

    public List<LineDataBean> getMinDataListHigh() {
        return minDataListHigh;
    }

    public void setMinDataListHigh(List<LineDataBean> minDataListHigh) {
        this.minDataListHigh = minDataListHigh;
    }

    public List<LineDataBean> getMinDataListLow() {
        return minDataListLow;
    }

    public void setMinDataListLow(List<LineDataBean> minDataListLow) {
        this.minDataListLow = minDataListLow;
    }

    public ProgressViewBean getTotal() {
        return total;
    }

    public void setTotal(ProgressViewBean total) {
        this.total = total;
    }

    public int getAverageBloodPressureAverageHigh() {
        return averageBloodPressureAverageHigh;
    }

    public void setAverageBloodPressureAverageHigh(int averageBloodPressureAverageHigh) {
        this.averageBloodPressureAverageHigh = averageBloodPressureAverageHigh;
    }

    public int getAverageBloodPressureAverageLow() {
        return averageBloodPressureAverageLow;
    }

    public void setAverageBloodPressureAverageLow(int averageBloodPressureAverageLow) {
        this.averageBloodPressureAverageLow = averageBloodPressureAverageLow;
    }

    public int getMaxBloodPressureAverageHigh() {
        return maxBloodPressureAverageHigh;
    }

    public void setMaxBloodPressureAverageHigh(int maxBloodPressureAverageHigh) {
        this.maxBloodPressureAverageHigh = maxBloodPressureAverageHigh;
    }

    public int getMaxBloodPressureAverageLow() {
        return maxBloodPressureAverageLow;
    }

    public void setMaxBloodPressureAverageLow(int maxBloodPressureAverageLow) {
        this.maxBloodPressureAverageLow = maxBloodPressureAverageLow;
    }

    public int getMinBloodPressureAverageHigh() {
        return minBloodPressureAverageHigh;
    }

    public void setMinBloodPressureAverageHigh(int minBloodPressureAverageHigh) {
        this.minBloodPressureAverageHigh = minBloodPressureAverageHigh;
    }

    public int getMinBloodPressureAverageLow() {
        return minBloodPressureAverageLow;
    }

    public void setMinBloodPressureAverageLow(int minBloodPressureAverageLow) {
        this.minBloodPressureAverageLow = minBloodPressureAverageLow;
    }

    /**
     * This axis maximum is returned unchanged. If it is never set, callers read 0 even when the
     * lists hold larger values.
     */
    public int getBloodPressureMax() {
        return bloodPressureMax;
    }

    public void setBloodPressureMax(int bloodPressureMax) {
        this.bloodPressureMax = bloodPressureMax;
    }
}

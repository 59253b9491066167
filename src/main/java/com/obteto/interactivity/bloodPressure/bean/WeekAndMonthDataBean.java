/*
 * Holds the prepared content of a week or month detail view: one bar graph data object, line data
 * lists for the average, maximum and minimum of high and of low pressure, a ProgressViewBean
 * total, and int summary figures. High and low have separate averages for the three series. The
 * maxima of the three series and bloodPressureMax exist only once, with no high or low split.
 * Everything is filled by setters and nothing is derived, so the ints read 0 and the other fields
 * null until set.
 */
package com.obteto.interactivity.bloodPressure.bean;

import com.obteto.basicres.model.ProgressViewBean;
import com.obteto.basicres.view.data.FitBargraphDataBean;
import com.obteto.basicres.view.data.LineDataBean;

import java.util.List;

/**
 * @Description 周月详情数据Bean
 */
public class WeekAndMonthDataBean {
    //中间表格对应数据
    private FitBargraphDataBean mainDataList;
    /**
     * 高压
     */
    //平均值折线数据
    private List<LineDataBean> averageDataListHigh;
    //最大值折线数据
    private List<LineDataBean> maxDataListHigh;
    //最小值折线数据
    private List<LineDataBean> minDataListHigh;

    /**
     * 低压
     */
    //平均值折线数据
    private List<LineDataBean> averageDataListLow;
    //最大值折线数据
    private List<LineDataBean> maxDataListLow;
    //最小值折线数据
    private List<LineDataBean> minDataListLow;

    /**
     * 结果
     */
    private ProgressViewBean total;
    /**
     * 高压平均
     */
    //平均血压的平均值
    private int averageBloodPressureAverageHigh;
    //最大血压的平均值
    private int maxBloodPressureAverageHigh;
    //最小血压的平均值
    private int minBloodPressureAverageHigh;

    /**
     * 最大值
     */
    //平均血压的最大值
    private int averageBloodPressureMax;
    //最大血压的最大值
    private int maxBloodPressureMax;
    //最小血压的最大值
    private int minBloodPressureMax;

    /**
     * 低压平均
     */
    //平均血压的平均值
    private int averageBloodPressureAverageLow;
    //最大血压的平均值
    private int maxBloodPressureAverageLow;
    //最小血压的平均值
    private int minBloodPressureAverageLow;

    /**
     * Has no high or low variant and no link to the three per-series maxima; its value is whatever
     * the builder sets.
     */
    private int bloodPressureMax;

    /**
     * The three per-series maxima are single ints, so a caller wanting separate high and low
     * maxima cannot get them from this bean.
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

    /**
     * Despite the list-like name, returns a single FitBargraphDataBean, or null if setMainDataList
     * was never called.
     */
    public FitBargraphDataBean getMainDataList() {
        return mainDataList;
    }

    /**
     * Stores the caller's object itself, so later edits to it show through this bean.
     */
    public void setMainDataList(FitBargraphDataBean mainDataList) {
        this.mainDataList = mainDataList;
    }

    /**
     * Each of the six line data getters returns null until its own setter runs; the high and low
     * lists are independent, and nothing checks that they have equal length.
     */
    public List<LineDataBean> getAverageDataListHigh() {
        return averageDataListHigh;
    }

    /**
     * Like every list setter here, this keeps the given reference, so sharing one list between two
     * fields makes edits to one appear in both.
     */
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

    /**
     * Returns the ProgressViewBean as set, or null when no total was stored.
     */
    public ProgressViewBean getTotal() {
        return total;
    }

    public void setTotal(ProgressViewBean total) {
        this.total = total;
    }

    /**
     * The averages come in high and low pairs for each of the three series; reading one side does
     * not imply the other was set.
     */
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

    /**
     * Defaults to 0 like every int here, so an unset field cannot be told apart from a real 0.
     */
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
     * Returns the lone overall maximum field, which the setters of the per-series maxima never
     * update.
     */
    public int getBloodPressureMax() {
        return bloodPressureMax;
    }

    public void setBloodPressureMax(int bloodPressureMax) {
        this.bloodPressureMax = bloodPressureMax;
    }
}

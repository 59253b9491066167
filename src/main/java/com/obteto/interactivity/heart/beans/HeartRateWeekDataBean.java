/*
 * Holds one week of heart-rate chart data for display: a bar-graph data set for the main chart,
 * and three line series for resting, maximum and minimum readings. For each of those three series
 * it also keeps an average and a highest value, plus a progress bean for the total and a count of
 * maximum readings over a limit. It has no logic: a producer fills it through the setters and a
 * view reads it through the getters. Every field stays null or 0 until set.
 */
package com.obteto.interactivity.heart.beans;

import com.obteto.basicres.model.ProgressViewBean;
import com.obteto.basicres.view.data.LineDataBean;

import java.util.List;

public class HeartRateWeekDataBean {
    /**
     * Main bar-graph data set, referenced by its fully qualified type because it is not imported;
     * null until setMainDataList is called.
     */
    private com.obteto.basicres.view.data.FitBargraphDataBean mainDataList;
    /**
     * Series for the three line charts; the getters return the stored list itself, so edits made
     * by a reader change this bean's data.
     */
    private List<LineDataBean> restDataList;
    private List<LineDataBean> maxDataList;
    private List<LineDataBean> minDataList;

    /**
     * Averages per series, stored as ints, so any fraction is dropped before the value reaches
     * this bean.
     */
    private int restHeartRateAverage;
    private int maxHeartRateAverage;
    private int minHeartRateAverage;

    private ProgressViewBean total;

    public com.obteto.basicres.view.data.FitBargraphDataBean getMainDataList() {
        return mainDataList;
    }

    public void setMainDataList(com.obteto.basicres.view.data.FitBargraphDataBean mainDataList) {
        this.mainDataList = mainDataList;
    }

    public List<LineDataBean> getRestDataList() {
        return restDataList;
    }

    public void setRestDataList(List<LineDataBean> restDataList) {
        this.restDataList = restDataList;
    }

    public List<LineDataBean> getMaxDataList() {
        return maxDataList;
    }

    public void setMaxDataList(List<LineDataBean> maxDataList) {
        this.maxDataList = maxDataList;
    }

    public List<LineDataBean> getMinDataList() {
        return minDataList;
    }

    public void setMinDataList(List<LineDataBean> minDataList) {
        this.minDataList = minDataList;
    }

    public int getRestHeartRateAverage() {
        return restHeartRateAverage;
    }

    public void setRestHeartRateAverage(int restHeartRateAverage) {
        this.restHeartRateAverage = restHeartRateAverage;
    }

    public int getMaxHeartRateAverage() {
        return maxHeartRateAverage;
    }

    public void setMaxHeartRateAverage(int maxHeartRateAverage) {
        this.maxHeartRateAverage = maxHeartRateAverage;
    }

    public int getMinHeartRateAverage() {
        return minHeartRateAverage;
    }

    public void setMinHeartRateAverage(int minHeartRateAverage) {
        this.minHeartRateAverage = minHeartRateAverage;
    }

    public ProgressViewBean getTotal() {
        return total;
    }

    public void setTotal(ProgressViewBean total) {
        this.total = total;
    }

    /**
     * Highest value per series, kept beside the averages; 0 until set, with no check that it is at
     * or above the matching average.
     */
    private int restHeartRateMax;
    private int maxHeartRateMax;
    private int minHeartRateMax;

    public int getRestHeartRateMax() {
        return restHeartRateMax;
    }

    public void setRestHeartRateMax(int restHeartRateMax) {
        this.restHeartRateMax = restHeartRateMax;
    }

    public int getMaxHeartRateMax() {
        return maxHeartRateMax;
    }

    public void setMaxHeartRateMax(int maxHeartRateMax) {
        this.maxHeartRateMax = maxHeartRateMax;
    }

    public int getMinHeartRateMax() {
        return minHeartRateMax;
    }

    public void setMinHeartRateMax(int minHeartRateMax) {
        this.minHeartRateMax = minHeartRateMax;
    }


    public int getMaxHeartOverLimitTimes() {
        return maxHeartOverLimitTimes;
    }

    public void setMaxHeartOverLimitTimes(int maxHeartOverLimitTimes) {
        this.maxHeartOverLimitTimes = maxHeartOverLimitTimes;
    }

    /**
     * Declared after its accessors but still an ordinary instance field like the others; 0 until
     * set.
     */
    private int maxHeartOverLimitTimes;
}

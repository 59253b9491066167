/*
 * Collects one week's heart-rate chart data: a single FitBargraphDataBean for the bar chart, three
 * LineDataBean lists for resting, maximum and minimum rates, an average and a maximum for each of
 * those three, a ProgressViewBean total and a count field. All members are stored as given with no
 * derivation, so the code that fills the bean must keep averages, maxima and lists consistent with
 * one another.
 */
package com.obteto.business.heartrate.model;

import java.util.List;

public class HeartRateWeekDataBean {

    /**
     * Despite its name this field holds one FitBargraphDataBean, not a list; the bars sit in that
     * bean's own mainDataList.
     */
    private FitBargraphDataBean mainDataList;
    private List<LineDataBean> restDataList;
    private List<LineDataBean> maxDataList;
    private List<LineDataBean> minDataList;
    /**
     * The three averages are set directly and are not recomputed when the lists change.
     */
    private int restHeartRateAverage;
    private int maxHeartRateAverage;
    private int minHeartRateAverage;
    private ProgressViewBean total;
    /**
     * The three Max ints are not computed from restDataList, maxDataList or minDataList; they stay
     * zero until their setters run, even when the lists are filled.
     */
    private int restHeartRateMax;
    private int maxHeartRateMax;
    private int minHeartRateMax;

    public FitBargraphDataBean getMainDataList() {
        return mainDataList;
    }

    public void setMainDataList(FitBargraphDataBean mainDataList) {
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

    /**
     * Declared without an access modifier, so classes in the same package can read or write it
     * directly without the setter below; it starts at zero.
     */
    int maxHeartOverLimitTimes;

    public int getMaxHeartOverLimitTimes() {
        return maxHeartOverLimitTimes;
    }

    public void setMaxHeartOverLimitTimes(int maxHeartOverLimitTimes) {
        this.maxHeartOverLimitTimes = maxHeartOverLimitTimes;
    }


}

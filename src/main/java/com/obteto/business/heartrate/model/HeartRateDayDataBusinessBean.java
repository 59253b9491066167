/*
 * Groups what one day's heart-rate view needs: four lists of other bean types, the highest and the
 * latest heart rate as ints, and a long time for the latest reading. Every accessor only reads or
 * assigns its field, so lists are shared with the caller rather than copied, and unset fields stay
 * null or zero.
 */
package com.obteto.business.heartrate.model;

import java.util.List;

public class HeartRateDayDataBusinessBean {


    private List<FitXChipsBean> xChipsList;
    private List<FitPointOfLineBean> fitPointList;
    private List<LineDataBean> mainDataList;
    private List<ResultDeatilBean> resultList;
    /**
     * maxHeartRate is a single int, not derived from mainDataList or any other list here, so it
     * changes only through its setter.
     */
    private int maxHeartRate;
    private int latestHeartRate;
    /**
     * latestHeartRateTime is tied to latestHeartRate by name only; a caller updating one should
     * set the other as well, since neither setter touches the other field.
     */
    private long latestHeartRateTime;


    public List<FitXChipsBean> getxChipsList() {
        return xChipsList;
    }

    public void setxChipsList(List<FitXChipsBean> xChipsList) {
        this.xChipsList = xChipsList;
    }

    public List<FitPointOfLineBean> getFitPointList() {
        return fitPointList;
    }

    public void setFitPointList(List<FitPointOfLineBean> fitPointList) {
        this.fitPointList = fitPointList;
    }

    public List<LineDataBean> getMainDataList() {
        return mainDataList;
    }

    public void setMainDataList(List<LineDataBean> mainDataList) {
        this.mainDataList = mainDataList;
    }

    public List<ResultDeatilBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultDeatilBean> resultList) {
        this.resultList = resultList;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getLatestHeartRate() {
        return latestHeartRate;
    }

    public void setLatestHeartRate(int latestHeartRate) {
        this.latestHeartRate = latestHeartRate;
    }

    public long getLatestHeartRateTime() {
        return latestHeartRateTime;
    }

    public void setLatestHeartRateTime(long latestHeartRateTime) {
        this.latestHeartRateTime = latestHeartRateTime;
    }
}

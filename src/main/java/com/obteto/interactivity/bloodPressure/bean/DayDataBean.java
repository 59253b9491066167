/*
 * Holds the prepared content of a day detail view: two lists of LineDataBean points, an int yMax,
 * lists of FitXChipsBean, FitPointOfLineBean and ResultDeatilBean entries, and the most recent
 * reading split into high, low and time fields. It only stores what a builder sets and derives
 * nothing.
 */
package com.obteto.interactivity.bloodPressure.bean;

import com.obteto.basicres.view.data.FitPointOfLineBean;
import com.obteto.basicres.view.data.FitXChipsBean;
import com.obteto.basicres.view.data.LineDataBean;
import com.obteto.basicres.view.data.ResultDeatilBean;

import java.util.List;

/**
 * @Description 日详情数据Bean
 */
public class DayDataBean {
    /**
     * The list fields start null, so each list getter returns null until its setter runs; the
     * setters keep the given reference.
     */
    private List<LineDataBean> mainDataList;
    /**
     * Stored as given; nothing here relates it to the values in mainDataList or secondDataList.
     */
    private int yMax;
    private List<FitXChipsBean> xChipsList;
    private List<FitPointOfLineBean> fitPointList;
    private List<ResultDeatilBean> resultList;
    private List<LineDataBean> secondDataList;
    /**
     * The recent reading is kept as three loose fields instead of a BloodPressureBean, each 0
     * until set, so a view with no reading sees 0 for all three.
     */
    private int recentHighP;
    private int recentLowP;
    private long recentTime;

    public List<LineDataBean> getMainDataList() {
        return mainDataList;
    }

    public void setMainDataList(List<LineDataBean> mainDataList) {
        this.mainDataList = mainDataList;
    }

    public int getyMax() {
        return yMax;
    }

    public void setyMax(int yMax) {
        this.yMax = yMax;
    }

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

    public List<ResultDeatilBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultDeatilBean> resultList) {
        this.resultList = resultList;
    }

    public List<LineDataBean> getSecondDataList() {
        return secondDataList;
    }

    public void setSecondDataList(List<LineDataBean> secondDataList) {
        this.secondDataList = secondDataList;
    }

    public int getRecentHighP() {
        return recentHighP;
    }

    public void setRecentHighP(int recentHighP) {
        this.recentHighP = recentHighP;
    }

    public int getRecentLowP() {
        return recentLowP;
    }

    public void setRecentLowP(int recentLowP) {
        this.recentLowP = recentLowP;
    }

    public long getRecentTime() {
        return recentTime;
    }

    public void setRecentTime(long recentTime) {
        this.recentTime = recentTime;
    }
}

/*
 * Groups the values a one-day view needs: result details, a main and a second list of
 * LineDataBean, a yMax bound, x chips, fit points, and the recentHighP, recentLowP and recentTime
 * values. All fields are stored as given, and none is derived from another.
 */
package com.obteto.business.blood.pressure.model;

import java.util.List;

public class DayDataBean {
    private List<ResultDeatilBean> resultList;
    //日数据时使用到
    private List<LineDataBean> mainDataList;
    /**
     * Like the main list, this list stays null until it is set, and nothing requires the two lists
     * to have matching lengths.
     */
    private List<LineDataBean> secondDataList;
    /**
     * The accessor names keep the lowercase y (getyMax, setyMax), so renaming them changes the
     * method names that callers use. The value is not checked against the points in either list.
     */
    private int yMax;
    private List<FitXChipsBean> xChipsList;
    private List<FitPointOfLineBean> fitPointList;

    /**
     * The recent values default to 0 and 0L, so an unset value cannot be told apart from a stored
     * zero.
     */
    private int recentHighP;
    private int recentLowP;
    /**
     * The value is held as a long, and this class does not fix its unit.
     */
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

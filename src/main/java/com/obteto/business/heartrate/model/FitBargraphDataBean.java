/*
 * Holds the data for one bar chart: a float target value, an int upper bound for the y axis and a
 * list of UnderFitGraphDataBean bars, each stored by its setter with no check against the others.
 */
package com.obteto.business.heartrate.model;

import java.util.List;

public class FitBargraphDataBean {

    private float targetValue;

    public float getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }

    /**
     * The y-axis bound is an int while targetValue and each bar's yValue are floats, so a
     * fractional bound has to be converted by the caller before it is set.
     */
    private int yMaxValue;
    private List<UnderFitGraphDataBean> mainDataList;

    public int getyMaxValue() {
        return yMaxValue;
    }

    public void setyMaxValue(int yMaxValue) {
        this.yMaxValue = yMaxValue;
    }

    public List<UnderFitGraphDataBean> getMainDataList() {
        return mainDataList;
    }

    public void setMainDataList(List<UnderFitGraphDataBean> mainDataList) {
        this.mainDataList = mainDataList;
    }

}

/*
 * Bundles what a bar graph reads: a list of UnderFitGraphDataBean entries, an int y-axis ceiling
 * and a float target value, each set and read through plain accessors with no checks.
 */
package com.obteto.business.step.bean;

import java.util.List;

public class FitBargraphDataBean {
    /**
     * Null until setMainDataList runs; the setter keeps the caller's list itself, not a copy.
     */
    private List<UnderFitGraphDataBean> mainDataList;
    private int yMaxValue;
    private float targetValue;

    public float getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }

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

/*
 * Holds the input for one bar chart: a float target value, an int y-axis maximum, and the list of
 * bars. Each bar is an UnderFitGraphDataBean with its own height, labels, colour split and legend
 * entries.
 */
package com.obteto.business.sleep.beans;

import java.util.List;

public class FitBargraphDataBean {
    private float targetValue;//目标值
    private int yMaxValue;//y轴最大值

    private List<UnderFitGraphDataBean> mainDataList;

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

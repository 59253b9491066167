/*
 * Bundles a bar chart's data: a float target value, an int upper bound for the y axis and the list
 * of UnderFitGraphDataBean bars. The bound is stored as given and is not checked against any bar's
 * yValue.
 */
package com.obteto.business.blood.pressure.model;

import java.util.List;

public class FitBargraphDataBean {
    private float targetValue;
    private int yMaxValue;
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

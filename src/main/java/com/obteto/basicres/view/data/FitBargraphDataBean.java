/*
 * Data for a bar graph: a float target value, an integer y-axis maximum and the bar entries,
 * stored as given with no validation or copying.
 */
package com.obteto.basicres.view.data;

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

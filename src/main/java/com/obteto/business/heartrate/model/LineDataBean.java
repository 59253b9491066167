package com.obteto.business.heartrate.model;

/**
 * One point of a line chart: x, y and the text shown at it.
 */
public class LineDataBean {
    /**
     * Floats let a point sit between whole units of the axis; tip and tip2 are two texts shown at
     * the point.
     */
    private float xData;
    private float yData;
    private String tip;
    private String tip2;

    public void setxData(float xData) {
        this.xData = xData;
    }

    public void setyData(float yData) {
        this.yData = yData;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTip2(String tip2) {
        this.tip2 = tip2;
    }
}

/*
 * Holds one line series as a list of points, together with a maximum and an average time.
 */
package com.obteto.interactivity.sleep.model;

import com.obteto.basicres.view.data.LineDataBean;

import java.util.List;

public class SleepLineBean {
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through the
     * getter.
     */
    private List<LineDataBean> lineDataBeans;
    private int maxTime;
    /**
     * Like maxTime, it is stored as given and never computed from the list.
     */
    private int averageTime;

    public int getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(int averageTime) {
        this.averageTime = averageTime;
    }

    public List<LineDataBean> getLineDataBeans() {
        return lineDataBeans;
    }

    public void setLineDataBeans(List<LineDataBean> lineDataBeans) {
        this.lineDataBeans = lineDataBeans;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }
}

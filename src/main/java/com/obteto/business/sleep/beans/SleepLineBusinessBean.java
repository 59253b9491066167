/*
 * Holds one line series as LineDataBean points, together with an average and a maximum time
 * supplied by the caller. Neither summary value is computed from the points here.
 */
package com.obteto.business.sleep.beans;

import java.util.List;

public class SleepLineBusinessBean {
    private List<LineDataBean> lineDataBeans;
    private int averageTime;

    private int maxTime;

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

/*
 * Bundles the data for one sleep chart view: one bar-graph bean, three SleepLineBean series
 * (average go-to-sleep, average wake-up and heart rate) and three int durations. The class only
 * stores and returns values, and it computes nothing. Object fields stay null until set, and int
 * fields stay 0.
 */
package com.obteto.interactivity.sleep.model;

import com.obteto.basicres.view.data.FitBargraphDataBean;

public class SleepDataBean {
    private FitBargraphDataBean fitBargraphDataBean;
    private SleepLineBean averageGoSleepBean;
    private SleepLineBean averageWakeupBean;
    private SleepLineBean heartRateBean;
    private int deepTime;
    private int shadowTime;
    /**
     * Stored independently of deepTime and shadowTime; nothing here derives it from them or checks
     * that they agree, so callers must keep the three consistent.
     */
    private int totalSleepLength;

    public FitBargraphDataBean getFitBargraphDataBean() {
        return fitBargraphDataBean;
    }

    public void setFitBargraphDataBean(FitBargraphDataBean fitBargraphDataBean) {
        this.fitBargraphDataBean = fitBargraphDataBean;
    }

    public SleepLineBean getAverageGoSleepBean() {
        return averageGoSleepBean;
    }

    public void setAverageGoSleepBean(SleepLineBean averageGoSleepBean) {
        this.averageGoSleepBean = averageGoSleepBean;
    }

    public SleepLineBean getAverageWakeupBean() {
        return averageWakeupBean;
    }

    public void setAverageWakeupBean(SleepLineBean averageWakeupBean) {
        this.averageWakeupBean = averageWakeupBean;
    }

    public SleepLineBean getHeartRateBean() {
        return heartRateBean;
    }

    public void setHeartRateBean(SleepLineBean heartRateBean) {
        this.heartRateBean = heartRateBean;
    }

    public int getDeepTime() {
        return deepTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public int getShadowTime() {
        return shadowTime;
    }

    public void setShadowTime(int shadowTime) {
        this.shadowTime = shadowTime;
    }

    public int getTotalSleepLength() {
        return totalSleepLength;
    }

    public void setTotalSleepLength(int totalSleepLength) {
        this.totalSleepLength = totalSleepLength;
    }
}

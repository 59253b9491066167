/*
 * Groups the data for one sleep summary. It holds the bar chart data, averaged bedtime and wake-up
 * lines, a heart-rate line with its HrBean list, and three duration totals. The class only stores
 * what callers set and derives no total from the chart or the lines, so whoever fills it must keep
 * them consistent.
 */
package com.obteto.business.sleep.beans;

import java.util.List;

public class SleepDataBusinessBean {
    private FitBargraphDataBean fitBargraphDataBean;

    /**
     * Bedtime, wake-up and heart rate all use SleepLineBusinessBean, so each carries its own
     * points, average and maximum.
     */
    private SleepLineBusinessBean averageGoSleepBean;

    private SleepLineBusinessBean averageWakeupBean;

    private SleepLineBusinessBean heartRateBean;

    /**
     * The list reference is kept as passed, not copied.
     */
    private List<HrBean> hrBeanList;

    //深睡时长
    private int deepTime;

    //浅睡时长
    private int shadowTime;

    //总睡眠时长
    private int totalSleepLength;

    public FitBargraphDataBean getFitBargraphDataBean() {
        return fitBargraphDataBean;
    }

    public void setFitBargraphDataBean(FitBargraphDataBean fitBargraphDataBean) {
        this.fitBargraphDataBean = fitBargraphDataBean;
    }

    public SleepLineBusinessBean getAverageGoSleepBean() {
        return averageGoSleepBean;
    }

    public void setAverageGoSleepBean(SleepLineBusinessBean averageGoSleepBean) {
        this.averageGoSleepBean = averageGoSleepBean;
    }

    public SleepLineBusinessBean getAverageWakeupBean() {
        return averageWakeupBean;
    }

    public void setAverageWakeupBean(SleepLineBusinessBean averageWakeupBean) {
        this.averageWakeupBean = averageWakeupBean;
    }

    public SleepLineBusinessBean getHeartRateBean() {
        return heartRateBean;
    }

    public void setHeartRateBean(SleepLineBusinessBean heartRateBean) {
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

    /**
     * The total is stored on its own and is not computed from deepTime and shadowTime.
     */
    public int getTotalSleepLength() {
        return totalSleepLength;
    }

    public void setTotalSleepLength(int totalSleepLength) {
        this.totalSleepLength = totalSleepLength;
    }

    public List<HrBean> getHrBeanList() {
        return hrBeanList;
    }

    public void setHrBeanList(List<HrBean> hrBeanList) {
        this.hrBeanList = hrBeanList;
    }
}

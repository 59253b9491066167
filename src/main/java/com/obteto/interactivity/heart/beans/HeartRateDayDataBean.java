package com.obteto.interactivity.heart.beans;

import com.obteto.basicres.view.data.FitPointOfLineBean;
import com.obteto.basicres.view.data.FitXChipsBean;
import com.obteto.basicres.view.data.LineDataBean;
import com.obteto.basicres.view.data.ResultDeatilBean;

import java.util.List;

/**
 * One day's heart rate as the business component reports it (HeartRateDayDataBusinessBean's
 * JSON), in the chart's data types: the watch's readings as a line, the phone's as points, sport
 * and sleep as bands, and resting, maximum and minimum heart rate as results.
 */
public class HeartRateDayDataBean {
    private List<FitXChipsBean> xChipsList;
    private List<FitPointOfLineBean> fitPointList;
    private List<LineDataBean> mainDataList;
    private List<ResultDeatilBean> resultList;
    private int maxHeartRate;
    /**
     * latestHeartRate and latestHeartRateTime have no getters here; they are part of the day JSON
     * that the home card reads.
     */
    private int latestHeartRate;
    private long latestHeartRateTime;

    public List<FitXChipsBean> getxChipsList() {
        return xChipsList;
    }

    public List<FitPointOfLineBean> getFitPointList() {
        return fitPointList;
    }

    public List<LineDataBean> getMainDataList() {
        return mainDataList;
    }

    public List<ResultDeatilBean> getResultList() {
        return resultList;
    }

    /**
     * The day's highest reading.
     */
    public int getMaxHeartRate() {
        return maxHeartRate;
    }
}

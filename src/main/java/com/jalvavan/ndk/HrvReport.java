package com.jalvavan.ndk;

/**
 * The native side's report of a measurement: scores, heart rate, suggestion and the counts and
 * positions of abnormal beats.
 */
public class HrvReport {
    public int[] ecgScore;
    public double[] hrvScore;
    public int healthScore;
    public int heartRate;
    public String suggest;
    public String suggestKey;
    public int takeOff;

    public int arrhythmiaTimes;
    public int fastBeatTimes;
    public int slowBeatTimes;
    public int beatStopTimes;
    public int vescTimes;
    public int pvcTimes;

    /**
     * Each Points field pairs with the Times field of the same name; arrhythmia has no Points
     * field.
     */
    public int fastBeatTimesPoints;
    public int slowBeatTimesPoints;
    public int beatStopTimesPoints;
    public int vescTimesPoints;
    public int pvcTimesPoints;
}

/*
 * A plain holder with public, mutable fields; nothing here fills or checks them, so the score
 * arrays and strings stay null until someone sets them.
 */
package com.jalvavan.ndk;

/**
 * A measurement report for display: the scores with their titles joined into text.
 */
public class Report {
    /**
     * Six titles, as many as the ...Times counts below; only five of those counts have a ...Points
     * field, and arrhythmiaTimes has none.
     */
    public final String[] ecgTitle = {"心律不齐", "心动过速", "心动过缓", "停搏", "室性逸搏", "室性早搏"};
    public final String[] hrvTitle = {"SDNN", "RMSSD", "PNN50", "LF/HF"};

    public int[] ecgScore;
    public String ecgScoreToString;
    public String[] hrvScore;
    public String hrvScoreToString;
    public int healthScore;
    public int heartRate;
    public String suggest;
    public int takeOff;

    public int arrhythmiaTimes;
    public int fastBeatTimes;
    public int slowBeatTimes;
    public int beatStopTimes;
    public int vescTimes;
    public int pvcTimes;

    public int fastBeatTimesPoints;
    public int slowBeatTimesPoints;
    public int beatStopTimesPoints;
    public int vescTimesPoints;
    public int pvcTimesPoints;
}

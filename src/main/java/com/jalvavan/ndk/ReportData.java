/*
 * Holds a report keyed for upload; unlike Report it carries suggestKey rather than suggest text,
 * and each map starts empty rather than null.
 */
package com.jalvavan.ndk;

import java.util.HashMap;
import java.util.Map;

/**
 * A measurement report for upload: the scores under fixed keys.
 */
public class ReportData {
    /**
     * Six ECG keys and four HRV keys, the same counts as Report's title arrays; each instance gets
     * its own arrays.
     */
    public final String[] ecgResNameKey = {"arrhythmia", "fastBeat", "slowBeat", "beatStop", "vesc", "pvc"};
    public final String[] hrvTitleKey = {"sdnn", "rmssd", "pnn50", "lfhf"};

    public Map<String, String> ecgRes = new HashMap<>();
    public Map<String, String> hrvScore = new HashMap<>();
    public int healthScore;
    public int heartRate;
    public String suggestKey;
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

/*
 * Serializable holder of one set of ECG analysis values; Hello.receiveEcgInfo casts its Object
 * argument to this type and passes it to EcgFilter.feedEcgInfo, and each event kind at the end
 * pairs a count with a Points field.
 */
package com.jalvavan.ndk;

import java.io.Serializable;

public class EcgInfo implements Serializable {
    public int gainFlag;
    public int takeOff;
    public int ecgSample;
    public int processedEcgSample;
    public float rrInterval;
    public int heartRate;
    public int beatType;
    public int beatWidth;
    public int beatMatch;
    public int rWaveIfSuccess;
    public int qrsResult;

    public int beatStopTimes;
    public int beatStopTimesPoints;

    public int slowBeatTimes;
    public int slowBeatTimesPoints;

    public int fastBeatTimes;
    public int fastBeatTimesPoints;

    public int pvcTimes;
    public int pvcTimesPoints;

    public int vescTimes;
    public int vescTimesPoints;
}

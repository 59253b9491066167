/*
 * Stand-in for the native ECG library "hello" (libhello.so of the ECG vendor SDK), which can't be had: the native
 * methods of com.jalvavan.ndk.Hello answer here, under Robolectric (robolectric.properties registers this shadow and
 * instruments com.jalvavan.ndk). It answers as an idle device would: every call succeeds, no samples or beats are
 * reported back, the gain check finds nothing, and the HRV report holds no heart rate and no abnormality.
 */
package com.jalvavan.ndk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Hello.class)
public class ShadowHello {

    @Implementation
    protected int ecgInit(int sampleRate) {
        return 0;
    }

    @Implementation
    protected int setGainParm(int minSample, int minPeak) {
        return 0;
    }

    @Implementation
    protected int parseEcgRawData(byte[] ecgData) {
        return 0;
    }

    @Implementation
    protected int parseEcgRawDataByInt(int ecgData) {
        return 0;
    }

    @Implementation
    protected HrvReport createHRVReport() {
        HrvReport report = new HrvReport();
        report.ecgScore = new int[6];
        report.hrvScore = new double[4];
        return report;
    }

    @Implementation
    protected int setAutoGain(int autoGain) {
        return 0;
    }

    @Implementation
    protected int selectFilter(int type) {
        return 0;
    }

    @Implementation
    protected int beginCheckParamByGain() {
        return 0;
    }

    @Implementation
    protected int getCheckResult() {
        return 0;
    }

    @Implementation
    protected int stopCheckParamByGain() {
        return 0;
    }

    @Implementation
    protected int startHello() {
        return 0;
    }

    @Implementation
    protected int stopHello() {
        return 0;
    }
}

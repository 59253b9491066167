package com.jalvavan.proxy.cb;

/**
 * Receives the progress and result of the automatic gain calibration.
 */
public interface CheckAutoGainInterface {

    void receiveParamCheckCmd(int cmd);

    /**
     * Delivers the calibrated gain together with the minimum sample and minimum peak.
     */
    void receiveResultOfGain(int minSample, int minPeak, int gain);
}

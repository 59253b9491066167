package com.jalvavan.proxy.cb;

import com.jalvavan.ndk.EcgInfo;

/**
 * Receives each ECG sample and the outputs of the base and auto filters.
 */
public interface EcgCallBackInterface {

    void receiveEcgInfo(EcgInfo ecgInfo);

    /**
     * One sample after the base filter; receiveAutoFilterData gets the auto filter's.
     */
    void receiveBaseFilterData(double data);

    void receiveAutoFilterData(double data);
}

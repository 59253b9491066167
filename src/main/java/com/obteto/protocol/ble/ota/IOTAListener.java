package com.obteto.protocol.ble.ota;

/**
 * The course of one firmware update.
 */
public interface IOTAListener {

    void dealFile();

    void otaStart();

    /**
     * progress counts out of total; a listener working out a share must not divide by a total of
     * zero.
     */
    void onProgress(int total, int progress);

    void onComplete(int code);

    void onFail();
}

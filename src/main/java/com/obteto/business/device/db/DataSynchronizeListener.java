/*
 * Receives synchronization progress as count out of max, then completion.
 */
package com.obteto.business.device.db;

public interface DataSynchronizeListener {
    void onProgress(int process, int max);
    void onComplete();
}

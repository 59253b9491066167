package com.obteto.core.component.util.http;

/**
 * The callback of startDownLoadZip in both the util and the protocol layer.
 */
public interface DownLoadCallback {

    /**
     * Percent done.
     */
    void onProgress(int progress);

    /**
     * Receives the name of the saved file.
     */
    void onSuccess(String fileName);

    void onError(Throwable throwable);
}

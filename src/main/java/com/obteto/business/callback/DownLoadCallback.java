/*
 * Reports download progress as an int, then the saved path or the failure.
 */
package com.obteto.business.callback;

public interface DownLoadCallback {
    void onProgress(int progress);

    void onSuccess(String filePath);

    void onError(Throwable throwable);
}

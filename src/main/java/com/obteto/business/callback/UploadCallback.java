/*
 * Reports upload progress as a double, then either the failure or the resulting url String.
 */
package com.obteto.business.callback;

public interface UploadCallback {

    void onProgress(double currentProgress);

    void onFail(Throwable throwable);

    void onSuccess(String url);
}

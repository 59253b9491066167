/*
 * Callback for the list forms of HttpProtocolComponentService.uploadFile.
 */
package com.obteto.core.component.protocol.http;

public interface UploadCallback {

    void onProgress(double progress);

    void onFail(Throwable throwable);

    void onSuccess(String url);
}

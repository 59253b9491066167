package com.obteto.core.component.util.http;

import com.obteto.core.component.ComponentService;
import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;

/**
 * HTTP 核心层: the OkHttp client with its headers, and file downloads.
 */
@Component("com.obteto.util.http.HttpUtilComponent")
@Layer("Util")
public interface HttpUtilComponentService extends ComponentService {

    String LAYER_NAME = "Util";

    String VERSION_NAME = "1.0.0";

    /**
     * Sent with every later request; a repeated key replaces the earlier value.
     */
    void addHeader(String key, String value);

    /**
     * The response body, or null when the request could not be made.
     */
    String post(String url, String json) throws IOException;

    String get(String url, Map<String, Object> params) throws IOException;

    String getWithCache(String url, Map<String, Object> params) throws IOException;

    String delete(String url, Map<String, Object> params) throws IOException;

    /**
     * Downloads downLoadUrl into the folder root; the callback gets the saved file's name.
     */
    void startDownLoadZip(String downLoadUrl, String root, DownLoadCallback downLoadCallback);

    /**
     * Each emitted DownloadInfo gives bytes so far and the total, e.g. 25% at 512 of 2048.
     */
    Observable<DownloadInfo> download(String downLoadUrl, String root);
}

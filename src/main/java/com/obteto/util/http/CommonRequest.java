package com.obteto.util.http;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 描述:构建 HttpRequest 的 OkHttp 请求; the parameters of GET and DELETE go into the query.
 */
final class CommonRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private CommonRequest() {
    }

    static Request createPostRequest(String url, String json) {
        return new Request.Builder().url(url).post(RequestBody.create(JSON, json == null ? "" : json)).build();
    }

    static Request createGetRequest(String url, Map<String, Object> params) {
        return new Request.Builder().url(withQuery(url, params)).get().build();
    }

    /**
     * A GET that may be answered from the client's cache while the cached answer is at most a day old.
     */
    static Request createGetWithCacheRequest(String url, Map<String, Object> params) {
        return new Request.Builder().url(withQuery(url, params))
                .cacheControl(new CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build()).get().build();
    }

    static Request createDeleteRequest(String url, Map<String, Object> params) {
        return new Request.Builder().url(withQuery(url, params)).delete().build();
    }

    private static HttpUrl withQuery(String url, Map<String, Object> params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build();
    }
}

/*
 * Runs blocking OkHttp calls for the HTTP component and turns each outcome into either the
 * response body text or a ServerException that carries a status code and a localized message.
 * post, delete, get and getWithCache each build a Request through CommonRequest and create a Call
 * on the client that HttpUtilComponent holds. They pass that Call to getBodyString, which executes
 * it on the calling thread. The client is set by HttpUtilComponent.onInstall and cleared by
 * onUninstall.
 */
package com.obteto.util.http;

import android.content.Context;

import com.obteto.core.component.NullComponentException;
import com.obteto.core.component.model.api.ServerException;
import com.obteto.httpcomponent.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 描述:实现OkHttp 的基本请求功能
 */
public final class HttpRequest {
    /**
     * Only this exact status counts as success, so any other code, including other 2xx codes such
     * as 204, raises a ServerException carrying that code.
     */
    private static final int HTTP_SUCCESS = 200;        //　服务器连接正常　
    /**
     * Code used for failures that have no HTTP status: an exception from execute or a missing
     * body.
     */
    private static final int HTTP_SERVER_BUSY = 500;    // 服务器繁忙

    static String post(Context context, String url, String json) throws IOException {
        // The client is checked before the request is built, so after onUninstall this throws
        // NullComponentException naming the component class.
        if (HttpUtilComponent.getOkHttpClient() == null) {
            throw new NullComponentException(HttpUtilComponent.class.getSimpleName());
        }
        Request request = CommonRequest.createPostRequest(url, json);
        return getBodyString(context, HttpUtilComponent.getOkHttpClient().newCall(request));

    }

    static String delete(Context context, String url, Map<String, Object> param) throws IOException {
        if (HttpUtilComponent.getOkHttpClient() == null) {
            throw new NullComponentException(HttpUtilComponent.class.getSimpleName());
        }
        Request request = CommonRequest.createDeleteRequest(url, param);

        return getBodyString(context, HttpUtilComponent.getOkHttpClient().newCall(request));

    }

    static String get(Context context, String url, Map<String, Object> param) throws IOException {
        Request request = CommonRequest.createGetRequest(url, param);
        return getBodyString(context, HttpUtilComponent.getOkHttpClient().newCall(request));
    }

    /**
     * Static synchronized locks the HttpRequest class, so only one cached GET runs at a time,
     * while the unsynchronized methods are not blocked by it.
     */
    static synchronized String getWithCache(Context context, String url, Map<String, Object> param)
            throws IOException {
        Request request = CommonRequest.createGetWithCacheRequest(url, param);
        return getBodyString(context, HttpUtilComponent.getOkHttpClient().newCall(request));
    }

    /**
     * execute blocks the caller until a response arrives or one of the client's timeouts runs out.
     */
    private static String getBodyString(Context context, Call call) throws IOException {
        Response response;
        try {
            response = call.execute();
        } catch (ConnectException e) {
            throw new ServerException(HTTP_SERVER_BUSY,
                    context.getString(R.string.http_util_not_network));
        } catch (UnknownHostException e) {
            throw new ServerException(HTTP_SERVER_BUSY,
                    context.getString(R.string.http_util_not_network));
        } catch (Exception e) {
            throw new ServerException(HTTP_SERVER_BUSY,
                    context.getString(R.string.http_util_not_network));
        }
        // For example, a 404 response throws ServerException(404, server-busy message) without
        // reading the body.
        if (response.code() != HTTP_SUCCESS) {
            throw new ServerException(response.code(),
                    context.getString(R.string.http_util_server_busy_please_try_again_later));
        }
        ResponseBody body = response.body();
        if (body != null)
            return body.string();
        else {
            throw new ServerException(HTTP_SERVER_BUSY,
                    context.getString(R.string.http_util_server_busy_please_try_again_later));
        }
    }
}

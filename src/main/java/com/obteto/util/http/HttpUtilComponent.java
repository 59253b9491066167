/*
 * Android component that owns the shared OkHttpClient and offers request and download methods on
 * top of it. onInstall builds the client with the socket factory from SslHelper, a disk cache
 * under the app cache directory, 10-second timeouts, and an interceptor that copies every entry of
 * mHeader onto each request. It then adds the language and projectId headers. The request methods
 * pass the stored Context to HttpRequest, which reads the client through getOkHttpClient. After
 * onUninstall nulls the client, post and delete throw NullComponentException, and downloads go
 * through DownloadManager instead.
 */
package com.obteto.util.http;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.obteto.core.component.util.http.BaseHttpUtilComponent;
import com.obteto.core.component.util.http.DownLoadCallback;
import com.obteto.core.component.util.http.DownloadInfo;
import com.obteto.core.util.ApplicationUtils;
import com.obteto.httpcomponent.R;
import com.obteto.util.http.download.DownLoadObserver;
import com.obteto.util.http.download.DownloadManager;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述:Http组件，通过Build调用OkHttpClient,提供Component给到各个进行调用
 */
public class HttpUtilComponent extends BaseHttpUtilComponent {
    /**
     * The interceptor reads this map on every request, so headers added after install still apply,
     * and putting an existing key replaces its earlier value.
     */
    private Map<String, String> mHeader = new ArrayMap<>();
    /**
     * Being static, one client is shared by every instance and by HttpRequest, and a later
     * onInstall replaces it.
     */
    public static OkHttpClient okHttpClient;
    private static final int CONNECT_TIMEOUT_MILLIS = 10000;
    private static final int READ_TIMEOUT_MILLIS = 10000;
    private static final int WRITE_TIMEOUT_MILLIS = 10000;
    private Context mContext;

    @Override
    public void allInstall(Context context) {

    }

    @Override
    public void onInstall(Context context) {
        mContext = context;
        File httpCacheDirectory = new File(mContext.getCacheDir(), "okhttp");
        // 10 * 1024 * 1024 = 10,485,760 bytes, the maximum size of the disk cache.
        int cacheZoom = 10 * 1024 * 1024;
        Cache cache = new Cache(httpCacheDirectory, cacheZoom);
        okHttpClient = new OkHttpClient.Builder()
                .sslSocketFactory(SslHelper.getSSLCert(mContext))
                .hostnameVerifier(SslHelper.getHostnameVerifier())
                .addNetworkInterceptor(new StethoInterceptor())
                .cache(cache)
                .connectTimeout(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .addInterceptor(COOKIES_REQUEST_INTERCEPTOR)
                .build();
        // Headers are added after the client is built, which works because the interceptor reads
        // mHeader at request time.
        this.addHeader("language", context.getString(R.string.http_util_language));
        //设置projectId
        this.addHeader("projectId", ApplicationUtils.getProjectId(mContext));
    }

    @Override
    public void onUninstall(Context context) {
        mContext = context;
        okHttpClient = null;
    }

    /**
     * 返回当前的OkHttpClient，未安装时为null
     */
    static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    @Override
    public void addHeader(String key, String value) {
        mHeader.put(key, value);
    }

    @Override
    public String post(String url, String json) throws IOException {
        return HttpRequest.post(mContext, url, json);
    }

    @Override
    public String get(String url, Map<String, Object> params) throws IOException {
        return HttpRequest.get(mContext, url, params);
    }

    @Override
    public String getWithCache(String url, Map<String, Object> params) throws IOException {
        return HttpRequest.getWithCache(mContext, url, params);
    }

    @Override
    public String delete(String url, Map<String, Object> params) throws IOException {
        return HttpRequest.delete(mContext, url, params);
    }

    @Override
    public void startDownLoadZip(String downLoadUrl, String root, final DownLoadCallback downLoadCallback) {
        DownloadManager.getInstance().download(downLoadUrl, root, new DownLoadObserver() {
            @Override
            public void onNext(DownloadInfo downloadInfo) {
                super.onNext(downloadInfo);
                // Float division keeps the fraction: 512 of 2048 gives 0.25 * 100 = 25, where
                // integer division would give 0. A total of 0 yields Infinity, cast to
                // Integer.MAX_VALUE, or NaN, cast to 0, when progress is also 0.
                downLoadCallback.onProgress((int) (((float) downloadInfo.getProgress() / downloadInfo.getTotal()) * 100));
            }

            @Override
            public void onComplete() {
                // downloadInfo here is the inherited field of DownLoadObserver, not onNext's
                // parameter. Success needs it non-null with a non-empty file name, otherwise the
                // callback gets an error wrapping a NullPointerException.
                if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getFileName())) {
                    downLoadCallback.onSuccess(downloadInfo.getFileName());
                } else {
                    downLoadCallback.onError(new Throwable("downloadInfo为空", new NullPointerException()));
                }
            }

            @Override
            public void onError(Throwable e) {
                downLoadCallback.onError(e);
            }
        });
    }

    @Override
    public Observable<DownloadInfo> download(String downLoadUrl, String root) {
        // Unlike startDownLoadZip, this returns the raw Observable, so the caller subscribes and
        // works out progress itself.
        return DownloadManager.getInstance().download(downLoadUrl, root);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Field initializers run before the constructor body, so this interceptor already exists when
     * onInstall passes it to the builder.
     */
    private final Interceptor COOKIES_REQUEST_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // newBuilder copies the original request, and addHeader appends rather than replaces,
            // so a header name the request already has is sent twice.
            Request.Builder builder = chain.request().newBuilder();
            for (Map.Entry<String, String> entry : mHeader.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
            Request request = builder.build();
            return chain.proceed(request);
        }
    };
}

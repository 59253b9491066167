/*
 * Uploads local files to Qiniu cloud storage through one shared UploadManager and turns each
 * result into a URL made from a base URL and the returned file hash. One method wraps a single
 * upload in an RxJava Single. Another reports through an UploadCallback with progress.
 * uploadMultiple chains the callback form so files are sent one after another. All uploads share
 * the manager configured in the constructor.
 */
package com.obteto.protocol.http;

import com.obteto.core.component.protocol.http.UploadCallback;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadUtils {

    private UploadManager mUploadManager;
    private static UploadUtils mInstance;

    public UploadUtils() {
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)  //分片上传时，每片的大小
                .putThreshhold(1024 * 1024)  // 启用分片上传阀值
                .connectTimeout(10) // 链接超时
                .useHttps(true)  // 是否使用https上传域名
                .responseTimeout(60) // 服务器响应超时
                .zone(FixedZone.zone0)
                .build();
        // 重用uploadManager
        mUploadManager = new UploadManager(config);
    }

    /**
     * Creates the shared instance lazily on the first call and returns that same instance
     * afterward.
     */
    public static UploadUtils getInstance() {
        if (null == mInstance) {
            mInstance = new UploadUtils();
        }
        return mInstance;
    }

    public Single<String> upload(String path, String uploadToken, String baseUrl) {
        // Nothing is uploaded until subscription, and every subscription starts a new upload of
        // the same path.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> e) throws Exception {
                mUploadManager.put(path, null, uploadToken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // A null response is treated as a failure without checking info; otherwise
                        // the result is baseUrl plus "/" plus the hash, so "b" and "h" give "b/h".
                        if (response == null) {
                            e.onError(new Exception("No ResponseInfo"));
                            return;
                        }
                        try {
                            e.onSuccess(baseUrl + "/" + response.getString("hash"));
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            e.onError(ex);
                        } catch (NullPointerException ex) {
                            ex.printStackTrace();
                            e.onError(new Exception("No ResponseInfo"));
                        }
                    }
                }, null);
            }
        });
    }

    public void upload(String path, String uploadToken, final String baseUrl, final UploadCallback callback) {
        mUploadManager.put(path, null, uploadToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Unlike the Single form, success here depends on info.isOK(), and any non-OK
                // result reports a generic "Upload Fail" throwable.
                if (info.isOK()) {
                    try {
                        callback.onSuccess(baseUrl + "/" + response.getString("hash"));
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        callback.onFail(ex);
                    }
                } else {
                    callback.onFail(new Throwable("Upload Fail"));
                }
            }
        }, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                // Percent is per file, so during uploadMultiple it restarts for each file.
                callback.onProgress(percent);
            }
        }, null));
    }

    public void uploadMultiple(final List<String> paths, final String uploadToken, final String baseUrl, final UploadCallback callback) {
        // An empty list returns at once with no callback at all.
        if (paths.size() <= 0) return;
        String path = paths.get(0);
        // The caller's list is consumed from the front, so it must be mutable; after a failure it
        // still holds the files not yet started.
        paths.remove(0);
        upload(path, uploadToken, baseUrl, new UploadCallback() {
            @Override
            public void onProgress(double percent) {
                callback.onProgress(percent);
            }

            @Override
            public void onSuccess(String url) {
                callback.onSuccess(url);
                // The next file starts only after this one succeeds, so files go strictly one at a
                // time and onSuccess fires once per file; onFail ends the chain.
                uploadMultiple(paths, uploadToken, baseUrl, callback);
            }

            @Override
            public void onFail(Throwable e) {
                callback.onFail(e);
            }
        });
    }
}

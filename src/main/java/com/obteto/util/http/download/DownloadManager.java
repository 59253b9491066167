package com.obteto.util.http.download;

import com.obteto.core.component.util.http.DownloadInfo;
import com.obteto.util.http.HttpUtilComponent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with HttpUtilComponent's client into a folder, under the last segment of its URL,
 * reporting progress as it goes.
 */
public class DownloadManager {
    private static final DownloadManager sInstance = new DownloadManager();

    public static DownloadManager getInstance() {
        return sInstance;
    }

    public Observable<DownloadInfo> download(final String url, final String root) {
        return Observable.create(new ObservableOnSubscribe<DownloadInfo>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadInfo> emitter) throws Exception {
                if (HttpUtilComponent.okHttpClient == null) {
                    throw new IOException("No http client");
                }
                final Call call = HttpUtilComponent.okHttpClient.newCall(new Request.Builder().url(url).build());
                emitter.setCancellable(call::cancel);
                DownloadInfo info = new DownloadInfo(url);
                info.setFileName(url.substring(url.lastIndexOf('/') + 1));
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("Download failed: " + response.code());
                    }
                    info.setTotal(body.contentLength());
                    File file = new File(root, info.getFileName());
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            info.setProgress(done);
                            emitter.onNext(info);
                        }
                    }
                    if (info.getTotal() <= 0) {
                        info.setTotal(done);
                        emitter.onNext(info);
                    }
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Runs the download on the io scheduler and reports to the observer on the main thread.
     */
    public void download(String url, String root, DownLoadObserver observer) {
        download(url, root).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}

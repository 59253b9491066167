package com.obteto.util.http.download;

import com.obteto.core.component.util.http.DownloadInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Watches a download; keeps the latest DownloadInfo for onComplete.
 */
public abstract class DownLoadObserver implements Observer<DownloadInfo> {
    protected Disposable disposable;
    protected DownloadInfo downloadInfo;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }
}

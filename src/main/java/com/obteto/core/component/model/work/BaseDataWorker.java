/*
 * Runs as a WorkManager RxWorker that requests a package of device data through the BLE protocol
 * service, passes the result string to a subclass to save and announces completion with a local
 * broadcast. Subclasses supply the log tag, the request type and the save step. When the tag id is
 * not positive, the work succeeds at once. When a save reports that more data remains, the whole
 * request repeats until a save returns true or a different error occurs.
 */
package com.obteto.core.component.model.work;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.obteto.core.KernelHelper;
import com.obteto.core.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public abstract class BaseDataWorker extends RxWorker {

    public BaseDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Logs the tag id and allows the request only when it is above zero; subclasses may override
     * this to add conditions.
     */
    protected boolean filterReqDeviceData() {
        LogUtils.d("定时请求" + getModelTag() + "数据开始:" + KernelHelper.getTagId());
        return KernelHelper.getTagId() > 0;
    }

    protected abstract String getModelTag();

    protected abstract int getReqDeviceDataType();

    /**
     * Return true when syncing is done; returning false makes the worker throw DataRetryException
     * and request the same type again.
     */
    protected abstract boolean saveDeviceData(String result) throws DataRetryException;

    @Override
    public Single<Result> createWork() {
        // A tag id of zero or below ends the work as a success without contacting the device.
        if (!filterReqDeviceData()) {
            return Single.just(Result.success());
        } else {
            // DataRetryException means more data is pending, so request again at once
            return reqPackageData()
                    .retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {

                        @Override
                        public Publisher<?> apply(Flowable<Throwable> errors) throws Exception {
                            return errors.flatMap(new Function<Throwable, Publisher<?>>() {
                                @Override
                                public Publisher<?> apply(@NonNull Throwable throwable) throws Exception {
                                    if (throwable instanceof DataRetryException) {
                                        // A zero-delay timer emits once, which makes retryWhen
                                        // resubscribe to reqPackageData; this repeats as many
                                        // times as saves keep returning false.
                                        return Flowable.timer(0L, TimeUnit.MILLISECONDS);
                                    }
                                    // Any other error ends the retry stream, so the Single from
                                    // createWork fails with that error.
                                    return Flowable.error(throwable);
                                }
                            });
                        }
                    });
        }
    }

    private Single<ListenableWorker.Result> reqPackageData() {
        // Starting from a constant and flatMapping defers the BLE request until subscription, so
        // every retry sends a fresh request.
        return Single.just(1)
                .flatMap(new Function<Integer, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(Integer integer) throws Exception {
                        return KernelHelper.getInstance().getBleProtocolComponentService().reqPackageData(getReqDeviceDataType());
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Function<String, ListenableWorker.Result>() {
                    @Override
                    public ListenableWorker.Result apply(String result) throws Exception {
                        LogUtils.d("PMPDWorkManager",getModelTag() + result);
                        // The save and the broadcast run on the io scheduler because of the
                        // observeOn above.
                        if (saveDeviceData(result)) {
                            // The broadcast carries the request type as the type extra, so
                            // receivers can tell which kind of data finished syncing.
                            Intent intent = new Intent("com.obteto.model.SyncOver");
                            intent.putExtra("type", getReqDeviceDataType());
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                            return Result.success();
                        } else {
                            throw new DataRetryException();
                        }
                    }
                });
    }
}

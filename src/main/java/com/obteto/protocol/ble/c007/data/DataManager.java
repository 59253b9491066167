/*
 * Runs the whole download, delete and report cycle as one Single by repeating a single step until
 * the state says it is finished. Each pass sends one request chosen from the shared
 * ContentMessage, the map stage throws PackageDataException while work remains, and retryWhen
 * resubscribes at once on that exception, so the chain loops until isDelete holds and the
 * collected data comes back as JSON. A static flag rejects a second cycle while one is running and
 * is cleared in doFinally.
 */
package com.obteto.protocol.ble.c007.data;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.obteto.core.util.RxUtils;
import com.obteto.protocol.ble.c001.PackageDataException;
import com.obteto.protocol.ble.c007.BleProtocolC007Impl;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class DataManager {

    /**
     * Shared by every caller; doFinally resets it whether the cycle ends by success, error or
     * disposal.
     */
    private static boolean isRun;

    public static Single<String> reqData(BleProtocolC007Impl bleProtocolC007, int mStyle) {
        if (isRun) return Single.error(new Throwable("Running"));

        // Single.just holds one ContentMessage, so each resubscription from retryWhen receives the
        // same object and its counters carry over between passes.
        return Single.just(new ContentMessage(mStyle))
                .flatMap(new Function<ContentMessage, SingleSource<ContentMessage>>() {
                    @Override
                    public SingleSource<ContentMessage> apply(ContentMessage msg) throws Exception {
                        isRun = true;
                        if (msg.getDirectoryCount() == 0) {      // 请求目录个数
                            return bleProtocolC007.reqDirectoryNumber(msg);
                        } else {
                            if (msg.isNeedReqDirectory()) {       // 请求目录内容
                                return bleProtocolC007.reqDirectoryContent(msg);
                            } else if (msg.isNeedReqPackage()) {    // 请求数据
                                return bleProtocolC007.reqContentData(msg);
                            } else if (!msg.isDelete()) {
                                return bleProtocolC007.reqDeleteDataByUtc(msg);
                            }
                        }
                        return null;
                    }
                }).map(new Function<ContentMessage, String>() {
                    @Override
                    public String apply(ContentMessage msg) throws Exception {
                        // While work remains the exception is thrown to drive another pass;
                        // retryWhen consumes it, so the subscriber does not receive it.
                        if (msg.isDelete()) {  // 是否删除
                            return new Gson().toJson(msg.getDatas());
                        } else {
                            throw new PackageDataException();
                        }
                    }
                }).retryWhen(new Function<Flowable<Throwable>, Publisher<Object>>() {
                    @Override
                    public Publisher<Object> apply(@NonNull Flowable<Throwable> throwableFlowable) throws Exception {
                        return throwableFlowable
                                .flatMap(new Function<Throwable, Publisher<?>>() {
                                    @Override
                                    public Publisher<?> apply(@NonNull Throwable throwable) throws Exception {
                                        if (throwable instanceof PackageDataException) {
                                            // A zero-delay timer triggers the retry immediately;
                                            // any other error ends the cycle and reaches the
                                            // subscriber.
                                            return Flowable.timer(0, TimeUnit.MILLISECONDS);
                                        } else {
                                            return Flowable.error(throwable);
                                        }
                                    }
                                });
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        isRun = false;
                    }
                }).compose(RxUtils.<String>bleSingleSchedulers());
    }
}

/*
 * Drives a multi-step download for one data type as an RxJava Single and allows only one download
 * at a time. A ContentMessage passes through a stage chooser that requests the directory count,
 * directory contents, content packages or deletion by UTC, depending on the message's state. Until
 * the message reports deleted, the map step throws PackageDataException and retryWhen
 * resubscribes, so the next stage runs. The result is the collected records as JSON, and the
 * shared flags are reset when the chain ends.
 */
package com.obteto.protocol.ble.c007;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.obteto.core.util.LogUtils;
import com.obteto.core.util.RxUtils;
import com.obteto.protocol.ble.c001.PackageDataException;
import com.obteto.protocol.ble.c007.data.ContentMessage;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.reactivestreams.Publisher;

public class DataManager {

    /**
     * Shared by all callers and cleared in doFinally; while it is set, a new reqData fails at once
     * with "Running".
     */
    private static volatile boolean isRun = false;
    /**
     * Counts TimeoutException retries across the whole download, not per stage.
     */
    private static volatile int sTimeOutTime = 0;

    /**
     * synchronized keeps the isRun check and set atomic between concurrent callers.
     */
    public synchronized static Single<String> reqData(final BleProtocolC007Impl bleProtocolC007, int dataType) {
        LogUtils.i("DataManager", "isRun:" + isRun);
        if (isRun) {
            return Single.error(new Throwable("Running"));
        }
        final ContentMessage contentMessage = new ContentMessage(dataType);
        isRun = true;
        // Single.just captures one message instance, so each resubscription re-enters this chooser
        // with whatever state the previous stage left on it.
        return Single.just(contentMessage).flatMap(new Function<ContentMessage, SingleSource<ContentMessage>>() {
            @Override
            public SingleSource<ContentMessage> apply(ContentMessage msg) throws Exception {
                if (!msg.isHaveDirectory()) {
                    return Single.error(new Throwable("No Data"));
                } else if (msg.getDirectoryCount() == 0) {
                    return bleProtocolC007.reqDirectoryNumber(msg);
                } else if (msg.isNeedReqDirectory()) {
                    return bleProtocolC007.reqDirectoryContent(msg);
                } else if (msg.isNeedReqPackage()) {
                    return bleProtocolC007.reqContentData(msg);
                } else if(!msg.isDelete()) {
                    return bleProtocolC007.reqDeleteDataByUtc(msg);
                }
                return null;
            }
        }).map(new Function<ContentMessage, String>() {
            @Override
            public String apply(ContentMessage msg) throws Exception {
                // Only a deleted message ends the loop; any other state throws to request another
                // pass.
                if (!msg.isDelete()) {
                    throw new PackageDataException();
                }
                return new Gson().toJson(msg.getDatas());
            }
        }).retryWhen(new Function<Flowable<Throwable>, Publisher<Object>>() {
            @Override
            public Publisher<Object> apply(@NonNull Flowable<Throwable> throwableFlowable) throws Exception {
                return throwableFlowable.flatMap(new Function<Throwable, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(@NonNull Throwable throwable) throws Exception {
                        // A PackageDataException retries at once, and a TimeoutException waits
                        // 1000 ms while fewer than five have been used. Any other error, such as
                        // "No Data", ends the Single with that error.
                        if (throwable instanceof PackageDataException) {
                            return Flowable.timer(0, TimeUnit.MILLISECONDS);
                        } else if (throwable instanceof TimeoutException && sTimeOutTime < 5) {
                            sTimeOutTime ++;
                            return Flowable.timer(1000, TimeUnit.MILLISECONDS);
                        }
                        return Flowable.error(throwable);
                    }
                });
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                isRun = false;
                sTimeOutTime = 0;
            }
        }).compose(RxUtils.<String>bleSingleSchedulers());
    }
}

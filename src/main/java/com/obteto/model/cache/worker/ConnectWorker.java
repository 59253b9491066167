/*
 * A WorkManager job that finishes once the BLE device is authorized. If the device is already
 * authorized it succeeds at once. Otherwise it registers an auth-change listener and emits success
 * on the first authorized callback. The cancellable removes the listener when the Single ends,
 * whether by success or by timeout. If authorization does not arrive within 20 seconds, the
 * timeout error becomes Result.retry, and the chained work queued after it in PollingWorker keeps
 * waiting.
 */
package com.obteto.model.cache.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.obteto.core.KernelHelper;
import com.obteto.core.component.protocol.ble.BleProtocolComponentService;
import com.obteto.core.component.protocol.ble.DeviceAuthStateChangeListener;
import com.obteto.core.util.LogUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.util.concurrent.TimeUnit;

public class ConnectWorker extends RxWorker {

    public ConnectWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    @NonNull
    @Override
    public Single<ListenableWorker.Result> createWork() {
        BleProtocolComponentService mBle = KernelHelper.getInstance().getService(BleProtocolComponentService.class);
        // Checking first avoids waiting for a callback that would not come if authorization
        // already happened.
        if (mBle.isAuthorized()) {
            LogUtils.d("PMPDWorkManager", "已经连接授权");
            return Single.just(ListenableWorker.Result.success());
        }
        LogUtils.d("PMPDWorkManager", "未连接授权，等待连接授权");
        // The timeout and onErrorReturnItem apply only to this waiting branch; the
        // already-authorized path above returns success directly.
        return Single.create(new SingleOnSubscribe<ListenableWorker.Result>() {
            @Override
            public void subscribe(final SingleEmitter<ListenableWorker.Result> singleEmitter) throws Exception {
                final DeviceAuthStateChangeListener listener = new DeviceAuthStateChangeListener() {
                    @Override
                    public void onAuthChange(boolean isAuth) {
                        // A false callback is ignored, so a disconnect leaves the worker waiting
                        // until success or the 20-second timeout.
                        if (isAuth) {
                            LogUtils.d("PMPDWorkManager", "已经连接授权");
                            singleEmitter.onSuccess(ListenableWorker.Result.success());
                        }
                    }
                };
                KernelHelper.getInstance().getService(BleProtocolComponentService.class).addDeviceAuthStateChangeListener(listener);
                // Without this, the listener would stay registered on the shared BLE service after
                // the worker ends.
                singleEmitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        KernelHelper.getInstance().getService(BleProtocolComponentService.class).removeDeviceAuthStateChangeListener(listener);
                    }
                });
            }
        }).timeout(20, TimeUnit.SECONDS).onErrorReturnItem(ListenableWorker.Result.retry());
    }
}

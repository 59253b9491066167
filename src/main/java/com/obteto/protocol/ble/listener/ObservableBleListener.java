/*
 * Adapts the BleListener callback interface to an RxJava ObservableEmitter. Packet checks are
 * delegated to a BleListenerService, each successful response is converted by that service and
 * emitted with onNext, and a failure ends the stream with onError.
 */
package com.obteto.protocol.ble.listener;

import com.obteto.core.component.util.ble.BleListener;

import io.reactivex.ObservableEmitter;

import java.util.UUID;

public class ObservableBleListener<T> implements BleListener {
    private BleListenerService<T> mService;
    private ObservableEmitter<T> mObservableEmitter;

    public ObservableBleListener(BleListenerService<T> service, ObservableEmitter<T> observableEmitter) {
        mService = service;
        mObservableEmitter = observableEmitter;
    }

    @Override
    public boolean callback(byte[] data, int length) {
        // The service alone decides whether this packet is accepted.
        return mService.callback(data, length);
    }

    @Override
    public boolean success(byte[] data) {
        return true;
    }

    @Override
    public void onSuccess(byte[] data) {
        mObservableEmitter.onNext(mService.onSuccess(data));
    }

    @Override
    public void onFail(byte[] data) {
        // onError terminates the stream, and the failing bytes are not passed on.
        mObservableEmitter.onError(new Throwable("Fail"));
    }

    @Override
    public boolean answerWriteSuccess() {
        return false;
    }

    @Override
    public boolean isCallbackCharacteristic(UUID uuid) {
        return true;
    }
}

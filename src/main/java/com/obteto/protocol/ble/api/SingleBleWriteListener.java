/*
 * Adapts a BleApiService command to the write-listener contract of the BLE layer: matching, the
 * success check and answer decoding all go to the command with its own flow byte, and the outcome
 * goes to a SingleEmitter. The service UUID and the notify descriptor are fixed, while both
 * characteristics come from the command. answerWriteSuccess is the inverse of answer, so a command
 * that expects no notification finishes on the write acknowledgement.
 */
package com.obteto.protocol.ble.api;

import com.obteto.core.component.util.ble.BleWriteListener;

import io.reactivex.SingleEmitter;

import java.util.UUID;

/**
 * Writes one command and hands its answer to a Single.
 */
public class SingleBleWriteListener<T> implements BleWriteListener {
    private BleApiService<T> mApi;
    private SingleEmitter<T> mEmitter;

    /**
     * emitter may be null, as subclasses pass it that way; such a subclass must override onSuccess
     * and onFail, since both dereference it here.
     */
    public SingleBleWriteListener(BleApiService<T> api, SingleEmitter<T> emitter) {
        mApi = api;
        mEmitter = emitter;
    }

    @Override
    public boolean callback(byte[] data, int type) {
        return mApi.callback(data, mApi.getFlow());
    }

    @Override
    public boolean success(byte[] data) {
        return mApi.success(data, mApi.getFlow());
    }

    @Override
    public void onSuccess(byte[] data) {
        T result = mApi.onSuccess(data);
        if (!mEmitter.isDisposed()) {
            mEmitter.onSuccess(result);
        }
    }

    @Override
    public void onFail(byte[] data) {
        if (!mEmitter.isDisposed()) {
            mEmitter.onError(new Throwable("Fail"));
        }
    }

    @Override
    public boolean answerWriteSuccess() {
        return !answer();
    }

    @Override
    public boolean isCallbackCharacteristic(UUID uuid) {
        // equalsIgnoreCase is used because UUID.toString yields lowercase hex while the command's
        // channel string may be written in either case.
        return uuid.toString().equalsIgnoreCase(mApi.callbackChannel());
    }

    @Override
    public boolean answer() {
        return mApi.answer();
    }

    @Override
    public byte[] getBytes() {
        return mApi.make();
    }

    @Override
    public String getSendBleService() {
        return "0000a800-0000-1000-8000-00805f9b34fb";
    }

    @Override
    public String getSendCharacteristic() {
        return mApi.sendChannel();
    }

    @Override
    public String getNotifyDescriptor() {
        // The standard Client Characteristic Configuration descriptor, through which notifications
        // on a characteristic are enabled.
        return "00002902-0000-1000-8000-00805f9b34fb";
    }

    @Override
    public String getCallbackCharacteristic() {
        return mApi.callbackChannel();
    }
}

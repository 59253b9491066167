package com.obteto.protocol.ble.api;

import com.obteto.core.component.protocol.ble.BleCallback;

/**
 * Writes one command and hands its answer to a BleCallback (the blocking BleSync calls).
 */
public class BleWriteListener<T> extends SingleBleWriteListener<T> {
    private BleApiService<T> mApi;
    private BleCallback<T> mCallback;

    public BleWriteListener(BleApiService<T> api, BleCallback<T> callback) {
        // No emitter is passed; onSuccess and onFail below replace the parent's, so it is never
        // used.
        super(api, null);
        mApi = api;
        mCallback = callback;
    }

    @Override
    public void onSuccess(byte[] data) {
        // mCallback must not be null, or a finished command throws here.
        mCallback.onSuccess(mApi.onSuccess(data));
    }

    /**
     * The failure code is the Result code of a failed command.
     */
    @Override
    public void onFail(byte[] data) {
        // The answer data is ignored, and every failure reports the same code.
        mCallback.onError(10002);
    }
}

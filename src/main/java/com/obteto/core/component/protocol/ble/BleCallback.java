package com.obteto.core.component.protocol.ble;

/**
 * The answer to one command of BleSyncProtocolService, or the error code of its failure.
 */
public interface BleCallback<T> {

    /**
     * Called with the answer when the command succeeds.
     */
    void onSuccess(T t);

    /**
     * Called with an error code when the command fails, in place of onSuccess.
     */
    void onError(int code);
}

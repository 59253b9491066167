/*
 * Fire-and-forget observer: a command subscribed with it is sent, and both its reply and any error
 * are discarded.
 */
package com.obteto.protocol.ble.ota.c007;

import io.reactivex.observers.DisposableSingleObserver;

public  class OTASingleObserver extends DisposableSingleObserver<String> {
    @Override
    public void onSuccess(String value) {

    }

    @Override
    public void onError(Throwable e) {

    }
}

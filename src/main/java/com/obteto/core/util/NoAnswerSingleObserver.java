/*
 * Single observer that discards both success values and errors, for fire-and-forget subscriptions.
 */
package com.obteto.core.util;

import io.reactivex.observers.DisposableSingleObserver;

public class NoAnswerSingleObserver<T> extends DisposableSingleObserver<T> {
    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void onError(Throwable e) {
    }
}

/*
 * Single observer whose success and error callbacks are both empty, so it ignores every outcome
 * unless a subclass overrides them.
 */
package com.obteto.basicres.callback;

import io.reactivex.observers.DisposableSingleObserver;

public class SampleSingleObserver<T> extends DisposableSingleObserver<T> {
    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }
}

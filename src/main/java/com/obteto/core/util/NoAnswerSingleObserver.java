package com.obteto.core.util;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Swallows both outcomes, for requests whose reply is not needed; errors are dropped silently.
 */
public class NoAnswerSingleObserver extends DisposableSingleObserver<String> {
    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onError(Throwable e) {
    }
}

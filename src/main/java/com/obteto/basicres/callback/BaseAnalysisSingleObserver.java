/*
 * Funnels every error into onThrowable; onError is final, so subclasses handle failures only
 * there.
 */
package com.obteto.basicres.callback;

public abstract class BaseAnalysisSingleObserver<T> extends BaseCallback<T> {

    @Override
    public final void onError(Throwable e) {
        onThrowable(e);
    }

    public abstract  void onThrowable(Throwable throwable);
}

/*
 * Ready-made transformers that callers apply with compose. They start the upstream work off the
 * main thread and deliver the results back on it. Each call returns a new transformer object, and
 * none of them keeps state.
 */
package com.obteto.core.util;

import com.obteto.core.util.ble.BleSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread hops shared by the components: work on io (BLE work on the BLE thread), results on the main
 * thread.
 */
public final class RxUtils {

    private RxUtils() {
    }

    public static <T> SingleTransformer<T, T> singleSchedulers() {
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                // subscribeOn chooses where the upstream starts. observeOn moves the result to the
                // main thread so UI code can use it directly.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> SingleTransformer<T, T> bleSingleSchedulers() {
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                // Wraps the looper of BleSchedulers' single HandlerThread, so BLE singles start
                // one after another on that one thread. getLooper starts the thread on first use.
                return upstream.subscribeOn(AndroidSchedulers.from(BleSchedulers.getLooper()))
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> observableSchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Same thread hop as singleSchedulers, but for Observables, so every emission
                // arrives on the main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}

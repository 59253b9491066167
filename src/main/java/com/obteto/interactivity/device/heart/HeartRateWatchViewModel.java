/*
 * Subscribes to the watch's heart-rate stream as soon as the view model is built. It exposes the
 * outcome through two observables the layout can bind to: mStopMeasure turns true when measuring
 * ends, and mHeartRate holds the reading.
 */
package com.obteto.interactivity.device.heart;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

import io.reactivex.observers.DisposableObserver;

/**
 * Measures the heart rate on the watch: the first value the watch reports ends the measuring.
 */
public class HeartRateWatchViewModel extends BaseViewModel {
    public ObservableInt mHeartRate = new ObservableInt();
    public ObservableBoolean mStopMeasure = new ObservableBoolean();

    public HeartRateWatchViewModel(Context context) {
        super(context);
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().createHeartRateListener()
                .subscribeWith(new DisposableObserver<Integer>() {
                    @Override
                    public void onNext(Integer heartRate) {
                        // mStopMeasure is set before the value. dispose then ends the
                        // subscription, so any later readings are ignored.
                        mStopMeasure.set(true);
                        mHeartRate.set(heartRate);
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error also ends the measuring, and mHeartRate keeps its previous
                        // value, which is 0 if no reading arrived.
                        mStopMeasure.set(true);
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}

/*
 * Puts the device into blood-pressure measuring mode while the screen is visible and takes it out
 * again when the screen is hidden. When entry succeeds, a timer sends a keep-alive packet every
 * ten seconds, and a subscription parses each JSON result string into a BpModel published through
 * mBpModel. A failed call to enter or leave publishes a BpModel(-1,-1,0) instead. Every
 * subscription is added to the base class's disposable container.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.CountDownTimer;

import com.google.gson.Gson;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.model.BpModel;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

public class BloodPressureMeasuringViewModel extends BaseViewModel {

    /**
     * Observed by the view; it holds either the latest distinct reading or the BpModel(-1,-1,0)
     * failure value.
     */
    public ObservableField<BpModel> mBpModel = new ObservableField<>();
    private CountDownTimer mTimer;

    public BloodPressureMeasuringViewModel(Context context) {
        super(context);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        setIntoBloodPressureScene(true);
    }

    public void setIntoBloodPressureScene(boolean isIn) {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setBloodPressureMeasureScene(isIn)
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isSuccess) {
                        // Only a successful entry starts the heartbeat and the result listener. A
                        // successful leave does nothing, and any false result, whether entering or
                        // leaving, publishes the failure value.
                        if (isIn && isSuccess){
                            startHeartbeatTimer();
                            onCreateBloodPressureResultListener();
                        }
                        if (!isSuccess)
                            mBpModel.set(new BpModel(-1,-1,0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBpModel.set(new BpModel(-1,-1,0));
                    }
                }));
    }

    private void startHeartbeatTimer() {
        if (mTimer == null) {
            // 60 * 24 * 60 * 1000 is 86,400,000 ms, or 24 hours, with a tick every 10,000 ms.
            // Heartbeats therefore go out about every 10 s for at most a day, and onFinish then
            // stops them silently.
            mTimer = new CountDownTimer(60 * 24 * 60 * 1000, 10 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    heartbeat();
                }

                @Override
                public void onFinish() {

                }
            };
        }
        // The one timer instance is reused, so each successful entry restarts the countdown from
        // the full 24 hours.
        mTimer.cancel();
        mTimer.start();
    }

    private void onCreateBloodPressureResultListener(){
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().bloodPressureResult()
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        BpModel bpModel = new Gson().fromJson(s,BpModel.class);
                        // A reading is published only when its time differs from the current one,
                        // so repeated copies of the same measurement do not notify observers
                        // again. The first reading is always published.
                        if (mBpModel.get() != null)
                        {
                            if (bpModel.getTime() != mBpModel.get().getTime())
                                mBpModel.set(bpModel);
                        }else {
                            mBpModel.set(bpModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Sends one keep-alive packet. Both the reply and any error are ignored, so a failed heartbeat
     * does not change the view state.
     */
    private void heartbeat() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setBloodPressureHeartPackage()
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // The timer is stopped before leaving the scene so that no keep-alive packet follows the
        // leave request.
        if (mTimer != null)
            mTimer.cancel();
        setIntoBloodPressureScene(false);
    }
}

/*
 * Drives a camera screen from its visibility. Becoming visible asks the device service to enter
 * camera mode, and leaving it asks to exit. Only after entry succeeds does it start a heartbeat
 * timer and subscribe to capture events, which update bindable fields. The timer, the capture
 * listener, each heartbeat and each photo save all go through the shared disposable container.
 * Hiding the screen cancels the timer and clears that container.
 */
package com.obteto.interactivity.device.camera;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.core.util.ApplicationUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class CameraViewModel extends BaseViewModel {
    /**
     * Holds the latest string pushed by the capture listener; each event overwrites it.
     */
    public ObservableField<String> mStringObservable = new ObservableField<>();
    public ObservableBoolean mCamera = new ObservableBoolean();
    /**
     * Despite its name, this holds the file path returned by savePhoto, not image data.
     */
    public ObservableField<String> mBitmap = new ObservableField<>();
    /**
     * Created lazily by the first startHeartbeatTimer call and reused afterwards; it stays null
     * until camera mode has been entered once.
     */
    private CountDownTimer mTimer;
    /**
     * Plays the shutter sound on capture events and is released in onDestroy, so it lives as long
     * as the view model.
     */
    private SamsungCompat mSamsungCompat = new SamsungCompat();

    public CameraViewModel(Context context) {
        super(context);
    }


    @Override
    public void onVisible() {
        super.onVisible();
        // The heartbeat and capture listener are not started here but in the success callback of
        // this request.
        intoCameraMode(true);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (mTimer != null) {
            // Cancelled before the exit request so no heartbeat is sent while camera mode is being
            // left.
            mTimer.cancel();
        }
        intoCameraMode(false);
        // Drops the capture listener and any pending heartbeat or save subscriptions, so the next
        // onVisible starts with a single fresh listener.
        getDisposable().clear();
    }

    /**
     * Subscribes only after camera mode is confirmed open. Each emission first checks the voice
     * setting at that moment, so toggling it takes effect on the next capture.
     */
    private void addCameraListener() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().addCameraListener().subscribeWith(new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                //拍照回调
                if (BusinessHelper.getInstance().getDeviceBusinessComponentService().isCameraVoiceOpen()) {
                    mSamsungCompat.samsungShutter(mContext);
                }
                mStringObservable.set(s);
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
     * 进入拍照模式
     */
    private void intoCameraMode(boolean isOpen) {
        // The loading dialog appears only when opening. The close request runs without one, yet
        // both callbacks still call dismiss.
        if (isOpen) {
            showProgressDialog(mContext.getString(com.obteto.basicres.R.string.loading));
        }
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().cameraMode(isOpen).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                if (isOpen) {
                    // The timer starts before the listener is added, so heartbeats begin even if
                    // no capture ever arrives.
                    startHeartbeatTimer();
                    addCameraListener();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                if (isOpen) {
                    // Failures when closing are swallowed; only a failed open reports an error to
                    // the user.
                    showSetError();
                }
            }
        }));
    }


    private void startHeartbeatTimer() {
        if (mTimer == null) {
            // The countdown runs 86,400,000 ms (24 h) with a 10,000 ms interval, giving about
            // 8,640 ticks. onFinish does nothing, so heartbeats stop after 24 h of continuous
            // visibility.
            mTimer = new CountDownTimer(86400000L, 10000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    heartbeat();
                }

                @Override
                public void onFinish() {

                }
            };
        }
        // Cancelling first makes a repeated start restart the full 24 h window on the one shared
        // timer rather than layering a second countdown.
        mTimer.cancel();
        mTimer.start();
    }


    private void heartbeat() {
        // Fire and forget: both the result and any error are ignored, and the next tick simply
        // sends again.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().cameraHeartbeat().subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(String version) {

            }
        }));
    }

    /**
     * data must not be null, because Single.just rejects null. The file is written on the io
     * scheduler and the path is delivered on the main thread; save errors are dropped, leaving
     * mBitmap unchanged.
     */
    public void savePhoto(byte[] data) {
        getDisposable().add(Single.just(data).map(new Function<byte[], String>() {
            @Override
            public String apply(byte[] obj) throws Exception {
                // The name is the current time in milliseconds plus an extension, so a clock value
                // of 123 yields 123.jpeg; two saves in the same millisecond share a name.
                return ImageUtils.saveImage(mContext, obj, System.currentTimeMillis() + ".jpeg", ApplicationUtils.getProjectId(mContext));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String path) {
                mBitmap.set(path);
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSamsungCompat.release();
    }
}

/*
 * Holds the entered calibration time and talks to the device service. Becoming visible puts the
 * device into timing mode and, once that succeeds, starts a ten-second heartbeat; becoming
 * invisible cancels the heartbeat and leaves the mode. Hour, minute and second are observable
 * strings whose changes re-evaluate the bindable enable flag. makePointerCorrection sends the hand
 * position followed by a clock sync and reports the outcome through mSuccess.
 */
package com.obteto.interactivity.device.time;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.BR;
import com.obteto.interactivity.device.BaseDeviceViewModel;
import com.obteto.interactivity.device.R;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Date;

public class PointerCorrectionViewModel extends BaseDeviceViewModel {
    public ObservableField<String> mHour;
    public ObservableField<String> mMin;
    public ObservableField<String> mSec;
    /**
     * True when the service reports exactly two pointers; it presets seconds to "0" and drops the
     * seconds requirement from isEnable.
     */
    public ObservableBoolean mHaveSecondHand;
    /**
     * Starts false; set to true only after both correction calls succeed.
     */
    public ObservableField<Boolean> mSuccess;
    /**
     * Created lazily, reused for each visit and cancelled when the screen becomes invisible.
     */
    private CountDownTimer mTimer;

    public PointerCorrectionViewModel(Context context) {
        super(context);
        mHour = new ObservableField<>();
        mMin = new ObservableField<>();
        mSec = new ObservableField<>();
        mHaveSecondHand = new ObservableBoolean();
        mSuccess = new ObservableField<>(false);

        // Each field change re-notifies BR.enable so bound views re-read isEnable.
        mHour.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyPropertyChanged(BR.enable);
            }
        });

        mMin.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyPropertyChanged(BR.enable);
            }
        });

        mSec.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyPropertyChanged(BR.enable);
            }
        });

        mHaveSecondHand.set(BusinessHelper.getInstance().getDeviceBusinessComponentService().pointerNumber() == 2);

        if (mHaveSecondHand.get()) {
            mSec.set(String.valueOf(0));
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        intoPointerCorrection(true);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Stops heartbeats before asking the device to leave timing mode.
        if (mTimer != null) mTimer.cancel();
        intoPointerCorrection(false);
    }

    /*进入指针针校准*/
    private void intoPointerCorrection(boolean enable) {
        // Only entering shows a progress dialog; leaving runs silently, though an error is still
        // shown in both cases.
        if (enable)
            showProgressDialog(mContext.getString(R.string.device_into_pointer_model));
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().intoTiming(enable)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        // The heartbeat starts only after the device has confirmed it entered
                        // timing mode.
                        if (enable) startHeartbeatTimer();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showError(e.getMessage());
                    }
                }));

    }

    private void startHeartbeatTimer() {
        if (mTimer == null) {
            // Runs for up to 86,400,000 ms (24 h) and ticks every 10,000 ms, so a heartbeat goes
            // out about every ten seconds while the screen stays visible.
            mTimer = new CountDownTimer(24 * 60 * 60 * 1000, 1000 * 10) {
                @Override
                public void onTick(long millisUntilFinished) {
                    heartbeat();
                }

                @Override
                public void onFinish() {

                }
            };

        }
        // Cancelling first restarts the countdown from the full 24 hours each time timing mode is
        // entered again.
        mTimer.cancel();
        mTimer.start();
    }

    /**
     * Result and error are both ignored; a missed heartbeat is not reported.
     */
    private void heartbeat() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().timingHeartbeat()
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /*校准指针*/
    public void makePointerCorrection(int hour, int min, int sec) {
        showProgressDialog(mContext.getString(R.string.device_pointer_ing));
        // Hours are folded to a 12-hour dial, e.g. 15 → 3 and 12 → 0; the clock sync runs only
        // after the position call succeeds, and a failure in either call reaches onError.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setTimePosition(1, hour >= 12 ? (hour - 12) : hour, min, sec)
                .flatMap(new Function<String, SingleSource<String>>() {
                    // The Date is taken when this step runs, i.e. just after the hands were set.
                    @Override
                    public SingleSource<String> apply(String stringBaseResp) throws Exception {
                        //mcu同步本机时间
                        return BusinessHelper.getInstance().getDeviceBusinessComponentService().setMcuTime(1, new Date());
                    }
                }).subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        mSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        mSuccess.set(false);
                        showError(e.getMessage());
                    }
                }));
    }

    /**
     * Sends the dial code and value chosen by the fragment; the outcome is not reported back.
     */
    public void makePointerSmallCorrection(int position, int demand) {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .setTimePositionSmall(position, demand)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));

    }

    /*存储第一次进入校准页面*/
    public void putFirstIntoPoint(boolean isFirst) {
        BusinessHelper.getInstance().getDeviceBusinessComponentService().putFirstIntoPoint(isFirst);
    }

    /*获取是否已进入过校准页面*/
    public boolean getFirstIntoPoint() {
        return BusinessHelper.getInstance().getDeviceBusinessComponentService().getFirstIntoPoint();
    }

    /*获取当前表上的微型表盘的个数*/
    public int getSmallClock() {
        return BusinessHelper.getInstance().getDeviceBusinessComponentService().dialNumber();
    }

    @Bindable
    public boolean isEnable() {
        // With two pointers, hour and minute are enough; otherwise all three fields must be
        // non-empty.
        if (mHaveSecondHand.get()) {
            return !(TextUtils.isEmpty(mHour.get()) || TextUtils.isEmpty(mMin.get()));
        } else {
            return !(TextUtils.isEmpty(mHour.get()) || TextUtils.isEmpty(mMin.get()) || TextUtils.isEmpty(mSec.get()));
        }
    }
}

/*
 * Drives the blood pressure calibration session against the device service and publishes its
 * outcome through mSuccess for the bound view. A call to setBloodPressure with start 1 sends the
 * calibration values, and only when that call succeeds does it start a 10 second heartbeat timer
 * and subscribe to the calibration result stream. finishCalibration stops the heartbeat and sends
 * start 0 with zero values to end the session. The timer is shared by the start, finish and
 * invisible paths. Each subscription is added to getDisposable().
 */
package com.obteto.interactivity.device.blood.pressure.calibration;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.os.CountDownTimer;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class BloodPressureCalibrationResultViewModel extends BaseViewModel {
    /**
     * Outcome read by the bound view: true after the device reports result 0, false after any
     * failure path.
     */
    public ObservableBoolean mSuccess = new ObservableBoolean();
    /**
     * Created lazily on the first successful start and then reused, so cancel/start always act on
     * the same instance.
     */
    private CountDownTimer mTimer;

    public BloodPressureCalibrationResultViewModel(Context context) {
        super(context);
    }

    /**
     * Subscribes to the result stream, where each emission is a JSON string whose "result" field
     * decides success; onComplete does nothing.
     */
    private void createBloodCalibrationResult() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().createBloodPressureCalibrationResult()
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int result = jsonObject.getInt("result");
                            // ObservableBoolean.set notifies only when the value changes, so
                            // moving from the default false to true already notifies observers.
                            if (result == 0) {//配置成功
                                mSuccess.set(true);
                            } else {//配置失败
                                mSuccess.set(false);
                                // Failure usually leaves the value at false, so set alone would
                                // not notify; the explicit notifyChange makes observers see the
                                // failure anyway.
                                mSuccess.notifyChange();
                            }
                        } catch (JSONException e) {
                            // A string that is not valid JSON or has no integer "result" ends up
                            // here, and mSuccess keeps its previous value.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSuccess.set(false);
                        mSuccess.notifyChange();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    /**
     * start selects begin (1) or end (0); any other value sends the request but reacts to neither
     * success nor error.
     */
    public void setBloodPressure(final int start, int highPressure, int lowPressure) {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().setBloodPressureCalibration(start, highPressure, lowPressure)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The heartbeat and the result stream start only after the device accepts
                        // a begin request; an end request's reply is ignored.
                        if (1 == start) {
                            startHeartbeatTimer();
                            createBloodCalibrationResult();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (1 == start) {
                            mSuccess.set(false);
                            mSuccess.notifyChange();
                        }
                    }
                }));
    }

    private void startHeartbeatTimer() {
        if (mTimer == null) {
            // Total length is 86,400 × 1000 = 86,400,000 ms (24 hours), with a tick every 10,000
            // ms, so up to 8,640 heartbeats are sent.
            mTimer = new CountDownTimer(86400 * 1000L, 10 * 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    heartbeat();
                }

                @Override
                public void onFinish() {

                }
            };
        }
        // Cancelling before start makes a repeated start restart the full 24 hour countdown
        // instead of running a second one.
        mTimer.cancel();
        mTimer.start();

    }

    private void heartbeat() {
        // The heartbeat reply and its errors are both ignored; a failed beat does not stop the
        // timer.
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

    /**
     * The timer is stopped first, so no heartbeat follows the end command.
     */
    public void finishCalibration() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        setBloodPressure(0, 0, 0);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // The heartbeat stops whenever the screen is hidden, and nothing shown here restarts it.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}

/*
 * Holds the do-not-disturb settings for a watch screen and exchanges them with the device business
 * service. Reading the switch sets mNotDisturbMode. Reading the status parses a JSON string of
 * start and end minutes, formats each as HH:mm with add24Type and appends a selected model to
 * mNotDisturbInfoModels. Saving sends the switch first and sends the time window only once that
 * call succeeds; the final reply lands in mWatchModeSetSuccess. Every subscription is added to the
 * container from getDisposable() so it can be disposed with the view model.
 */
package com.obteto.interactivity.device.disturb;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.model.NotDisturbInfoModel;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchModeViewModel extends BaseViewModel {

    public ObservableBoolean mGreedMode = new ObservableBoolean();
    /**
     * Bound switch state, filled from the device by getNotDisturbSwitch and flipped locally by
     * changeNotDisturbMode.
     */
    public ObservableBoolean mNotDisturbMode = new ObservableBoolean();
    /**
     * Each successful status read appends one model and nothing here clears the list, so calling
     * getNotDisturbStatus again adds another entry.
     */
    public ObservableArrayList<NotDisturbInfoModel> mNotDisturbInfoModels = new ObservableArrayList<>();
    public ObservableField<String> mWatchModeSetSuccess = new ObservableField<>();
    /**
     * Raw start and end values from the last status reply, treated as minutes of the day when
     * formatted.
     */
    public int mStartTime, mEndTime;
    private NotDisturbInfoModel mDisturbTimeBean;

    public WatchModeViewModel(Context context) {
        super(context);
    }

    /**
     * Only the local observable changes; nothing reaches the device until setNotDisturbMode is
     * called.
     */
    public void changeNotDisturbMode() {
        mNotDisturbMode.set(!mNotDisturbMode.get());
    }

    public void getNotDisturbSwitch() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getNotDisturbSwitch()
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isOpen) {
                        mNotDisturbMode.set(isOpen);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    public void getNotDisturbStatus() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().getNotDisturbStatus()
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String disturbTime) {
                        try {
                            JSONObject jsonObject = new JSONObject(disturbTime);
                            // getInt throws JSONException for a missing or non-numeric key, and
                            // then nothing is appended. If only endTime fails, mStartTime already
                            // holds the new value while mEndTime keeps the old one.
                            mStartTime = Integer.parseInt(jsonObject.getInt("startTime") + "");
                            mEndTime = Integer.parseInt(jsonObject.getInt("endTime") + "");
                            NotDisturbInfoModel model = new NotDisturbInfoModel();
                            // Example: startTime 1320 and endTime 480 become "22:00" and "08:00".
                            model.setStartTime(add24Type(mStartTime));
                            model.setEndTime(add24Type(mEndTime));
                            model.setSelect(true);
                            mNotDisturbInfoModels.add(model);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    // The first argument is not used.
    public void setNotDisturbMode(boolean ignored, boolean isNotDisturbOpen, Date startDate, Date endDate) {
        // flatMap subscribes to setNotDisturbStatus only after the switch call emits, and it
        // discards that first reply. If the switch call fails, the window is never sent and
        // onError shows the error.
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService().
                setNotDisturbSwitch(isNotDisturbOpen)
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        return BusinessHelper.getInstance().getDeviceBusinessComponentService()
                                .setNotDisturbStatus(startDate, endDate, isNotDisturbOpen);
                    }
                })
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        showSetSuccess();
                        // Holds the reply of the second call, the status request.
                        mWatchModeSetSuccess.set(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showSetError();
                    }
                }));
    }

    /**
     * Formats minutes of the day as 12-hour text with a two-digit minute and an unpadded hour: 0
     * gives "12:00 AM", 750 gives "12:30 PM" because hour 12 is kept, and 810 gives "1:30 PM".
     */
    private String addZeroAmPm(int minute) {
        String unit = "";
        int hour = 0;
        if (minute >= 720) {
            unit = "PM";
            hour = minute / 60;
            if (hour != 12) {
                hour = hour - 12;
            }
        } else {
            unit = "AM";
            hour = minute / 60;
            if (hour == 0) {
                hour = 12;
            }
        }
        int min = minute % 60;
        String result = String.valueOf(hour) + ":";
        if (min >= 10) {
            result += String.valueOf(min) + " ";
        } else {
            result = result + "0" + String.valueOf(min) + " ";
        }
        result += unit;
        return result;
    }

    /**
     * Formats minutes of the day as zero-padded HH:mm, so 485 gives hour 8 and minute 5, which is
     * "08:05". Hours are not wrapped, so 1500 gives "25:00".
     */
    private String add24Type(int minute) {
        String result = "";
        int hour = minute / 60;
        int min = minute % 60;
        if (hour < 10) {
            result += String.valueOf("0" + hour);
        } else {
            result += String.valueOf(hour);
        }

        result += ":";

        if (min < 10) {
            result += String.valueOf("0" + min);
        } else {
            result += String.valueOf(min);
        }
        return result;
    }
}

/*
 * Holds bindable display values for a sleep complaint screen and sends a complaint to the sleep
 * business service. The constructor seeds each string field with a zero-valued time text, so bound
 * views show a formatted default before real values are set. updateComplainData passes its seven
 * arguments unchanged to updateUserComplain and registers the subscription with the base class
 * disposable container.
 */
package com.obteto.interactivity.sleep.viewModel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

import io.reactivex.observers.DisposableSingleObserver;

public class ComplainViewModel extends BaseViewModel {

    public ObservableField<String> realGoSleepTime = new ObservableField<>();
    public ObservableField<String> realWakeupTime = new ObservableField<>();
    public ObservableField<String> realLenghtHour = new ObservableField<>();
    public ObservableField<String> realLenghtMin = new ObservableField<>();
    public ObservableField<String> deviceFindLength = new ObservableField<>();
    /**
     * Only a successful complaint upload changes this flag; an error leaves it and every other
     * field as they were.
     */
    public ObservableBoolean uploadSuccess = new ObservableBoolean();

    public ComplainViewModel(Context application) {
        super(application);
        realGoSleepTime.set("00:00");
        realWakeupTime.set("00:00");
        realLenghtHour.set("00");
        realLenghtMin.set("00");
        deviceFindLength.set("00:00-00:00");
    }

    public void updateComplainData(long sleepDate,long bedTime, long wakeTime,int sleepTime,
                                   long desireBed,long desireWake,String complainContent) {
        getDisposable().add(BusinessHelper.getInstance().getSleepBusinessComponentService()
                .updateUserComplain(sleepDate, bedTime, wakeTime, sleepTime,
                        desireBed, desireWake, complainContent)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Nothing in this class resets the flag to false, so observers see one
                        // change from false to true per instance.
                        uploadSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));

    }
}

package com.obteto.interactivity.bloodPressure.viewmodels;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

import io.reactivex.observers.DisposableSingleObserver;

public class HnadInputViewModel extends BaseViewModel {
    public HnadInputViewModel(Context application) {
        super(application);
    }

    /**
     * Note the argument order: diastolic comes before systolic. The result is ignored; an error is
     * shown. The trailing 1 is passed through as given.
     */
    public void saveBloodPressure(int diastolic, int systolic, long time){
       getDisposable().add(BusinessHelper.getInstance().getBloodPressureBusinessComponentService().insertBloodPressure(diastolic,
               systolic, time, 1).subscribeWith(new DisposableSingleObserver<Boolean>() {
           @Override
           public void onSuccess(Boolean aBoolean) {

           }

           @Override
           public void onError(Throwable e) {
               showError(e.getMessage());
           }
       }));
    }
    /**
     * Stores a heart rate with source flag 3; like the blood pressure save, the result is ignored
     * and an error is shown.
     */
    public void saveHearRate(int heart, long wearTime){
        getDisposable().add(BusinessHelper.getInstance().getHeartRateBusinessComponentService()
                .insertHeartRateForPhone(heart,
                wearTime ,3).subscribeWith(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
            }

            @Override
            public void onError(Throwable e) {
                showError(e.getMessage());
            }
        }));
    }
}

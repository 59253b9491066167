/*
 * Sends a new running zone to the running-zone business service and reports the outcome through
 * bindable state. The bean is turned into JSON, and the reply is observed. Success flips
 * updateDone, while failure goes to the inherited error display.
 */
package com.obteto.interactivity.runningzone.viewModel;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.google.gson.Gson;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runningzone.beans.CreateRunningZoneItemBean;

import io.reactivex.observers.DisposableSingleObserver;

public class CreateRunningZoneViewModel extends BaseViewModel {
    /**
     * Starts false and is only ever set to true, after a successful create; nothing here resets
     * it, so a view waiting for the change sees it once.
     */
    public ObservableBoolean updateDone;

    public CreateRunningZoneViewModel(Context context) {
        super(context);
        updateDone=new ObservableBoolean();
    }

    public void createNewRuningZone(CreateRunningZoneItemBean createRunningZoneItemBean) {
        getDisposable().add(BusinessHelper.getInstance()
                .getRunningZoneBusinessComponentService()
                .createRunningZone(new Gson().toJson(createRunningZoneItemBean))
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        updateDone.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }));
    }
}

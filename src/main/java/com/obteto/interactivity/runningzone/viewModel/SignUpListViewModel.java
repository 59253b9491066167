/*
 * Requests one page of a running zone's sign-up list from the running-zone business service.
 */
package com.obteto.interactivity.runningzone.viewModel;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

import io.reactivex.observers.DisposableSingleObserver;

public class SignUpListViewModel extends BaseViewModel {

    public SignUpListViewModel(Context context) {
        super(context);
    }


    /**
     * zoneId and page go unchanged to checkSignupList, and the observer that subscribeWith returns
     * is added to the container from getDisposable().
     */
    public void checkSignupUser(long zoneId, int page) {
        getDisposable().add(BusinessHelper.getInstance()
                .getRunningZoneBusinessComponentService()
                .checkSignupList(zoneId, page)
                .subscribeWith(new DisposableSingleObserver<String>() {


                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));

    }
}

/*
 * Starts the device authorization as soon as it is constructed and publishes the outcome through
 * mSuccess, which AuthorizationFragment observes. The subscription is added to the base class
 * disposable container. disconnect lets the fragment drop the connection when it leaves without
 * success.
 */
package com.obteto.interactivity.device.search.authorization;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.core.util.SpUtils;
import com.obteto.interactivity.device.R;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.concurrent.TimeoutException;

public class AuthorizationViewModel extends BaseViewModel {

    /**
     * Starts false. Set to true on success; on failure set to false and then notified explicitly.
     */
    ObservableBoolean mSuccess = new ObservableBoolean(false);

    public AuthorizationViewModel(Context context) {
        super(context);

        authorization();
    }

    private void authorization() {
        getDisposable().add(BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .authorization(false)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        showMsg(mContext.getString(R.string.device_connect_success));
                        // Stores the success time in seconds, for example 1700000000123 ms becomes
                        // 1700000000.
                        SpUtils.putLong(mContext, "device_connected_success_time", System.currentTimeMillis() / 1000);
                        mSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // Only a timeout shows a message; any other error just leaves the flag
                        // false.
                        if(e instanceof TimeoutException){
                            showError(mContext.getResources().getString(R.string.request_time_out));
                        }
                        mSuccess.set(false);
                        // set(false) does not notify when the value is already false, so
                        // notifyChange makes sure observers learn of the failure.
                        mSuccess.notifyChange();
                    }
                }));
    }

    public void disconnect() {
        BusinessHelper.getInstance().getDeviceBusinessComponentService()
                .disconnectDevice();
    }
}

/*
 * Sends the entered altitude and a pressure value to the device service behind a progress dialog,
 * and sets mSetSuccess to true on success so the observing fragment can close.
 */
package com.obteto.interactivity.device.elevation;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;

import io.reactivex.observers.DisposableSingleObserver;

public class ElevationCalibrationViewModel extends BaseViewModel {

     /**
      * Package-private so the fragment in the same package can observe it; it is never reset to
      * false.
      */
     ObservableBoolean mSetSuccess = new ObservableBoolean();


    public ElevationCalibrationViewModel(Context context) {
        super(context);
    }

    public void setAirPressure(int location, int pressure) {
        showProgressDialog(R.string.loading);
        BusinessHelper.getInstance().getDeviceBusinessComponentService().setAirPressureCalibration(location, pressure)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        showMsg(R.string.device_set_success);
                        dismissProgressDialog();
                        mSetSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog is dismissed; mSetSuccess stays unchanged and
                        // the screen remains open.
                        dismissProgressDialog();
                    }
                });
    }

}

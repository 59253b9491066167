/*
 * Sends one measured blood pressure pair to the blood pressure business service to be stored.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

import io.reactivex.observers.DisposableSingleObserver;

public class BloodPressureMeasureResultViewModel extends BaseViewModel {
    public BloodPressureMeasureResultViewModel(Context context) {
        super(context);
    }

    /**
     * The timestamp is in seconds (current milliseconds divided by 1000), and the last argument is
     * the fixed value 2. Success and error are both ignored, so a failed insert gives no feedback.
     */
    public void insertBloodPressure(int highPressure, int lowPressure) {
        getDisposable().add(BusinessHelper.getInstance().getBloodPressureBusinessComponentService().insertBloodPressure(highPressure, lowPressure, System.currentTimeMillis()/1000, 2)
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                })
        );
    }
}

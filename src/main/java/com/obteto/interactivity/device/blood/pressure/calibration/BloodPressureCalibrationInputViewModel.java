/*
 * Holds the entered high and low values and exposes, as a bindable property, whether both lie in
 * the accepted ranges.
 */
package com.obteto.interactivity.device.blood.pressure.calibration;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.ObservableInt;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.interactivity.device.BR;

public class BloodPressureCalibrationInputViewModel extends BaseViewModel {

    public ObservableInt mHighP = new ObservableInt();

    public ObservableInt mLowP = new ObservableInt();
    public BloodPressureCalibrationInputViewModel(Context context) {
        super(context);
        // A change to either field re-notifies enable, so bound views call isEnable again.
        mHighP.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyPropertyChanged(BR.enable);
            }
        });
        mLowP.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyPropertyChanged(BR.enable);
            }
        });
    }

    @Bindable
    public boolean isEnable(){
        // All bounds are inclusive: high 40 to 300, low 30 to 200. High 120 with low 80 gives
        // true; a cleared field stores 0 and gives false.
        return mHighP.get() >= 40 && mHighP.get() <= 300 && mLowP.get() >= 30 && mLowP.get() <= 200;
    }
}

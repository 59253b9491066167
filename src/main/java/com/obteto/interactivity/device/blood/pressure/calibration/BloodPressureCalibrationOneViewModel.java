/*
 * Holds no state or logic; it only passes the context to the base view model.
 */
package com.obteto.interactivity.device.blood.pressure.calibration;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

public class BloodPressureCalibrationOneViewModel extends BaseViewModel {
    public BloodPressureCalibrationOneViewModel(Context context) {
        super(context);
    }
}

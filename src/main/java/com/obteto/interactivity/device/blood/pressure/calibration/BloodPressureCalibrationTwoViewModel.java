/*
 * View model for the calibration introduction screen; it holds no state and only passes the
 * context on.
 */
package com.obteto.interactivity.device.blood.pressure.calibration;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

public class BloodPressureCalibrationTwoViewModel extends BaseViewModel {

    public BloodPressureCalibrationTwoViewModel(Context context) {
        super(context);
    }
}

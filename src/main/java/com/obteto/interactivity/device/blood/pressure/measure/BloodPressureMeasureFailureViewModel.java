/*
 * View model for the measurement failure screen; it keeps no state and only passes the context on.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

public class BloodPressureMeasureFailureViewModel extends BaseViewModel {
    public BloodPressureMeasureFailureViewModel(Context context) {
        super(context);
    }
}

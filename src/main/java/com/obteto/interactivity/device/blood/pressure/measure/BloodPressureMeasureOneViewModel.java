/*
 * View model for the measurement start screen; it holds no state and only passes the context on.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

public class BloodPressureMeasureOneViewModel extends BaseViewModel {
    public BloodPressureMeasureOneViewModel(Context context) {
        super(context);
    }
}

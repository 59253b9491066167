/*
 * Holds no state of its own; it only hands the context to BaseViewModel for the alarm edit screen.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

public class EditBloodPressureAlarmViewModel extends BaseViewModel {

    public EditBloodPressureAlarmViewModel(Context context) {
        super(context);
    }

}

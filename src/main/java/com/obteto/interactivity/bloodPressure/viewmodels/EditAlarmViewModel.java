/*
 * Empty BaseViewModel subclass; the constructor just hands the Context to the base class.
 */
package com.obteto.interactivity.bloodPressure.viewmodels;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

public class EditAlarmViewModel extends BaseViewModel {
    public EditAlarmViewModel(Context application) {
        super(application);
    }
}

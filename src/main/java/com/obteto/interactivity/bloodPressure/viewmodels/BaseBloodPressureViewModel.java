/*
 * Empty subclass of BaseViewModel whose constructor only passes the Context up to the base class.
 */
package com.obteto.interactivity.bloodPressure.viewmodels;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

public class BaseBloodPressureViewModel extends BaseViewModel {
    public BaseBloodPressureViewModel(Context application) {
        super(application);
    }
}

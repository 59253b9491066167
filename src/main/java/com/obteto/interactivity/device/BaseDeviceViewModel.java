/*
 * Abstract base for device-screen view models; it adds nothing beyond handing the Context to
 * BaseViewModel.
 */
package com.obteto.interactivity.device;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

public abstract class BaseDeviceViewModel extends BaseViewModel {


    public BaseDeviceViewModel(Context context) {
        super(context);
    }
}

package com.obteto.interactivity.device.heart;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

/**
 * View model of the camera heart-rate screens; the measuring itself runs in the activity.
 */
public class HeartRateViewModel extends BaseViewModel {

    /**
     * Adds nothing to BaseViewModel; both heart-rate fragments create their own instance.
     */
    public HeartRateViewModel(Context context) {
        super(context);
    }
}

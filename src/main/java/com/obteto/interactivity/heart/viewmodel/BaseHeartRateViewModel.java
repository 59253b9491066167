package com.obteto.interactivity.heart.viewmodel;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

/**
 * The heart-rate base page's model; the page holds no data of its own.
 */
public class BaseHeartRateViewModel extends BaseViewModel {
    public BaseHeartRateViewModel(Context application) {
        // The context goes straight to BaseViewModel.
        super(application);
    }
}

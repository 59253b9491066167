/*
 * Carries no state of its own and only hands the context to BaseViewModel.
 */
package com.obteto.interactivity.mine;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

public class AboutUsViewModel extends BaseViewModel {
    public AboutUsViewModel(Context context) {
        super(context);
    }
}

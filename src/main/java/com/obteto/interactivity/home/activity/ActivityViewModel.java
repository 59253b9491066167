/*
 * A view model with no state of its own; it only passes the context to BaseViewModel.
 */
package com.obteto.interactivity.home.activity;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

public class ActivityViewModel extends BaseViewModel {
    public ActivityViewModel(Context context) {
        super(context);
    }
}

/*
 * Abstract parent for login view models that only passes the Context to BaseViewModel.
 */
package com.obteto.interactivity.login;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

public abstract class BaseLoginViewModel extends BaseViewModel {
    public BaseLoginViewModel(Context context) {
        super(context);
    }
}

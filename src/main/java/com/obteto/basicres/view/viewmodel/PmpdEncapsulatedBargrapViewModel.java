/*
 * Holds no state or behaviour of its own and only passes the context on to BaseViewModel.
 */
package com.obteto.basicres.view.viewmodel;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;

public class PmpdEncapsulatedBargrapViewModel extends BaseViewModel {

    public PmpdEncapsulatedBargrapViewModel(Context context) {
        super(context);
    }
}

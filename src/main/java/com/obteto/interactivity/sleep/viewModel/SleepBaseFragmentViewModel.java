/*
 * Gives a sleep fragment a login check: a visitor session counts as not logged in, and any other
 * session as logged in.
 */
package com.obteto.interactivity.sleep.viewModel;

import android.content.Context;

import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;

public class SleepBaseFragmentViewModel extends BaseViewModel {
    public SleepBaseFragmentViewModel(Context application) {
        super(application);
    }

    public boolean isLogin() {
        return !BusinessHelper.getInstance().getLoginBusinessComponentService().isVisitor();
    }
}

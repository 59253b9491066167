/*
 * A concrete BaseDetailViewModel with no added behaviour. getJoinState only delegates to the base
 * request.
 */
package com.obteto.interactivity.runningzone.utils;

import android.content.Context;

public class MyViewModelBase extends BaseDetailViewModel {
    public MyViewModelBase(Context context) {
        super(context);
    }

    @Override
    public void getJoinState() {
        super.getJoinState();
    }
}

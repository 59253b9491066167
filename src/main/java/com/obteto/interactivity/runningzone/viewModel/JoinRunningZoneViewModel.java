/*
 * Adds nothing to BaseDetailViewModel; its constructor only passes the context up.
 */
package com.obteto.interactivity.runningzone.viewModel;

import android.content.Context;

import com.obteto.interactivity.runningzone.utils.BaseDetailViewModel;

public class JoinRunningZoneViewModel extends BaseDetailViewModel {
    public JoinRunningZoneViewModel(Context context) {
        super(context);
    }
}

/*
 * Hosts the watch time-sync screen: it creates TimeSyncViewModel, puts it into the layout binding,
 * and styles the status bar with the toolbar as title bar each time the fragment becomes visible.
 * The view model reads the watch time itself when it is built, so the fragment only wires up
 * views.
 */
package com.obteto.interactivity.device.time.auto;

import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentTimeSyncBinding;

public class TimeSyncFragment extends BaseFragment<FragmentTimeSyncBinding, TimeSyncViewModel> {
    @NonNull
    @Override
    protected TimeSyncViewModel initViewModel() {
        TimeSyncViewModel timeSyncViewModel = new TimeSyncViewModel(getContext());
        // mBinding must already be inflated when initViewModel runs, because the model is set on
        // it here.
        mBinding.setModel(timeSyncViewModel);
        return timeSyncViewModel;
    }

    @Override
    protected void onBindingView() {
        mBinding.toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_time_sync;
    }

    public static TimeSyncFragment getInstance() {
        return new TimeSyncFragment();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .titleBar(mBinding.toolBar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }
}

/*
 * Shows the watch mode screen: it hands the view model to the layout's binding and leaves the
 * screen as soon as either mode request succeeds. Each success flag is watched separately, and pop
 * runs only when that flag reads true.
 */
package com.obteto.interactivity.device.mode;

import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.widget.CompoundButton;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentWatchModeBinding;

public class WatchModeFragment extends BaseFragment<FragmentWatchModeBinding, WatchModeViewModel> {
    @NonNull
    @Override
    protected WatchModeViewModel initViewModel() {
        return new WatchModeViewModel(getContext());
    }

    @Override
    protected void onBindingView() {
        // Status bar styling is applied once here, when the view is bound, rather than in
        // onSupportVisible.
        ImmersionBar.with(this).titleBar(mBinding.toolBar).statusBarDarkFont(true, 0.5f).init();

        mBinding.watchModeGreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });

        // Exposes the view model to the layout's binding expressions under the name watchModel.
        mBinding.setWatchModel(mViewModel);

        mViewModel.mGreedModeSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The callback runs on any change, so the value is checked; the view model only
                // ever sets these flags to true.
                if (mViewModel.mGreedModeSuccess.get()) {
                    pop();
                }
            }
        });
        mViewModel.mSavePowerSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (mViewModel.mSavePowerSuccess.get()) {
                    pop();
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watch_mode;
    }

    public static WatchModeFragment getInstance() {
        return new WatchModeFragment();
    }
}

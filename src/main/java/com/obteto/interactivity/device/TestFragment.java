/*
 * A test screen with three buttons, each calling one heart-rate request method on TestViewModel.
 * The fragment builds its view model from its own Context and uses the fragment_test layout.
 * Listeners are attached in onBindingView through mBinding and mViewModel.
 */
package com.obteto.interactivity.device;

import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.databinding.FragmentTestBinding;

public class TestFragment extends BaseFragment<FragmentTestBinding, TestViewModel> {


    public static TestFragment getInstance() {
        TestFragment fragment = new TestFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return (R.layout.fragment_test);
    }

    @NonNull
    @Override
    protected TestViewModel initViewModel() {
        return new TestViewModel(getContext());
    }

    @Override
    protected void onBindingView() {
        mBinding.reqHeartRateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.reqHeartRateForWatch();
            }
        });

        mBinding.reqDataBaseHeartRateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.reqHeartRateForDataBase();
            }
        });

        mBinding.reqHeartRateDatesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.reqHeartRateForDatas();
            }
        });

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This runs on every onSupportVisible, not only the first, so the dark-font status bar
        // over the toolbar is applied again whenever the screen returns to view.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }
}

/*
 * Acts as the second step of the device setup guide: one button skips to the home screen and
 * finishes this screen, and the other opens the device search. Status and navigation bars are
 * hidden whenever it becomes visible with an activity attached.
 */
package com.obteto.interactivity.device.search;

import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentSearchDeviceGuide2Binding;

public class SearchDeviceGuideFragment2 extends BaseFragment<FragmentSearchDeviceGuide2Binding, SearchDeviceGuideViewModel2> {

    @NonNull
    @Override
    protected SearchDeviceGuideViewModel2 initViewModel() {
        SearchDeviceGuideViewModel2 viewModel = new SearchDeviceGuideViewModel2(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        mBinding.notConnectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessHelper.getInstance().getHomeInteractivityComponentService().startHomeActivity(getActivity());
                finish();
            }
        });
        mBinding.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mark 1 makes SearchDeviceFragment disconnect the current device before it scans.
                start(SearchDeviceFragment.getInstance(1));
            }
        });
    }

    public static SearchDeviceGuideFragment2 getInstance() {
        return new SearchDeviceGuideFragment2();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 隐藏状态栏和导航栏
        if (getActivity() != null) {
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_device_guide_2;
    }
}

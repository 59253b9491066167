/*
 * Shows a watch heart rate measurement in progress: an animated circle runs while the view model
 * measures, and a change to its heart rate value replaces this screen with a HeartResultFragment
 * carrying that value. A stop flag on the view model halts the animation, as does destroying the
 * view. On becoming visible, the status bar is fitted to the toolbar with dark icons.
 */
package com.obteto.interactivity.device.heart;

import android.databinding.Observable;
import android.support.annotation.NonNull;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentHeartMeasuringWatchBinding;

public class HeartMeasuringWatchFragment extends BaseFragment<FragmentHeartMeasuringWatchBinding, HeartRateWatchViewModel> {

    @NonNull
    @Override
    protected HeartRateWatchViewModel initViewModel() {
        return new HeartRateWatchViewModel(getContext());
    }

    @Override
    protected void onBindingView() {
        mBinding.circleView.startAnimation();
        // Any change notification on mHeartRate, whatever its value, moves straight to the result
        // screen.
        mViewModel.mHeartRate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                HeartResultFragment mFragment = HeartResultFragment.getInstance(mViewModel.mHeartRate.get(),0);
                startWithPop(mFragment);
            }
        });
        mViewModel.mStopMeasure.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a true value stops the circle; setting the flag back to false does not
                // restart it.
                if (mViewModel.mStopMeasure.get()) {
                    mBinding.circleView.stopAnimation();
                }
            }

        });

    }

    public static HeartMeasuringWatchFragment getInstance() {
        HeartMeasuringWatchFragment fragment = new HeartMeasuringWatchFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_measuring_watch;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the circle here too, in case the stop flag never turned true before leaving.
        mBinding.circleView.stopAnimation();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .titleBar(mBinding.toolBar)
                .statusBarDarkFont(true,0.5f)
                .init();
    }
}

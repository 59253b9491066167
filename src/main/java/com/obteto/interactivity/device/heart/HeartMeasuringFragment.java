/*
 * Screen shown while a measurement runs: a progress ring, a frame animation of a heart, and a text
 * field for the live reading. Becoming visible starts the ring and the frame animation. It also
 * registers a callback so that a full ring calls finishMeasure on the hosting HeartRateActivity.
 * Becoming invisible stops both animations and drops the callback. The activity pushes readings in
 * through setHeartRate.
 */
package com.obteto.interactivity.device.heart;

import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;

import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentHeartMeasuringBinding;

public class HeartMeasuringFragment extends BaseFragment<FragmentHeartMeasuringBinding, HeartRateViewModel> {

    /**
     * Taken from the heart image's background on first use and kept for later toggles.
     */
    private AnimationDrawable mAnimationDrawable;

    @Override
    protected void onBindingView() {
    }

    @NonNull
    @Override
    protected HeartRateViewModel initViewModel() {
        return new HeartRateViewModel(getContext());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mBinding.circleView.startAnimation();
        animation();
        mBinding.circleView.setFinishDetectionCallBack(new HeartCircleView.FinishDetectionCallBack() {
            @Override
            public void finish() {
                // The null check covers the ring completing after the fragment has left its
                // activity. The cast requires the host to be HeartRateActivity.
                if (getActivity() != null) {
                    ((HeartRateActivity) getActivity()).finishMeasure();
                }
            }
        });
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mBinding.circleView.stopAnimation();
        // animation toggles, so here it stops the drawable that onSupportVisible started.
        animation();
        mBinding.circleView.setFinishDetectionCallBack(null);
    }

    private void animation() {
        if (mAnimationDrawable == null) {
            mAnimationDrawable = (AnimationDrawable) mBinding.heartIv.getBackground();
        }
        // Toggle: start the drawable if it is idle, otherwise stop it.
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        } else {
            mAnimationDrawable.stop();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_measuring;
    }

    public static HeartMeasuringFragment getInstance() {
        return new HeartMeasuringFragment();
    }

    public void setHeartRate(String heartRate){
        // Writes straight to the binding, so it must only be called while the view is bound.
        mBinding.heartTv.setText(heartRate);
    }
}

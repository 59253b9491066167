/*
 * Guide screen that HeartRateActivity shows through showTipFragment. It only plays an animation
 * loaded from assets and holds no measurement logic.
 */
package com.obteto.interactivity.device.heart;

import android.support.annotation.NonNull;

import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentHeartRateBinding;

public class HeartRateFragment extends BaseFragment<FragmentHeartRateBinding, HeartRateViewModel> {

    @Override
    protected void onBindingView() {
        // The JSON file and the images folder set next must both exist under assets at these
        // paths, because the animation's images are looked up in that folder.
        mBinding.animationView.setAnimation("heart_rate_guide/heart_rate_guide.json");
        mBinding.animationView.setImageAssetsFolder("heart_rate_guide/images");
        // Playback starts as soon as the binding is set up.
        mBinding.animationView.playAnimation();
    }

    @NonNull
    @Override
    protected HeartRateViewModel initViewModel() {
        return new HeartRateViewModel(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_rate;
    }

    public static HeartRateFragment getInstance() {
        return new HeartRateFragment();
    }
}

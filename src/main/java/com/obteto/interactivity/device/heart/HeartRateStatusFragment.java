package com.obteto.interactivity.device.heart;

import android.support.annotation.NonNull;
import android.view.View;

import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentHeartRateStatusBinding;

/**
 * Start screen of the camera heart-rate measuring: it tells how to hold the finger and starts the
 * measuring, which leads to the finger guide.
 */
public class HeartRateStatusFragment extends BaseFragment<FragmentHeartRateStatusBinding, HeartRateViewModel> {

    @Override
    protected void onBindingView() {
        // Starting only works inside HeartRateActivity; hosted anywhere else, the tap does
        // nothing.
        mBinding.startMeasureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof HeartRateActivity) {
                    ((HeartRateActivity) getActivity()).showTipFragment(true);
                }
            }
        });
    }

    @NonNull
    @Override
    protected HeartRateViewModel initViewModel() {
        return new HeartRateViewModel(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_rate_status;
    }

    /**
     * A plain new instance, since the fragment takes no arguments.
     */
    public static HeartRateStatusFragment getInstance() {
        return new HeartRateStatusFragment();
    }
}

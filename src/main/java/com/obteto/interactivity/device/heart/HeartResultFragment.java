/*
 * Result screen of a heart-rate measurement. getInstance stores the rate, the high-reading count
 * and the entry flag, and onBindingView shows them and saves a positive rate in the background.
 * onBindingView also wires two buttons. Measure again returns to HeartRateActivity's tip screen or
 * pops this fragment. Finish closes the screen, opening the records first unless the records
 * opened it.
 */
package com.obteto.interactivity.device.heart;

import android.support.annotation.NonNull;
import android.view.View;

import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentHeartRateResultBinding;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Shows a measured heart rate and saves it as a phone measurement. moreThan counts the recent
 * readings of 160 or more; any such count adds a warning.
 */
public class HeartResultFragment extends BaseFragment<FragmentHeartRateResultBinding, HeartRateViewModel> {
    /**
     * Data source of a heart rate measured with the phone.
     */
    private static final int PHONE_MEASURE = 1;
    /**
     * Set only by getInstance, before the fragment is shown; a value of 0 or less is displayed but
     * not saved.
     */
    private int mHeartRate;
    private int mMoreThan;
    private boolean mOpenWayFromHeartRate;

    @Override
    protected void onBindingView() {
        mBinding.heartRateTv.setText(String.valueOf(mHeartRate));
        // For example, moreThan 2 picks the high-rate tip and moreThan 0 picks the normal one.
        mBinding.heartRateTipTv.setText(mMoreThan > 0 ? R.string.device_heart_rate_high_tip : R.string.device_heart_rate_normal_tip);
        if (mHeartRate > 0) {
            // The time is passed in seconds: 5,500 ms is stored as 5, because integer division
            // drops the remainder.
            getDisposable().add(BusinessHelper.getInstance().getHeartRateBusinessComponentService()
                    .insertHeartRateForPhone(mHeartRate, System.currentTimeMillis() / 1000, PHONE_MEASURE)
                    .subscribeWith(new DisposableSingleObserver<Boolean>() {
                        // A saved reading needs no change on screen, so success is ignored and
                        // only failures are reported.
                        @Override
                        public void onSuccess(Boolean saved) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            showError(e.getMessage());
                        }
                    }));
        }
        mBinding.measureAgainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside HeartRateActivity there is no tip screen to go back to, so the fragment
                // is popped instead.
                if (getActivity() instanceof HeartRateActivity) {
                    ((HeartRateActivity) getActivity()).showTipFragment(true);
                } else {
                    pop();
                }
            }
        });
        mBinding.finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened from the heart-rate records, the user goes back there; otherwise the
                // records open.
                if (!mOpenWayFromHeartRate && getActivity() != null) {
                    BusinessHelper.getInstance().getHeartRateInteractivityComponentService().startHeartRateActivity(getActivity());
                }
                finish();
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
        return R.layout.fragment_heart_rate_result;
    }

    /**
     * Without the flag, finish opens the heart-rate records before closing.
     */
    public static HeartResultFragment getInstance(int heartRate, int moreThan) {
        return getInstance(heartRate, moreThan, false);
    }

    public static HeartResultFragment getInstance(int heartRate, int moreThan, boolean openWayFromHeartRate) {
        HeartResultFragment fragment = new HeartResultFragment();
        fragment.mHeartRate = heartRate;
        fragment.mMoreThan = moreThan;
        fragment.mOpenWayFromHeartRate = openWayFromHeartRate;
        return fragment;
    }
}

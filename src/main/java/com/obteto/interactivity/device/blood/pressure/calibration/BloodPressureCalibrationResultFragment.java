/*
 * Sends the entered high and low values for calibration as soon as its views are bound, and shows
 * an animation until the view model reports an outcome. A change of the view model's success flag
 * replaces the animation with a success or failure message, icon and button text. The button then
 * closes the flow on success, or on failure replaces this page with a fresh copy carrying the same
 * values, which repeats the request.
 */
package com.obteto.interactivity.device.blood.pressure.calibration;

import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureCalibrationResultBinding;

public class BloodPressureCalibrationResultFragment extends BaseFragment<FragmentBloodPressureCalibrationResultBinding, BloodPressureCalibrationResultViewModel> {
    /**
     * Set by getInstance, overwritten from the arguments in onBindingView, and reused when
     * building a retry page.
     */
    private int mHighP;
    private int mLowP;

    @NonNull
    @Override
    protected BloodPressureCalibrationResultViewModel initViewModel() {
        return new BloodPressureCalibrationResultViewModel(getContext());
    }

    @Override
    protected void onBindingView() {
        // Arguments take precedence over the fields, so a recreated fragment still uses the
        // entered values; without arguments the fields keep their getInstance values, or 0.
        Bundle args = getArguments();
        if (args != null) {
            mHighP = args.getInt("high");
            mLowP = args.getInt("low");
        }
        // Calibration is requested each time this page's views are bound, which is how a retry
        // page repeats it.
        mViewModel.setBloodPressure(1,mHighP, mLowP);

        mViewModel.mSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on every change of mSuccess, whatever value it takes; the animation is
                // stopped and hidden for both outcomes.
                mBinding.calibrationAnimationView.cancelAnimation();
                mBinding.calibrationAnimationView.setVisibility(View.GONE);
                if (mViewModel.mSuccess.get()) {
                    mBinding.bloodPressureCalibrationStatusTv.setText(R.string.device_blood_pressure_calibration_success);
                    // Success uses dark text, the right-sign icon and commit text; the failure
                    // branch uses a red tone, a warning icon and retry text.
                    mBinding.bloodPressureCalibrationStatusTv.setTextColor(Color.parseColor("#333333"));
                    mBinding.bloodPressureResultIv.setImageResource(R.mipmap.blood_sign_right_grey);
                    mBinding.finishRetryTv.setText(R.string.reset_commit_tv);
                    mBinding.celibrationText.setVisibility(View.GONE);
                } else {
                    mBinding.bloodPressureCalibrationStatusTv.setText(R.string.device_blood_pressure_calibration_failure);
                    mBinding.bloodPressureCalibrationStatusTv.setTextColor(Color.parseColor("#F16363"));
                    mBinding.bloodPressureResultIv.setImageResource(R.mipmap.blood_sign_warning);
                    mBinding.finishRetryTv.setText(R.string.device_click_retry);
                    mBinding.celibrationText.setVisibility(View.GONE);
                }
                // Called after the views are updated, for either outcome.
                mViewModel.finishCalibration();
                mBinding.bloodPressureResultIv.setVisibility(View.VISIBLE);
                mBinding.finishRetryTv.setVisibility(View.VISIBLE);
            }
        });

        mBinding.finishRetryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's action follows the last reported outcome: success closes, and
                // failure starts a retry.
                if (mViewModel.mSuccess.get()){
                    finish();
                }else{
                    // startWithPop replaces this page instead of stacking a second result page;
                    // the new page sends the request again with the same values.
                    startWithPop(BloodPressureCalibrationResultFragment.getInstance(mHighP,mLowP));
                }
            }
        });

        mBinding.toolbar.setLeftOnClick(new PMPDBar.LeftOnClick() {
            @Override
            public void leftClick() {
                // The toolbar's left action calls finish, the same call the success button makes.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blood_pressure_calibration_result;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    /**
     * The values are stored in arguments as well as fields, so they survive if the system
     * recreates the fragment.
     */
    public static BloodPressureCalibrationResultFragment getInstance(int high, int low) {
        BloodPressureCalibrationResultFragment resultFragment = new BloodPressureCalibrationResultFragment();
        resultFragment.mHighP = high;
        resultFragment.mLowP = low;
        Bundle args = new Bundle();
        args.putInt("high", high);
        args.putInt("low", low);
        resultFragment.setArguments(args);
        return resultFragment;
    }
}

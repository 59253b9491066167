/*
 * Shows the first, introductory calibration page. Clicking its enter view starts the next
 * calibration step. The view model holds no state and is not bound to the layout here.
 */
package com.obteto.interactivity.device.blood.pressure.calibration;

import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureCalibrationOneBinding;

public class BloodPressureCalibrationOneFragment extends BaseFragment<FragmentBloodPressureCalibrationOneBinding, BloodPressureCalibrationOneViewModel> {
    @NonNull
    @Override
    protected BloodPressureCalibrationOneViewModel initViewModel() {
        return new BloodPressureCalibrationOneViewModel(getContext());
    }

    @Override
    protected void onBindingView() {
        mBinding.enterCalibrationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the startWithPop used on the result page, start leaves this page in place
                // beneath the next step.
                start(BloodPressureCalibrationTwoFragment.getInstance());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blood_pressure_calibration_one;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-applied on each visibility so the toolbar and dark status bar font are set again when
        // returning to this page.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    public static BloodPressureCalibrationOneFragment getInstance() {
        BloodPressureCalibrationOneFragment calibrationOneFragment = new BloodPressureCalibrationOneFragment();
        return calibrationOneFragment;
    }
}

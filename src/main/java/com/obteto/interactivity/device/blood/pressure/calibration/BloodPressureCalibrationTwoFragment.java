/*
 * Introduction screen of the calibration flow: it binds the layout, tints the status bar over the
 * toolbar with dark icons at 0.5 alpha each time it becomes visible, and moves on to the
 * calibration input screen when the enter button is tapped. Its view model carries no logic.
 */
package com.obteto.interactivity.device.blood.pressure.calibration;

import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureCalibrationTwoBinding;

public class BloodPressureCalibrationTwoFragment extends BaseFragment<FragmentBloodPressureCalibrationTwoBinding,BloodPressureCalibrationTwoViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blood_pressure_calibration_two;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This is run on every visibility change and not only once, so the status bar styling is
        // applied again after returning from a later screen.
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.50f).init();
    }

    @NonNull
    @Override
    protected BloodPressureCalibrationTwoViewModel initViewModel() {
        return new BloodPressureCalibrationTwoViewModel(getContext());
    }

    public static BloodPressureCalibrationTwoFragment getInstance(){
        return new BloodPressureCalibrationTwoFragment();
    }

    @Override
    protected void onBindingView() {
        mBinding.enterCalibrationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // start pushes the input screen onto this fragment's stack, so going back returns
                // here.
                start(BloodPressureCalibrationInputFragment.getInstance());
            }
        });
    }
}

/*
 * Reads high and low pressure values from two text fields into the view model and, on the start
 * button, opens the result page with both values. Each edit parses its field into an
 * ObservableInt, which the view model watches to update its enabled state. Values inside the
 * accepted range but near its edges first show a confirmation dialog, and only confirming it
 * continues.
 */
package com.obteto.interactivity.device.blood.pressure.calibration;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureCalibrationInputBinding;

public class BloodPressureCalibrationInputFragment extends BaseFragment<FragmentBloodPressureCalibrationInputBinding, BloodPressureCalibrationInputViewModel> {
    @NonNull
    @Override
    protected BloodPressureCalibrationInputViewModel initViewModel() {
        // Binding the model here lets the layout read its bindable enable state; this relies on
        // mBinding already existing when initViewModel runs.
        BloodPressureCalibrationInputViewModel calibrationInputViewModel = new BloodPressureCalibrationInputViewModel(getContext());
        mBinding.setModel(calibrationInputViewModel);
        return calibrationInputViewModel;
    }

    @Override
    protected void onBindingView() {
        mBinding.startCalibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values in the unusual ranges need an extra confirmation before calibrating
                if (mViewModel.mHighP.get() >= 40 && mViewModel.mHighP.get() <= 79 ||
                        mViewModel.mHighP.get() >= 181 && mViewModel.mHighP.get() <= 300 ||
                        mViewModel.mLowP.get() >= 30 && mViewModel.mLowP.get() <= 39 ||
                        mViewModel.mLowP.get() >= 91 && mViewModel.mLowP.get() <= 200) {
                    // Example: high 185 with low 85 falls in the 181 to 300 band and asks first,
                    // while high 120 with low 80 hits no band and goes straight to the result
                    // page. Cancel closes the dialog and leaves the entered values as they are.
                    buildAlertDialog()
                            .setMessage(getString(R.string.device_blood_pressure_calibration_confirm_input))
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The result page receives the values current at confirm time
                                    // and starts the calibration request itself.
                                    start(BloodPressureCalibrationResultFragment.getInstance(mViewModel.mHighP.get(), mViewModel.mLowP.get()));
                                }
                            }).show();
                } else {
                    start(BloodPressureCalibrationResultFragment.getInstance(mViewModel.mHighP.get(), mViewModel.mLowP.get()));
                }

            }
        });

        // onTextChanged fires on each edit, so mHighP always follows the field's current text and
        // the view model re-checks the enabled state.
        mBinding.highEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field resets the value to 0. Clearing the field therefore updates
                // the button state. parseInt would throw if the
                // input were not numeric or overflowed int.
                if (!TextUtils.isEmpty(s.toString())){
                    mViewModel.mHighP.set(Integer.parseInt(s.toString()));
                } else {
                    mViewModel.mHighP.set(0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mBinding.lowEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as for the high value: empty text resets the low value to 0.
                if (!TextUtils.isEmpty(s.toString())){
                    mViewModel.mLowP.set(Integer.parseInt(s.toString()));
                } else {
                    mViewModel.mLowP.set(0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blood_pressure_calibration_input;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-applied each time this page becomes visible, so the status bar styling follows this
        // page's toolbar again after returning from another fragment; the dark font is requested
        // with a 0.5 alpha.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    /**
     * Takes no arguments because the values are entered on this page.
     */
    public static BloodPressureCalibrationInputFragment getInstance(){
        BloodPressureCalibrationInputFragment calibrationInputFragment = new BloodPressureCalibrationInputFragment();
        return calibrationInputFragment;
    }
}

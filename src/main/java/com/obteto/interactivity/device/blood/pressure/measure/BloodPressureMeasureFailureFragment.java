/*
 * Failure screen shown after a measurement that gave no usable reading. The factory stores the
 * high and low values, and onBindingView uses them to choose the explanation text. From here the
 * user can open the blood pressure record screen, go back one screen to measure again, open the
 * reminder settings, or leave the whole activity.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureMeasureFailureBinding;

public class BloodPressureMeasureFailureFragment extends BaseFragment<FragmentBloodPressureMeasureFailureBinding, BloodPressureMeasureFailureViewModel> {

    /**
     * Set only through getInstance, before the view is bound.
     */
    private int mHighP;
    private int mLowP;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blood_pressure_measure_failure;
    }

    @NonNull
    @Override
    protected BloodPressureMeasureFailureViewModel initViewModel() {
        return new BloodPressureMeasureFailureViewModel(getContext());
    }

    public static BloodPressureMeasureFailureFragment getInstance(int mHighP, int mLowP) {
        BloodPressureMeasureFailureFragment bloodPressureMeasureFailureFragment = new BloodPressureMeasureFailureFragment();
        bloodPressureMeasureFailureFragment.mHighP = mHighP;
        bloodPressureMeasureFailureFragment.mLowP = mLowP;
        return bloodPressureMeasureFailureFragment;
    }

    @Override
    protected void onBindingView() {
        // Both values equal to -1 select the second tip; any other pair, such as 120 and 0,
        // selects the general tip.
        if (-1 == mHighP && -1 == mLowP) {
            mBinding.bloodPressureMeasureFailureDescriptionTv.setText(R.string.device_blood_pressure_measure_failure_tip_2);
        }else {
            mBinding.bloodPressureMeasureFailureDescriptionTv.setText(R.string.device_blood_pressure_measure_failure_tip);
        }

        mBinding.lookRecordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessHelper.getInstance().getBloodPressureInteractivityComponentService().startBloodPressureActivity(getActivity());
            }
        });

        mBinding.resultResetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The measuring screen pushed this fragment, so pop returns to it, and its
                // visibility callback restarts the animation there.
                pop();
            }
        });

        mBinding.toolbar.setRightOnClick(new PMPDBar.RightOnClick() {
            @Override
            public void rightClick() {
                // The reminder screen gets a callback that ignores its visibility result.
                start(MeasurementRemindingFragment.getInstance(new MeasurementRemindingFragment.VisibilityCallback() {
                    @Override
                    public void callback(boolean isVisibility) {
                    }
                }));
            }
        });

        mBinding.toolbar.setLeftOnClick(new PMPDBar.LeftOnClick() {
            @Override
            public void leftClick() {
                // Closes the hosting activity, which drops the whole measurement stack and not
                // only this screen.
                finish();
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.50f).init();
    }
}

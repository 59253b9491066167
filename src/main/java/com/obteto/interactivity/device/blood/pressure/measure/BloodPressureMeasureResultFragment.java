/*
 * Result screen for a successful measurement. It shows the current time text, two line views and
 * the raw high and low numbers, and it stores the reading through the view model when the pair is
 * plausible. The toolbar and buttons work as on the failure screen: record screen, back to measure
 * again, reminder settings, or leaving the activity.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.TimeLinkUtils;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureMeasureResultBinding;

public class BloodPressureMeasureResultFragment extends BaseFragment<FragmentBloodPressureMeasureResultBinding,BloodPressureMeasureResultViewModel> {

    /**
     * Both set only through getInstance; the measuring screen passes values that are both above
     * zero.
     */
    private int mHighP;
    private int mLowP;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blood_pressure_measure_result;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.50f).init();
    }

    @NonNull
    @Override
    protected BloodPressureMeasureResultViewModel initViewModel() {
        return new BloodPressureMeasureResultViewModel(getContext());
    }

    public static BloodPressureMeasureResultFragment getInstance(int highPressure,int lowPressure){
        BloodPressureMeasureResultFragment bloodPressureMeasureResultFragment = new BloodPressureMeasureResultFragment();
        bloodPressureMeasureResultFragment.mHighP = highPressure;
        bloodPressureMeasureResultFragment.mLowP = lowPressure;
        return bloodPressureMeasureResultFragment;
    }

    @Override
    protected void onBindingView() {
        // The header joins a time string built for the device language code with the result label.
        mBinding.measureResultTv.setText(TimeLinkUtils.onHeartRateTestTime(getString(R.string.device_language_code))+getString(R.string.device_blood_pressure_measure_result));
        // The second argument tells the two line views apart: 0 for the high pressure line and 1
        // for the low pressure line, each drawn in its own color.
        mBinding.highPressureLineView.setData(mHighP,0, ContextCompat.getColor(getContext(), R.color.blood_zone_2));
        mBinding.lowPressureLineView.setData(mLowP,1,ContextCompat.getColor(getContext(), R.color.color_main));

        // Only nonzero pairs where high exceeds low are stored; for example 120/80 is saved while
        // 80/120 is only displayed.
        if (0!=mHighP&&0!=mLowP&&mHighP>mLowP){
            mViewModel.insertBloodPressure(mHighP,mLowP);
        }

        // The numbers are shown even when the pair was not stored.
        mBinding.highTv.setText(String.valueOf(mHighP));
        mBinding.lowTv.setText(String.valueOf(mLowP));

        mBinding.lookRecordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessHelper.getInstance().getBloodPressureInteractivityComponentService().startBloodPressureActivity(getActivity());
            }
        });

        mBinding.resultResetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops back to the measuring screen so a new measurement can start.
                pop();
            }
        });

        mBinding.toolbar.setRightOnClick(new PMPDBar.RightOnClick() {
            @Override
            public void rightClick() {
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
                // Finishes the hosting activity instead of popping, so all flow screens are
                // closed.
                finish();
            }
        });
    }
}

/*
 * First screen of the measurement flow. Each time its view is bound it shows the blood pressure
 * tips dialog. The start button pushes the measuring screen, the right toolbar button opens the
 * reminder settings, and the status bar styling is applied again each time the screen becomes
 * visible.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.measure.BloodPressureTipsDialog;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureMeasureOneBinding;

public class BloodPressureMeasureOneFragment extends BaseFragment<FragmentBloodPressureMeasureOneBinding,BloodPressureMeasureOneViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blood_pressure_measure_one;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.50f).init();
    }

    @NonNull
    @Override
    protected BloodPressureMeasureOneViewModel initViewModel() {
        return new BloodPressureMeasureOneViewModel(getContext());
    }

    public static BloodPressureMeasureOneFragment getInstance(){
        return new BloodPressureMeasureOneFragment();
    }

    @Override
    protected void onBindingView() {
        // The dialog is built and shown inside onBindingView, so it appears again whenever the
        // view is bound again.
        BloodPressureTipsDialog bloodPressureTipsDialog = new BloodPressureTipsDialog(getContext());
        bloodPressureTipsDialog.show();

        mBinding.bloodPressureStartMeasureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The measuring screen is pushed on top of this one, so later screens return to
                // this stack.
                start(BloodPressureMeasuringFragment.getInstance());
            }
        });

        mBinding.toolbar.setRightOnClick(new PMPDBar.RightOnClick() {
            @Override
            public void rightClick() {
                // The callback passed to the reminder screen does nothing with the visibility
                // flag.
                start(MeasurementRemindingFragment.getInstance(new MeasurementRemindingFragment.VisibilityCallback() {
                    @Override
                    public void callback(boolean isVisibility) {
                    }
                }));
            }
        });
    }
}

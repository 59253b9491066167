/*
 * Shows the running measurement and routes to its outcome. The circle animation runs only while
 * the screen is visible. When the view model's mBpModel changes to a non-null reading, the screen
 * pushes the result screen if both values are above zero and the failure screen otherwise.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.databinding.Observable;
import android.support.annotation.NonNull;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureMeasuringBinding;

public class BloodPressureMeasuringFragment extends BaseFragment<FragmentBloodPressureMeasuringBinding,BloodPressureMeasuringViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blood_pressure_measuring;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Paired with stopAnimation in onSupportInvisible, so the animation restarts whenever the
        // user comes back from a result or failure screen.
        mBinding.circleView.startAnimation();
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.50f).init();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mBinding.circleView.stopAnimation();
    }

    @NonNull
    @Override
    protected BloodPressureMeasuringViewModel initViewModel() {
        return new BloodPressureMeasuringViewModel(getContext());
    }

    public static BloodPressureMeasuringFragment getInstance(){
        return new BloodPressureMeasuringFragment();
    }

    @Override
    protected void onBindingView() {
        // The callback is registered once per view binding, and every later change to mBpModel
        // triggers a new navigation.
        mViewModel.mBpModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null reading is ignored, so clearing the model does not navigate.
                if (mViewModel.mBpModel.get() != null) {
                    // Example: 118 and 76 lead to the result screen, while -1 and -1, or 120 and
                    // 0, lead to the failure screen with the matching tip.
                    if (mViewModel.mBpModel.get().getHighP()>0&&mViewModel.mBpModel.get().getLowP()>0){
                        start(BloodPressureMeasureResultFragment.getInstance(mViewModel.mBpModel.get().getHighP(),mViewModel.mBpModel.get().getLowP()));
                    }else {
                        start(BloodPressureMeasureFailureFragment.getInstance(mViewModel.mBpModel.get().getHighP(),mViewModel.mBpModel.get().getLowP()));
                    }
                }
            }
        });
    }
}

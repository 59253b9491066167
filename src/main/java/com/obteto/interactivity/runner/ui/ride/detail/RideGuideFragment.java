/*
 * Shows the ride score and two advice texts. setData writes the score, or "--" when it is zero or
 * negative. It then looks up each advice key through the sport service, adding the suffix "1" when
 * the language resource is "zh" and "2" otherwise. If a lookup comes back empty, the view keeps
 * its existing text.
 */
package com.obteto.interactivity.runner.ui.ride.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentRideGuideLayoutBinding;
import com.obteto.interactivity.runner.ui.ride.detail.entity.UIRideGuideEntity;

public class RideGuideFragment extends BaseFragment<FragmentRideGuideLayoutBinding, BaseViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ride_guide_layout;
    }

    /**
     * Reads views through mBinding, so it must run after the view is bound.
     */
    public void setData(UIRideGuideEntity uiRideGuideEntity){
        if (uiRideGuideEntity.score <= 0) {
            mBinding.sportSource.setText("--");
        } else {
            mBinding.sportSource.setText(String.valueOf(uiRideGuideEntity.score));
        }
        fillTextWithCountry(mBinding.sportSuggest, uiRideGuideEntity.evaluation);
        fillTextWithCountry(mBinding.sportRecoverSuggest, uiRideGuideEntity.recoveryAdvice);
    }

    private void fillTextWithCountry(TextView view, String originStr) {
        String isEn = "zh".equalsIgnoreCase(getString(R.string.language)) ? "1" : "2";
        String text = BusinessHelper.getInstance().getSportBusinessComponentService().getSportAnalysis(originStr + isEn);
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    public static RideGuideFragment getInstance(){
        return new RideGuideFragment();
    }

    /**
     * No setup is needed here because every view is filled from setData.
     */
    @Override
    protected void initView(View view) {
    }
}

/*
 * Shows the post-run guidance: the score, a too-short notice, analysis texts looked up in the
 * device language, and targets for the next run. Nothing is bound in initView; every value comes
 * in through setData after the view is bound.
 */
package com.obteto.interactivity.runner.ui.run.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentRunGuideLayoutBinding;
import com.obteto.interactivity.runner.ui.run.detail.entity.UIRunGuideEntity;

public class RunGuideFragment extends BaseFragment<FragmentRunGuideLayoutBinding, BaseViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_run_guide_layout;
    }

    @Override
    protected void initView(View view) {

    }

    public void setData(UIRunGuideEntity uiRunGuideEntity){
        // A score of zero or below is shown as "--" rather than a number.
        if (uiRunGuideEntity.score <= 0) {
            mBinding.sportSource.setText("--");
        } else {
            mBinding.sportSource.setText(String.valueOf(uiRunGuideEntity.score));
        }
        // The notice appears only when there is no score and the distance is under 800; nothing
        // here hides it again.
        if (uiRunGuideEntity.score <= 0 && uiRunGuideEntity.distanceTotal < 800) {
            mBinding.sportDistanceTooShort.setVisibility(View.VISIBLE);
        }

        // evaluation and recoveryAdvice are lookup keys; the shown text comes from the sport
        // analysis service.
        fillTextWithCountry(mBinding.sportSuggest, uiRunGuideEntity.evaluation);
        fillTextWithCountry(mBinding.sportRecoverSuggest, uiRunGuideEntity.recoveryAdvice);
        fillText(mBinding.runCount, uiRunGuideEntity.nextDistance);
        fillText(mBinding.runPace, uiRunGuideEntity.nextSpeed);
        fillText(mBinding.runStride, uiRunGuideEntity.nextStride);
        fillText(mBinding.strideFrequency, uiRunGuideEntity.nextStrideFrequency);
        fillText(mBinding.runStride, uiRunGuideEntity.nextStride);
    }

    private void fillTextWithCountry(TextView textView, String value) {
        // Analysis keys carry a language suffix: "1" for Chinese, "2" otherwise
        String countryId = "zh".equalsIgnoreCase(getString(R.string.language)) ? "1" : "2";
        String analysis = BusinessHelper.getInstance().getSportBusinessComponentService().getSportAnalysis(value + countryId);
        if (!TextUtils.isEmpty(analysis)) {
            textView.setText(analysis);
        }
    }

    /**
     * Empty or null values show "0" instead of leaving the field blank.
     */
    private void fillText(TextView textView, String value) {
        if(TextUtils.isEmpty(value)){
            textView.setText("0");
        }else {
            textView.setText(value);
        }
    }

    public static RunGuideFragment getInstance() {
        return new RunGuideFragment();
    }
}

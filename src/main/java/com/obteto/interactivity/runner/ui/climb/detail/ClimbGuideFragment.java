/*
 * Shows the climb summary: an evaluation text, recovery advice, and the climbed height. The height
 * is also mapped to one of twenty tiers, and that tier index selects a finish message, a
 * description and a picture from three parallel string arrays. All content arrives through
 * setData; initView does nothing.
 */
package com.obteto.interactivity.runner.ui.climb.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentClimbGuideLayoutBinding;
import com.obteto.interactivity.runner.ui.climb.detail.entity.UIClimbGuideEntity;

/**
 * 攀爬数据介绍 包括运动总结文字介绍，高度等
 */
public class ClimbGuideFragment extends BaseFragment<FragmentClimbGuideLayoutBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_climb_guide_layout;
    }

    @Override
    protected void initView(View view) {

    }

    public void setData(UIClimbGuideEntity uiClimbGuideEntity) {
        // Both texts are fetched by code plus a language suffix, as in fillTextWithCountry below.
        fillTextWithCountry(mBinding.sportSuggest, uiClimbGuideEntity.evaluation);
        fillTextWithCountry(mBinding.sportRecoverSuggest, uiClimbGuideEntity.recoveryAdvice);
        setHeightInfo(uiClimbGuideEntity);
    }

    private void setHeightInfo(UIClimbGuideEntity uiClimbGuideEntity) {
        // The height comes from the description field. Negative values are clamped to 0, and 0 is
        // shown as "--".
        int realHeight = uiClimbGuideEntity.description;
        if (realHeight <= 0) {
            realHeight = 0;
        }

        if (realHeight <= 0) {
            mBinding.climbHeight.setText("--");
        } else {
            mBinding.climbHeight.setText(String.valueOf(realHeight));
        }

        // All three arrays are read with the same index, which can reach 19, so each array needs
        // at least 20 entries.
        String[] mountFinishInfo = getResources().getStringArray(R.array.sport_mount_finish_info);
        String[] mountDescribe = getResources().getStringArray(R.array.sport_mount_describe);
        String[] mountPic = getResources().getStringArray(R.array.sport_mount_pic);

        // Tier 0 is no height. Tiers 1 to 4 end at 300, 500, 800 and 1000; tiers 5 to 17 step by
        // 500 up to 7500; tier 18 covers values below 8000; tier 19 covers 8000 and above. For
        // example, 1200 gives 5, 7999 gives 18 and 8000 gives 19.
        int index;
        if (realHeight <= 0) {
            index = 0;
        } else if (realHeight <= 300) {
            index = 1;
        } else if (realHeight <= 500) {
            index = 2;
        } else if (realHeight <= 800) {
            index = 3;
        } else if (realHeight <= 1000) {
            index = 4;
        } else if (realHeight <= 1500) {
            index = 5;
        } else if (realHeight <= 2000) {
            index = 6;
        } else if (realHeight <= 2500) {
            index = 7;
        } else if (realHeight <= 3000) {
            index = 8;
        } else if (realHeight <= 3500) {
            index = 9;
        } else if (realHeight <= 4000) {
            index = 10;
        } else if (realHeight <= 4500) {
            index = 11;
        } else if (realHeight <= 5000) {
            index = 12;
        } else if (realHeight <= 5500) {
            index = 13;
        } else if (realHeight <= 6000) {
            index = 14;
        } else if (realHeight <= 6500) {
            index = 15;
        } else if (realHeight <= 7000) {
            index = 16;
        } else if (realHeight <= 7500) {
            index = 17;
        } else if (realHeight < 8000) {
            index = 18;
        } else {
            index = 19;
        }

        mBinding.mountFinishInfo.setText(mountFinishInfo[index]);
        mBinding.mountDescribe.setText(mountDescribe[index]);
        // Tier 0 shows the local drawable directly. Higher tiers load the array's URL with that
        // drawable as the placeholder.
        if (index != 0)
            ImageUtils.loadUrl(this, mBinding.mountPic, mountPic[index], R.drawable.bitmap0);
        else
            mBinding.mountPic.setImageResource(R.drawable.bitmap0);
    }

    /**
     * The suffix is "1" for a "zh" language resource and "2" otherwise. An empty lookup keeps the
     * current text.
     */
    private void fillTextWithCountry(TextView textView, String analysisCode) {
        String language = getString(R.string.language);
        String countryFlag = "1";
        if (!"zh".equalsIgnoreCase(language)) {
            countryFlag = "2";
        }
        String analysis = BusinessHelper.getInstance().getSportBusinessComponentService().getSportAnalysis(analysisCode + countryFlag);
        if (!TextUtils.isEmpty(analysis)) {
            textView.setText(analysis);
        }
    }


    public static ClimbGuideFragment getInstance() {
        return new ClimbGuideFragment();
    }
}

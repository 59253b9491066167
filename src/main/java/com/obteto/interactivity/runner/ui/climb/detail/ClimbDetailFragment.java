/*
 * Shows the user's avatar and nickname, plus every figure of one climb record pushed in through
 * setData. Readings that are zero or too small show as "--" through the two fillTextView
 * overloads, and scaled values are divided or multiplied before formatting with Locale.CHINA.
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
import com.obteto.interactivity.runner.databinding.FragmentClimbDetailLayoutBinding;
import com.obteto.interactivity.runner.ui.climb.detail.entity.UIClimbRecordEntity;
import com.obteto.interactivity.runner.utils.Computer;

import java.util.Locale;

public class ClimbDetailFragment extends BaseFragment<FragmentClimbDetailLayoutBinding, BaseViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_climb_detail_layout;
    }

    @Override
    protected void initView(View view) {
        String userIconUrl = BusinessHelper.getInstance().getLoginBusinessComponentService().getAvatarUrl();
        String userName = BusinessHelper.getInstance().getLoginBusinessComponentService().getNickName();
        int userSex = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSex();

        // An empty URL and the literal text "null" in any letter case both become an empty string,
        // so loadAvatar receives a single form for no avatar.
        if (TextUtils.isEmpty(userIconUrl) || "null".equalsIgnoreCase(userIconUrl)) {
            userIconUrl = "";
        }
        ImageUtils.loadAvatar(getContext(), mBinding.userIcon, userIconUrl, userSex);
        mBinding.userName.setText(userName);
    }

    /**
     * Writes straight into mBinding, so it can only be called once the view exists.
     */
    public void setData(UIClimbRecordEntity entity) {
        mBinding.sportTime.setText(Computer.parseDate2(entity.startTime));

        if (entity.distanceTotal <= 0) {
            mBinding.runCount.setText("--");
        } else {
            // Locale.CHINA keeps the decimal point a dot whatever the device locale; for example,
            // 1500 shows as 1.50.
            mBinding.runCount.setText(String.format(Locale.CHINA, "%.02f", entity.distanceTotal / 1000F));
        }

        mBinding.runTimeCount.setText(Computer.parseTime(entity.timeTotal));

        fillTextView(mBinding.runKcal, entity.calorie);
        fillTextView(mBinding.stepCount, entity.stepNumTotal);
        // Both this and the next argument are float expressions, so they take the float overload:
        // a verticalSpeed of 250 gives 9.0, and an upHeight of 12340 gives 123.4.
        fillTextView(mBinding.vSpeed, entity.verticalSpeed * 0.036F);
        fillTextView(mBinding.runUp, entity.upHeight / 100.0F);
        fillTextView(mBinding.speedAverage, Computer.computerSpeed2(entity.speedAverage));
        fillTextView(mBinding.maxSpeedAverage, Computer.computerSpeed2(entity.speedQuickest));
        fillTextView(mBinding.mimSpeedAverage, Computer.computerSpeed2(entity.speedSlowest));
        // An altitude of zero leaves whatever text the layout already holds; negative values are
        // still shown, for example -1230 as -12.3.
        if (entity.seaAltitudeAverage != 0) {
            mBinding.altitudeAverage.setText(String.format(Locale.CHINA, "%.1f", entity.seaAltitudeAverage / 100.0f));
        }
        if (entity.seaAltitudeHighest != 0) {
            mBinding.altitudeMax.setText(String.format(Locale.CHINA, "%.1f", entity.seaAltitudeHighest / 100.0f));
        }
        if (entity.seaAltitudeLowest != 0) {
            mBinding.altitudeMin.setText(String.format(Locale.CHINA, "%.1f", entity.seaAltitudeLowest / 100.0f));
        }
        fillTextView(mBinding.strideFrequencyAverage, entity.strideFrequencyAverage);
        fillTextView(mBinding.strideFrequencyMax, entity.strideFrequencyQuickest);
        fillTextView(mBinding.strideFrequencyMin, entity.strideFrequencySlowest);
        fillTextView(mBinding.heartRateAverage, entity.heartRateAverage);
        fillTextView(mBinding.heartRateQuickest, entity.heartRateQuickest);
        fillTextView(mBinding.heartRateSlowest, entity.heartRateSlowest);
    }

    /**
     * The cut-off is 0.09, not 0: values up to 0.09 show "--", so 0.05 gives "--" while 0.1 gives
     * "0.1".
     */
    private void fillTextView(TextView tv, float value) {
        if (value <= 0.09) {
            tv.setText("--");
        } else {
            tv.setText(String.format(Locale.CHINA, "%.1f", value));
        }
    }

    /**
     * Integer readings show as whole numbers, and both zero and negative values show "--".
     */
    private void fillTextView(TextView tv, int value) {
        if (value <= 0) {
            tv.setText("--");
        } else {
            tv.setText(String.valueOf(value));
        }
    }

    public static ClimbDetailFragment getInstance() {
        return new ClimbDetailFragment();
    }
}

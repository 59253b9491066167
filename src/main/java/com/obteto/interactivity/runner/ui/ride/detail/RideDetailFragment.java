/*
 * Shows one ride's summary page: initView fills in the logged-in user's avatar and nickname, and
 * setData writes each statistic of a UIRideRecordEntity into the bound views. Raw values are
 * divided by 1000 or 100 before display, and three helpers choose between a placeholder and a
 * formatted number, so zero or negative values show as "--" or "0".
 */
package com.obteto.interactivity.runner.ui.ride.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentRideDetailLayoutBinding;
import com.obteto.interactivity.runner.ui.ride.detail.entity.UIRideRecordEntity;
import com.obteto.interactivity.runner.utils.Computer;

import java.util.Locale;

import static java.util.Locale.CHINA;

public class RideDetailFragment extends BaseFragment<FragmentRideDetailLayoutBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ride_detail_layout;
    }

    @Override
    protected void initView(View view) {
        String avatar = BusinessHelper.getInstance().getLoginBusinessComponentService().getAvatarUrl();
        String userName = BusinessHelper.getInstance().getLoginBusinessComponentService().getNickName();
        int sex = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSex();
        // A missing avatar and the literal text "null" both become an empty string, so loadAvatar
        // gets one value for "no picture", with sex passed alongside it.
        if (TextUtils.isEmpty(avatar) || "null".equalsIgnoreCase(avatar)) {
            avatar = "";
        }
        ImageUtils.loadAvatar(getContext(), mBinding.userIcon, avatar, sex);
        mBinding.userName.setText(userName);
    }

    /**
     * Writes straight through mBinding, so it can only be called once the binding exists. Distance
     * is divided by 1000 and printed with two decimals: 12340 shows as "12.34".
     */
    public void setData(UIRideRecordEntity entity) {
        mBinding.runCount.setText(String.format(Locale.CHINA, "%.02f", entity.distanceTotal / 1000f));
        mBinding.sportTime.setText(Computer.parseDate2(entity.startTime));
        mBinding.runTimeCount.setText(Computer.parseTime(entity.timeTotal));
        fillTextView(mBinding.runKcal, entity.calorie);
        fillTextView(mBinding.runClimb, entity.climbingDistance / 1000f);
        fillTextView(mBinding.runUp, entity.upHeight / 100f);
        fillTextView(mBinding.runDown, entity.downHeight / 100f);

        // Speeds use the "0" variant, so a missing speed reads 0 instead of "--".
        fillTextViewWithZero(mBinding.speedAverage, entity.speedAverage / 1000f);
        fillTextViewWithZero(mBinding.maxSpeedAverage, entity.speedQuickest / 1000f);
        fillTextViewWithZero(mBinding.mimSpeedAverage, entity.speedSlowest / 1000f);

        // Each altitude is written only when nonzero, so a zero leaves the view's existing text.
        // Negative values still pass: -250 shows as "-2.5".
        if (entity.seaAltitudeAverage != 0) {
            mBinding.averageAltitude.setText(String.format(CHINA, "%.1f", entity.seaAltitudeAverage / 100f));
        }
        if (entity.seaAltitudeHighest != 0) {
            mBinding.maxAltitude.setText(String.format(CHINA, "%.1f", entity.seaAltitudeHighest / 100f));
        }
        if (entity.seaAltitudeLowest != 0) {
            mBinding.minAltitude.setText(String.format(CHINA, "%.1f", entity.seaAltitudeLowest / 100f));
        }
        // These divide by the integer 100, so the type of each heart-rate field decides which
        // fillTextView overload runs.
        fillTextView(mBinding.heartRateAverage, entity.heartRateAverage/100);
        fillTextView(mBinding.heartRateQuickest, entity.heartRateQuickest/100);
        fillTextView(mBinding.heartRateSlowest, entity.heartRateSlowest/100);
    }

    /**
     * Values of zero or less show "--". Others get one decimal, so 1.26 shows as "1.3".
     */
    private void fillTextView(TextView view, float value) {
        if (value <= 0) {
            view.setText("--");
        } else {
            view.setText(String.format(CHINA, "%.1f", value));
        }
    }

    /**
     * Same format as the float fillTextView, except that values of zero or less show "0".
     */
    private void fillTextViewWithZero(TextView view, float value) {
        if (value <= 0) {
            view.setText("0");
        } else {
            view.setText(String.format(CHINA, "%.1f", value));
        }
    }

    /**
     * Integer form: values of zero or less show "--", and others print with no decimals.
     */
    private void fillTextView(TextView view, int value) {
        if (value <= 0) {
            view.setText("--");
        } else {
            view.setText(String.valueOf(value));
        }
    }

    public static RideDetailFragment getInstance() {
        RideDetailFragment fragment = new RideDetailFragment();
        return fragment;
    }
}

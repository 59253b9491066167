/*
 * Fills the detail tab of a run record: the avatar and nickname from the login service when the
 * view is built, then the run statistics through setData. Each numeric value shows "--" when zero
 * or negative. Speeds go through Computer.parsePace, and times and dates go through Computer's
 * formatters. setData writes into the binding, so it needs the view to exist.
 */
package com.obteto.interactivity.runner.ui.run.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentRunDetailLayoutBinding;
import com.obteto.interactivity.runner.ui.run.detail.entity.UIRunRecordEntity;
import com.obteto.interactivity.runner.utils.Computer;

import java.util.Locale;

/**
 * 运动详情
 */
public class RunDetailFragment extends BaseFragment<FragmentRunDetailLayoutBinding,BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_run_detail_layout;
    }

    @Override
    protected void initView(View root) {
        String url = BusinessHelper.getInstance().getLoginBusinessComponentService().getAvatarUrl();
        String nickName = BusinessHelper.getInstance().getLoginBusinessComponentService().getNickName();
        int sex = BusinessHelper.getInstance().getLoginBusinessComponentService().getUserSex();

        // A literal "null" string is treated like a missing url, so loadAvatar receives an empty
        // string.
        if (TextUtils.isEmpty(url) || "null".equalsIgnoreCase(url)) {
            url = "";
        }
        ImageUtils.loadAvatar(getContext(), mBinding.userIcon, url, sex);
        mBinding.userName.setText(nickName);


    }

    /**
     * 运动数据
     *
     *
     */
    public void setData(UIRunRecordEntity data) {
        // distanceTotal is divided by 1000 before formatting, e.g. 5230 becomes 5.23 and shows
        // "5.2".
        fillTextView(mBinding.runCount,data.distanceTotal/1000f);
        mBinding.runTimeCount.setText(Computer.parseTime(data.timeTotal));
        mBinding.sportTime.setText(Computer.parseDate2(data.startTime));
        fillTextView(mBinding.runKcal,data.calorie);
        fillTextView(mBinding.runStepCount,data.stepNumTotal);
        fillTextView(mBinding.runStride,data.stride);
        // Altitude is divided by 100, e.g. 1250 shows "12.5".
        fillTextView(mBinding.runAltitude,data.altitude/100f);
        fillTextView(mBinding.strideFrequencyAverage,data.strideFrequencyAverage);
        fillTextView(mBinding.strideFrequencyMax,data.strideFrequencyQuickest);
        fillTextView(mBinding.strideFrequencyMin,data.strideFrequencySlowest);
        fillTextView(mBinding.heartRateAverage,data.heartRateAverage);
        fillTextView(mBinding.heartRateQuickest,data.heartRateQuickest);
        fillTextView(mBinding.heartRateSlowest,data.heartRateSlowest);
        // Each of the three speeds shows "--" when not positive; only positive values go through
        // parsePace.
        if(data.speedAverage<=0)
            mBinding.speedAverage.setText("--");
        else
            mBinding.speedAverage.setText(Computer.parsePace(data.speedAverage));
        if(data.speedQuickest<=0)
            mBinding.maxSpeedAverage.setText("--");
        else
            mBinding.maxSpeedAverage.setText(Computer.parsePace(data.speedQuickest));
        if(data.speedSlowest<=0)
            mBinding.mimSpeedAverage.setText("--");
        else
            mBinding.mimSpeedAverage.setText(Computer.parsePace(data.speedSlowest));

    }

    /**
     * 如果该值为0，设置--
     * @param textView
     * @param data
     */
    private void fillTextView(TextView textView,float data){
        // Uses one decimal with Locale.CHINA, so the separator is a dot whatever the device
        // locale; a small positive value like 0.04 still passes the check and shows "0.0".
        if(data<=0){
            textView.setText("--");
        }else {
            textView.setText(String.format(Locale.CHINA,"%.1f",data));
        }
    }

    /**
     * 如果该值为0，设置--
     * @param textView
     * @param data
     */
    private void fillTextView(TextView textView,int data){
        // Whole numbers are shown unformatted, e.g. 148 shows "148".
        if(data<=0){
            textView.setText("--");
        }else {
            textView.setText(String.valueOf(data));
        }
    }

    public static RunDetailFragment getInstance() {
        return new RunDetailFragment();
    }
}

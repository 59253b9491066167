/*
 * Collects height and weight as the second step of profile completion, after gender, nickname,
 * birthday and avatar from the previous step. getInstance injects those values straight into
 * fields. initView derives gender-dependent starting values, and two ruler views update the stored
 * numbers and their labels as the user drags. The commit button hands all six values on to
 * CompletionInfoStatus. commitUserInfo holds the request that packs the same values into a map for
 * updateUser.
 */
package com.obteto.interactivity.mine.completion;

import android.view.View;

import com.obteto.basicres.view.ruler.SmartBaseRulerView;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.mine.BaseMineWhiteFragment;
import com.obteto.interactivity.mine.R;
import com.obteto.interactivity.mine.databinding.FragmentImproveBodyInfoBinding;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.Map;

public class CompletionBodyInfoFragment extends BaseMineWhiteFragment<FragmentImproveBodyInfoBinding> {

    /**
     * Set directly by getInstance rather than through arguments; 1 selects the male defaults and
     * image.
     */
    private int mGender;
    private String mNick;
    private long mBirthday;
    /**
     * The starting values of 165 and 50 are replaced in initView according to gender.
     */
    private int mHeight = 165;
    private int mWeight = 50;
    private String mUserIcon = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_improve_body_info;
    }

    @Override
    protected void initView(View v) {
        // 170 for gender 1, otherwise 160; the same rule gives weight 60 or 50 below.
        mHeight = mGender == 1 ? 170 : 160;
        // Posted, not called directly, so the ruler is positioned after the view has been attached
        // and measured.
        mBinding.heightView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.heightView.setRulerPosition(mHeight);
            }
        });
        mBinding.heightTvView.setText(String.valueOf(mHeight));
        mWeight = mGender == 1 ? 60 : 50;
        mBinding.weightView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.weightView.setRulerPosition(mWeight);
            }
        });
        mBinding.weightTvView.setText(String.valueOf(mWeight));
        mBinding.heightView.setOnRulerSelectListener(new SmartBaseRulerView.OnRulerSelectListener() {
            @Override
            public void onRulerSelect(float value) {
                // The cast truncates, so a ruler value of 170.9 is stored and shown as 170.
                mHeight = (int) value;
                mBinding.heightTvView.setText(String.valueOf(mHeight));
            }
        });
        mBinding.weightView.setOnRulerSelectListener(new SmartBaseRulerView.OnRulerSelectListener() {
            @Override
            public void onRulerSelect(float value) {
                mWeight = (int) value;
                mBinding.weightTvView.setText(String.valueOf(mWeight));
            }
        });

        mBinding.profileIcon.setImageResource(mGender == 1 ? R.mipmap.setup_body_male : R.mipmap.setup_body_female);
        mBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards whatever the rulers last reported, or the gender defaults if they were
                // never moved.
                start(CompletionInfoStatus.getInstance(mGender, mNick, mBirthday, mUserIcon, mHeight, mWeight));
            }
        });
    }

    /**
     * Builds the update map. The birthday in milliseconds is divided by 1000 and sent as "age",
     * e.g. 1,500,000 becomes 1,500, and the profession fields are sent as empty strings. On
     * success it opens the home activity, shows the success message and finishes. The subscription
     * is added to getDisposable.
     */
    private void commitUserInfo() {
        showProgressDialog(R.string.login_please_wait);
        Map<String, Object> params = new HashMap<>();
        params.put("sex", mGender);
        params.put("nickname", mNick);
        params.put("age", mBirthday / 1000);
        params.put("height", mHeight);
        params.put("weight", mWeight);
        params.put("profession", "");
        params.put("professionNumber", "");
        params.put("portrait", mUserIcon);
        getDisposable().add(BusinessHelper.getInstance().getLoginBusinessComponentService()
                .updateUser(params).subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        BusinessHelper.getInstance().getHomeInteractivityComponentService().startHomeActivity(getActivity());
                        showMsg(R.string.login_register_success);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }
                }));
    }

    @Override
    protected View getToolBarView() {
        return mBinding.toolbar;
    }

    /**
     * Copies the first step's values into fields before the fragment is shown.
     */
    public static CompletionBodyInfoFragment getInstance(int gender, String nick, long birthday, String userIcon) {
        CompletionBodyInfoFragment fragment = new CompletionBodyInfoFragment();
        fragment.mGender = gender;
        fragment.mNick = nick;
        fragment.mBirthday = birthday;
        fragment.mUserIcon = userIcon;
        return fragment;
    }
}

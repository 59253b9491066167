/*
 * Shows the signed-in user's avatar and nickname and opens the settings, profile, health-goal,
 * about and feedback screens when their rows are tapped. The user is parsed from the login
 * service's JSON profile in onBindingView and again each time the fragment becomes visible, so
 * edits made on pushed screens show up on return. The bound MineViewModel supplies the step and
 * sleep goals, which are handed to the goals screen.
 */
package com.obteto.interactivity.mine;

import android.support.annotation.NonNull;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.mine.databinding.FragmentMineBinding;
import com.obteto.interactivity.mine.model.User;
import com.obteto.interactivity.mine.setting.SettingFragment;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    /**
     * Parsed from the login service's JSON profile; it stays null when parsing yields no user, and
     * initUserView then does nothing.
     */
    private User mUser;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @NonNull
    @Override
    protected MineViewModel initViewModel() {
        MineViewModel model = new MineViewModel(getContext());
        // Binding the model here lets the layout read the view model's observable goals.
        mBinding.setModel(model);
        return model;
    }

    @Override
    protected void onBindingView() {
        ImmersionBar.with(this).titleBar(mBinding.toolbar).init();
        mBinding.settingLayout.setOnClickListener(v -> {
            start(SettingFragment.getInstance());
        });
        mBinding.mineInfoLl.setOnClickListener(v -> {
            start(SettingInfoFragment.getInstance());
        });
        mBinding.stepRl.setOnClickListener(v -> {
            // Page index 0 opens the goals screen on the step tab. The view model's current step
            // and sleep goals are passed in to seed both pages.
            start(SettingHealthGoalsFragment.getInstance(0,mViewModel.mNetStepAims.get(),mViewModel.mWatchSleepAims.get()));
        });
        mBinding.sleepRl.setOnClickListener(v -> {
            // Page index 1 opens the same screen on the sleep tab.
            start(SettingHealthGoalsFragment.getInstance(1,mViewModel.mNetStepAims.get(),mViewModel.mWatchSleepAims.get()));
        });
        mBinding.aboutLayout.setOnClickListener(v -> {
            start(AboutUsFragment.getInstance());
        });
        mBinding.feedbackLayout.setOnClickListener(v -> {
            start(FeedbackFragment.getInstance());
        });

        mUser = new Gson().fromJson(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserInfo(),User.class);
        initUserView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
        // The profile is re-read so an avatar or nickname changed on a pushed screen is shown when
        // this fragment is visible again.
        mUser = new Gson().fromJson(BusinessHelper.getInstance().getLoginBusinessComponentService().getUserInfo(),User.class);
        initUserView();
    }

    private void initUserView() {
        if(mUser==null) return;
        ImageUtils.loadHeaderAvatar(this,mBinding.iconIv,mUser.getPortrait(),mUser.getSex());
        mBinding.nickTv.setText(mUser.getNickname());
    }

    public static MineFragment getInstance() {
        return new MineFragment();
    }
}

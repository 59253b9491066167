/*
 * Lets the user edit the step goal and the sleep goal on two tabbed pages and save both. The
 * tapped row picks the start page. Saving sends steps and sleep minutes to the server through the
 * view model, and also sends the sleep goal in hours to the device. When the server save succeeds,
 * the step goal is pushed to the device. When that device call reports a non-empty message, the
 * screen is closed.
 */
package com.obteto.interactivity.mine;

import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.mine.databinding.FragmentHealthGoalsBinding;

/**
 * 健康目标
 */
public class SettingHealthGoalsFragment extends BaseFragment<FragmentHealthGoalsBinding, SettingHealthGoalsViewModel> {

    /**
     * 初始显示的页面位置：0 步数目标，1 睡眠目标
     */
    private int mDefPosition = 0;

    /**
     * Initial values passed through getInstance and used to seed the two child pages.
     */
    private int mStepAims;
    private float mSleepAims;

    private SettingStepGoalsFragment mSettingStepGoalsFragment;
    private SettingSleepGoalsFragment mSettingSleepGoalsFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_goals;
    }


    @NonNull
    @Override
    protected SettingHealthGoalsViewModel initViewModel() {
        return new SettingHealthGoalsViewModel(getContext());
    }

    @Override
    protected void onBindingView() {

        // The tab layout is linked to the pager before the adapter is set, and takes its tab
        // titles from getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);

        mBinding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    // The child fragment references are set here and again in instantiateItem, which
                    // also covers pages restored by the fragment manager; the save button reads both.
                    mSettingStepGoalsFragment = SettingStepGoalsFragment.getInstance(mStepAims);
                    return mSettingStepGoalsFragment;
                } else {
                    mSettingSleepGoalsFragment = SettingSleepGoalsFragment.getInstance(mSleepAims);
                    return mSettingSleepGoalsFragment;
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (position == 0) {
                    mSettingStepGoalsFragment = (SettingStepGoalsFragment) fragment;
                } else {
                    mSettingSleepGoalsFragment = (SettingSleepGoalsFragment) fragment;
                }
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return getString(R.string.mine_steps_goal);
                } else {
                    return getString(R.string.mine_sleep_goal);
                }
            }

            @Override
            public int getCount() {
                // There are exactly two pages: 0 is steps and 1 is sleep. Every other branch in
                // the adapter treats any non-zero position as sleep.
                return 2;
            }
        });


        // Opens on the page chosen by the caller: 0 for steps, 1 for sleep.
        mBinding.viewpager.setCurrentItem(mDefPosition);

        mBinding.toolbar.setRightClickListener(view -> {
            // Both child pages must already exist. The hours are converted to minutes and the cast
            // truncates them: 7.5 × 60 = 450, and 7.55 × 60 = 453.0 gives 453.
            mViewModel.setSportSleepAims(mSettingStepGoalsFragment.getStepAims(), (int) (mSettingSleepGoalsFragment.getSleepAims() * 60f));
            // The sleep goal is sent to the device in hours. Its result is not observed.
            mViewModel.setSleepAims(mSettingSleepGoalsFragment.getSleepAims());

        });
        /**
         * 目标保存成功后，将步数目标同步到设备
         */
        mViewModel.mSetAimsSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Runs only after the server save reports success. It sends the step goal
                // currently on the step page to the device.
                mViewModel.setSportAims(mSettingStepGoalsFragment.getStepAims());
            }
        });

        mViewModel.mSetWatchAimsSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The device call sets this field on both success and error. It closes the screen
                // only when the text is non-empty.
                if (!TextUtils.isEmpty(mViewModel.mSetWatchAimsSuccess.get())) {
                    pop();
                }
            }
        });
    }

    /**
     * The position must be 0 (steps) or 1 (sleep). The goals are stored in fields to seed the
     * pages.
     */
    public static SettingHealthGoalsFragment getInstance(int defPosition, int stepGoals, float sleepGoals) {
        SettingHealthGoalsFragment settingHealthGoalsFragment = new SettingHealthGoalsFragment();
        settingHealthGoalsFragment.mDefPosition = defPosition;
        settingHealthGoalsFragment.mStepAims = stepGoals;
        settingHealthGoalsFragment.mSleepAims = sleepGoals;
        return settingHealthGoalsFragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar(mBinding.toolbar).statusBarDarkFont(true, 0.5f).init();
    }
}

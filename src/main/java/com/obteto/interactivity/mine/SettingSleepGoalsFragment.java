/*
 * Lets the user choose a nightly sleep goal in half-hour steps on a seek bar. getInstance seeds
 * mSleepAims, initView maps it onto the seek bar and shows the number with a description, and each
 * progress change maps back to hours. Nothing is saved here; callers read the result with
 * getSleepAims.
 */
package com.obteto.interactivity.mine;

import android.view.View;
import android.widget.SeekBar;

import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.interactivity.mine.databinding.FragmentSettingSleepGoalBinding;

import java.text.DecimalFormat;

public class SettingSleepGoalsFragment extends BaseFragment<FragmentSettingSleepGoalBinding, BaseViewModel> {
    /**
     * Goal in hours, set by getInstance before the view exists and replaced on every progress
     * change.
     */
    private float mSleepAims;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_sleep_goal;
    }

    /**
     * Progress is hours / 0.5 − 4, e.g. 8.0 hours gives 12 and 7.2 hours gives 10.4, truncated to
     * 10; the first label uses String.valueOf, so it shows 8.0 or 7.2 as given.
     */
    @Override
    protected void initView(View view) {
        // each progress step is half an hour, progress 0 being 2 hours
        mBinding.seekBar.setProgress((int)(mSleepAims / 0.5f - 4));
        mBinding.sleepNumTv.setText(String.valueOf(mSleepAims));
        setSleepDescription(mSleepAims);
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The inverse mapping: progress 12 gives (12 + 4) × 0.5 = 8.0 hours and progress 0
                // gives 2.0.
                mSleepAims = (progress + 4) * 0.5f;
                setSleepDescription(mSleepAims);
                // "##.0" keeps one decimal, so 7.5 shows as 7.5 and 8 as 8.0.
                mBinding.sleepNumTv.setText(new DecimalFormat("##.0").format(mSleepAims));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Each bound falls into the higher band, so exactly 8.0 hours gets the is_longer text and 12.0
     * or more the too_longest text.
     */
    private void setSleepDescription(float sleepAims) {
        if(sleepAims < 4.0f) {
            mBinding.sleepDescriptionTv.setText(getString(R.string.person_sleep_time_too_less));
        } else if(sleepAims < 6.0f) {
            mBinding.sleepDescriptionTv.setText(getString(R.string.person_sleep_time_is_short));
        } else if(sleepAims < 8.0f) {
            mBinding.sleepDescriptionTv.setText(getString(R.string.person_sleep_time_is_suitable));
        } else if(sleepAims < 10.0f) {
            mBinding.sleepDescriptionTv.setText(getString(R.string.person_sleep_time_is_longer));
        } else if(sleepAims < 12.0f) {
            mBinding.sleepDescriptionTv.setText(getString(R.string.person_sleep_time_is_too_long));
        }else {
            mBinding.sleepDescriptionTv.setText(getString(R.string.person_sleep_time_is_too_longest));
        }

    }
    public float getSleepAims() {
        return mSleepAims;
    }


    /**
     * The goal has to be set here, since initView reads it when the view is built.
     */
    public static SettingSleepGoalsFragment getInstance(float sleepAims) {
        SettingSleepGoalsFragment fragment = new SettingSleepGoalsFragment();
        fragment.mSleepAims = sleepAims;
        return fragment;
    }



}

/*
 * Lets the user choose a daily step goal in 500-step increments on a seek bar. getInstance seeds
 * mStepAims, initView maps it onto the seek bar and shows the number with a description, and each
 * progress change maps back to steps. Nothing is saved here; callers read the result with
 * getStepAims.
 */
package com.obteto.interactivity.mine;

import android.view.View;
import android.widget.SeekBar;

import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.interactivity.mine.databinding.FragmentSettingStepsGoalBinding;

public class SettingStepGoalsFragment extends BaseFragment<FragmentSettingStepsGoalBinding, BaseViewModel> {
    /**
     * Goal in steps, set by getInstance and replaced on every progress change.
     */
    private int mStepAims;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_steps_goal;
    }

    /**
     * E.g. 8000 steps gives progress 8000 / 500 − 1 = 15; integer division drops remainders, so
     * 8200 also gives 15 while the label shows 8200 until the bar moves.
     */
    @Override
    protected void initView(View view) {
        // each progress step is 500 steps, progress 0 being 500
        mBinding.seekBar.setProgress((mStepAims / 500) - 1);
        mBinding.stepNumTv.setText(String.valueOf(mStepAims));
        setStepDescription(mStepAims);
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 15 gives (15 + 1) × 500 = 8000 and progress 0 gives 500.
                mStepAims = (progress + 1) * 500;
                setStepDescription(mStepAims);
                mBinding.stepNumTv.setText(String.valueOf(mStepAims));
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
     * Each bound falls into the higher band, so exactly 10000 steps gets the is_longer text and
     * 14000 or more the too_longest text.
     */
    private void setStepDescription(int mStepAims) {
        if(mStepAims < 6000){
            mBinding.stepDescriptionTv.setText(getString(R.string.person_step_too_less));
        } else if(mStepAims < 8000) {
            mBinding.stepDescriptionTv.setText(getString(R.string.person_step_is_short));
        } else if(mStepAims < 10000) {
            mBinding.stepDescriptionTv.setText(getString(R.string.person_step_is_suitable));
        } else if(mStepAims < 12000) {
            mBinding.stepDescriptionTv.setText(getString(R.string.person_step_is_longer));
        } else if(mStepAims < 14000) {
            mBinding.stepDescriptionTv.setText(getString(R.string.person_step_is_too_long));
        } else{
            mBinding.stepDescriptionTv.setText(getString(R.string.person_step_is_too_longest));
        }

    }
    public int getStepAims() {
        return mStepAims;
    }


    /**
     * The goal has to be set here, since initView reads it when the view is built.
     */
    public static SettingStepGoalsFragment getInstance(int stepAims) {
        SettingStepGoalsFragment fragment = new SettingStepGoalsFragment();
        fragment.mStepAims = stepAims;
        return fragment;
    }



}

/*
 * Shows an animated number countdown before a sport session, then opens the control screen for the
 * sport type passed in through the arguments. getInstance stores the type in the arguments,
 * onCreate reads it back, and initView wires the skip button and starts the animation. The
 * countdown text scales up from nothing on each pass and drops by one on each repeat. When the Y
 * animator ends, whether it finished or was cancelled by skip, startSport picks the control
 * fragment.
 */
package com.obteto.interactivity.runner.ui.common.cutdown;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.databinding.FragmentCutDownBinding;
import com.obteto.interactivity.runner.ui.climb.ClimbControlFragment;
import com.obteto.interactivity.runner.ui.ride.RideControlFragment;
import com.obteto.interactivity.runner.ui.run.RunControlFragment;
import com.obteto.business.component.entity.sport.SportType;

public class CutDownFragment extends BaseFragment<FragmentCutDownBinding, BaseViewModel> {
    private static final String TAG = "CutDownFragment";
    private static final String SPORT_TYPE_KEY = "mSportType";
    private AnimatorSet mAnimatorSet;
    /**
     * Stays UN_KNOW when no arguments are set, and then startSport opens nothing.
     */
    private int mSportType = SportType.UN_KNOW;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Passing the current value as the fallback keeps UN_KNOW if the key is absent.
            mSportType = bundle.getInt(SPORT_TYPE_KEY, mSportType);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cut_down;
    }

    @Override
    protected void initView(View rootView) {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.5f).init();
        mBinding.skipCutDown.setOnClickListener(getOnSkipClickListener());
        startAnimator();
    }

    private void startAnimator() {
        // ObjectAnimator drives the view's scale setters from 0 to 1, so each pass grows the
        // number from a point to full size.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mBinding.cutDown, "ScaleX",  0f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mBinding.cutDown, "ScaleY",  0f, 1f);
        // A repeat count of 2 gives three 800 ms passes, about 2.4 s, and two repeat callbacks, so
        // a starting text of 3 shows 3, 2, 1.
        animatorX.setRepeatCount(2);
        animatorY.setRepeatCount(2);
        // Only the Y animator has the listener, so the countdown and startSport each run once per
        // pass or end, not twice.
        animatorY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This also fires after a cancel, so a skip only cancels the set and lets this
                // call start the sport.
                startSport();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Each repeat counts the displayed number down by one
                String time = mBinding.cutDown.getText().toString();
                // parseInt throws if the layout's starting text is not a plain integer.
                time = String.valueOf((Integer.parseInt(time) - 1));
                mBinding.cutDown.setText(time);
            }
        });
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animatorX, animatorY);
        // The set passes its interpolator and duration to both children, so the overshoot makes
        // the scale briefly go past 1 on each pass.
        mAnimatorSet.setInterpolator(new OvershootInterpolator());
        mAnimatorSet.setDuration(800);
        mAnimatorSet.start();
    }

    public View.OnClickListener getOnSkipClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the set has already ended or was never built, the skip starts the sport
                // directly.
                if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
                    mAnimatorSet.cancel();
                } else {
                    startSport();
                }
            }
        };
    }

    private void startSport() {
        // Any type other than these three, including UN_KNOW, leaves this screen in place.
        switch (mSportType) {
            case SportType.RUN:
                startWithPop(RunControlFragment.getInstance(1));
                break;
            case SportType.CLIMB:
                startWithPop(ClimbControlFragment.getInstance(1));
                break;
            case SportType.RIDE:
                startWithPop(RideControlFragment.getInstance(1));
                break;
            default:
                break;
        }
    }

    /**
     * The factory is the only path here that puts the sport type into the arguments read in
     * onCreate.
     */
    public static CutDownFragment getInstance(int sportType) {
        CutDownFragment fragment = new CutDownFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SPORT_TYPE_KEY, sportType);
        fragment.setArguments(bundle);
        return fragment;
    }
}

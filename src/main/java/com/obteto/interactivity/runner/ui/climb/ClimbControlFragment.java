/*
 * Hosts the climbing screen as two stacked child fragments, a GPS path map and the climbing panel,
 * and switches between them with a mask animation. getInstance stores a sport state in the
 * arguments. onCreate either recovers both children by tag after recreation or builds new ones
 * from that state, and initView adds them once. showMapFragment and showSportPanel both run
 * switchUI, which animates the panel's mask radius and hides or shows the panel fragment at the
 * end or start of the animation. Point lists are passed through from the panel fragment.
 */
package com.obteto.interactivity.runner.ui.climb;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.obteto.basicres.BaseFragment;
import com.obteto.basicres.mvvm.BaseViewModel;
import com.obteto.basicres.view.MaskableViewLayout;
import com.obteto.business.component.entity.sport.TrackEntity;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.ui.common.base.SportControl;
import com.obteto.interactivity.runner.ui.common.map.GpsPathFragment;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * @desc 登山的UI控制器
 */
public class ClimbControlFragment extends BaseFragment<ViewDataBinding, BaseViewModel> implements SportControl {

    /**
     * Argument key for the initial sport state; written in getInstance and read in onCreate.
     */
    private static final String KEY = "state_key";

    /**
     * Duration of the mask animation in milliseconds, as passed to ValueAnimator.setDuration.
     */
    private static final long ANIMATOR_TIME = 400;

    /**
     * These tags let onCreate find the same child fragment instances after this fragment is
     * recreated.
     */
    private static final String TAG_CLIMB = "climb_fragment";
    private static final String TAG_MAP = "map_fragment";

    private ClimbFragment mClimbFragment;
    private GpsPathFragment mGpsPathFragment;

    /**
     * Holds the current mask animation. It is reset to null when an animation ends, so each switch
     * builds a fresh animator with its own direction.
     */
    private ValueAnimator mValueAnimator;

    @Override
    protected int getLayoutId() {
        return R.layout.sport_control_contain_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (savedInstanceState != null) {
            mClimbFragment = (ClimbFragment) getChildFragmentManager().findFragmentByTag(TAG_CLIMB);
            mGpsPathFragment = (GpsPathFragment) getChildFragmentManager().findFragmentByTag(TAG_MAP);
        }
        // After a restore both children are usually found by tag; only if either is missing are
        // both rebuilt from the arguments. Without arguments and without saved children the fields
        // stay null, so instances must come from getInstance.
        if (bundle != null && (mClimbFragment == null || mGpsPathFragment == null)) {
            mClimbFragment = ClimbFragment.getInstance(bundle.getInt(KEY));
            mGpsPathFragment = new GpsPathFragment();
        }
    }

    @Override
    protected void initView(View view) {
        // Skips re-adding when both children survived recreation, which would otherwise add them a
        // second time.
        if (mGpsPathFragment.isAdded() && mClimbFragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.container, mGpsPathFragment, TAG_MAP);
        // The panel is added after the map, so its view comes later in the container and by
        // default draws over the map.
        transaction.add(R.id.container, mClimbFragment, TAG_CLIMB);
        transaction.commit();
    }

    /**
     * 跑步中显示地图
     */
    @Override
    public void showMapFragment() {
        switchUI(mClimbFragment.getMask(), true);
    }

    /**
     * 跑步中显示面板
     */
    @Override
    public void showSportPanel() {
        switchUI(mClimbFragment.getMask(), false);
    }

    /**
     * 从run的service中获取数据
     */
    @Override
    public List<TrackEntity> acquirePointList() {
        return mClimbFragment == null ? null : mClimbFragment.acquirePointList();
    }

    /**
     * UI的切换效果
     */
    private void switchUI(final MaskableViewLayout mask, final boolean direction) {
        // The radius is the mask's diagonal, so a circle of that radius covers the whole view; for
        // a 300 by 400 mask it is 500. Showing the map runs from 0 to the radius, and showing the
        // panel runs from the radius back to 0.
        if (mValueAnimator == null) {
            int width = mask.getWidth();
            int height = mask.getHeight();
            int radius = (int) Math.sqrt(width * width + height * height);
            if (direction) {
                mValueAnimator = ValueAnimator.ofInt(0, radius);
            } else {
                mValueAnimator = ValueAnimator.ofInt(radius, 0);
            }
        }
        // A call made while an animation is running is ignored, so taps during the 400 ms do not
        // stack animations.
        if (mValueAnimator.isRunning()) {
            return;
        }
        mValueAnimator.setDuration(ANIMATOR_TIME);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // Each frame redraws the panel's mask with the current radius value.
                mClimbFragment.getMask().mask(mask.getWidth(), mask.getHeight(), value);
            }
        });
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // When returning to the panel, the panel must be visible before the radius starts
                // shrinking.
                if (!direction) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.show(mClimbFragment);
                    transaction.commit();
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When switching to the map, the panel is hidden only after the animation has
                // finished.
                if (direction) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.hide(mClimbFragment);
                    transaction.commit();
                }
                mValueAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mValueAnimator.start();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        FragmentAnimator animator = super.onCreateFragmentAnimator();
        // Zero animation resources turn off this fragment's enter and exit transitions.
        animator.setEnter(0);
        animator.setExit(0);
        return animator;
    }

    /**
     * The state is passed on to ClimbFragment.getInstance in onCreate.
     */
    public static ClimbControlFragment getInstance(int state) {
        ClimbControlFragment fragment = new ClimbControlFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY, state);
        fragment.setArguments(bundle);
        return fragment;
    }
}

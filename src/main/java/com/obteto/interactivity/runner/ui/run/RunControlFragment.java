/*
 * Hosts the run screen as two child fragments in one container, a GPS map and the runner panel,
 * and switches between them by animating a radius on the panel's mask layout. After a restore both
 * are found again by tag; otherwise they are built from the state argument in onCreate and added
 * once in initView. The panel asks for the map through the SportControl interface this class
 * implements, and the panel's point list is passed straight through to callers.
 */
package com.obteto.interactivity.runner.ui.run;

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
 * 跑步入口，此处用于底图控制
 */
public class RunControlFragment extends BaseFragment<ViewDataBinding, BaseViewModel> implements SportControl {

    /**
     * Argument key under which getInstance stores the run state handed on to
     * RunnerFragment.getInstance.
     */
    private static final String KEY = "state_key";
    private GpsPathFragment mGpsPathFragment;
    private RunnerFragment mRunnerFragment;
    private static final long ANIMATOR_TIME = 400;
    private static final String TAG_SPORT = "runner_fragment";
    private static final String TAG_MAP = "map_fragment";
    /**
     * Only one animator exists at a time; it is set to null when an animation ends so the next
     * switch builds a fresh one with the right direction.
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
        // After a restore the child fragment manager already holds both fragments, so they are
        // fetched by the tags used in initView instead of being created again.
        if (savedInstanceState != null) {
            mRunnerFragment = (RunnerFragment) getChildFragmentManager().findFragmentByTag(TAG_SPORT);
            mGpsPathFragment = (GpsPathFragment) getChildFragmentManager().findFragmentByTag(TAG_MAP);
        }
        // Both are rebuilt if either one is missing, keeping the pair consistent; this needs the
        // arguments set by getInstance.
        if (bundle != null && (mRunnerFragment == null || mGpsPathFragment == null)) {
            mRunnerFragment = RunnerFragment.getInstance(bundle.getInt(RunControlFragment.KEY));
            mGpsPathFragment = new GpsPathFragment();
        }


    }

    @Override
    protected void initView(View rootView) {
        // On a restore both fragments are already attached, and adding them again would duplicate
        // them.
        if (mGpsPathFragment.isAdded() && mRunnerFragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The map is added before the panel, under the same container, and each tag must match the
        // lookups in onCreate.
        transaction.add(R.id.container, mGpsPathFragment, TAG_MAP);
        transaction.add(R.id.container, mRunnerFragment, TAG_SPORT);
        transaction.commit();
    }

    @Override
    public void showMapFragment() {
        switchUI(mRunnerFragment.getMask(), true);
    }

    @Override
    public void showSportPanel() {
        switchUI(mRunnerFragment.getMask(), false);
    }

    /**
     * 获取点位信息
     */
    @Override
    public List<TrackEntity> acquirePointList() {
        return mRunnerFragment == null ? null : mRunnerFragment.acquirePointList();
    }


    /**
     * Animates the mask radius between 0 and the mask's diagonal, e.g. a 1080 by 1920 mask gives
     * sqrt(1166400 + 3686400), about 2202. With show true the radius grows from 0 and the panel is
     * hidden when it ends; with show false the panel is shown first and the radius shrinks to 0.
     */
    private void switchUI(final MaskableViewLayout mask, final boolean show) {
        if (mValueAnimator == null) {
            int width = mask.getWidth();
            int height = mask.getHeight();
            int radius = (int) Math.sqrt(width * width + height * height);
            if (show) {
                mValueAnimator = ValueAnimator.ofInt(0, radius);
            } else {
                mValueAnimator = ValueAnimator.ofInt(radius, 0);
            }
        }
        // A second call while an animation runs is dropped, so repeated taps can't stack switches.
        if (mValueAnimator.isRunning()) {
            return;
        }
        mValueAnimator.setDuration(ANIMATOR_TIME);


        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int radius = (Integer) animation.getAnimatedValue();
                // Each frame passes the current radius with the mask's size so the mask can redraw
                // at that step.
                mRunnerFragment.getMask().mask(mask.getWidth(), mask.getHeight(), radius);

            }
        });

        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The panel must be visible before the shrinking animation starts, or it would not
                // be seen during it.
                if (!show) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.show(mRunnerFragment);
                    transaction.commit();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (show) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.hide(mRunnerFragment);
                    transaction.commit();
                }
                // Clearing the animator lets the next switchUI call compute a new direction and
                // size.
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


    /**
     * Factory used so the state survives recreation through the fragment arguments.
     */
    public static RunControlFragment getInstance(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt(RunControlFragment.KEY, state);
        RunControlFragment runControlFragment = new RunControlFragment();
        runControlFragment.setArguments(bundle);
        return runControlFragment;
    }


    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Enter and exit animation resources are set to 0, so this container appears and leaves
        // without a transition.
        FragmentAnimator animator = super.onCreateFragmentAnimator();
        animator.setEnter(0);
        animator.setExit(0);
        return animator;
    }


}

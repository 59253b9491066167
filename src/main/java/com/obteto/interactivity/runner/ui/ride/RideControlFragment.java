/*
 * Stacks a GPS path map and the ride panel in one container and switches between them by animating
 * the panel's mask value between 0 and the panel diagonal. onCreate restores both children by tag
 * or builds new ones from the state argument, and initView adds them unless they are already
 * attached. showMapFragment and showSportPanel drive switchUI, which uses a single animator that
 * exists only while an animation is pending or running. Point lists are read through the ride
 * panel.
 */
package com.obteto.interactivity.runner.ui.ride;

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

public class RideControlFragment extends BaseFragment<ViewDataBinding, BaseViewModel> implements SportControl {

    private static final String KEY = "state_key";
    private RideFragment mRideFragment;
    private GpsPathFragment mGpsPathFragment;
    private static final long ANIMATOR_TIME = 400;
    private static final String TAG_SPORT = "ride_fragment";
    private static final String TAG_MAP = "map_fragment";
    private ValueAnimator mValueAnimator;

    @Override
    protected int getLayoutId() {
        return R.layout.sport_control_contain_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // After recreation the child fragment manager already holds both children, so they are
        // looked up by tag instead of being created again.
        if (savedInstanceState != null) {
            mRideFragment = (RideFragment) getChildFragmentManager().findFragmentByTag(TAG_SPORT);
            mGpsPathFragment = (GpsPathFragment) getChildFragmentManager().findFragmentByTag(TAG_MAP);
        }
        // Fresh instances are built if either child is missing, with the ride panel started in the
        // state given to getInstance.
        if (bundle != null && (mRideFragment == null || mGpsPathFragment == null)) {
            mRideFragment = RideFragment.getInstance(bundle.getInt(KEY));
            mGpsPathFragment = new GpsPathFragment();
        }

    }

    @Override
    protected void initView(View view) {
        // When both children are restored and attached, adding them again would duplicate them.
        if (mGpsPathFragment.isAdded() && mRideFragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The map is added first and the ride panel second, so the panel is laid over the map in
        // the container.
        transaction.add(R.id.container, mGpsPathFragment, TAG_MAP);
        transaction.add(R.id.container, mRideFragment, TAG_SPORT);
        transaction.commit();
    }

    @Override
    public void showMapFragment() {
        switchUI(mRideFragment.getMask(), true);
    }

    @Override
    public void showSportPanel() {
        switchUI(mRideFragment.getMask(), false);
    }

    @Override
    public List<TrackEntity> acquirePointList() {
        // Returns null when there is no ride panel; otherwise the panel forwards the request to
        // its service connection.
        return null == mRideFragment ? null : mRideFragment.acquirePointList();
    }

    private void switchUI(final MaskableViewLayout mask, final boolean show) {
        // A new animator is built only when none exists. It is cleared in onAnimationEnd, so a
        // call during a running animation finds it and returns below.
        if (null == mValueAnimator) {
            int width = mask.getWidth();
            int height = mask.getHeight();
            // The extreme value is the mask's diagonal; for example, 1080 x 1920 gives
            // sqrt(4852800), which is cast to 2202.
            int max = (int) Math.sqrt(width * width + height * height);
            // Showing the map animates the value up from 0; showing the panel animates it down to
            // 0.
            if (show) {
                mValueAnimator = ValueAnimator.ofInt(0, max);
            } else {
                mValueAnimator = ValueAnimator.ofInt(max, 0);
            }
        }
        if (mValueAnimator.isRunning()) {
            return;
        }
        mValueAnimator.setDuration(ANIMATOR_TIME);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                mRideFragment.getMask().mask(mask.getWidth(), mask.getHeight(), value);
            }
        });
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // When returning to the panel, it must be made visible before the animation
                // starts, because showing the map hid it.
                if (!show) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.show(mRideFragment);
                    transaction.commit();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // When showing the map, the panel is hidden only after the animation so the effect
                // plays on the visible panel. Clearing the field lets the next switchUI build a
                // fresh animator with the right direction.
                if (show) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.hide(mRideFragment);
                    transaction.commit();
                }
                mValueAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        mValueAnimator.start();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        FragmentAnimator fragmentAnimator = super.onCreateFragmentAnimator();
        // Enter and exit animation resources are set to 0 for this fragment.
        fragmentAnimator.setEnter(0);
        fragmentAnimator.setExit(0);
        return fragmentAnimator;
    }

    /**
     * The state is read back in onCreate and passed to RideFragment.getInstance.
     */
    public static RideControlFragment getInstance(int state) {
        RideControlFragment fragment = new RideControlFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY, state);
        fragment.setArguments(bundle);
        return fragment;
    }
}

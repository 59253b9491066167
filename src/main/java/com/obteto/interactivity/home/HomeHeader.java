/*
 * Provides a pull-to-refresh header for SmartRefreshLayout that shows a frame animation and status
 * text while device data syncs. The constructor inflates its own layout. The refresh layout then
 * drives it: state changes set the pull and release prompts, onStartAnimator starts the animation,
 * onFinish shows the result, and a return to the None state stops the animation.
 */
package com.obteto.interactivity.home;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class HomeHeader extends InternalAbstract implements RefreshHeader {

    private ImageView mImageView;
    private TextView mTextView;
    private AnimationDrawable mAnimationDrawable;

    public HomeHeader(Context context) {
        this(context, null, 0);
    }

    protected HomeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates into this view itself, so the lookups on the following lines find the header's
        // children.
        inflate(context, R.layout.layout_home_header, this);
        mImageView = findViewById(R.id.header_iv);
        mTextView = findViewById(R.id.header_tv);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        super.onStartAnimator(refreshLayout, height, maxDragHeight);
        animation(true);
        mTextView.setText(R.string.home_syncing_device_data);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (success){
            mTextView.setText(R.string.home_synchronize_device_data_completion);
        } else {
            mTextView.setText(R.string.home_synchronize_device_data_fail);
        }
        // SmartRefreshLayout waits this many milliseconds, here 500, before collapsing the header,
        // which keeps the result text visible.
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // The animation stops only once the header has fully returned to rest, not when onFinish
        // reports the result.
        if (RefreshState.None == newState){
            animation(false);
        } else if (RefreshState.PullDownToRefresh == newState) {
            mTextView.setText(R.string.home_keep_pull_down_to_synchronize_device_data);
        } else if (RefreshState.ReleaseToRefresh == newState) {
            mTextView.setText(R.string.home_release_start_syncing_device_data);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    /**
     * The image drawable is fetched lazily and must be an AnimationDrawable, or the cast throws.
     * The isRunning checks make repeated start or stop calls do nothing.
     */
    private void animation(boolean isStart) {
        if (mAnimationDrawable == null) {
            mAnimationDrawable = (AnimationDrawable) mImageView.getDrawable();
        }
        if (!mAnimationDrawable.isRunning() && isStart) {
            mAnimationDrawable.start();
        }
        if (mAnimationDrawable.isRunning() && !isStart){
            mAnimationDrawable.stop();
        }
    }
}

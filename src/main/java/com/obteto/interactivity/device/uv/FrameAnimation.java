package com.obteto.interactivity.device.uv;

import android.widget.ImageView;

/**
 * Shows a list of images one after another on an ImageView, duration ms each, once or in a loop.
 */
public class FrameAnimation {
    private final ImageView mImageView;
    private final int[] mFrameRes;
    private final int mDuration;
    private final boolean mIsRepeat;
    private int mIndex;
    private boolean mPause = true;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // Nothing is shown for an empty list or while paused.
            if (mPause || mFrameRes.length == 0) return;
            mImageView.setImageResource(mFrameRes[mIndex]);
            mIndex++;
            if (mIndex >= mFrameRes.length) {
                // When played once, the last image stays shown and the animation pauses itself.
                if (!mIsRepeat) {
                    mPause = true;
                    return;
                }
                mIndex = 0;
            }
            // Each image stays mDuration ms; the runnable reposts itself on the view's thread.
            mImageView.postDelayed(this, mDuration);
        }
    };

    public FrameAnimation(ImageView imageView, int[] frameRes, int duration, boolean isRepeat) {
        mImageView = imageView;
        mFrameRes = frameRes;
        mDuration = duration;
        mIsRepeat = isRepeat;
    }

    /**
     * Starts again from the first image.
     */
    public void restartAnimation() {
        // Removing the pending run first keeps two chains from running at double speed.
        mImageView.removeCallbacks(mNext);
        mIndex = 0;
        mPause = false;
        // Call this on the UI thread, because the first image is set at once, without posting.
        mNext.run();
    }

    public void pauseAnimation() {
        mPause = true;
        mImageView.removeCallbacks(mNext);
    }

    /**
     * Stops and forgets the position.
     */
    public void release() {
        pauseAnimation();
        mIndex = 0;
    }
}

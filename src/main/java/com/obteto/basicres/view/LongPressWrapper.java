/*
 * Intercepts every touch, so child views never receive one, and times the press itself. A touch
 * down reports onTouchDown and schedules mLongPress. Lifting or cancelling before it runs removes
 * it and reports onLongClickCancel. mLongPressed records that the long press fired, so a release
 * after that point reports nothing.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A container that answers a long press on it (such as "hold to stop"): the listener hears the touch down, the
 * long press once it has lasted, or its cancel when the finger leaves early.
 */
public class LongPressWrapper extends FrameLayout {
    private static final long LONG_PRESS_MS = 1500;
    private OnLongPressWrapperListener mListener;
    private boolean mLongPressed;
    private final Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            mLongPressed = true;
            if (mListener != null) mListener.onLongClick();
        }
    };

    public interface OnLongPressWrapperListener {
        void onTouchDown();

        void onLongClick();

        void onLongClickCancel();
    }

    public LongPressWrapper(Context context) {
        this(context, null);
    }

    public LongPressWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWrapperListener(OnLongPressWrapperListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset on each touch down, so an earlier long press does not suppress the cancel
                // report for this one.
                mLongPressed = false;
                if (mListener != null) mListener.onTouchDown();
                // The delay is the longer of 1500 ms and the system long-press timeout, so the
                // hold is never shorter than the platform's own long press.
                postDelayed(mLongPress, Math.max(LONG_PRESS_MS, ViewConfiguration.getLongPressTimeout()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mLongPress);
                if (!mLongPressed && mListener != null) mListener.onLongClickCancel();
                return true;
            // Moves are consumed and ignored, so sliding the finger off the view does not cancel a
            // pending long press.
            default:
                return true;
        }
    }
}

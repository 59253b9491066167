/*
 * A horizontal scroll view that, after a touch ends, settles at one of two positions: scrollX 0 or
 * one full measured width. onFinishInflate, which runs only when the view is inflated from layout
 * XML, installs a touch listener that passes every event to a GestureDetector with this view as
 * its callback. A fling picks the target in onFling and consumes the event. Otherwise an up or
 * cancel event snaps to whichever end is nearer. Events the listener does not consume fall through
 * to HorizontalScrollView's own dragging.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class ReboundHorizontalScrollView extends HorizontalScrollView implements GestureDetector.OnGestureListener {
    private static final String TAG = "ReboundHorizontalScrollView";

    private GestureDetector mDetector;

    private boolean mFromSelf = false;

    public ReboundHorizontalScrollView(Context context) {
        super(context);
    }

    public ReboundHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReboundHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mDetector = new GestureDetector(getContext(), this);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector returns true mainly when onFling handled a horizontal fling on the
                // up event; in that case the snap below is skipped, so the fling's target is not
                // overridden.
                if (mDetector.onTouchEvent(event)) {
                    return true;
                }

                if (event.getAction() == MotionEvent.ACTION_UP ||
                        event.getAction() == MotionEvent.ACTION_CANCEL) {
                    int scrollX = getScrollX();

                    // The half-width threshold is strict. With a width of 1080, a scrollX of 600
                    // goes to 1080, while a scrollX of exactly 540 goes back to 0.
                    smoothScrollTo(scrollX > getMeasuredWidth() / 2 ? getMeasuredWidth() : 0, 0);
                    return true;
                }
                // Returning false lets the down and move events reach HorizontalScrollView, which
                // does the actual finger dragging.
                return false;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false keeps the detector from claiming the down event.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Uses a quarter-width threshold rather than a half-width one. With a width of 1080, any
     * scrollX below 270 snaps to 0 and anything else snaps to 1080.
     */
    private Runnable mReboundRunnable = new Runnable() {
        @Override
        public void run() {
            float scrollX = getScrollX();
            int measuredWidth = getMeasuredWidth();

            if (scrollX < measuredWidth / 4) {
                smoothScrollTo(0, 0);
            } else {
                smoothScrollTo(measuredWidth, 0);
            }

            mFromSelf = true;
            Log.i(TAG, "run: " + scrollX + ",measuredWidth=" + measuredWidth);
        }
    };

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // This holds a quarter of the width and is used as a velocity threshold in pixels per
        // second.
        int measuredWidth = getMeasuredWidth() / 4;
        float absVelocity = Math.abs(velocityX);
        if (velocityX > 0) {
            // A rightward fling faster than the threshold goes to 0; a slower one settles at one
            // full width.
            smoothScrollTo(absVelocity > measuredWidth ? 0 : getMeasuredWidth(), 0);
            return true;
        }
        // A leftward fling above the threshold goes to the full width, and a slower one returns to
        // 0.
        if (velocityX < 0) {

            smoothScrollTo(absVelocity > measuredWidth ? getMeasuredWidth() : 0, 0);
            return true;
        }
        // A fling with no horizontal velocity returns false, so the listener's up-event snap
        // decides the position instead.
        return false;
    }


}

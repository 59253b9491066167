/*
 * Draws a scrolling picker column and tracks which adapter item sits at its centre. A drag adds to
 * the scroll offset directly, while a fling hands off to a timer task whose redraw and settle
 * messages reach the main-thread handler. Settling rounds the offset to the nearest row, makes
 * that item the new initial position with zero offset, and tells the listener. The wheel either
 * loops, wrapping indices around the item count, or stops at its ends.
 */
package com.obteto.basicres.view.wheelspkg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.obteto.basicres.view.wheelspkg.adapter.WheelAdapter;
import com.obteto.basicres.view.wheelspkg.interfaces.IPickerViewData;
import com.obteto.basicres.view.wheelspkg.listener.OnItemSelectedListener;
import com.obteto.basicres.view.wheelspkg.timer.InertiaTimerTask;

import java.util.Timer;

/**
 * The picker views' wheel: the adapter's items as text in a column, turned by totalScrollY (px from the initial
 * position). A fling runs an InertiaTimerTask, which turns it through its handler (1000: redraw, 2000: settle
 * on the nearest item); the settled item goes to the OnItemSelectedListener.
 */
public class WheelView extends View {
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_SETTLE = 2000;
    /**
     * Rows in the default height; onDraw also draws one extra row past each end so that rows
     * sliding in are not blank.
     */
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private boolean mLoop;
    /**
     * The item at the centre when the scroll is 0; scrolling changes only mTotalScrollY until
     * settle folds it back into this.
     */
    private int mInitPosition;
    private float mTotalScrollY;
    private float mItemHeight;
    private Timer mTimer;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                settle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Each row is two font spacings tall, and the same height turns scroll pixels into items.
        mItemHeight = mTextPaint.getFontSpacing() * 2;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any running fling so the finger takes over at once.
                cancelFuture();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which adds to the scroll and
                // brings later items to the centre.
                setTotalScrollY(mTotalScrollY + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                mTimer = new Timer();
                // The task runs every 5 ms on the timer's own thread, so it must reach the view
                // through the main-thread handler.
                mTimer.schedule(new InertiaTimerTask(WheelView.this, velocityY), 0, 5);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        mLoop = cyclic;
    }

    public boolean isLoop() {
        return mLoop;
    }

    public void setCurrentItem(int currentItem) {
        mInitPosition = currentItem;
        mTotalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        // Rounds the scroll to whole rows: start 3, scroll 130 px and 60 px rows give 3 + 2 = 5.
        int position = mInitPosition + Math.round(mTotalScrollY / mItemHeight);
        // A looping wheel wraps with a modulo that stays positive for negative positions (-1 of 10
        // becomes 9); otherwise the index is clamped to 0..count-1.
        return mLoop ? ((position % count) + count) % count : Math.max(0, Math.min(count - 1, position));
    }

    @Override
    public Handler getHandler() {
        // Returns the main-thread handler instead of View's own, which is null while the view is
        // detached.
        return mHandler;
    }

    /**
     * Clearing mTimer also marks that no fling runs, which onTouchEvent checks before settling.
     */
    public void cancelFuture() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public float getTotalScrollY() {
        return mTotalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        mTotalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return mItemHeight;
    }

    public int getInitPosition() {
        return mInitPosition;
    }

    public int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private void settle() {
        // Folds the scroll into mInitPosition and zeroes it, so the chosen item is drawn exactly
        // centred and later scrolls start from it.
        int selected = getCurrentItem();
        mInitPosition = selected;
        mTotalScrollY = 0;
        invalidate();
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        // A release without a fling settles at once; a fling has just set mTimer here, so settling
        // waits for the task's message.
        if (event.getAction() == MotionEvent.ACTION_UP && mTimer == null) {
            settle();
        }
        return handled || true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for room for VISIBLE_ITEMS rows, limited by the parent's spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mItemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float center = getHeight() / 2f;
        // The scroll splits into whole rows, which choose the centre item, and a remainder that
        // shifts every row; 130 px with 60 px rows gives 2 rows and a 10 px shift.
        float shift = mTotalScrollY % mItemHeight;
        int first = mInitPosition + (int) (mTotalScrollY / mItemHeight);
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = first + i;
            if (mLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                // Without looping, rows past either end stay empty.
                continue;
            }
            Object item = mAdapter.getItem(index);
            // Items that implement IPickerViewData show their picker text, and all others show
            // String.valueOf.
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            float y = center + i * mItemHeight - shift;
            // The row within half a row of the centre is drawn black and the rest grey.
            mTextPaint.setColor(Math.abs(y - center) < mItemHeight / 2 ? Color.BLACK : Color.GRAY);
            canvas.drawText(text, getWidth() / 2f, y - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        }
    }
}

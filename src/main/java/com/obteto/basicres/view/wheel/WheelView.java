/*
 * Turns a drag or fling into a changing current item and draws the items around it. A drag goes
 * straight to turn; a fling or a programmatic scroll runs a Scroller, and mFlingStep polls it
 * every FRAME_MS and feeds the difference in y to turn. When the scroller stops, or a drag ends
 * without a fling, justify snaps the wheel to an item. The position is mCurrentItem plus
 * mScrollingOffset: turn moves whole items into mCurrentItem and keeps the rest in the offset, and
 * onDraw places every item from both. Item views come fresh from the adapter on every draw.
 */
package com.obteto.basicres.view.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;
import android.widget.TextView;

import com.obteto.basicres.view.wheel.adapters.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical picker wheel: the items of its adapter in a column, visibleItems tall, the current one in the
 * middle between two lines. A drag or fling turns it (round and round when cyclic); it settles on the nearest
 * item and tells the changing listeners. The look can be set in a chain: the current item's text colour and size,
 * the others' size, shrinking items away from the middle (scaleChange), a filled middle band, an extra text to the
 * right of the middle (such as a unit), and shadows at the ends.
 */
public class WheelView extends View {
    /**
     * Item height used when the adapter's item view gives none.
     */
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;
    /**
     * Milliseconds for taps on other items and for animated setCurrentItem.
     */
    private static final int SCROLL_DURATION = 300;
    /**
     * Delay between fling frames, about sixty a second.
     */
    private static final long FRAME_MS = 16;

    private WheelViewAdapter mViewAdapter;
    private int mCurrentItem;
    private int mVisibleItems = 5;
    private boolean mCyclic;
    private boolean mIsFirst;
    /**
     * 0 means not yet known; getItemHeight fills it lazily and setViewAdapter clears it.
     */
    private int mItemHeight;
    /** How far the wheel is turned past the current item (px, down positive). */
    private float mScrollingOffset;
    /**
     * True from the first startScrolling until justify, so scroll listeners get one start and one
     * finish per movement.
     */
    private boolean mScrolling;

    private int mSelectColor = Color.BLACK;
    private int mSelectSize;
    private int mNormalSize;
    private boolean mScaleChange;
    /**
     * Percent taken off the scale of every item other than the middle one.
     */
    private int mScaleOff;
    private boolean mFillCenterLine;
    private boolean mHasItemShape;
    private int mCenterLineColor = 0xFFDDDDDD;
    private String mRightExtraString;
    /**
     * In pixels; 0 keeps the 14 sp size set in the constructor.
     */
    private int mRightExtraSize;
    private boolean mDrawShadows = true;
    private boolean mIsFullShadows;

    /**
     * Shared by the middle band fill and the two middle lines; onDraw switches its style and alpha
     * for each.
     */
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mExtraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both shadows fade from almost opaque white at the wheel's edge to transparent toward the
     * middle.
     */
    private final GradientDrawable mTopShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{0xEEFFFFFF, 0x00FFFFFF});
    private final GradientDrawable mBottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
            new int[]{0xEEFFFFFF, 0x00FFFFFF});

    private final List<OnWheelChangedListener> mChangingListeners = new LinkedList<>();
    private final List<OnWheelScrollListener> mScrollingListeners = new LinkedList<>();
    private final List<OnWheelClickedListener> mClickingListeners = new LinkedList<>();

    private final Scroller mScroller;
    private int mLastScrollY;
    private final GestureDetector mGestureDetector;

    /**
     * Keeps the current item valid when the adapter's data changes.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = itemsCount();
            // Only a non-cyclic wheel is clamped: if the list shrank below the current item it
            // moves to the last one, and listeners are told. A cyclic wheel wraps indexes in
            // itemView instead.
            if (!mCyclic && count > 0 && mCurrentItem >= count) {
                setCurrentItem(count - 1, false);
            }
            invalidate();
        }

        @Override
        public void onInvalidated() {
            invalidate();
        }
    };

    /**
     * One fling frame: the scroller reports an absolute y counted from 0, so the delta is taken
     * against mLastScrollY. The step reposts itself until the scroller finishes, then snaps with
     * justify.
     */
    private final Runnable mFlingStep = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                int y = mScroller.getCurrY();
                turn(y - mLastScrollY);
                mLastScrollY = y;
                postDelayed(this, FRAME_MS);
            } else {
                justify();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = new Scroller(context);
        mLinePaint.setStrokeWidth(2);
        mExtraPaint.setTextSize(sp(14));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any running fling or scroll, so the wheel can be caught mid-turn;
                // returning true lets the detector go on to report scrolls and flings.
                mScroller.forceFinished(true);
                removeCallbacks(mFlingStep);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the previous y minus the current one, so it is negated to get
                // downward finger movement as positive, the sign that mScrollingOffset uses.
                turn(-distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                mLastScrollY = 0;
                // The fling starts at 0 with an effectively unbounded range, so only turn limits
                // the position; mLastScrollY was reset to match.
                mScroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                post(mFlingStep);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Counts items from the middle to the tap: height 200, item height 40, tap at y
                // 185 gives round(85 / 40) = 2, a turn of two items forward. A tap in the middle
                // slot gives 0 and goes to the click listeners.
                int items = Math.round((e.getY() - getHeight() / 2f) / getItemHeight());
                if (items != 0) {
                    scroll(items, SCROLL_DURATION);
                } else {
                    for (OnWheelClickedListener listener : mClickingListeners) {
                        listener.onItemClicked(WheelView.this, mCurrentItem);
                    }
                }
                return true;
            }
        });
    }

    private float sp(float value) {
        // Converts sp to pixels with the display's metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    // ---- adapter and items

    public WheelViewAdapter getViewAdapter() {
        return mViewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // The observer moves from the old adapter to the new one, so the dropped adapter no longer
        // redraws this wheel.
        if (mViewAdapter != null) {
            mViewAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mViewAdapter = viewAdapter;
        if (mViewAdapter != null) {
            mViewAdapter.registerDataSetObserver(mDataObserver);
        }
        // The new adapter's items may differ in height.
        mItemHeight = 0;
        invalidateWheel(true);
    }

    private int itemsCount() {
        // A missing adapter counts as empty, which turns most methods into no-ops.
        return mViewAdapter == null ? 0 : mViewAdapter.getItemsCount();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    public void setCurrentItem(int index, boolean animated) {
        int count = itemsCount();
        if (count == 0) return;
        // Outside the range a non-cyclic wheel ignores the call and a cyclic one wraps: with 12
        // items, -1 becomes 11 and 13 becomes 1.
        if (index < 0 || index >= count) {
            if (!mCyclic) return;
            index = ((index % count) + count) % count;
        }
        if (index == mCurrentItem) return;
        // Animated moves go through scroll, and the current item changes item by item as turn
        // passes them.
        if (animated) {
            scroll(index - mCurrentItem, SCROLL_DURATION);
            return;
        }
        int old = mCurrentItem;
        mCurrentItem = index;
        // A direct jump drops any partial turn, so the new item sits exactly in the middle.
        mScrollingOffset = 0;
        for (OnWheelChangedListener listener : mChangingListeners) {
            listener.onChanged(this, old, mCurrentItem);
        }
        invalidate();
    }

    public void scroll(int itemsToScroll, int time) {
        mScroller.forceFinished(true);
        mLastScrollY = 0;
        startScrolling();
        // Scroller distance is negative for later items and also cancels the partial offset: item
        // height 40, offset 10, one item forward gives -50 px.
        mScroller.startScroll(0, 0, 0, -itemsToScroll * getItemHeight() - (int) mScrollingOffset, time);
        post(mFlingStep);
    }

    public void invalidateWheel(boolean clearCaches) {
        invalidate();
    }

    public int getItemHeight() {
        // Tries the current item view's layout height, then its measured height (at most this
        // view's width once it has one), then 40 dp. The result is cached until the adapter
        // changes.
        if (mItemHeight == 0) {
            View first = itemView(mCurrentItem);
            if (first != null && first.getLayoutParams() != null && first.getLayoutParams().height > 0) {
                mItemHeight = first.getLayoutParams().height;
            } else if (first != null) {
                first.measure(getWidth() > 0 ? MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST)
                                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                mItemHeight = first.getMeasuredHeight();
            }
            if (mItemHeight <= 0) {
                mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_ITEM_HEIGHT_DP,
                        getResources().getDisplayMetrics());
            }
        }
        return mItemHeight;
    }

    private View itemView(int index) {
        int count = itemsCount();
        // Returns null only for an empty or missing adapter; onDraw skips nulls.
        if (count == 0) return null;
        // Cyclic indexes wrap; outside a non-cyclic list the adapter's empty item fills the slot,
        // so the ends show blank rows.
        if (mCyclic) {
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return mViewAdapter.getEmptyItem(null, null);
        }
        // No view is passed in for reuse, so the adapter builds a new one on each call.
        return mViewAdapter.getItem(index, null, null);
    }

    // ---- turning

    private void startScrolling() {
        // Only the first call since the last justify tells the listeners.
        if (!mScrolling) {
            mScrolling = true;
            for (OnWheelScrollListener listener : mScrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /** Turns the wheel by delta px; every whole item passed moves the current item. */
    private void turn(float delta) {
        int count = itemsCount();
        if (count == 0) return;
        int itemHeight = getItemHeight();
        mScrollingOffset += delta;
        // passed is truncated toward zero: item height 40, current 5, offset 0, delta +95 gives
        // offset 95, passed 2, position 3, and 15 px left over.
        int passed = (int) (mScrollingOffset / itemHeight);
        int position = mCurrentItem - passed;
        if (mCyclic) {
            position = ((position % count) + count) % count;
        } else if (position < 0) {
            passed = mCurrentItem;
            position = 0;
            mScrollingOffset = Math.min(mScrollingOffset, passed * itemHeight + itemHeight / 2f);
        } else if (position >= count) {
            passed = mCurrentItem - count + 1;
            position = count - 1;
            mScrollingOffset = Math.max(mScrollingOffset, passed * itemHeight - itemHeight / 2f);
        }
        // The leftover is kept in a local because setCurrentItem resets mScrollingOffset to 0; it
        // is written back afterward.
        float offset = mScrollingOffset - passed * itemHeight;
        if (position != mCurrentItem) {
            setCurrentItem(position, false);
        }
        mScrollingOffset = offset;
        invalidate();
    }

    /** Settles on the nearest item. */
    private void justify() {
        int itemHeight = getItemHeight();
        // Over half an item away, it turns the rest of the way to the next item. With item height
        // 40 an offset of 25 turns +15, one item earlier; -30 turns -10, one item later. Otherwise
        // it falls back to the current item.
        if (Math.abs(mScrollingOffset) > itemHeight / 2f) {
            turn(mScrollingOffset > 0 ? itemHeight - mScrollingOffset : -itemHeight - mScrollingOffset);
        }
        // The wheel jumps to the final position without animation.
        mScrollingOffset = 0;
        invalidate();
        if (mScrolling) {
            mScrolling = false;
            for (OnWheelScrollListener listener : mScrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While disabled or empty the wheel takes the touches and does nothing.
        if (!isEnabled() || itemsCount() == 0) return true;
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Stops a parent such as a scroll view from taking over once the finger moves.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = mGestureDetector.onTouchEvent(event);
        // A drag without a fling is snapped here; after a fling, mFlingStep snaps when the
        // scroller stops.
        if (event.getAction() == MotionEvent.ACTION_UP && mScroller.isFinished()) {
            justify();
        }
        return handled || true;
    }

    // ---- drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asked for is visibleItems slots, for example 5 × 40 dp = 200 dp, limited by
        // the parent's spec.
        int height = getItemHeight() * mVisibleItems;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemsCount() == 0) return;
        int itemHeight = getItemHeight();
        // Top of the middle slot, which holds the current item when the offset is 0.
        float centerTop = (getHeight() - itemHeight) / 2f;
        if (mFillCenterLine || mHasItemShape) {
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(mCenterLineColor);
            // A band filled with mCenterLineColor at alpha 60 of 255 when mFillCenterLine is set;
            // the alpha returns to full before the lines are drawn.
            mLinePaint.setAlpha(mFillCenterLine ? 60 : 0);
            canvas.drawRect(0, centerTop, getWidth(), centerTop + itemHeight, mLinePaint);
            mLinePaint.setAlpha(255);
        }
        // One extra item beyond each edge, so partly turned items slide in: with 5 visible items i
        // runs from -3 to 3.
        int half = mVisibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            View item = itemView(mCurrentItem + i);
            if (item == null) continue;
            boolean selected = i == 0;
            if (item instanceof TextView) {
                TextView text = (TextView) item;
                // Only the middle item's colour is set; the others keep the colour the adapter
                // gave them. A size of 0 keeps the adapter's size.
                if (selected) text.setTextColor(mSelectColor);
                int size = selected ? mSelectSize : mNormalSize;
                if (size > 0) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
            // Each item is given the full width and exactly one item height before it is drawn at
            // its slot.
            item.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            item.layout(0, 0, getWidth(), itemHeight);
            float top = centerTop + i * itemHeight + mScrollingOffset;
            canvas.save();
            canvas.translate(0, top);
            if (mScaleChange && !selected) {
                // Items shrink with distance from the middle, never below half: |i| = 2 with
                // scaleOff 10 gives 1 − 0.2 − 0.1 = 0.7, about the item's own centre.
                float scale = Math.max(0.5f, 1f - 0.1f * Math.abs(i) - mScaleOff / 100f);
                canvas.scale(scale, scale, getWidth() / 2f, itemHeight / 2f);
            }
            item.draw(canvas);
            canvas.restore();
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(mCenterLineColor);
        canvas.drawLine(0, centerTop, getWidth(), centerTop, mLinePaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, mLinePaint);
        if (mRightExtraString != null && !mRightExtraString.isEmpty()) {
            mExtraPaint.setColor(mSelectColor);
            if (mRightExtraSize > 0) mExtraPaint.setTextSize(mRightExtraSize);
            // Half of ascent plus descent shifts the baseline so the text is centred on the
            // wheel's middle; the text starts at three quarters of the width.
            float baseline = getHeight() / 2f - (mExtraPaint.ascent() + mExtraPaint.descent()) / 2;
            canvas.drawText(mRightExtraString, getWidth() * 3 / 4f, baseline, mExtraPaint);
        }
        if (mDrawShadows) {
            // Each shadow is one item tall, or covers everything above or below the middle slot
            // when full shadows are set.
            int shadowHeight = mIsFullShadows ? (int) centerTop : itemHeight;
            mTopShadow.setBounds(0, 0, getWidth(), shadowHeight);
            mTopShadow.draw(canvas);
            mBottomShadow.setBounds(0, getHeight() - shadowHeight, getWidth(), getHeight());
            mBottomShadow.draw(canvas);
        }
    }

    // ---- settings

    public int getVisibleItems() {
        return mVisibleItems;
    }

    public void setVisibleItems(int count) {
        mVisibleItems = count;
        // Changing the count changes the measured height, so layout is run again.
        requestLayout();
    }

    public boolean isCyclic() {
        return mCyclic;
    }

    public WheelView setCyclic(boolean isCyclic) {
        mCyclic = isCyclic;
        invalidate();
        return this;
    }

    /** Whether this wheel is the first of a row of wheels. */
    public WheelView setIsFirst(boolean isFirst) {
        mIsFirst = isFirst;
        return this;
    }

    public WheelView setmSelectColor(int color) {
        mSelectColor = color;
        invalidate();
        return this;
    }

    public WheelView setSelectSize(int sizeSp) {
        mSelectSize = sizeSp;
        invalidate();
        return this;
    }

    public WheelView setNormalSize(int sizeSp) {
        mNormalSize = sizeSp;
        invalidate();
        return this;
    }

    /**
     * The setters that do not invalidate take effect at the next redraw.
     */
    public WheelView setScaleChange(boolean scaleChange) {
        mScaleChange = scaleChange;
        return this;
    }

    public WheelView setScaleOff(int scaleOff) {
        mScaleOff = scaleOff;
        return this;
    }

    public WheelView setFillCenterLine(boolean fill) {
        mFillCenterLine = fill;
        return this;
    }

    public WheelView setHasItemShape(boolean hasItemShape) {
        mHasItemShape = hasItemShape;
        return this;
    }

    public WheelView setCenterLineColor(int color) {
        mCenterLineColor = color;
        return this;
    }

    public WheelView setRightExtraString(String text) {
        mRightExtraString = text;
        invalidate();
        return this;
    }

    public WheelView setmRightExtraSize(int sizePx) {
        mRightExtraSize = sizePx;
        return this;
    }

    public WheelView setDrawShadows(boolean drawShadows) {
        mDrawShadows = drawShadows;
        return this;
    }

    public WheelView setIsFullShadows(boolean fullShadows) {
        mIsFullShadows = fullShadows;
        return this;
    }

    // ---- listeners

    public void addChangingListener(OnWheelChangedListener listener) {
        // Changing listeners get old and new index each time the current item moves, once per item
        // passed during a turn.
        mChangingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.remove(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        mClickingListeners.add(listener);
    }

    public void removeClickingListener(OnWheelClickedListener listener) {
        mClickingListeners.remove(listener);
    }
}

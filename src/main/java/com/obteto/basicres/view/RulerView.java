/*
 * Draws a horizontal ruler with one tick per integer from mMinValue to mMaxValue, spaced mInterval
 * pixels apart, and a fixed arrow bitmap centred over it that marks the selected value. The ticks
 * and labels are shifted left by mCurrOffsetX, so the value under the arrow is (mCurrOffsetX +
 * width / 2) / mInterval + mMinValue. Touches go to a GestureDetector. A drag moves the offset
 * directly, clamped to [mMinOffset, mMaxOffset]. A fling starts a Scroller, which computeScroll
 * polls on every frame. The offset bounds depend on the measured width, so they are set in
 * onSizeChanged.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.obteto.basicres.R;

/**
 * @describe 刻度尺控件
 */

public class RulerView extends View {
    private int mMinValue = 0;//刻度尺最小值
    private int mMaxValue = 270;//刻度尺最大值

    private float mMinOffset = 0;//最小偏移量
    private float mMaxOffset = 0;//最大偏移量
    /**
     * Widens the Scroller's fling bounds beyond the min and max offsets; onSizeChanged resets it
     * to 0.
     */
    private float mOverOffset = 150;//滚动到头时超出的偏移量

    private float mCurrValue = 170;//刻度尺默认选中值
    /**
     * onDraw translates the canvas by minus this value, so ruler coordinate mCurrOffsetX appears
     * at the view's left edge.
     */
    private float mCurrOffsetX = 0;//当前刻度尺偏移量

    /**
     * Field initializers run after the View super constructor, so getContext() is already set
     * here. For example, 10 dp at density 3 gives 30 px.
     */
    private int mInterval = (int) dp2px(getContext(), 10);//刻度尺上两个刻度之间的距离

    private int mRulerColor = Color.parseColor("#FFCCCCCC");//刻度线条颜色


    /**
     * Length in pixels of the longest tick; the middle and short tick lengths are fractions of it.
     */
    private static float RULER_MAX = 100;

    //小刻度线长度
    private static float RULER_MIN = RULER_MAX * 0.6f;

    //中间长度
    private static float RULER_MIDDLE = RULER_MAX * 0.8f;

    private Paint mTextPaint;
    private Bitmap mArrowBitmap;

    private OnRulerChangeListener mRulerChangeListener;
    private GestureDetector mGestureDetector;
    private Scroller mScroller;


    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView, defStyleAttr, 0);
        mMaxValue = a.getInt(R.styleable.RulerView_maxValue, mMaxValue);
        mMinValue = a.getInt(R.styleable.RulerView_minValue, mMinValue);
        // The default is read as an int, so a fractional start value cannot come from XML.
        mCurrValue = a.getInt(R.styleable.RulerView_defaultValue, (int) mCurrValue);

        a.recycle();
        init();
    }

    /**
     * 设置当前刻度值，超出范围时取边界值
     */
    public void setRulerPosition(float value) {
        // Clamps, recomputes mCurrOffsetX for the new value and redraws.
        if (value < mMinValue) {
            value = mMinValue;
        }
        if (value > mMaxValue) {
            value = mMaxValue;
        }
        mCurrValue = value;
        // Example: with an interval of 30, a minimum of 0, a value of 170 and a width of 1080, the
        // offset is 5100 − 540 = 4560, which puts 170 under the arrow. The listener is not called
        // from here.
        mCurrOffsetX = mInterval * (mCurrValue - mMinValue) - (getMeasuredWidth() / 2);
        postInvalidate();
    }

    /**
     * 刻度尺变化监听器
     *
     * @param listener listener
     */
    public void setRulerChangeListener(OnRulerChangeListener listener) {
        this.mRulerChangeListener = listener;
    }

    private void init() {
        //文字画笔
        mTextPaint.setColor(mRulerColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        mTextPaint.setStrokeWidth(2);
        mArrowBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.personal_setting_icon_slide);
        //检测手势
        mGestureDetector = new GestureDetector(getContext(), getOnGestureDetectorListener());
        mScroller = new Scroller(getContext());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCurrOffsetX = mInterval * (mCurrValue - mMinValue) - (getMeasuredWidth() / 2);
        mOverOffset = getMeasuredWidth() / 4;
        // Fling bounds are mMinOffset − mOverOffset and mMaxOffset + mOverOffset, so 0 keeps
        // flings inside the same range that drags are clamped to.
        mOverOffset = 0;//禁止超出最大值最小值的手势
        //这里要计算偏移的大小，下面是刻度尺左右两头可以超出屏幕一半，方便居中
        mMinOffset = -getMeasuredWidth() / 2;
        mMaxOffset = mInterval * (mMaxValue - mMinValue) - getMeasuredWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        // Always returning true keeps this view receiving the move and up events of the gesture.
        return true;
    }

    private GestureDetector.OnGestureListener getOnGestureDetectorListener() {
        return new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops a running fling, so the finger takes over at the current
                // offset.
                if (!mScroller.isFinished()) {
                    mScroller.forceFinished(true);
                }

                return super.onDown(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x. Dragging left gives a positive
                // value, which raises the offset and brings higher values under the arrow.
                offsetX(distanceX);
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                //惯性滑行 除以2 减少晃动
                mScroller.fling((int) mCurrOffsetX, 0, -(int) velocityX / 2, 0,
                        (int) (mMinOffset - mOverOffset), (int) (mMaxOffset + mOverOffset), 0, 0);
                // The redraw calls computeScroll, which starts the per-frame loop that advances
                // the fling.
                postInvalidate();
                return true;
            }
        };
    }

    /**
     * 刻度尺移动时偏移的x值
     *
     * @param offsetX offsetX
     */
    private void offsetX(float offsetX) {
        // Drag steps are clamped here; fling positions are bounded by the Scroller's own limits
        // instead.
        mCurrOffsetX += offsetX;
        //边界检测
        if (mCurrOffsetX < mMinOffset) {
            mCurrOffsetX = mMinOffset;
        }
        if (mCurrOffsetX > mMaxOffset) {
            mCurrOffsetX = mMaxOffset;
        }
        callback();
        postInvalidate();
    }

    /**
     * 获取刻度尺数值回调
     */
    private void callback() {
        if (mRulerChangeListener != null) {
            //加一半宽度的距离 是中间刻度上的数字
            mCurrValue = (mCurrOffsetX + getMeasuredWidth() / 2) / mInterval + mMinValue;
            mRulerChangeListener.onRulerChange(mCurrValue);
        }
    }

    @Override
    public void computeScroll() {
        // Returns true while a fling is running. Each frame copies its x into the offset, reports
        // it and posts another draw, which calls this method again.
        if (mScroller.computeScrollOffset()) {
            mCurrOffsetX = mScroller.getCurrX();
            callback();
            postInvalidate();
        }

        super.computeScroll();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The save and restore keep the translation from affecting the arrow, which is drawn
        // afterwards in view coordinates.
        canvas.save();
        canvas.translate(-mCurrOffsetX, 0);
        drawRuler(canvas);
        drawCalibration(canvas);
        canvas.restore();
        drawArrow(canvas);
    }

    private void drawArrow(Canvas canvas) {
        Rect rect = new Rect(0, 0, mArrowBitmap.getWidth(), mArrowBitmap.getHeight());
        canvas.drawBitmap(mArrowBitmap, rect, getBitmapRectF(), mTextPaint);
    }

    private Rect getBitmapRectF() {
        // Centres the arrow horizontally at width / 2, the same point that callback uses to read
        // the value.
        int left = (getMeasuredWidth() - mArrowBitmap.getWidth()) / 2;
        int top = getPaddingTop();
        int right = left + mArrowBitmap.getWidth();
        int bottom = top + mArrowBitmap.getHeight();
        return new Rect(left, top, right, bottom);
    }

    /**
     * 画刻度线
     */
    private void drawRuler(Canvas canvas) {
        // Centres the tallest tick vertically on the arrow bitmap's height, below the top padding.
        float top = getPaddingTop() + (mArrowBitmap.getHeight() - RULER_MAX) / 2;
        for (int i = mMinValue; i <= mMaxValue; i++) {
            int x = mInterval * (i - mMinValue);
            float startY = 0;
            float endY = 0;
            // The first test reduces to i % 10 == 0. For example, 10 gets a long tick, 15 a middle
            // tick and 17 a short one.
            if (i % 5 == 0 && i % 10 == 0) {
                startY = top;
                endY = startY + RULER_MAX;
            } else if (i % 5 == 0) {
                startY = top + (RULER_MAX - RULER_MIDDLE) / 2;
                endY = startY + RULER_MIDDLE;
            } else {
                startY = top + (RULER_MAX - RULER_MIN) / 2;
                endY = startY + RULER_MIN;
            }

            canvas.drawLine(x, startY, x, endY, mTextPaint);
        }
        //第一条线和最后一条线  横向线
        canvas.drawLine(0, top + RULER_MAX / 2, mInterval * (mMaxValue - mMinValue), top + RULER_MAX / 2, mTextPaint);
    }

    /**
     * 画刻度值
     */
    private void drawCalibration(Canvas canvas) {
        for (int i = mMinValue; i <= mMaxValue; i++) {
            int x = mInterval * (i - mMinValue);
            // Labels sit 10 px below the arrow bitmap's bottom edge, measured from the top of the
            // view, not offset by padding.
            float y = mArrowBitmap.getHeight() + 10;
            // Labels appear on every multiple of 5; the i % 10 test adds no further cases.
            if (i % 5 == 0 || i % 10 == 0) {
                drawText(x, y, i, canvas);
            }
        }
    }

    /**
     * 画值
     */
    private void drawText(float x, float y, int text, Canvas canvas) {
        String str = String.valueOf(text);
        // Shifts the label left by half its width, as measured with the paint's current text size.
        float realX = x - mTextPaint.measureText(str) / 2;
        mTextPaint.setTextSize(dip2px(getContext(), 12));
        // fontMetrics.top is negative, so subtracting it moves the baseline down and places the
        // top of the text at y.
        canvas.drawText(str, realX, y - mTextPaint.getFontMetrics().top, mTextPaint);
    }

    /**
     * Multiplies by screen density; 10 dp at density 3 gives 30 px.
     */
    public float dp2px(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (dp * scale);
    }

    public float dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (dpValue * scale);
    }

    /**
     * Receives the possibly fractional value under the arrow on every drag step and every fling
     * frame.
     */
    public interface OnRulerChangeListener {
        void onRulerChange(float value);
    }
}

/*
 * Draws the floating label above the sleep chart: a bubble image holding a time-range line and a
 * sleep-type line, centered on an x coordinate. The parent SleepLayoutView pushes that x through a
 * MotionEventCall that this view registers in onLayout, and each push triggers a redraw. Text is
 * set separately through setContent. At draw time a left, middle or right bubble image is chosen,
 * depending on whether a centered bubble would cross the view's edges.
 */
package com.obteto.interactivity.sleep.sleep;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.obteto.interactivity.sleep.R;

public class ContentView extends View {
    private Drawable leftDrawable;
    private Drawable centerDrawable;
    private Drawable rightDrawable;
    private Paint paint = new Paint();
    private Paint paint2 = new Paint();
    /**
     * Only x is read when drawing; -1000 is the marker that hides the bubble.
     */
    private PointF pointF = new PointF(0, 110);
    private String content;
    private String sleepContent;// 睡眠描述
    private float lineWidth = 0.5f;
    /**
     * Padding and corner radius start in dp and are turned into pixels in initView.
     */
    private int contentpadding = 5;
    Rect timeContentRect = new Rect();
    Rect sleepTypeContentRect = new Rect();
    private int roundCorn = 6;
    private Paint.FontMetrics fontMetrics;

    public ContentView(Context context) {
        this(context, null);
    }

    public ContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * setWillNotDraw(false) is needed so onDraw runs. The dp fields are converted to pixels once
     * here, so calling this twice would scale them twice.
     */
    void initView(Context context) {
        setWillNotDraw(false);
        paint.setColor(context.getResources().getColor(R.color.color_46A5FB));
        paint2.setColor(Color.WHITE);
        paint2.setTextSize(ConvertUtils.dp2px(getContext(), 11));
        // Measured once from paint and reused for the baseline in every onDraw.
        fontMetrics=paint.getFontMetrics();
        contentpadding = ConvertUtils.dp2px(getContext(), contentpadding);
        roundCorn = ConvertUtils.dp2px(getContext(), roundCorn);
        leftDrawable=getResources().getDrawable(R.mipmap.day_sleep_img_bubble_left);
        centerDrawable=getResources().getDrawable(R.mipmap.day_sleep_img_bubble_middle);
        rightDrawable=getResources().getDrawable(R.mipmap.day_sleep_img_bubble_right);
        this.lineWidth= ConvertUtils.dp2px(getContext(),0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setContent has run, or while the last callback passed a null
        // view.
        if (content != null && pointF.x != -1000.0f) {
            paint2.getTextBounds(content, 0, content.length(), timeContentRect);
            paint2.getTextBounds(sleepContent, 0, sleepContent.length(), sleepTypeContentRect);
            // When a centered bubble would cross the left edge, the center moves right by half the
            // bubble width, so the bubble's left edge lands at the original x minus lineWidth. For
            // example, x=20, text width 60, padding 10 and lineWidth 1 give a center of 59 and
            // bounds 19..99.
            if (pointF.x - timeContentRect.width() / 2 - contentpadding < 0) {//超出左边
                pointF.x = pointF.x + timeContentRect.width() / 2 + contentpadding-lineWidth;
                leftDrawable.setBounds((int)pointF.x - timeContentRect.width() / 2 - contentpadding,0,(int)pointF.x + timeContentRect.width() / 2 + contentpadding,getMeasuredHeight());
                leftDrawable.draw(canvas);

            } else if (pointF.x + timeContentRect.width() / 2 + contentpadding > getMeasuredWidth()) {//超出右边
                // Mirror of the left case: the bubble's right edge lands at the original x plus
                // lineWidth. pointF.x itself is changed, so the text below follows the shifted
                // center.
                pointF.x = pointF.x - timeContentRect.width() / 2 - contentpadding+lineWidth;
                rightDrawable.setBounds((int)pointF.x - timeContentRect.width() / 2 - contentpadding,0,(int)pointF.x + timeContentRect.width() / 2 + contentpadding,getMeasuredHeight());
                rightDrawable.draw(canvas);

            } else {
                centerDrawable.setBounds((int)pointF.x - timeContentRect.width() / 2 - contentpadding,0,(int)pointF.x + timeContentRect.width() / 2 + contentpadding,getMeasuredHeight());
                centerDrawable.draw(canvas);

            }
            // Baseline for the first line, taken from half the measured height and the font
            // ascent/descent, plus 6 px.
            int baseline=(int)((getMeasuredHeight() / 2 - (-fontMetrics.ascent + fontMetrics.descent)) / 2 + fontMetrics.descent - fontMetrics.ascent+6);
            paint.setTextAlign(Paint.Align.CENTER);
            // paint2 keeps the default left alignment, so subtracting half the measured width
            // centers the text on pointF.x.
            canvas.drawText(content, pointF.x-timeContentRect.width()/2, baseline, paint2);
            // The sleep-type line sits half the view height minus 8dp below the first baseline.
            canvas.drawText(sleepContent, pointF.x-sleepTypeContentRect.width()/2,getMeasuredHeight() / 2 -ConvertUtils.dp2px(getContext(),8) + baseline, paint2);
        }
    }

    public String getContent() {
        return content;
    }

    /**
     * Both strings are measured in onDraw whenever content is non-null.
     */
    public void setContent(String content,String sleepContent) {
        this.content = content;
        this.sleepContent=sleepContent;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The cast requires this view's direct parent to be a SleepLayoutView. Each layout pass
        // registers a fresh callback, replacing the previous one.
        SleepLayoutView sleepLayoutView = (SleepLayoutView) getParent();
        sleepLayoutView.setCall(new MotionEventCall() {
            @Override
            public void move(View v, int color, float x) {
                // A null view means the touch ended or missed a segment, so x is set to the hide
                // marker; otherwise the bubble follows x and the color is stored in paint.
                if (null != v) {
                    pointF.x = x;
                    paint.setColor(color);
                } else {
                    pointF.x = -1000;
                }
                invalidate();
            }
        });
    }
}

/*
 * Draws one row of sleep segments as rounded rectangles positioned proportionally inside a time
 * window. setStartAndEndTime must run before a draw with data, since every position is divided by
 * distance. Each onDraw rebuilds rects, so getPositionFromList and getPositionCenterX answer from
 * the geometry of the last draw. The one-argument constructor skips the styled color, leaving
 * paint at Paint's default color until setPaintColor is called.
 */
package com.obteto.interactivity.sleep.sleep;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.obteto.business.model.SleepTime;
import com.obteto.interactivity.sleep.R;

import java.util.ArrayList;
import java.util.List;

public class SleepChar extends View {

    /**
     * Corner radius in dp.
     */
    private static final int ROUND_CORNERS = 1;
    private List<SleepTime> datas = new ArrayList<>();
    private Paint paint;
    /**
     * startTime is the window origin in ms; distance is the window length in ms.
     */
    private long startTime, distance;
    /**
     * Parallel to datas: rects[i] is the rectangle of datas[i]. It is filled only by onDraw.
     */
    private List<RectF> rects = new ArrayList<>();
    private String sleepType;

    public SleepChar(Context context) {
        super(context,null,0);
        paint=new Paint();
    }

    public SleepChar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepChar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        initView(context, attrs);


    }

    private void initView(Context context, AttributeSet attrs) {
        // Reads the char_color attribute; the default of 0 is fully transparent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SleepChar);
        int color = typedArray.getColor(R.styleable.SleepChar_char_color, 0);
        paint.setColor(color);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cleared first, so hit tests after an empty draw find nothing.
        rects.clear();
        if (datas.isEmpty()) {
            return;
        }
        for (SleepTime sleepTime : datas) {

            // Example: a window of 8h (28,800,000 ms), a view 800 px wide, and a segment from 2h
            // to 3h gives left=200 and width=100.
            float width = getMeasuredWidth() * ((float)(sleepTime.getEndTime() - sleepTime.getStartTime()) / distance);
            float left = getMeasuredWidth() * ((float)(sleepTime.getStartTime() - startTime) / distance);
            RectF rectF = new RectF(left, 0, left + width, getMeasuredHeight());
            rects.add(rectF);
            canvas.drawRoundRect(rectF, ConvertUtils.dp2px(getContext(), ROUND_CORNERS), ConvertUtils.dp2px(getContext(), ROUND_CORNERS), paint);

        }


    }

    public void setStartAndEndTime(long startTime, long endTime) {
        this.startTime = startTime;
        this.distance = endTime - startTime;
    }

    /**
     * 判断点击的位置在哪条数据上
     *
     * @param x 触摸横坐标
     */
    public int getPositionFromList(float x) {
        // Returns the first rectangle whose [left, right) span holds x. Because right is
        // exclusive, a shared edge belongs to the later segment. Returns -1 when no rectangle
        // matches.
        for (int i = 0; i < rects.size(); i++) {
            if (x >= rects.get(i).left && x < rects.get(i).right) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取item的中心坐标
     *
     * @param position item的下标
     */
    public int getPositionCenterX(int position) {
        // position must be a valid index into rects from the last draw; the midpoint is truncated
        // to int in this view's own coordinates.
        return (int) ((rects.get(position).left + rects.get(position).right) / 2);
    }

    public void setDatas(List<SleepTime> datas) {
        // Keeps the list reference without redrawing; SleepLayoutView.notiyData invalidates each
        // bar.
        this.datas = datas;
    }

    public void setPaintColor(int color) {
        if (null != paint) {
            paint.setColor(color);
        }
    }

    public List<SleepTime> getDatas() {
        return datas;
    }

    public String getSleepType() {
        return sleepType;
    }

    public void setSleepType(String sleepType) {
        // Not used for drawing; SleepLayoutView reads it as the bubble's second line.
        this.sleepType = sleepType;
    }
}

/*
 * Draws a quarter-circle wedge anchored at the view's bottom-right corner, with one label inside
 * it. The label shows the tip text while isEdit is true and the save string otherwise. onDraw
 * moves the canvas origin to that corner and draws the wedge, which also sets radius1 to 0.3 of
 * the width. It then places the label at half that radius on the 225° diagonal. Setting the edit
 * state or the tip text triggers a redraw; the size and color setters do not redraw by themselves.
 */
package com.obteto.basicres.view.alarm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.obteto.basicres.R;

import java.util.Calendar;

public class TimeSlideAPIView extends View {
    private int measuredHeight;
    private int measuredWidth;
    private float radius1;

    private Paint selectPaint;//选中画笔
    private Paint outPaint;//未选中画笔
    private Paint paint1;//外部圆的画笔

    private int indexFirst;

    private Calendar calendar;
    private OnMoveChange mOnMoveChange;


    private String[] firstOriginalData = new String[2];
    private String mTipText;
    private boolean isEdit = true;

    public TimeSlideAPIView(Context context) {
        this(context, null);
    }

    public TimeSlideAPIView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeSlideAPIView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(ContextCompat.getColor(context, R.color.alarmclock_background));

        selectPaint = new Paint();
        selectPaint.setAntiAlias(true);
        selectPaint.setTextSize(32);
        selectPaint.setTextAlign(Paint.Align.CENTER);
        selectPaint.setColor(Color.parseColor("#ffffff"));
        outPaint = new Paint();
        outPaint.setAntiAlias(true);
        outPaint.setTextSize(36);
        outPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(Color.parseColor("#000000"));

        calendar = Calendar.getInstance();
        indexFirst = calendar.get(Calendar.AM_PM);
        firstOriginalData[0] = "AM";
        firstOriginalData[1] = "PM";
        // The label starts as the edit string until setTipText replaces it.
        mTipText = getContext().getString(R.string.edit);
    }

    public void setIsEdit(boolean isedit) {
        isEdit = isedit;
        invalidate();
    }

    public void setSelectPaintTextSize(float textSize) {
        selectPaint.setTextSize(textSize);
    }

    public void setOutPaintTextSize(float textSize) {
        outPaint.setTextSize(textSize);
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
     * strings it does not recognize.
     */
    public void setPaint1(String color) {
        paint1.setColor(Color.parseColor(color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        OriginalDraw(canvas);
    }

    /**
     * save and restore keep the corner translation out of later drawing; the wedge must be drawn
     * first because it computes the radius1 that the label uses.
     */
    private void OriginalDraw(Canvas canvas) {
        canvas.save();
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        // The origin moves to the bottom-right corner, so every visible point has negative
        // coordinates.
        canvas.translate(measuredWidth, measuredHeight);
        drawFourArcBg(canvas);
        drawFirstArcText(canvas);
        canvas.restore();
    }

    private void drawFirstArcText(Canvas canvas) {
        // At 225° the cosine and sine are both about -0.707, so the label point lies up and left
        // of the corner: a width of 400 gives radius 120 and xx = yy ≈ -42.4.
        float xx = (float) (radius1 * 0.5 * Math.cos(Math.toRadians(225)));
        float yy = (float) (radius1 * 0.5 * Math.sin(Math.toRadians(225)));

        canvas.save();
        if (isEdit) {
            // selectPaint is center-aligned, so xx is the label's horizontal center and yy is its
            // baseline.
            canvas.drawText(mTipText,
                    xx, yy, selectPaint);
        } else {

            canvas.drawText( getContext().getString(R.string.save),xx, yy, selectPaint);
        }
        Math.cos(Math.toRadians(225));
        float radiusX = radius1;
        Math.sin(Math.toRadians(225));
        float radiusY = radius1;

    }


    private void drawFourArcBg(Canvas canvas) {
        // The radius is recomputed from the current width on every draw.
        radius1 = measuredWidth * 0.3f;
        RectF oval = new RectF();
        oval.top = -radius1;
        oval.left = -radius1;
        oval.bottom = radius1;
        oval.right = radius1;
        // Sweeping 90° clockwise from 180° covers the left-to-top quadrant, the only part on
        // screen with the origin at the bottom-right corner; useCenter true closes it into a
        // filled wedge.
        canvas.drawArc(oval, 180, 90, true, paint1);
    }

    /**
     * Returns 0 until the first draw has run.
     */
    public float getRadius1() {
        return radius1;
    }

    public boolean getIsEdit() {
        return isEdit;
    }

    /**
     * Redraws with the new label, which shows only while isEdit is true.
     */
    public void setTipText(String text) {
        mTipText = text;
        invalidate();
    }
}

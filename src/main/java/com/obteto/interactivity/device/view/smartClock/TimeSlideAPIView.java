/*
 * Draws a filled quarter disc in the view's bottom-right corner with one text label on it. Each
 * draw moves the canvas origin to that corner and paints the wedge, which also sets its radius. It
 * then places the label on the wedge's diagonal at half that radius. setIsEdit and setTipText
 * choose the label text and request a redraw.
 */
package com.obteto.interactivity.device.view.smartClock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.obteto.interactivity.device.R;

import java.util.Calendar;

public class TimeSlideAPIView extends View {

    private float radius1;

    private int measuredWidth;
    private int measuredHeight;

    private Paint paint1;
    //选择项的画笔 大小与颜色
    private Paint selectPaint;
    //未选择项的画笔 大小与颜色
    private Paint outPaint;

    private String[] firstOriginalData = new String[2];

    private Calendar calendar;

    private OnMoveChange mOnMoveChange;

    private int indexFirst;
    private boolean isEdit = true;
    private String mTipText;

    public TimeSlideAPIView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TimeSlideAPIView(Context context) {
        this(context, null);
    }

    public TimeSlideAPIView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The tip text starts as the app name string, so both edit modes show the same label until
     * setTipText is called.
     */
    private void init(Context context) {
        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(Color.parseColor("#387AEB"));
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

        mTipText = getResources().getString(R.string.app_name);
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        invalidate();
    }


    /**
     * Unlike setIsEdit and setTipText, this setter and the next two do not call invalidate, so the
     * change shows at the next redraw.
     */
    public void setSelectPaintTextSize(float textSize) {
        this.selectPaint.setTextSize(textSize);
    }

    public void setOutPaintTextSize(float textSize) {
        this.outPaint.setTextSize(textSize);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public void setPaint1(String color) {
        this.paint1.setColor(Color.parseColor(color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        OriginalDraw(canvas);
    }

    /**
     * Width and height are read on every draw. Drawing the wedge first matters because it sets
     * radius1, which the label position uses.
     */
    private void OriginalDraw(Canvas canvas) {
        canvas.save();
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        // 以右下角为原点绘制
        canvas.translate(measuredWidth, measuredHeight);

        drawFourArcBg(canvas);
        drawFirstArcText(canvas);

        canvas.restore();
    }

    /**
     * The angle 225° points up-left in the y-down canvas, where cos and sin are both about -0.707.
     * With width 400, radius1 is 120 and the label anchor lands near (-42.4, -42.4), i.e. 42 px
     * left of and above the corner. The text is centred on x with y as its baseline.
     */
    private void drawFirstArcText(Canvas canvas) {
        float itemText_angle = 225;
        float itemText_textsize = 0.5f;


        canvas.save();
        float x = (float) (radius1 * Math.cos(Math.toRadians(itemText_angle)) * itemText_textsize);
        float y = (float) (radius1 * Math.sin(Math.toRadians(itemText_angle)) * itemText_textsize);
        // Outside edit mode the label is always the app name string, whatever tip text was set.
        if (isEdit) {
            canvas.drawText(mTipText, x, y, selectPaint);
        } else {
            canvas.drawText(getResources().getString(R.string.app_name), x, y, selectPaint);
        }

        float otherX = (float) (radius1 * Math.cos(Math.toRadians(itemText_angle)));
        float otherY = (float) (radius1 * Math.sin(Math.toRadians(itemText_angle)));
    }

    /**
     * Starting at 180° and sweeping 90° clockwise covers the up-left quadrant, the only one inside
     * the view once the origin is at the bottom-right. useCenter true makes it a pie wedge. The
     * radius is 0.3 of the width, e.g. 400 → 120.
     */
    private void drawFourArcBg(Canvas canvas) {
        float angle_view = 90;
        radius1 = measuredWidth * 0.3f;
        RectF oval11 = new RectF();
        oval11.top = -radius1;
        oval11.left = -radius1;
        oval11.bottom = radius1;
        oval11.right = radius1;
        canvas.drawArc(oval11, 180, angle_view, true, paint1);
    }

    /**
     * Holds the value from the last draw and is 0 before the first one.
     */
    public float getRadius1() {
        return radius1;
    }

    public boolean getIsEdit() {
        return isEdit;
    }

    public void setTipText(String tipText) {
        this.mTipText = tipText;
        invalidate();

    }
}

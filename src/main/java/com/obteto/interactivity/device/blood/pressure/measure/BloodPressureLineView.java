/*
 * Draws one reading on a horizontal scale: a gray bar across the full width, then a colored bar
 * from the left edge to the reading's position, topped by a round marker. setData stores the
 * value, scale and color and calls invalidate, and onDraw maps the value into its scale's range.
 */
package com.obteto.interactivity.device.blood.pressure.measure;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal scale for one blood pressure reading with a marker at the reading: type 0 is the
 * systolic scale (60..200 mmHg), type 1 the diastolic one (40..120 mmHg).
 */
public class BloodPressureLineView extends View {
    private static final int[][] RANGE = {{60, 200}, {40, 120}};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mValue;
    private int mType;
    private int mColor = Color.GRAY;

    public BloodPressureLineView(Context context) {
        super(context);
    }

    public BloodPressureLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(int value, int type, int color) {
        mValue = value;
        // Any type other than 1 falls back to row 0, so the RANGE lookup always stays in bounds.
        mType = type == 1 ? 1 : 0;
        mColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        float lineY = height * 0.7f;
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStrokeWidth(height * 0.2f);
        canvas.drawLine(0, lineY, getWidth(), lineY, mPaint);
        int min = RANGE[mType][0];
        int max = RANGE[mType][1];
        // Systolic 130 gives (130-60)/140 = 0.5, so the marker sits at half the width; values past
        // either end are clamped, so 210 gives 1.
        float fraction = Math.max(0f, Math.min(1f, (mValue - min) / (float) (max - min)));
        float x = fraction * getWidth();
        mPaint.setColor(mColor);
        canvas.drawLine(0, lineY, x, lineY, mPaint);
        // The circle spans 5% to 65% of the height, so it overlaps the top edge of the bar, whose
        // stroke covers 60% to 80%.
        canvas.drawCircle(x, height * 0.35f, height * 0.3f, mPaint);
    }
}

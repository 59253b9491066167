/*
 * Draws a grey ring overlaid by a red arc for a progress of 0 to 100. setProgress clamps the value
 * and redraws, and onDraw sizes the stroke from the view.
 */
package com.obteto.interactivity.home.demo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ECG measurement's countdown ring: a grey ring with the part left of the measurement (0 to 100) drawn over it
 * clockwise from the top.
 */
public class CircleProgress extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        // Clamps the input, so 150 draws a full ring and -5 draws none.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        mPaint.setStrokeWidth(stroke);
        // A 120-pixel view gets a 10-pixel stroke and an oval from 10 to 110; since the stroke is
        // centred on the oval, 5 pixels of margin remain.
        mOval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(Color.rgb(0xFF, 0x6B, 0x6B));
        // Starts at -90, the top; a progress of 25 sweeps 90 degrees.
        canvas.drawArc(mOval, -90, 360 * mProgress / 100f, false, mPaint);
    }
}

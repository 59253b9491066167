/*
 * Draws a ring sized to the smaller side of the view, with a coloured arc that grows clockwise
 * from the top as progress rises, and the percentage written in the middle. setProgress clamps and
 * stores the value and asks for a redraw; onDraw reads the stored value.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The firmware update's round progress: a grey ring, the done part of it in colour and the
 * percentage in the middle.
 */
public class UpdateOTA_View extends View {

    private int mProgress;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public UpdateOTA_View(Context context) {
        super(context);
    }

    public UpdateOTA_View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // The value is clamped to 0..100, so -5 is stored as 0 and 120 as 100. postInvalidate also
        // allows this to be called from a thread other than the UI thread.
        mProgress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        // The ring's bounds are inset by one stroke width inside the top-left square of side size.
        // For example, size 240 gives a stroke of 20 and a rect running from 20 to 220.
        mRect.set(stroke, stroke, size - stroke, size - stroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0xFFDDDDDD);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(0xFF1FAB7E);
        // A start angle of -90 degrees is 12 o'clock; progress 25 sweeps 360 * 25 / 100 = 90
        // degrees.
        canvas.drawArc(mRect, -90, 360 * mProgress / 100f, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(size / 5f);
        // Dropping the baseline by a third of the text size roughly centres the digits vertically.
        canvas.drawText(mProgress + "%", size / 2f, size / 2f + mPaint.getTextSize() / 3, mPaint);
    }
}

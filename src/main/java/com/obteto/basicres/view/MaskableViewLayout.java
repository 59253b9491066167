package com.obteto.basicres.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container shown through a circle: mask(width, height, radius) shows only the circle of that radius around
 * the centre of the given size (a radius of the diagonal or more shows it all).
 */
public class MaskableViewLayout extends FrameLayout {
    private final Path mMask = new Path();
    private boolean mMasked;

    public MaskableViewLayout(Context context) {
        this(context, null);
    }

    public MaskableViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void mask(int width, int height, int radius) {
        mMask.reset();
        mMask.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW);
        // Compares squares to avoid a square root. For example, 300×400 (diagonal 500) with radius
        // 500 gives 250000 < 250000, which is false, so nothing is clipped.
        mMasked = radius * radius < width * width + height * height;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // With no mask, the clip is skipped entirely.
        if (!mMasked) {
            super.dispatchDraw(canvas);
            return;
        }
        // Restore so the clip does not reach later drawing.
        canvas.save();
        canvas.clipPath(mMask);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}

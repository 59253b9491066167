/*
 * Draws three numbered circles side by side, one per equal-width cell. setCompleteNum stores how
 * many steps are done and redraws. onDraw then fills each circle whose index is below that count
 * and outlines the rest.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The step numbers 1 to 3 of a guide in a row of circles; the steps up to the completed one are
 * filled.
 */
public class StepNumView extends View {

    private static final int STEPS = 3;
    /**
     * Holds the number of completed steps. The default 0 leaves every circle outlined, and 3 or
     * more fills all of them.
     */
    private int mCompleteNum;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepNumView(Context context) {
        super(context);
    }

    public StepNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCompleteNum(int completeNum) {
        mCompleteNum = completeNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STEPS;
        // The radius fits the smaller of cell width and view height, with 2 px to spare. For
        // example, a 300 x 80 view gives cells 100 wide and a radius of 80 / 2 - 2 = 38. The
        // digit's text size equals the radius.
        float radius = Math.min(cell, getHeight()) / 2f - 2;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(radius);
        for (int i = 0; i < STEPS; i++) {
            boolean done = i < mCompleteNum;
            float cx = cell * (i + 0.5f);
            float cy = getHeight() / 2f;
            mPaint.setStyle(done ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setColor(done ? 0xFF1FAB7E : 0xFF9E9E9E);
            canvas.drawCircle(cx, cy, radius, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(done ? 0xFFFFFFFF : 0xFF9E9E9E);
            // Moving the baseline down by a third of the radius roughly centres the digit
            // vertically in its circle.
            canvas.drawText(String.valueOf(i + 1), cx, cy + radius / 3, mPaint);
        }
    }
}

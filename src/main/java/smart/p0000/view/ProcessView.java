/*
 * Setting the step names or the completed count redraws the view; onDraw gives each step an equal
 * cell of the width and draws its dot at the cell's centre, a line back to the previous dot, and
 * its name along the bottom edge.
 */
package smart.p0000.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress line through the steps of a guide with each step's name under its dot; the line and
 * dots up to the completed step are coloured.
 */
public class ProcessView extends View {

    private String[] mListText = new String[0];
    private int mCompleteNum;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProcessView(Context context) {
        super(context);
    }

    public ProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCompleteNum(int completeNum) {
        mCompleteNum = completeNum;
        invalidate();
    }

    public void setListText(String[] listText) {
        mListText = listText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mListText.length;
        if (count == 0) {
            return;
        }
        // E.g. width 300 with 3 steps gives cells of 100 and dot centres at 50, 150 and 250; dots
        // sit a third of the way down with a radius of a sixth of the height.
        float cell = getWidth() / (float) count;
        float lineY = getHeight() / 3f;
        float radius = lineY / 2f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(getHeight() / 4f);
        for (int i = 0; i < count; i++) {
            float cx = cell * (i + 0.5f);
            // Steps below mCompleteNum are coloured, so a count of 2 colours the first two dots
            // and the line into the second.
            mPaint.setColor(i < mCompleteNum ? 0xFF1FAB7E : 0xFFBDBDBD);
            if (i > 0) {
                mPaint.setStrokeWidth(radius / 2);
                canvas.drawLine(cx - cell, lineY, cx, lineY, mPaint);
            }
            canvas.drawCircle(cx, lineY, radius, mPaint);
            canvas.drawText(mListText[i], cx, getHeight() - mPaint.descent(), mPaint);
        }
    }
}

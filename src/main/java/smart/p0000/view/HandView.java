package smart.p0000.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pointing hand of the NFC guide, drawn as a plain placeholder: a palm with one raised finger.
 * The guide pages move and scale it with animators.
 */
public class HandView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public HandView(Context context) {
        super(context);
    }

    public HandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        mPaint.setColor(0xFFF2C29B);
        // Finger: a narrow bar just right of centre over the top 60% of the height.
        mRect.set(w * 0.35f, 0, w * 0.6f, h * 0.6f);
        canvas.drawRoundRect(mRect, w * 0.12f, w * 0.12f, mPaint);
        // Palm: 80% of the width over the lower 60%, overlapping the finger from 40% down.
        mRect.set(w * 0.1f, h * 0.4f, w * 0.9f, h);
        canvas.drawRoundRect(mRect, w * 0.2f, w * 0.2f, mPaint);
    }
}

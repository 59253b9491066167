/*
 * Draws a filled circle centred in the view with three white text lines on it: a large bold line
 * near the middle and smaller lines at a quarter and at three quarters of the height. Callers set
 * the texts and the fill colour through toDraw, which stores them and requests a redraw, and
 * onDraw reads them on every pass.
 */
package smart.p0000.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Function  :绘制带文字的圆形
 */
public class RoundView extends View {

    /**
     * Fill colour used until toDraw supplies one.
     */
    private int bgColor = -65536;
    private String topText = "";
    private String bottomText = "";
    private String centerText = "";

    public RoundView(Context context) {
        super(context);
    }

    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(65);
        paint.setColor(bgColor);

        // The radius is 45% of the shorter side, so the circle fits with a margin; a 400x300 view
        // gives 0.45 * 300 = 135.
        float radius;
        if (getHeight() > getWidth()) {
            radius = getWidth() * 0.45f;
        } else {
            radius = getHeight() * 0.45f;
        }

        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);

        paint.setColor(Color.WHITE);
        paint.setFakeBoldText(true);
        // The +20 moves the baseline down, so the 65-size text sits nearer the vertical centre
        // instead of wholly above it.
        canvas.drawText(centerText, getWidth() / 2, getHeight() / 2 + 20, paint);
        paint.setTextSize(35);
        paint.setFakeBoldText(false);
        canvas.drawText(topText, getWidth() / 2, getHeight() / 2 * 0.5f, paint);
        canvas.drawText(bottomText, getWidth() / 2, getHeight() / 2 * 1.5f, paint);
    }

    /**
     * Replaces all four values at once, then invalidates so the next onDraw uses them.
     */
    public void toDraw(String topText, String bottomText, String centerText, int bgColor) {
        this.topText = topText;
        this.centerText = centerText;
        this.bottomText = bottomText;
        this.bgColor = bgColor;
        invalidate();
    }


}

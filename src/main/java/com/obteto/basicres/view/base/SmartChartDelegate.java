package com.obteto.basicres.view.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws the tip of a touched point of a chart: a box across the top of the chart (TIP_HEIGHT high, the box and
 * an arrow under it) with one or two lines of text, centred on the point's x, and the line from the box down to
 * the point. SmartBaseChart2 hands it the bottom of the plot and the point's x (and, for line charts, the
 * point's y).
 */
public class SmartChartDelegate {
    /** The height (px) at the top of a chart kept for the tip. */
    public static final int TIP_HEIGHT = 90;
    /**
     * These sizes are raw pixels, not scaled by density as the text size is.
     */
    private static final float ARROW_HEIGHT = 12;
    private static final float RADIUS = 10;
    private static final float PADDING = 16;

    private final int mWidth;
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmartChartDelegate(Context context, int width, int height) {
        mWidth = width;
        mTipPaint.setColor(Color.parseColor("#3CC8B4"));
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2);
        mFramePaint.setColor(Color.parseColor("#E6E6E6"));
        mTextPaint.setColor(Color.WHITE);
        // 11 sp, so the text follows the user's font scale.
        mTextPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setStrokeWidth(2);
        // The line starts in the tip colour, and setTipColor changes both.
        mLinePaint.setColor(mTipPaint.getColor());
    }

    public void setTipColor(int color) {
        mTipPaint.setColor(color);
        mLinePaint.setColor(color);
    }

    public void setmFramePaintColor(int color) {
        mFramePaint.setColor(color);
    }

    public void setmTipTextColor(int color) {
        mTextPaint.setColor(color);
    }

    /** The box for the texts, centred on x and kept inside the chart. */
    private RectF box(float x, String... texts) {
        float textWidth = 0;
        for (String text : texts) {
            // Null texts add no width.
            if (text != null) textWidth = Math.max(textWidth, mTextPaint.measureText(text));
        }
        float width = textWidth + 2 * PADDING;
        // Keeps the box inside the chart. For example, mWidth 300, box width 100 and x 280 give
        // min(230, 200) = 200, so the box spans 200..300. A box wider than the chart starts at 0
        // and runs past the right edge.
        float left = Math.max(0, Math.min(x - width / 2, mWidth - width));
        // The box is 78 px high (90 - 12); the arrow fills the rest of TIP_HEIGHT.
        return new RectF(left, 0, left + width, TIP_HEIGHT - ARROW_HEIGHT);
    }

    public void drawRoundRect(Canvas canvas, float bottomY, float x, String content) {
        canvas.drawRoundRect(box(x, content), RADIUS, RADIUS, mTipPaint);
    }

    /** The line from under the box down to the plot's bottom. */
    public void drawTipLine(Canvas canvas, float bottomY, float x) {
        // Starts at TIP_HEIGHT, the arrow's tip.
        canvas.drawLine(x, TIP_HEIGHT, x, bottomY, mLinePaint);
    }

    public void drawArrow(Canvas canvas, float x) {
        Path arrow = new Path();
        // The arrow's base is 24 px wide at the box bottom (78) and its tip is at 90. It stays at
        // x even when the box is moved to fit.
        arrow.moveTo(x - ARROW_HEIGHT, TIP_HEIGHT - ARROW_HEIGHT);
        arrow.lineTo(x + ARROW_HEIGHT, TIP_HEIGHT - ARROW_HEIGHT);
        arrow.lineTo(x, TIP_HEIGHT);
        arrow.close();
        canvas.drawPath(arrow, mTipPaint);
    }

    public void drawTipText(Canvas canvas, float bottomY, float x, String content) {
        RectF box = box(x, content);
        // The box is worked out again from the same content, so the text centres in the box that
        // drawRoundRect draws with that string.
        canvas.drawText(content == null ? "" : content, box.centerX(), baseline(box.centerY()), mTextPaint);
    }

    public void drawTipText(Canvas canvas, float bottomY, float x, String content, String subContent) {
        RectF box = box(x, content, subContent);
        // The two lines are centred a quarter of the box height above and below its middle: with
        // 78 px, at 19.5 and 58.5.
        float lineHeight = box.height() / 4;
        canvas.drawText(content == null ? "" : content, box.centerX(), baseline(box.centerY() - lineHeight), mTextPaint);
        canvas.drawText(subContent == null ? "" : subContent, box.centerX(), baseline(box.centerY() + lineHeight), mTextPaint);
    }

    private float baseline(float centerY) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The ascent is negative, so this puts the middle of the glyphs on centerY.
        return centerY - (fm.ascent + fm.descent) / 2;
    }

    /** The guide from under the box down to a bar's top. */
    public void drawTipLine2(Canvas canvas, float topY, float x) {
        canvas.drawLine(x, TIP_HEIGHT, x, topY, mLinePaint);
    }

    /** The dot where the guide leaves the box. */
    public void drawRound(Canvas canvas, Context context, float x, float radius) {
        canvas.drawCircle(x, TIP_HEIGHT, radius, mTipPaint);
    }

    /** A framed box (line charts), centred on x. */
    public void drawRoundRect2(Canvas canvas, float pointY, float x, String content) {
        RectF box = box(x, content);
        canvas.drawRoundRect(box, RADIUS, RADIUS, mTipPaint);
        // Fill first, then the stroke, so the frame lies on top.
        canvas.drawRoundRect(box, RADIUS, RADIUS, mFramePaint);
    }

    public void drawArrow2(Canvas canvas, float x, float pointY) {
        drawArrow(canvas, x);
        canvas.drawLine(x, TIP_HEIGHT, x, pointY, mLinePaint);
    }

    public void drawTipText2(Canvas canvas, float bottomY, float x, float pointY, String content, String subContent) {
        // With no second text, one line is centred in the box.
        if (subContent == null || subContent.isEmpty()) {
            drawTipText(canvas, bottomY, x, content);
        } else {
            drawTipText(canvas, bottomY, x, content, subContent);
        }
    }
}

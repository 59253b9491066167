/*
 * Frame layout that draws a vertical marker line, with a centred label below it, at a fraction of
 * its own width taken from the suggestProgress attribute. The constructor that takes attributes
 * reads that fraction and builds the paints and label text that onDraw uses.
 */
package com.obteto.interactivity.mine;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obteto.basicres.util.DisplayUtil;

public class SuggestLayout extends FrameLayout {

    private Paint mPaint;
    private TextPaint mTextPaint;

    /**
     * Fraction of the width where the marker sits; it is replaced by suggestProgress when that
     * attribute is given.
     */
    private float mProgress = 0.24358f;
    private String mText = "建议";

    public SuggestLayout(Context context) {
        super(context);
    }

    public SuggestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SuggestLayout);
            mProgress = typedArray.getFloat(R.styleable.SuggestLayout_suggestProgress, this.mProgress);
            typedArray.recycle();
        }
        mPaint = new Paint();
        mText = getContext().getString(R.string.mine_suggested);
        mPaint.setColor(getResources().getColor(R.color.color_parting_3th_bg));
        // Stroke width is 1dp converted to pixels, so the line keeps the same physical thickness
        // across screen densities.
        mPaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 1));

        mTextPaint = new TextPaint();
        mTextPaint.setColor(getResources().getColor(R.color.color_parting_3th_bg));
        mTextPaint.setTextSize(DisplayUtil.dp2px(getContext(), 14));
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int measuredHeight = getMeasuredHeight();

        // For a 1000px-wide view and the default fraction, 1000 * 0.24358 = 243.58, which
        // truncates to x = 243.
        int progressStartX = (int) (getWidth() * mProgress);
        float progressStartY = DisplayUtil.dip2px(getContext(), 30);
        float progressEndY = measuredHeight - DisplayUtil.dip2px(getContext(), 30);
        canvas.drawLine(progressStartX, progressStartY, progressStartX, progressEndY, mPaint);
        // The label is centred on the line by shifting it left by half its measured width, and its
        // baseline sits 24dp above the bottom plus the height of a size-14 font.
        canvas.drawText(mText, progressStartX - (mTextPaint.measureText(mText) / 2), measuredHeight - DisplayUtil.dip2px(getContext(), 24) + DisplayUtil.getFontHeight(14), mTextPaint);
        // Children are drawn after onDraw returns, so any child views appear on top of the line
        // and label.
        super.onDraw(canvas);
    }
}

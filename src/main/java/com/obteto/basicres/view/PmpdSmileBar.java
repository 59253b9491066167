/*
 * Draws a row of face icons as a rating: gray faces fill every slot, then yellow faces are drawn
 * over them under a clip ending at the progress point, so fractional progress shows a partly
 * colored face. The measured size is capped at the natural row size plus padding. Progress can be
 * set directly or through the android:currProgress data-binding attribute, and each change
 * redraws.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.obteto.basicres.R;

public class PmpdSmileBar extends View {

    /**
     * Gap between faces in raw pixels.
     */
    private int mMarginSmile = 10;
    private int mSmileCount = 5;
    /**
     * Counted in faces: 3.5 fills three faces and half of the fourth.
     */
    private float mCurrProgress = 0;
    private Bitmap mYellowSmile;
    private Bitmap mGraySmile;
    private Paint mPaint;
    private Rect mBitmapDst = new Rect();
    private android.graphics.Rect mBitmapSrc;


    public PmpdSmileBar(Context context) {
        this(context, null);
    }

    public PmpdSmileBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PmpdSmileBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mYellowSmile = BitmapFactory.decodeResource(getResources(), R.drawable.home_icon_emotion_act);
        mGraySmile = BitmapFactory.decodeResource(getResources(), R.drawable.home_icon_emotion_normal);
        // The source square uses the bitmap's width for both sides, and both bitmaps are drawn
        // through it.
        mBitmapSrc = new Rect(0, 0, mYellowSmile.getWidth(), mYellowSmile.getWidth());
    }

    public float getCurrProgress() {
        return mCurrProgress;
    }

    public void setCurrProgress(float currProgress) {
        this.mCurrProgress = currProgress;
        postInvalidate();
    }

    /**
     * Data-binding adapter so layouts can bind android:currProgress to a double, narrowed to
     * float.
     */
    @BindingAdapter("android:currProgress")
    public static void setCurrProgress(PmpdSmileBar mPmpdSmileBar, double progress) {
        mPmpdSmileBar.setCurrProgress((float) progress);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widtnSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Natural width is all faces plus the gaps between them: 5 faces of 60px with 10px gaps
        // give 340px plus padding.
        int maxWidth = mYellowSmile.getWidth() * mSmileCount + mMarginSmile * (mSmileCount - 1) + getPaddingLeft() + getPaddingRight();
        int maxHeight = mYellowSmile.getHeight() + getPaddingTop() + getPaddingBottom();

        // Takes the smaller of the offered size and the natural size, so the view never grows
        // beyond its faces.
        int width = Math.min(widtnSize, maxWidth);
        int height = Math.min(heightSize, maxHeight);
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width of one slot after padding and gaps: 340px of content gives (340-40)/5 = 60.
        int recycleDis = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - mMarginSmile * (mSmileCount - 1)) / mSmileCount;
        // Faces stay square, limited by whichever of slot width and content height is smaller.
        int recycleWidth = Math.min(recycleDis, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());

        int currLeft = getPaddingLeft();
        int currTop = getPaddingTop();

        for (int i = 0; i < mSmileCount; i++) {
            int left = currLeft + i * (recycleWidth + mMarginSmile);
            mBitmapDst.set(left, currTop, left + recycleWidth, currTop + recycleWidth);
            canvas.drawBitmap(mGraySmile, mBitmapSrc, mBitmapDst, mPaint);
        }

        // Splits the progress into whole faces and a fraction of the next one.
        int currCount = (int) getCurrProgress();
        float endPro = getCurrProgress() - currCount;
        // Example: progress 2.4 with 60px faces and 10px gaps gives 2*70 + 0.4*60 = 164px past the
        // left padding.
        float endPx = currLeft + currCount * (recycleWidth + mMarginSmile) + endPro * recycleWidth;
        canvas.save();
        // Everything right of endPx is clipped, so the yellow pass only covers the filled part.
        canvas.clipRect(0, 0, endPx, getMeasuredHeight());
        // Draws one yellow face beyond the whole count; the clip shows only its fractional share.
        for (int i = 0; i < currCount + 1; i++) {
            int left = currLeft + i * (recycleWidth + mMarginSmile);
            mBitmapDst.set(left, currTop, left + recycleWidth, currTop + recycleWidth);
            canvas.drawBitmap(mYellowSmile, mBitmapSrc, mBitmapDst, mPaint);
        }
        canvas.restore();
    }

}

/*
 * Draws a horizontal progress bar: a bitmap tip carrying the value as text rides above a rounded
 * gray track with a gradient fill. The tip and the fill end move by the same fraction
 * mCurrProgress/mMaxProgress, so the tip's center stays over the end of the fill. Height is fixed
 * by the bitmap, margin and bar thickness. setCurrProgress animates increases over one second
 * through a ValueAnimator when mAnim is set, and otherwise jumps straight to the value, cancelling
 * any running animation; the end listener is called when an animated frame reaches mMaxProgress.
 */
package com.obteto.basicres.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.obteto.basicres.R;

public class PmpdProgressbar extends View {

    private int mMaxProgress = 100;
    private int mCurrProgress = 0;
    private Paint mProgressPaint = new Paint();
    private Paint mTextPaint = new Paint();

    /**
     * Field initializers run after the View super constructor, so getContext() is already usable
     * here.
     */
    private int mProgressBeginColor = ContextCompat.getColor(getContext(), R.color.color_main_update);
    private int mProgressEndColor = ContextCompat.getColor(getContext(), R.color.color_main);

    private ValueAnimator mValueAnimator;

    /**
     * Raw pixel sizes, not density scaled.
     */
    private int mTipMarginWithProgress = 6;
    private int mProgressHeight = 8;
    private Bitmap mBitmap;
    private LinearGradient mLinearGradient;

    public PmpdProgressbar(Context context) {
        this(context, null);
    }

    public PmpdProgressbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PmpdProgressbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // XML attributes override the defaults above; either value is kept when its attribute is
        // absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PmpdProgressbar, defStyleAttr, 0);
        mMaxProgress = ta.getInt(R.styleable.PmpdProgressbar_maxProgress, mMaxProgress);
        mCurrProgress = ta.getInt(R.styleable.PmpdProgressbar_currProgress, mCurrProgress);
        ta.recycle();

        // The tip bitmap is decoded once; its width and height drive measuring, tip travel and
        // track insets.
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pmpd_progress_bar_top);
    }

    private boolean mAnim = true;

    public void setAnim(boolean anim) {
        mAnim = anim;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Width comes from the spec as given, but height ignores it: bitmap height plus margin
        // plus bar thickness.
        setMeasuredDimension(width, mBitmap.getHeight() + mTipMarginWithProgress + mProgressHeight);
    }

    @Override
    @SuppressLint("DefaultLocale")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //1.绘制图片
        int bitmapLeft = (int) (((float) mCurrProgress / mMaxProgress) * (getWidth() - mBitmap.getWidth()));
        // The tip's left edge moves over width minus bitmap width: progress 50 of 100 on a 1000px
        // view with a 100px bitmap gives 450.
        canvas.drawBitmap(mBitmap, bitmapLeft, 0, mProgressPaint);

        //2.绘制文字
        mTextPaint.setAntiAlias(true);
        // The text paint is reconfigured on every draw, so it needs no setup in the constructor.
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setTextSize(sp2px(12));
        // Shows the raw mCurrProgress with a percent sign, not a share of mMaxProgress.
        String text = String.format("%d%%", mCurrProgress);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        int fontHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        // Centers the text vertically in the bitmap: half the spare height, then minus ascent (a
        // negative value) to reach the baseline.
        int textY = (int) (((mBitmap.getHeight() - fontHeight) / 2) - fontMetrics.ascent);
        int textX = (int) (bitmapLeft + ((mBitmap.getWidth() - mTextPaint.measureText(text)) / 2));
        canvas.drawText(text, textX, textY, mTextPaint);


        //3.绘制 进度条
        if (mLinearGradient == null) {
            // Built once on the first draw, spanning the width measured at that time; a later
            // width change keeps the old gradient.
            mLinearGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                    mProgressBeginColor, mProgressEndColor, Shader.TileMode.CLAMP);
        }
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);//设置圆角效果
        mProgressPaint.setStrokeWidth(mProgressHeight);
        mProgressPaint.setStyle(Paint.Style.FILL);


        //起始位置
        int startX = mBitmap.getWidth() / 2;
        //Y轴位置
        int startY = getHeight() - mProgressHeight / 2;


        //结束位置
        int endX = getWidth() - mBitmap.getWidth() / 2;
        // The track runs at the vertical middle of the bar at the bottom, inset by half the bitmap
        // width on each side, so its ends match the tip's center at 0 and at max.
        int endY = getHeight() - mProgressHeight / 2;


        // The shader is cleared so the plain gray background track uses the paint color.
        mProgressPaint.setShader(null);
        mProgressPaint.setColor(Color.parseColor("#F5F5F5"));
        canvas.drawLine(startX, startY, endX, endY, mProgressPaint);

        //进度条渐变色
        int maxX = startX + (int) (((float) mCurrProgress / mMaxProgress) * (getWidth() - mBitmap.getWidth()));
        // maxX equals the tip's center (bitmapLeft + half bitmap width), keeping the fill end
        // under the tip.
        mProgressPaint.setShader(mLinearGradient);
        canvas.drawLine(startX, startY, maxX, endY, mProgressPaint);
    }

    private int sp2px(int spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.mMaxProgress = maxProgress;
        postInvalidate();
    }

    public int getCurrProgress() {
        return mCurrProgress;
    }

    public void setCurrProgress(int cProgress) {
        // Only increases are animated; decreases, equal values and mAnim=false set the value at
        // once.
        if (cProgress > mCurrProgress && mAnim) {
            anim(cProgress);
        } else {
            if (mValueAnimator != null && mValueAnimator.isRunning()) {
                mValueAnimator.cancel();
            }
            mCurrProgress = cProgress;
            postInvalidate();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void anim(int cProgress) {
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
        }

        // Animates from the value shown now, so a new target picks up where a cancelled animation
        // stopped.
        mValueAnimator = ValueAnimator.ofInt(mCurrProgress, cProgress);
        mValueAnimator.setDuration(1000);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated value into mCurrProgress and redraws, so
                // getCurrProgress returns intermediate values while it runs.
                mCurrProgress = (int) animation.getAnimatedValue();
                postInvalidate();

                // Values set without animation never call the listener.
                if (mCurrProgress == mMaxProgress && mAnimatorEndListener != null) {
                    mAnimatorEndListener.onAnimatorEnd(mCurrProgress);
                }
            }
        });
        mValueAnimator.start();
    }

    private AnimatorEndListener mAnimatorEndListener;

    public void setAnimatorEndListener(AnimatorEndListener animatorEndListener) {
        this.mAnimatorEndListener = animatorEndListener;
    }

    public interface AnimatorEndListener {
        void onAnimatorEnd(int cProgress);
    }

}

/*
 * Draws a progress ring that grows clockwise from the top of the view over ten seconds and reports
 * completion through a callback. On first use, startAnimation builds one linear ValueAnimator from
 * 0 to 1. Each update stores the fraction in animationDuration and invalidates the view, and
 * onDraw turns that fraction into a sweep of fraction times 360 degrees. When the fraction reaches
 * 1 the registered FinishDetectionCallBack runs, and stopAnimation resets the fraction to 0 and
 * cancels the animator. The paint and its vertical gradient are created on the first draw and then
 * reused.
 */
package com.obteto.interactivity.device.heart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.obteto.basicres.util.DisplayUtil;
import com.obteto.interactivity.device.R;

public class HeartCircleView extends View {

    private Paint mAnimationPaint;
    /**
     * Current progress fraction from 0 to 1, written by the animator and read by drawInCircle. It
     * is not a time, despite its name.
     */
    private float animationDuration = 0;
    /**
     * Stroke width in pixels. The 6 here is replaced in init by what DisplayUtil.dp2px returns for
     * 6.
     */
    private int mStrokeWidth = 6;
    private FinishDetectionCallBack mFinishDetectionCallBack;

    public HeartCircleView(Context context) {
        this(context, null);
    }

    public HeartCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mStrokeWidth = (int) DisplayUtil.dp2px(getContext(), 6);
    }

    public void setFinishDetectionCallBack(FinishDetectionCallBack clusterAdapter) {
        this.mFinishDetectionCallBack = clusterAdapter;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawInCircle(canvas);
    }

    //内部圆弧
    private void drawInCircle(Canvas canvas) {
        // The radius is pulled in by half the stroke so the stroke stays inside the view. With a
        // 300 px width and an 18 px stroke, radius is 150 - 9 = 141, and the oval spans 9 to 291.
        // Only the width is used for both axes, so the ring is laid out as a square placed from
        // the top.
        int radius = getMeasuredWidth() / 2 - mStrokeWidth / 2;
        setInCirclePaint(radius);
        RectF oval1 = new RectF(getMeasuredWidth() / 2 - radius,
                getMeasuredWidth() / 2 - radius, getMeasuredWidth() / 2 + radius,
                getMeasuredWidth() / 2 + radius);
        // 270 degrees is 12 o'clock in Android's clockwise angles, so the arc starts at the top. A
        // fraction of 0.25 sweeps 90 degrees and ends at 3 o'clock.
        float startAngle = 270;
        //第四个参数是否从该弧形的圆心连接到边缘
        canvas.drawArc(oval1, startAngle, animationDuration * 360, false, mAnimationPaint);
    }

    private void setInCirclePaint(int radius) {
        // Built only once, from the size at the first draw, so a later size change keeps the first
        // gradient.
        if (mAnimationPaint == null) {
            mAnimationPaint = new Paint();
            mAnimationPaint.setAntiAlias(true);
            mAnimationPaint.setStyle(Paint.Style.STROKE);
            mAnimationPaint.setStrokeWidth(mStrokeWidth);
            mAnimationPaint.setStrokeCap(Paint.Cap.ROUND);
            // Both x coordinates are equal, so the gradient runs vertically from color_main at the
            // top of the circle to color_main_gradient at the bottom. CLAMP holds the end colors
            // outside that span.
            LinearGradient linearGradient = new LinearGradient(
                    radius,
                    getMeasuredWidth() / 2 - radius,
                    radius,
                    getMeasuredWidth() / 2 + radius,
                    getResources().getColor(R.color.color_main),
                    getResources().getColor(R.color.color_main_gradient),
                    Shader.TileMode.CLAMP);
            mAnimationPaint.setShader(linearGradient);
        }
    }

    //内部圆用的动画
    ValueAnimator valueAnimator;

    public boolean isAnimation() {
        // False before the first startAnimation, otherwise whether the shared animator is
        // currently running.
        return valueAnimator == null ? false : valueAnimator.isRunning();
    }

    public void startAnimation() {
        // The animator and its listener are created once and reused by every later start.
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(10000);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animationDuration = (float) animation.getAnimatedValue();
                    invalidate();
                    // The callback fires on the update whose value equals the end value 1, from
                    // inside the update listener.
                    if (animationDuration == 1) {
                        finishAnimation();
                    }
                }
            });
        }
        // The isStarted check keeps a second call from restarting an animation that is already in
        // progress.
        if (!valueAnimator.isStarted()) {
            valueAnimator.start();
        }
    }

    /**
     * With no callback registered, completion is ignored.
     */
    public void finishAnimation() {
        if (mFinishDetectionCallBack != null) {
            mFinishDetectionCallBack.finish();
        }
    }

    public void stopAnimation() {
        // The fraction is reset before cancelling so the next draw shows an empty ring. Cancelling
        // does not reach finishAnimation, because that only runs from an update at 1.
        animationDuration = 0;
        invalidate();
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
    }

    /**
     * Implemented by the host to learn that the ring has filled. It is invoked from the animator's
     * update listener.
     */
    public interface FinishDetectionCallBack {
        void finish();
    }
}

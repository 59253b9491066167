/*
 * Draws a ring that keeps filling and emptying from the top of the view, with no completion
 * callback. A linear ValueAnimator from 0 to 1 takes five seconds per pass and repeats forever in
 * REVERSE mode, so the fraction climbs to 1 and falls back to 0. Each repeat flips isRepeatASC,
 * and drawInCircle uses that flag to choose where the arc begins. On rising passes the arc grows
 * clockwise from the top. On falling passes the arc keeps its end at the top while its start moves
 * clockwise toward it. stopAnimation clears the arc and cancels the animator.
 */
package com.obteto.interactivity.device.heart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

public class HeartLooperCircleView extends View {

    private Paint mAnimationPaint;
    /**
     * Progress fraction from 0 to 1 from the animator. It decreases during reverse passes.
     */
    private float animationDuration = 0;
    private int mStrokeWidth = 6;

    public HeartLooperCircleView(Context context) {
        this(context, null);
    }

    public HeartLooperCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartLooperCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mStrokeWidth = (int) DisplayUtil.dp2px(getContext(), 6);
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
        // The radius is inset by half the stroke so the ring fits inside the width. For example,
        // 300 px wide with an 18 px stroke gives radius 141. Only the width is used.
        int radius = getMeasuredWidth() / 2 - mStrokeWidth / 2;
        setInCirclePaint(radius);
        RectF oval1 = new RectF(getMeasuredWidth() / 2 - radius,
                getMeasuredWidth() / 2 - radius, getMeasuredWidth() / 2 + radius,
                getMeasuredWidth() / 2 + radius);
        // Sweep in degrees, for example 180 at fraction 0.5.
        float angleLength = animationDuration * 360;
        // The flag picks the anchor: the start at the top while rising, the end at the top while
        // falling.
        if (!isRepeatASC) {
            float startAngle = 270;
            //第四个参数是否从该弧形的圆心连接到边缘
            canvas.drawArc(oval1, startAngle, angleLength, false, mAnimationPaint);
        } else {
            // At fraction 0.25 on a falling pass the arc runs from 180 to 270 degrees, from 9
            // o'clock up to 12. As the fraction drops toward 0 its start slides clockwise to the
            // top, so the ring empties in the same direction it filled.
            float startAngle = 270 - angleLength;
            //第四个参数是否从该弧形的圆心连接到边缘
            canvas.drawArc(oval1, startAngle, angleLength, false, mAnimationPaint);
        }
    }

    private void setInCirclePaint(int radius) {
        // The paint and its vertical gradient are made once, from the size at the first draw.
        if (mAnimationPaint == null) {
            mAnimationPaint = new Paint();
            mAnimationPaint.setAntiAlias(true);
            mAnimationPaint.setStyle(Paint.Style.STROKE);
            mAnimationPaint.setStrokeWidth(mStrokeWidth);
            mAnimationPaint.setStrokeCap(Paint.Cap.ROUND);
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
        return valueAnimator == null ? false : valueAnimator.isRunning();
    }

    /**
     * False while the fraction rises and true while it falls. It is toggled on each repeat and
     * cleared on each fresh start.
     */
    private boolean isRepeatASC = false;

    public void startAnimation() {
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(5000);
            // REVERSE with INFINITE repeats makes each 5 s pass alternate between 0 to 1 and 1 to
            // 0 until the animator is cancelled.
            valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    // onAnimationRepeat fires at each pass boundary, exactly when the direction
                    // changes, which keeps the flag in step with the fraction.
                    isRepeatASC = !isRepeatASC;
                }
            });
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animationDuration = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        if (!valueAnimator.isStarted()) {
            // A fresh start always begins rising from 0, so the flag is cleared to match. This
            // matters after a cancel during a falling pass.
            isRepeatASC = false;
            valueAnimator.start();
        }
    }

    public void stopAnimation() {
        // A zero sweep draws nothing. The direction flag is left alone here and cleared by the
        // next start.
        animationDuration = 0;
        invalidate();
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
    }
}

/*
 * Draws a circular progress ring with the percentage centered in it. setProgress stores the swept
 * fraction and label and invalidates; each draw sets the stroke to 2dp, draws a full ring in the
 * background color, then an arc in mColor from 12 o'clock clockwise, and then the text. The ring's
 * center and radius come from the measured width alone, while the text is centered in the full
 * width and height.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.obteto.basicres.R;

/**
 * 环形进度
 */
public class ProgressView extends View {

    private Paint mAnimationPaint = new Paint();
    /**
     * The fraction of the ring that is swept, 0..1 for progress 0..100.
     */
    private float animationDuration = 0.5f;
    private float mStrokeWidth = 10.0f;
    private TextPaint textPaint = new TextPaint();
    private String mProgressText = "0%";
    private int mBgColor = Color.parseColor("#F5F5F5");
    private int textColor = Color.parseColor("#333333");
    /**
     * Resolved in a field initializer, which runs after the View super constructor has set up the
     * resources.
     */
    private int mColor = getResources().getColor(R.color.color_main);


    public ProgressView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBgColor = getmBgColor();
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mStrokeWidth = dp2px(2);
        // The stroke width is recomputed as 2dp before every draw.
        drawInCircle(canvas);
    }


    /**
     * 内部圆
     *
     * @param canvas
     */
    private void drawInCircle(Canvas canvas) {
        // Subtracts half the stroke so the ring stays inside the view: width 200 with a 6px stroke
        // gives radius 97.
        float radius = getMeasuredWidth() / 2 - mStrokeWidth / 2;

        // 背景圆
        setBackgroundCircle(radius);
        // The vertical center also uses the width, so the ring is centered at (w/2, w/2).
        canvas.drawArc(new RectF(getMeasuredWidth() / 2 - radius, getMeasuredWidth() / 2 - radius, getMeasuredWidth() / 2 + radius, getMeasuredWidth() / 2 + radius),
                270f, 360, false, mAnimationPaint);

        // 内部圆
        setInCirclePaint(radius);
        // Same oval as the background, sweeping fraction * 360 from 270 (12 o'clock): progress 25
        // sweeps 90 degrees.
        canvas.drawArc(new RectF(getMeasuredWidth() / 2 - radius, getMeasuredWidth() / 2 - radius, getMeasuredWidth() / 2 + radius, getMeasuredWidth() / 2 + radius),
                270f, animationDuration * 360, false, mAnimationPaint);

        // 文字绘制
        drawText(canvas);
    }


    /**
     * 绘制文字
     *
     * @param canvas
     */
    private void drawText(Canvas canvas) {
        Rect rect = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
        textPaint.setColor(getTextColor());
        textPaint.setTextSize(dp2px(14));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The baseline is set so the middle of top..bottom lands on the rect's center: with top
        // -30 and bottom 8 it is centerY + 11.
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        //基线中间点的y轴计算公式
        int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);
        //居中绘制
        canvas.drawText(mProgressText, rect.centerX(), baseLineY, textPaint);
    }

    private void setBackgroundCircle(float radius) {
        mAnimationPaint.setAntiAlias(true);//设置抗锯齿
        mAnimationPaint.setStyle(Paint.Style.STROKE);//绘制空心圆或 空心矩形
        mAnimationPaint.setStrokeWidth(mStrokeWidth);//设置空心边框的宽度
        mAnimationPaint.setStrokeCap(Paint.Cap.ROUND);//设置圆角效果
        //设置环形进度条渐变
        LinearGradient linearGradient = new LinearGradient(
                radius, getMeasuredWidth() / 2 - radius, radius, getMeasuredWidth() / 2 + radius,
                mBgColor, mBgColor,
                Shader.TileMode.CLAMP);
        // Start and end colors are equal, so this shader paints a solid mBgColor; a shader
        // replaces the paint's own color.
        mAnimationPaint.setShader(linearGradient);
    }


    private void setInCirclePaint(float radius) {
        // A fresh Paint replaces the field on every draw, and setBackgroundCircle then configures
        // that replacement on the next draw.
        mAnimationPaint = new Paint();
        mAnimationPaint.setAntiAlias(true);//设置抗锯齿
        mAnimationPaint.setStyle(Paint.Style.STROKE);//绘制空心圆或 空心矩形
        mAnimationPaint.setStrokeWidth(mStrokeWidth);//设置空心边框的宽度
        mAnimationPaint.setStrokeCap(Paint.Cap.ROUND);//设置圆角效果
        //设置环形进度条渐变
        LinearGradient linearGradient = new LinearGradient(
                radius, getMeasuredWidth() / 2 - radius, radius, getMeasuredWidth() / 2 + radius,
                mColor, mColor,
                Shader.TileMode.CLAMP);

        mAnimationPaint.setShader(linearGradient);
    }


    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        // Integer progress divided by 100f, so 0..100 maps to a sweep of 0..360 degrees.
        animationDuration = progress / 100f;
        mProgressText = progress + "%";
        invalidate();
    }


    /**
     * Only setColor and setProgress invalidate; setmBgColor and setTextColor take effect at the
     * next redraw.
     */
    public void setColor(int mColor) {
        this.mColor = mColor;
        invalidate();
    }

    public int getmBgColor() {
        return mBgColor;
    }

    public void setmBgColor(int mBgColor) {
        this.mBgColor = mBgColor;
    }


    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Returns an unrounded float, unlike the rounding sp2px helpers in the other views.
     */
    public float dp2px(int dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return dp * scale;
    }
}

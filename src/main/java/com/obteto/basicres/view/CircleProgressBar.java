/*
 * Draws a ring progress indicator with the percentage in its center. The constructor reads colors,
 * maximum and stroke width from XML attributes. onMeasure fits a square into the padded content
 * area and stores it in mRect, which onDraw uses for the background circle, the progress arc
 * starting at the top, and the text. The setters store a value and request a redraw, so the ring
 * shows mNowProgress / mMaxProgress on the next frame.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.obteto.basicres.R;

public class CircleProgressBar extends View {

      /**
       * paint
       */
      private Paint mPaintProgress = new Paint();
      private Paint mPaintText = new Paint();

      /**
       * RectF
       */
      private RectF mRect = new RectF();

      /**
       * color
       */
      private int mFinishColor;
      private int mUnFinishColor;
      private int mTextColor;

      /**
       * progress
       */
      private int mMaxProgress;
      private int mProgressWidth;

      /**
       * text
       */
      private int mTextSize;

      /**
       * nowProgress
       */
      private int mNowProgress;

      public CircleProgressBar(Context context) {
            this(context, null);
      }

      public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
      }

      public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, defStyleAttr, 0);

            mFinishColor = typedArray.getColor(R.styleable.CircleProgressBar_finish_color, 0xFF6463D0);
            mUnFinishColor = typedArray.getColor(R.styleable.CircleProgressBar_unfinish_color, 0xFFDBDBDB);
            mTextColor = typedArray.getColor(R.styleable.CircleProgressBar_text_color, 0xFF6463D0);
            mMaxProgress = typedArray.getInt(R.styleable.CircleProgressBar_max_progress, 100);
            // The stroke width default is 6 pixels when the attribute is unset.
            mProgressWidth = typedArray.getDimensionPixelSize(R.styleable.CircleProgressBar_stroke_width, 6);

            typedArray.recycle();
      }

      @Override
      protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The square is sized from the content area, and dx and dy include the left and top
            // padding.
            int width = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
            int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            // Example: with 10px padding on every side and a 300 by 200 content area, min is 200,
            // dx = 10 + 50 = 60 and dy = 10, so the square runs from 60,10 to 260,210 before the
            // inset.
            int min = Math.min(width, height);

            int dy = getPaddingTop() + (height - min) / 2;
            int dx = getPaddingLeft() + (width - min) / 2;
            mRect.set(dx, dy, dx + min, dy + min);
            //四个方向收缩10px
            mRect.inset(10, 10);
      }

      private void drawText(Canvas canvas, String text) {
            mPaintText.setAntiAlias(true);//设置画笔为抗锯齿
            mPaintText.setStyle(Paint.Style.FILL);
            mPaintText.setStrokeWidth(1);
            mPaintText.setColor(mTextColor); //设置画笔颜色
            //获取比例  设置字体大小
            mTextSize = (int) (mRect.width() / 4);
            mPaintText.setTextSize(mTextSize); //设置字号
            // The text is centered on the whole measured width rather than on mRect, so unequal
            // left and right padding moves it off the ring's center.
            float textX = (getMeasuredWidth() - mPaintText.measureText(text)) / 2;
            //文字在竖直方向的位置
            Paint.FontMetrics metrics = mPaintText.getFontMetrics();
            // Ascent is negative, so this centers the ascent-to-descent box and then moves down to
            // the baseline; e.g. height 200, ascent -40 and descent 10 give (200 - 50) / 2 + 40 =
            // 115.
            float textY = (getMeasuredHeight() - (metrics.descent - metrics.ascent)) / 2 - metrics.ascent;

            canvas.drawText(text, textX, textY, mPaintText);
      }

      @Override
      protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            //画笔
            mPaintProgress.setStrokeCap(Paint.Cap.ROUND);
            mPaintProgress.setStyle(Paint.Style.STROKE);
            mPaintProgress.setAntiAlias(true);

            //画背景圆
            mPaintProgress.setStrokeWidth(mProgressWidth / 2);
            mPaintProgress.setColor(mUnFinishColor);
            canvas.drawCircle(mRect.centerX(), mRect.centerY(), mRect.width() / 2, mPaintProgress);

            //画彩色圆进度
            mPaintProgress.setStrokeWidth(mProgressWidth);
            mPaintProgress.setColor(mFinishColor);
            // The sweep is progress / max of 360 degrees, clockwise from -90 (the top); e.g. 25 of
            // 100 sweeps 90 degrees. A max of 0 makes the float division give NaN or Infinity
            // instead of throwing.
            canvas.drawArc(mRect, -90, ((float) mNowProgress + 0) / (float) mMaxProgress * 360, false, mPaintProgress);

            //画中间应该显示的文字
            String text = String.format("%3.1f%%", ((float) mNowProgress + 0) / (float) mMaxProgress * 100);
            drawText(canvas, text);
      }

      /**
       * 获取最大进度值
       */
      public int getMaxProgress() {
            return mMaxProgress;
      }

      /**
       * 设置最大进度值
       */
      public void setMaxProgress(int maxProgress) {
            mMaxProgress = maxProgress;
            // postInvalidate may be called from any thread; the new maximum shows on the next
            // draw.
            postInvalidate();
      }

      /**
       * 获取当前进度
       */
      public int getNowProgress() {
            return mNowProgress;
      }

      /**
       * 设置当前进度
       */
      public void setNowProgress(int nowProgress) {
            mNowProgress = nowProgress;
            // The value is not clamped, so progress above max draws a full ring while the text
            // shows more than 100%.
            postInvalidate();
      }
}

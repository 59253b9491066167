/*
 * Draws an ECG-style paper background: evenly spaced light vertical and horizontal lines, a darker
 * and thicker line on every fifth one, and a top border, all sized from the view's width and
 * height and the shared AppCommandUtil.offsetBS value.
 */
package com.obteto.interactivity.home.demo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.obteto.interactivity.home.demo.utils.AppCommandUtil;

public class EcgGrid extends View {

    private int mGridColor = Color.parseColor("#ffe6e6"); // 网格颜色
    private int mSGridColor = Color.parseColor("#fff0ed"); // 小格颜色
    public Paint mPaint = new Paint(); // 定义画笔

    public EcgGrid(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setAntiAlias(true); // 抗锯齿
        mPaint.setDither(true); // 防抖动
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRect(canvas); // 画网格
    }

    private void drawRect(Canvas canvas) {
        // The cell spacing works out to (256 / offsetBS) / 25 pixels whatever the view size; for
        // example, with offsetBS 1 and a 1024-pixel width, widthCount is 1024 / 256 * 25 = 100 and
        // each cell is 10.24 pixels.
        float widthCount =  getWidth()/(256.0F/AppCommandUtil.offsetBS)*25;
        float heightCount = getHeight()/(256.0F/AppCommandUtil.offsetBS)*25;
        float countYBig = getWidth() / widthCount;  // 小格间距，横竖两个方向共用
        // The loop runs while i <= widthCount, so when the count is whole a line also lands on the
        // far edge.
        for (int i = 0; i <= widthCount; i++) {
            mPaint.setColor(mSGridColor); // 小格颜色
            mPaint.setStrokeWidth(1f); // 画笔粗细
            // Coordinates are local to this view's canvas, so the grid starts at the view's own
            // origin wherever the view sits in its parent.
            canvas.drawLine(countYBig * i, 0, countYBig * i, getHeight(), mPaint);
            if (i % 5 == 0) { // 每5个画一个大格，颜色和粗细和画小格不一样
                mPaint.setColor(mGridColor);
                mPaint.setStrokeWidth(1.5f);
                canvas.drawLine(countYBig * i, 0, countYBig * i, getHeight(), mPaint);
            }
        }
        for (int i = 0; i <= heightCount; i++) {
            mPaint.setColor(mSGridColor);
            mPaint.setStrokeWidth(1f);
            canvas.drawLine(0, countYBig * i, getWidth(), countYBig * i, mPaint);
            if (i % 5 == 0) {
                mPaint.setColor(mGridColor);
                mPaint.setStrokeWidth(1.5f);
                canvas.drawLine(0, countYBig * i, getWidth(), countYBig * i, mPaint);
            }
        }
        mPaint.setColor(mGridColor);
        mPaint.setStrokeWidth(1.5f);
        // The border sits at y 1.5 rather than 0, so the 1.5-wide stroke, which is centred on its
        // line, is not half cut off at the top edge.
        canvas.drawLine(0, 1.5f, getWidth(), 1.5f, mPaint); //顶部边框

    }
}

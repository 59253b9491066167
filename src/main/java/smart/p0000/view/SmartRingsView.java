/*
 * Draws a round progress gauge: two stroked rings and a filled centre disc, then optionally a
 * white progress arc with round end caps and a percentage label at the arc's head. Sizes come from
 * XML attributes, and the radii are derived from the view's smaller side in onSizeChanged, which
 * must run before onDraw. setDataDraw turns a value/target pair into a degree goal. A background
 * thread then raises mDrawDegree one degree at a time and posts redraws. onDraw reads that shared
 * state to draw each frame.
 */
package smart.p0000.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;

import smart.p0000.R;

public class SmartRingsView extends View {
    private static final int DEFAULT_OUT_COLOR = R.color.bg_white_10;
    private static final int DEFAULT_BETWEEN_COLOR = R.color.bg_white_30;
    private static final int DEFAULT_CENTER_COLOR = R.color.bg_white_60;
    private static final int DEFAULT_WHITE = R.color.white;

    /**
     * Fallback widths in raw pixels, used by getDimension when the matching attribute is absent
     * from the layout.
     */
    private static final int DEFAULT_OUT_WIDTH = 45;//原始参数
    private static final int DEFAULT_BETWEEN_WIDTH = 45;
    private static final int DEFAULT_CENTER_WIDTH = 1;
    private static final int DEFAULT_DATA_WIDTH = 20;

    private float mOutRingWidth; //像素
    private float mBetweenWidth;
    private float mCenterRingWidth;
    private float mDataWidth;

    /**
     * Despite the names, these hold resolved ARGB colour values returned by getColor, not resource
     * ids.
     */
    private int mOutColorResid;
    private int mBetweenResid;
    private int mCenterColorResid;
    private int mDataColorResid;

    private Paint mRingPaint;//画笔
    private Paint mDataPaint;
    private Paint mTextPaint;

    /**
     * mTargetDegree, mDrawDegree and isStart are written by the animation thread and setDataDraw,
     * and read by onDraw on the UI thread.
     */
    private int mTargetDegree = 0;//目标角度
    private float mDrawDegree = 0;//开始绘制角度
    private boolean isStart = false;//开始绘制
    private boolean isHaveText = false;//是否有文字
    private boolean isHaveData = false;//是否有数据

    private int mCenterX;
    private int mCenterY;//中心原点坐标

    private int mMaxR;
    /**
     * Angular half-width of one round cap, as seen from the centre; both caps use the same value.
     */
    private float mBeginDegree = 0;
    private float mEndDegree = 0;//半圆弧角度
    //相关系数
    private float mOutCompute = 0.0f;//较大圆
    private float mBetweenCompute = 0.0f;//较中圆
    private float mCenterCompute = 0.0f;//中间较小圆
    private float mDataCompute = 0.0f;//数值绘制圆
    private float mTextCompute = 0.0f;//提示文字

    public boolean isHaveText() {
        return isHaveText;
    }

    public void setHaveText(boolean haveText) {
        isHaveText = haveText;
    }

    public boolean isHaveData() {
        return isHaveData;
    }

    public void setHaveData(boolean haveData) {
        isHaveData = haveData;
    }

    public SmartRingsView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SmartRingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SmartRingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by index position 0 to 7 within the styleable, so the order of the
        // styleable entries must match these calls.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartRingsView);
        if (a != null) {
            mOutRingWidth = a.getDimension(0, DEFAULT_OUT_WIDTH);
            mBetweenWidth = a.getDimension(1, DEFAULT_BETWEEN_WIDTH);
            mCenterRingWidth = a.getDimension(2, DEFAULT_CENTER_WIDTH);
            mDataWidth = a.getDimension(3, DEFAULT_DATA_WIDTH);
            mOutColorResid = a.getColor(4, getResources().getColor(DEFAULT_OUT_COLOR));
            mBetweenResid = a.getColor(5, getResources().getColor(DEFAULT_BETWEEN_COLOR));
            mCenterColorResid = a.getColor(6, getResources().getColor(DEFAULT_CENTER_COLOR));
            mDataColorResid = a.getColor(7, getResources().getColor(DEFAULT_WHITE));
            a.recycle();
        }
        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mDataPaint = new Paint();
        mDataPaint.setAntiAlias(true);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCenterX = w / 2;
        mCenterY = h / 2;
        // Smaller side, used as the gauge's diameter so the rings fit in a non-square view.
        mMaxR = (w <= h) ? w : h;
        // Example: side 300, outer width 45 gives radius 127.5, so the stroke spans 105 to 150 and
        // touches the view edge.
        mOutCompute = (mMaxR - mOutRingWidth) / 2.0f;
        // With default widths and side 300 this is 82.5, spanning 60 to 105, directly inside the
        // outer ring.
        mBetweenCompute = (mMaxR - mOutRingWidth * 2.0f - mBetweenWidth) / 2.0f;
        // The filled disc reaches 60, the inner edge of the between ring.
        mCenterCompute = (mMaxR - mOutRingWidth * 2.0f - mBetweenWidth * 2.0f) / 2.0f;
        // Example: 300 and data width 20 give 95, so the data stroke spans 85 to 105 inside the
        // between ring.
        mDataCompute = (mMaxR - mOutRingWidth * 2.0f - mDataWidth) / 2.0f;
        mTextCompute = (mMaxR - mOutRingWidth) / 2.0f;
        float x = mDataWidth / 2.0f;
        float y = mDataCompute;
        double compareA = (double) x / y;
        // atan(cap radius / track radius) in degrees; for 10/95 this is about 6 degrees.
        mBeginDegree = mEndDegree = (float) (Math.atan(compareA) * 180 / Math.PI);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOutRing(canvas);//最底层大圆环
        drawBetweenRing(canvas);//较大圆环
        drawCenterRing(canvas);
        if (isHaveData) {
            drawData(canvas);//绘制弧形
        }
        if (isHaveText) {
            drawText(canvas);//绘制文字
        }
    }

    private void drawOutRing(Canvas canvas) { //绘制最底层较大圆环
        mRingPaint.setStrokeWidth(mOutRingWidth);
        mRingPaint.setColor(mOutColorResid);
        mRingPaint.setStyle(Paint.Style.STROKE);
        RectF mRectF = new RectF(mCenterX - mOutCompute, mCenterY - mOutCompute, mCenterX + mOutCompute, mCenterY + mOutCompute);
        canvas.drawOval(mRectF, mRingPaint);
    }

    private void drawBetweenRing(Canvas canvas) {//绘制较大圆环
        mRingPaint.setStrokeWidth(mBetweenWidth);
        mRingPaint.setColor(mBetweenResid);
        mRingPaint.setStyle(Paint.Style.STROKE);
        RectF mRectF2 = new RectF(mCenterX - mBetweenCompute, mCenterY - mBetweenCompute, mCenterX + mBetweenCompute, mCenterY + mBetweenCompute);
        canvas.drawOval(mRectF2, mRingPaint);
    }

    private void drawCenterRing(Canvas canvas) {//绘制较小圆环
        mRingPaint.setStrokeWidth(mCenterRingWidth);
        mRingPaint.setColor(mCenterColorResid);
        mRingPaint.setStyle(Paint.Style.FILL);
        RectF mRectF3 = new RectF(mCenterX - mCenterCompute, mCenterY - mCenterCompute, mCenterX + mCenterCompute, mCenterY + mCenterCompute);
        canvas.drawOval(mRectF3, mRingPaint);
    }

    private void drawData(Canvas canvas) {
        // A zero target draws nothing. Caps alone are drawn while the progress is too short to
        // leave room for an arc between them.
        if (mTargetDegree != 0) {//存在目标角度
            if (mDrawDegree <= mBeginDegree) {//绘制半圆弧
                drawBeginDegree(canvas);
            } else if (mDrawDegree <= mBeginDegree + mEndDegree) {//绘制両半圆弧
                drawBeginDegree(canvas);
                drawEndDegree(canvas);
            } else {//绘制最终
                drawBeginDegree(canvas);
                drawEndDegree(canvas);
                drawCenter(canvas);
            }
        }
    }

    private void drawBeginDegree(Canvas canvas) {//求解初始角度拐角处半圆位置
        // The angle is mirrored because y is subtracted below. The cap centre lands at canvas
        // angle 90 plus the cap angle, just clockwise of the bottom, so its outer edge sits at the
        // bottom point.
        float beginDegree = 90.0f + mBeginDegree;//开始角度

        beginDegree = 360 - beginDegree;//因为canvas和手机坐标系不一致，转换坐标系（Y方向翻转）

        mDataPaint.setColor(getResources().getColor(DEFAULT_WHITE));
        mDataPaint.setStyle(Paint.Style.FILL);
        mDataPaint.setStrokeWidth(1.0f);
        //位置为X、Y
        float mX = (float) (mDataCompute * Math.cos(beginDegree / 180.0 * Math.PI));
        float mY = (float) (mDataCompute * Math.sin(beginDegree / 180.0 * Math.PI));
        mX = mCenterX + mX;
        mY = mCenterY - mY;
        canvas.drawCircle(mX, mY, mDataWidth / 2.0f, mDataPaint);
    }

    private void drawEndDegree(Canvas canvas) {//绘制终点半圆弧角
        // The cap centre sits one cap-angle behind mDrawDegree, so the cap's leading edge ends
        // exactly at the progress head.
        float endDegree = 90.0f + mDrawDegree - mEndDegree;
        endDegree = 360 - endDegree;
        mDataPaint.setColor(getResources().getColor(DEFAULT_WHITE));
        mDataPaint.setStyle(Paint.Style.FILL);
        mDataPaint.setStrokeWidth(3.0f);
        //位置为X、Y
        float mX = (float) (mDataCompute * Math.cos(endDegree / 180.0 * Math.PI));
        float mY = (float) (mDataCompute * Math.sin(endDegree / 180.0 * Math.PI));
        mX = mCenterX + mX;
        mY = mCenterY - mY;
        canvas.drawCircle(mX, mY, mDataWidth / 2.0f, mDataPaint);
    }

    private void drawCenter(Canvas canvas) {
        mDataPaint.setColor(mDataColorResid);
        mDataPaint.setStrokeWidth(mDataWidth);
        mDataPaint.setStyle(Paint.Style.STROKE);
        RectF mRectF = new RectF(mCenterX - mDataCompute, mCenterY - mDataCompute, mCenterX + mDataCompute, mCenterY + mDataCompute);
        // The arc runs from the start cap's centre to the end cap's centre, so caps plus arc cover
        // canvas angles 90 to 90+mDrawDegree. Example: progress 90 and caps of 6 give a sweep of
        // 78 from 96.
        canvas.drawArc(mRectF, mBeginDegree + 90, mDrawDegree - mBeginDegree - mEndDegree, false, mDataPaint);
    }

    private void drawText(Canvas canvas) {//求解点位置，计算百分比角度
        // The label follows the progress head, at the same mirrored angle as the end cap.
        float textDegree = 90.0f + mDrawDegree;
        textDegree = 360 - textDegree;
        float mX = 0.0f, mY;
        //位置为X、Y
        if (textDegree > 90 && textDegree < 270) {
            mX = (float) ((mTextCompute + mOutRingWidth / 2.0f - 10) * Math.cos(textDegree / 180.0 * Math.PI));
        } else {
            mX = (float) ((mTextCompute - mOutRingWidth / 2.0f + 10) * Math.cos(textDegree / 180.0 * Math.PI));
        }
        mY = (float) (mTextCompute * Math.sin(textDegree / 180.0 * Math.PI));
        mX = mCenterX + mX;
        mY = mCenterY - mY;
        mTextPaint.setColor(mDataColorResid);
        mTextPaint.setTextSize(20.0f);
        double percent = (mDrawDegree / 360.0) * 100.0;
        if (!Double.isNaN(percent)) {
            if (percent == Double.MAX_VALUE) {
                percent = 100.0;
            } else {
                // intValue drops the fraction, so 100 degrees (27.77) is shown as "27.0%".
                BigDecimal bigDecimal = new BigDecimal(percent);
                bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
                percent = bigDecimal.intValue();
            }

            canvas.drawText(String.valueOf(percent) + "%", mX, mY, mTextPaint);
        }
    }

    public void setDataDraw(double data, double targetData) {
        // Example: data 30 of target 120 gives 90 degrees. Positive data over a zero target gives
        // Integer.MAX_VALUE, later clamped to 360, and NaN becomes 0.
        mTargetDegree = (int) (data / targetData * 360.0);
        // Tiny non-zero results are raised to 5 degrees so a visible mark appears. Values above
        // 360 are clamped, and zero or negative values pass through unchanged.
        if (mTargetDegree < 5 && mTargetDegree > 0) {
            mTargetDegree = 5;
        } else {
            mTargetDegree = (mTargetDegree <= 360) ? mTargetDegree : 360;
        }
        // While the animation runs, only the target changes, and the running loop picks it up on
        // its next pass.
        if (!isStart) {
            startToDrawData();
        }
    }

    private void startToDrawData() {
        mDrawDegree = 0.0f;
        isStart = true;
        // The loop runs off the UI thread, hence postInvalidate. It takes about 10 ms per degree
        // (a 90-degree target takes roughly 0.9 s) and stops with mDrawDegree one past the target.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isStart) {
                    if (mDrawDegree <= mTargetDegree) {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        postInvalidate();
                        mDrawDegree++;
                    } else {
                        isStart = false;
                    }
                }
            }
        }).start();
    }
}

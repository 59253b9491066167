/*
 * Draws the frame of a line chart on an Android View: axis lines, grid lines and tick labels for X
 * and Y. It also gives subclasses a value-to-pixel mapping and tip drawing. On each layout,
 * computerSomeSize measures the label text to place the plot origin and the ends of both axes,
 * stores them in mOriginX, mOriginY and mEndY, and pushes them into the XAxis and YAxis objects;
 * onDraw reads those fields, so drawing relies on a layout pass having run. Touches go to empty
 * actionDown/Move/Up hooks, and tip drawing is handed to a lazily created SmartChartDelegate.
 */
package com.obteto.basicres.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.obteto.basicres.R;
import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;

/**
 * 线状图基类
 */
public class SmartBaseChart2 extends View {
    private static final String TAG = "SmartBaseChart";
    private static int mPaddingLeft = 150;
    private static int mYAxisPadding = 12;

    private Paint mXPaint;
    private Paint mYPaint;
    private Paint mDashLinePaint;
    private Paint mTextPaint;
    private Paint mSupplementTextPaint;
    private Paint mAixsPaint;
    private XAxis mXAxis = new XAxis();
    private YAxis mYAxis = new YAxis();
    private SmartChartDelegate mSmartCharDelegate;
    /**
     * Default used when the chart_tip_margin_bottom attribute is absent; it is returned unscaled,
     * while a value set in XML comes back from getDimension already converted to pixels.
     */
    private float mChartTipMarginBottom = 15;

    /**
     * X轴的原点xy坐标
     * 这个改变，会直接影响X轴的长度，Y轴的起始点
     */
    private float mOriginX;
    /**
     * Screen y grows downward, so mOriginY (the bottom of the plot) is larger than mEndY (its
     * top).
     */
    private float mOriginY;

    private float mEndX;
    /**
     * Top end of the Y axis, set in computerSomeSize; X grid lines rise to it and the Y axis
     * spacing is measured against it.
     */
    private float mEndY;
    private RectF mDataRectF;
    private Context context;

    //Y轴文本宽度最大的距离
    float maxLengthYTextWidth = 0f;
    //X轴文本高度最大的距离
    float maxLengthXTextHeight = 0f;

    /**
     * Turns a raw axis value into label text; with no evaluator set, String.valueOf is used, so 6
     * becomes "6.0".
     */
    public interface Evaluator {
        String evaluate(float x);
    }

    private Evaluator mEvaluatorX;
    private Evaluator mEvaluatorY;
    /**
     * Stays 0 (fully transparent) unless the chart_tip_background attribute or setTipBackground
     * supplies a color.
     */
    private int mTipBackground;

    private int mTipFrameground = Color.parseColor("#E6E6E6");
    private int mTipTextColor = Color.parseColor("#FFFFFF");

    public SmartBaseChart2(Context context) {
        this(context, null);
    }

    public SmartBaseChart2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init runs before the attributes are read so that every paint exists first; the attributes
     * then only override the tip margin and tip background.
     */
    public SmartBaseChart2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartBaseChart2, defStyleAttr, 0);
        mChartTipMarginBottom = a.getDimension(R.styleable.SmartBaseChart2_chart_tip_margin_bottom, 15);
        mTipBackground = a.getColor(R.styleable.SmartBaseChart2_chart_tip_background,mTipBackground);
        // The TypedArray is recycled right after the two reads, so it must not be touched again.
        a.recycle();
    }

    /**
     * 初始化画笔
     */
    private void init() {
        // Paint colors are taken from the default XAxis and YAxis objects at construction;
        // drawXAxis and drawYAxis reset the line colors of mXPaint and mYPaint on each draw.
        mXPaint = new Paint();
        mXPaint.setAntiAlias(true);
        mXPaint.setColor(mXAxis.getColor());

        mYPaint = new Paint();
        mYPaint.setAntiAlias(true);
        mYPaint.setColor(mYAxis.getColor());

        mSupplementTextPaint = new Paint();
        mSupplementTextPaint.setAntiAlias(true);
        mSupplementTextPaint.setColor(mYAxis.getColor());
        // Fixed at 20 px, with no density scaling, unlike the axis label sizes.
        mSupplementTextPaint.setTextSize(20);

        mDashLinePaint = new Paint();
        mDashLinePaint.setAntiAlias(true);
        mDashLinePaint.setColor(mYAxis.getmYDashColor());

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mAixsPaint = new Paint();
        mAixsPaint.setStyle(Paint.Style.STROKE);

        // The whole view is drawn into a software layer, so each onDraw pass rasterizes on the
        // CPU.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed on every layout because the origin and axis ends depend on the measured size
        // and padding.
        computerSomeSize();
    }

    //确定整体轴线的绘制宽高
    private void computerSomeSize() {
        // Finds the widest Y label. For example, min 0, interval 20 and 6 labels give 0, 20, …,
        // 100, each formatted through getDisplayStringY; a Y evaluator therefore changes the plot
        // origin as well as the text.
        for (int j = 0; j < mYAxis.getLabelCount(); ++j) {
            mTextPaint.setTextSize(DisplayUtil.dip2px(getContext(), mYAxis.getmTextSize()));
            float value = mYAxis.getMinValue() + mYAxis.getInterval() * j;
            String label = getDisplayStringY(value);
            maxLengthYTextWidth = Math.max(mTextPaint.measureText(label), maxLengthYTextWidth);
        }

        /**
         * 以Y轴的文字的宽度决定避让宽度
         */
        mOriginX = getPaddingLeft() + maxLengthYTextWidth+mYAxis.getPaddingRight();
        // For example, paddingLeft 10, widest label 40 and Y paddingRight 12 put the origin at x =
        // 62.
        mXAxis.setOrigin(mOriginX);

        /**
         * X轴的结束位置，以及X轴文字的最大高度
         */
        mXAxis.setEnd(getMeasuredWidth() - getPaddingRight());
        // Text height depends only on the paint's size, so every pass of this loop yields the same
        // value.
        for (int j = 0; j < mXAxis.getLabelCount(); ++j) {
            mTextPaint.setTextSize(DisplayUtil.sp2px(getContext(), mXAxis.getmTextSize()));

            float textPadding = getTextHeight(mTextPaint);
            maxLengthXTextHeight = Math.max(textPadding, maxLengthXTextHeight);
        }

        // For example, height 600, paddingBottom 10, text height 30 and X paddingTop 8 give
        // mOriginY = 552, leaving a band under the axis for the X labels.
        mOriginY = getMeasuredHeight() - getPaddingBottom() - maxLengthXTextHeight - mXAxis.getPaddingTop();
        mYAxis.setOrigin(mOriginY);

        /**
         * Y轴的结束位置，为提示框留出空间
         */
        getSmartChartDelegate();
        // Reserves the tip height plus its bottom margin above the plot, so a tip drawn at the top
        // stays on screen.
        mEndY = getPaddingTop() + SmartChartDelegate.TIP_HEIGHT + mChartTipMarginBottom;
        mYAxis.setEnd(mEndY);
    }

    private float getTextHeight(Paint mTextPaint) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Full line height from the top to the bottom font metric, larger than ascent plus descent
        // alone.
        return (fontMetrics.bottom - fontMetrics.top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // X is drawn first, so Y grid lines and labels are painted over it.
        drawXAxis(canvas);
        drawYAxis(canvas);
    }

    /**
     * 绘制X轴
     *
     * @param canvas
     */
    private void drawXAxis(Canvas canvas) {
        mXPaint.setStrokeWidth(mXAxis.getLineWidth());
        mXPaint.setColor(mXAxis.getLineColor());
        // With isFullAll the axis line spans the full view width; otherwise it spans the plot, and
        // the solid form starts half the Y padding left of the origin. Style 1 draws it dashed.
        if (mXAxis.isHasAxis()) {

            mAixsPaint.setColor(mXAxis.getAxisColor());
            // The X and Y axis lines share mAixsPaint, so each sets its color and a fixed 3 px
            // width before drawing.
            mAixsPaint.setStrokeWidth(3);

            if (mXAxis.isFullAll()) {
                //是否从头画
                if (mXAxis.getHasXAxisStyle() == 1) {
                    drawDashLine(canvas, 0, mOriginY, getMeasuredWidth(), mOriginY, mAixsPaint);
                } else {
                    canvas.drawLine(0, mOriginY, getMeasuredWidth(), mOriginY, mAixsPaint);
                }
            } else {
                //不需要从头画
                if (mXAxis.getHasXAxisStyle() == 1) {
                    drawDashLine(canvas, mOriginX, mOriginY,
                            getMeasuredWidth() - getPaddingRight(), mOriginY, mAixsPaint);
                } else {
                    canvas.drawLine(mOriginX-mYAxis.getPaddingRight()/2, mOriginY,
                            getMeasuredWidth() - getPaddingRight(), mOriginY, mAixsPaint);
                }
            }
        }

        /**
         * 这里将需要绘制的X轴长度 分成了 LabelCount 个Label,间隔为LabelSpacing
         */
        float LabelSpacing = (getMeasuredWidth() - getPaddingRight() - mOriginX) / (mXAxis.getLabelCount() - 1);
        for (int i = 0; i < mXAxis.getLabelCount(); ++i) {

            /**
             * 这里是特质的Label的X坐标
             */
            float x = mOriginX + LabelSpacing * i;

            /**
             * 这是画X轴中对应的Label线条
             * 这里的mEndY决定了X值的线条需要往上画到哪里
             */
            float endY = mEndY;
            float startY = mOriginY;
            //是否绘制Label的线条
            if (mXAxis.isHasLabelLine()&&i!=0) {
                // Style 0 draws solid lines, style 1 dashed; any other value draws no grid line.
                if (getXAxis().getAxisLineStyle() == 0) {
                    canvas.drawLine(x, endY, x, startY, mXPaint);
                } else if (getXAxis().getAxisLineStyle() == 1) {
                    drawDashLine(canvas, x, endY, x, startY, mXPaint);
                }
            }

            /**
             * 绘制对应Label的文字
             */
            if (mXAxis.isHasLabel()) {
                mTextPaint.setTextSize(DisplayUtil.sp2px(getContext(), mXAxis.getmTextSize()));
                mTextPaint.setColor(mXAxis.getColor());
                boolean isLast = false;
                float drawTextX = 0;
                // Label values run from minValue in steps of interval, e.g. 0, 6, 12, … with
                // interval 6.
                float value = mXAxis.getInterval() * i + mXAxis.getMinValue();

                String text;
                if (value >= mXAxis.getMaxDisplayValue()) {
                    //到达最大显示值时，文字向左偏移到最大显示值对应的位置，并结束绘制
                    isLast = true;
                    text = getDisplayStringX(mXAxis.getMaxDisplayValue());
                    // The label is pulled left by the distance between this label's value and the
                    // maximum display value, converted to pixels as value difference times
                    // LabelSpacing divided by the interval; with interval 6, LabelSpacing 100 and
                    // a gap of 3 in value, the text moves 50 px left.
                    float gap = (value - mXAxis.getMaxDisplayValue()) * LabelSpacing / mXAxis.getInterval();
                    drawTextX = x - mTextPaint.measureText(text) / 2 - gap;
                } else {
                    text = getDisplayStringX(value);
                    drawTextX = x - mTextPaint.measureText(text) / 2;
                }

                // The baseline sits at the bottom of the band reserved below the axis in
                // computerSomeSize.
                float drawTextY = mOriginY + maxLengthXTextHeight + mXAxis.getPaddingTop();
                canvas.drawText(text, drawTextX, drawTextY, mTextPaint);
                if (isLast) {
                    // Leaving the loop also stops grid lines for any later labels.
                    break;
                }
            }

        }
    }

    /**
     * 绘制Y轴
     *
     * @param canvas
     */
    private void drawYAxis(Canvas canvas) {
        mYPaint.setStrokeWidth(mYAxis.getLineWidth());
        mYPaint.setColor(mYAxis.getLineColor());

        if (mYAxis.isHasAxis()) {
            mAixsPaint.setColor(mYAxis.getAxisColor());
            mAixsPaint.setStrokeWidth(3);
            // Whether the Y axis spans the full height is decided by the X axis's isFullAll flag.
            if (mXAxis.isFullAll()) {
                canvas.drawLine(mOriginX, getMeasuredHeight(), mOriginX, 0, mAixsPaint);
            } else {
                canvas.drawLine(mOriginX, mEndY, mOriginX, mOriginY, mAixsPaint);
            }
        }

        /**
         * 这里将需要绘制的Y轴长度 分成了 LabelCount 个Label,间隔为LabelSpacing
         */
        float LabelSpacing = (mOriginY - mEndY) / (mYAxis.getLabelCount() - 1);
        // Index 0 is the minimum value on the origin; it is drawn only when showZeroValue is set.
        int start = 1;
        if (mYAxis.isShowZeroValue()) {
            start = 0;
        }
        for (int i = start; i < mYAxis.getLabelCount(); ++i) {

            /**
             * 这里是特质的Label的Y坐标
             */

            float startX = mOriginX;
            float startY = mOriginY - LabelSpacing * i;

            /**
             * 这是画Y轴中对应的Label线条
             * 最大和最小和Y的标记相同坐标
             */
            float endX = getMeasuredWidth() - getPaddingRight();

            if (mYAxis.isHasLabelLine()&&i!=0) {
                if (getYAxis().getAxisLineStyle() == 0) {
                    canvas.drawLine(startX, startY, endX, startY, mYPaint);
                } else if (getYAxis().getAxisLineStyle() == 1) {
                    drawDashLine(canvas, startX, startY, endX, startY, mYPaint);
                }
            }

            /**
             * 绘制对应Label的文字
             */

            if (mYAxis.isHasLabel()) {
                mTextPaint.setTextSize(DisplayUtil.dip2px(getContext(), mYAxis.getmTextSize()));
                // Tick labels are drawn only when the Y axis has no axis name.
                if (mYAxis.getAxisName() == null) {
                    float value = mYAxis.getMinValue() + mYAxis.getInterval() * i;
                    String label = getDisplayStringY(value);
                    // Despite its name, y holds the horizontal start: it centers the label in the
                    // widest-label column, so a 30 px label in a 40 px column starts at
                    // paddingLeft + 5.
                    float y = (getPaddingLeft() + (maxLengthYTextWidth - mTextPaint.measureText(label))/2);
                    // Despite its name, x holds the text baseline: subtracting half the text
                    // height and the (negative) top metric centers the text vertically on the grid
                    // line.
                    float x = startY - getTextHeight(mTextPaint)/2 - mTextPaint.getFontMetrics().top;

                    // When i is 0 (only reachable with showZeroValue), the origin label also needs
                    // showOriginValue.
                    if (getYAxis().isShowOriginValue()||i!=0){
                        canvas.drawText(label, y, x, mTextPaint);
                        if (mYAxis.isShowNextDay()) {
                            // The suffix is drawn in the fixed-size supplement paint, half a label
                            // width to the right of the label start and 25 px below its baseline.
                            canvas.drawText("(+1" + context.getString(R.string.plan_day_tian) + ")", y+mTextPaint.measureText(label)/2, x+25 , mSupplementTextPaint);
                        }
                    }
                }

            }
        }
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /**
     * Maps a data value to a pixel x. (count - 1) × spacing equals the plot width, so scale is
     * width / (max - min); with width 918 and range 0..24, the value 12 maps to 62 + 38.25 × 12 =
     * 521. The value is not shifted by minValue, unlike getYValue.
     */
    public float getXValue(float i) {

        float LabelSpacing = (getMeasuredWidth() - getPaddingRight() - mOriginX) / (mXAxis.getLabelCount() - 1);

        float scale = (mXAxis.getLabelCount() - 1) * LabelSpacing / (mXAxis.getMaxValue() - mXAxis.getMinValue());
        return mOriginX + scale * i;
    }

    /**
     * For example, origin 552, end 60 and range 0..100 give a scale of 4.92 px per unit, so the
     * value 50 maps to 552 - 246 = 306.
     */
    public float getYValue(float value) {

        float LabelSpacing = (mOriginY - mEndY) / (mYAxis.getLabelCount() - 1);
        float scale = (mYAxis.getLabelCount() - 1) * LabelSpacing / (mYAxis.getMaxValue() - mYAxis.getMinValue());
        return mOriginY - (value - mYAxis.getMinValue()) * scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                actionMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                actionUp(x, y);
                break;
        }
        // Returning true claims the whole gesture so later MOVE and UP events reach this view;
        // other actions, such as CANCEL, reach no hook.
        return true;
    }


    protected void actionDown(float x, float y) {

    }

    protected void actionMove(float x, float y) {

    }

    protected void actionUp(float x, float y) {


    }

    /**
     * Integer span of the X axis range, independent of pixel size.
     */
    public int getXValue() {
        return mXAxis.getMaxValue() - mXAxis.getMinValue();
    }

    /**
     * 绘制提示框
     *
     * @param canvas
     * @param x
     * @param y
     * @param content
     */
    protected void drawTip(Canvas canvas, float x, float y, String content) {
        // Drawing order is rectangle, guide line, arrow, then text, so the text lands on top; the
        // current background is pushed into the delegate before each tip.
        getSmartChartDelegate().setTipColor(mTipBackground);
        getSmartChartDelegate().drawRoundRect(canvas, x, y, content);
        getSmartChartDelegate().drawTipLine(canvas, x, y);
        getSmartChartDelegate().drawArrow(canvas, y);
        getSmartChartDelegate().drawTipText(canvas, x, y, content);
    }

    protected void drawTip(Canvas canvas, float x, float y, String content, String subContent) {

        // Same sequence as the single-text tip, but the text step also draws subContent.
        getSmartChartDelegate().setTipColor(mTipBackground);
        Log.e("drawTip",""+mTipBackground);
        getSmartChartDelegate().drawRoundRect(canvas, x, y, content);
        getSmartChartDelegate().drawTipLine(canvas, x, y);
        getSmartChartDelegate().drawArrow(canvas, y);
        getSmartChartDelegate().drawTipText(canvas, x, y, content, subContent);
    }

    /**
     * Draws the guide line and a dot of radius 4 dp through the delegate, with no text box.
     */
    protected void drawGuideLine(Canvas canvas, float x, float y) {
        getSmartChartDelegate().setTipColor(mTipBackground);
        getSmartChartDelegate().drawTipLine2(canvas, x, y);
        getSmartChartDelegate().drawRound(canvas, context, y, DisplayUtil.dip2px(context, 4));
    }

    protected void drawLineTips(Canvas canvas, float presentX, float presentY, float mGuideX, String cent, String content) {
        // Frame and text colors are pushed into the delegate on every call, so changes made
        // through the setters apply at the next draw.
        getSmartChartDelegate().setTipColor(mTipBackground);
        getSmartChartDelegate().setmFramePaintColor(getmTipFrameground());
        getSmartChartDelegate().setmTipTextColor(getmTipTextColor());
        Log.e("drawTip",""+mTipBackground);
        getSmartChartDelegate().drawRoundRect2(canvas, mGuideX, presentY, cent);
        getSmartChartDelegate().drawArrow2(canvas, presentY,mGuideX);
        getSmartChartDelegate().drawTipText2(canvas, presentX, presentY, mGuideX, cent, content);
    }

    protected void drawTwoLinesTips(Canvas canvas, float presentX, float presentY, float mGuideX, float present2X, float present2Y, String cent, String content) {
        // The 8 dp offset keeps the two dashed connector lines clear of the tip and the marker
        // they join.
        float offset = DisplayUtil.dip2px(getContext(), 8);
        getSmartChartDelegate().setTipColor(mTipBackground);
        getSmartChartDelegate().setmFramePaintColor(getmTipFrameground());

        getSmartChartDelegate().setmTipTextColor(getmTipTextColor());
        Log.e("drawTip", ""+mTipBackground);

        //提示框的选框
        getSmartChartDelegate().drawRoundRect2(canvas, mGuideX, presentY, cent);
        //提示框的三角小图
        getSmartChartDelegate().drawArrow2(canvas, presentY,mGuideX);

        //提示框的数值
        getSmartChartDelegate().drawTipText2(canvas, presentX, presentY, mGuideX, cent, content);

        //横向虚线
        drawDashLine(canvas,presentY,mGuideX+offset,present2X,present2Y-offset,mDashLinePaint);

        //纵向虚线
        drawDashLine(canvas,present2X,present2Y+offset,present2X,presentX,mDashLinePaint);

    }

    //参数为虚线路径的参数 绘制虚线时使用
    protected void drawDashLine(Canvas canvas, float startX, float startY, float stopX, float stopY, Paint paint) {
        // Dashes are 5 px on and 5 px off; the path effect and STROKE style stay on the paint
        // passed in after this returns.
        Path mPath = new Path();
        paint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        paint.setStyle(Paint.Style.STROKE);
        mPath.moveTo(startX, startY);
        mPath.lineTo(stopX, stopY);
        canvas.drawPath(mPath, paint);
    }

    //创建提示框代理类
    private SmartChartDelegate getSmartChartDelegate() {
        // Created once; the width and height it captures are not updated if the view is resized
        // later.
        if (mSmartCharDelegate == null) {
            mSmartCharDelegate = new SmartChartDelegate(getContext(), getWidth(), getHeight());
        }
        return mSmartCharDelegate;
    }

    private String getDisplayStringX(float value) {
        if (mEvaluatorX != null) {
            return mEvaluatorX.evaluate(value);
        }
        return String.valueOf(value);
    }

    private String getDisplayStringY(float value) {
        if (mEvaluatorY != null) {
            return mEvaluatorY.evaluate(value);
        }
        return String.valueOf(value);
    }

    public int getTipBackground() {
        return mTipBackground;
    }

    public int getmTipFrameground() {
        return mTipFrameground;
    }

    public void setmTipFrameground(int mTipFrameground) {
        this.mTipFrameground = mTipFrameground;
    }

    /**
     * Does not invalidate the view, so the new color shows at the next redraw.
     */
    public void setTipBackground(int tipBackground) {

        mTipBackground = tipBackground;
    }

    /**
     * The X evaluator is read each time the X labels are drawn; the Y evaluator is also read
     * during layout to size the label column.
     */
    public void setEvaluatorX(Evaluator evaluator) {
        mEvaluatorX = evaluator;
    }

    public void setEvaluatorY(Evaluator evaluator) {
        mEvaluatorY = evaluator;
    }


    public int getmTipTextColor() {
        return mTipTextColor;
    }

    public void setmTipTextColor(int mTipTextColor) {
        this.mTipTextColor = mTipTextColor;
    }
}

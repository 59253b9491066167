/*
 * Draws a temperature chart in which each WeatherPair gets an equal-width column holding a max
 * label, a min label, two dots and two polylines, one through the max values and one through the
 * min values, scaled between the smallest min and the largest max. setWeathers and addWeather fill
 * the shared mWeathers list and post a redraw. onDraw then runs drawLineAndDotAndText, which falls
 * back to drawWeatherText (labels only, pinned to the top and bottom edges) when the extremes hold
 * the unknown marker. Each pair turns its numbers into label text through its own TypeEvaluator:
 * "--" for unknown and "N°" otherwise. XML attributes can override the text, line and dot styling.
 */
package com.obteto.basicres.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.obteto.basicres.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 温度折线图
 */
public class WeatherChart extends View {
    private static final String TAG = "WeatherChart";
    /**
     * Default height of 110 dp, computed from the system display density when the view is built;
     * onMeasure uses it only to cap the height under an AT_MOST spec.
     */
    private int DEFAULT_HEIGHT = dp2px(110f);
    private int mTextColor = 0xff333333;
    private int mTextSize = sp2px(16);
    private int mLineColor = 0xff333333;
    private int mDotColor = 0xff333333;
    private int mDotSize = dp2px(4f);
    /**
     * Gap in pixels between a dot and its label, and between each label row and the area left for
     * the lines.
     */
    private int mDotMargin = dp2px(4f);

    /**
     * Pairs drawn left to right, one per column; after construction it holds three placeholder
     * pairs until setWeathers or addWeather changes it.
     */
    private List<WeatherPair> mWeathers = new ArrayList<>();

    private Paint mTextPaint = new Paint();
    private Paint mLinePaint = new Paint();
    private Paint mDotPaint = new Paint();

    public WeatherChart(Context context) {
        this(context, null);
    }

    public WeatherChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each styled attribute falls back to the field initializer value when it is absent, and
        // recycle releases the TypedArray once all reads are done.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.WeatherChart, defStyleAttr, 0);
        mTextSize = typedArray.getDimensionPixelSize(R.styleable.WeatherChart_weatherTextSize,
                mTextSize);
        mDotSize = typedArray.getDimensionPixelSize(R.styleable.WeatherChart_weatherDotSize, mDotSize);
        mTextColor = typedArray.getColor(R.styleable.WeatherChart_weatherTextColor, mTextColor);
        mLineColor = typedArray.getColor(R.styleable.WeatherChart_weatherLineColor, mLineColor);
        mDotColor = typedArray.getColor(R.styleable.WeatherChart_weatherDotColor, mDotColor);
        mDotMargin = typedArray.getDimensionPixelSize(
                R.styleable.WeatherChart_weatherTextDotMargin, mDotMargin);
        typedArray.recycle();
        // Must follow the attribute reads: init configures the paints and loads the placeholder
        // pairs.
        init();
    }


    /**
     * A null or empty list replaces the current pairs with three placeholder pairs, so the chart
     * draws "--" columns rather than blank space; a non-empty list replaces the contents with its
     * pairs.
     */
    public void setWeathers(List<WeatherPair> weathers) {
        if (weathers == null || weathers.size() == 0) {
            mWeathers.clear();
            mWeathers.add(new WeatherPair());
            mWeathers.add(new WeatherPair());
            mWeathers.add(new WeatherPair());
            Log.w(TAG, "setWeathers:Please Not Set Empty List!");
        } else {
            mWeathers.clear();
            mWeathers.addAll(weathers);
        }
        postInvalidate();
    }

    /**
     * Appends without clearing, so calling this right after construction puts the pair after the
     * three placeholder pairs; postInvalidate lets this run off the UI thread.
     */
    public void addWeather(WeatherPair pair) {
        mWeathers.add(pair);
        postInvalidate();
    }

    private void init() {
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        mTextPaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setDither(true);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mDotPaint.setAntiAlias(true);
        mDotPaint.setDither(true);
        mDotPaint.setStyle(Paint.Style.FILL);

        // Loads three placeholder pairs, so a freshly created chart shows "--" columns.
        setWeathers(null);
    }

    /**
     * The height shrinks to DEFAULT_HEIGHT only under AT_MOST, so wrap_content in a 500 px parent
     * gives 110 dp; other modes keep the size from the spec.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            if (DEFAULT_HEIGHT < height) {
                height = DEFAULT_HEIGHT;
            }
        }
        setMeasuredDimension(widthMeasureSpec, height);
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel: 110 dp at density 2.75
     * is 302.5, plus 0.5 gives 303.
     */
    private int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + .5f);
    }

    /**
     * Same rounding as dp2px but with scaledDensity, so the text size follows the user's font
     * scale.
     */
    private int sp2px(int sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + .5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLineAndDotAndText(canvas);
    }

    /**
     * Labels-only layout: each column's max text is pinned to the top padding and its min text to
     * the bottom padding, with no line or dots.
     */
    private void drawWeatherText(Canvas canvas) {
        // Integer division: 301 px of content over 3 pairs gives 100 px columns, with centers at
        // 50, 150 and 250 from the left edge.
        int offsetX = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / mWeathers.size();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        for (int i = 1; i <= mWeathers.size(); i++) {
            int halfOffset = offsetX / 2;
            WeatherPair pair = mWeathers.get(i - 1);
            String minS = pair.parse(pair.getMin());
            String maxS = pair.parse(pair.getMax());
            float textX = halfOffset + offsetX * (i - 1);
            drawText(canvas, textX - getTextWidth(mTextPaint, maxS) / 2f, getPaddingTop(), maxS,
                    mTextPaint);
            drawText(canvas, textX - getTextWidth(mTextPaint, minS) / 2f,
                    getMeasuredHeight() - getPaddingBottom() - getTextHeight(mTextPaint), minS,
                    mTextPaint);
        }
    }

    /**
     * Draws nothing when there are fewer than two pairs; otherwise it scans every pair for the
     * extremes that scale the Y axis.
     */
    private void drawLineAndDotAndText(Canvas canvas) {
        if (mWeathers.size() < 2) return;
        int minTemp = Integer.MAX_VALUE;
        int maxTemp = Integer.MIN_VALUE;
        for (WeatherPair pair : mWeathers) {
            if (pair.getMin() < minTemp) {
                minTemp = pair.getMin();
            }
            if (pair.getMax() > maxTemp) {
                maxTemp = pair.getMax();
            }
        }
        // A pair with no min set carries the marker, which pulls minTemp down to it unless a
        // smaller value exists; in that case only the labels are drawn, as for the three default
        // pairs.
        if (minTemp == WeatherPair.UN_KNOW || maxTemp == WeatherPair.UN_KNOW) {
            drawWeatherText(canvas);
            return;
        }
        mDotPaint.setColor(mDotColor);
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStrokeWidth(dp2px(1f));
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);

        //Y 去掉上下文字和间距后可用于折线的高度
        float mTextWidth = getMeasuredHeight() - getPaddingTop() - getPaddingBottom()
                - getTextHeight(mTextPaint) * 2f - mDotMargin * 2;
        // perY is pixels per degree across the space left for the dots: a 200 px span with
        // temperatures from 10 to 30 gives 10 px per degree.
        float perY = mTextWidth / (maxTemp - minTemp);
        // offsetY clears the top label row plus the dot margin, and endY does the same above the
        // bottom label row.
        float offsetY = getPaddingTop() + getTextHeight(mTextPaint) + mDotMargin;
        float endY = getMeasuredHeight() - getPaddingBottom() - getTextHeight(mTextPaint) - mDotMargin;
        //X
        int offsetX = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / mWeathers.size();

        Path pathMax = new Path();
        Path pathMin = new Path();
        Path pathDot = new Path();
        for (int i = 1; i <= mWeathers.size(); i++) {
            WeatherPair pair = mWeathers.get(i - 1);
            String minS = pair.parse(pair.getMin());
            String maxS = pair.parse(pair.getMax());
            int halfOffset = offsetX / 2;
            float centerX = halfOffset + (i - 1) * offsetX;
            // Max dots are measured down from offsetY and min dots up from endY with the same
            // perY: with perY 10 and maxTemp 30, a max of 25 sits 50 px below offsetY.
            float maxY = (maxTemp - pair.getMax()) * perY + offsetY;
            float minY = endY - (pair.getMin() - minTemp) * perY;
            // The max label sits above its dot by one text height plus the margin, and the min
            // label sits below its dot by the margin.
            drawText(canvas, centerX - getTextWidth(mTextPaint, maxS) / 2f,
                    maxY - getTextHeight(mTextPaint) - mDotMargin, maxS, mTextPaint);
            drawText(canvas, centerX - getTextWidth(mTextPaint, minS) / 2f,
                    minY + mDotMargin, minS, mTextPaint);
            pathDot.addCircle(centerX, maxY, mDotSize, Path.Direction.CW);
            pathDot.addCircle(centerX, minY, mDotSize, Path.Direction.CW);
            // The first column starts each polyline with moveTo and later columns extend it, so
            // the lines run left to right in list order.
            if (i == 1) {
                pathMax.moveTo(centerX, maxY);
                pathMin.moveTo(centerX, minY);
            } else {
                pathMax.lineTo(centerX, maxY);
                pathMin.lineTo(centerX, minY);
            }
        }
        // Appending the min polyline to the max one lets one stroke call draw both; the dots are
        // filled afterwards so they cover the line joints.
        pathMax.addPath(pathMin);
        canvas.drawPath(pathMax, mLinePaint);
        canvas.drawPath(pathDot, mDotPaint);

    }

    /**
     * y is the top of the text box; subtracting the negative font-metrics top turns it into the
     * baseline that Canvas.drawText expects.
     */
    private void drawText(Canvas canvas, float x, float y, String text, Paint paint) {
        canvas.drawText(text, x, y - paint.getFontMetrics().top, paint);
    }

    /**
     * Full line height from the top to the bottom of the font metrics, used to reserve a row for
     * each label.
     */
    private float getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top;
    }

    private float getTextWidth(Paint paint, String text) {
        // Null or empty text measures as zero width.
        if (TextUtils.isEmpty(text)) return 0;
        return paint.measureText(text);
    }

    /**
     * Holds one column's high and low temperatures plus the evaluator that renders them as label
     * text; both values start as the unknown marker.
     */
    public static class WeatherPair {
        private static final int UN_KNOW = -999999;
        private int max = UN_KNOW;
        private int min = UN_KNOW;

        private TypeEvaluator<Integer, String> mTypeEvaluator = new StringEvaluator();

        /**
         * 较小值为Min 较大值为Max
         */
        public WeatherPair(int max, int min) {
            // Orders the arguments, so new WeatherPair(5, 12) stores min 5 and max 12; the setters
            // below do not reorder.
            this.min = Math.min(max, min);
            this.max = Math.max(max, min);
        }

        public WeatherPair() {
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        /**
         * 将数据转换成Text
         */
        public String parse(int value) {
            // Formats any value through this pair's evaluator; the chart calls it separately for
            // min and for max.
            return mTypeEvaluator.evaluate(value);
        }

        /**
         * 设置该类型数据的转换规则
         */
        public void setTypeEvaluator(TypeEvaluator<Integer, String> typeEvaluator) {
            // Replaces the formatting for this pair only, since each pair starts with its own
            // StringEvaluator.
            mTypeEvaluator = typeEvaluator;
        }

        /**
         * Inner class that reads the outer UN_KNOW: the marker becomes "--" and any other value
         * becomes the number with a degree sign, so 23 gives "23°".
         */
        private class StringEvaluator implements TypeEvaluator<Integer, String> {
            @SuppressLint("DefaultLocale")
            @Override
            public String evaluate(Integer value) {
                if (value == UN_KNOW) {
                    return "--";
                } else {
                    return String.format("%d°", value);
                }
            }
        }
    }

    /**
     * One-way conversion that WeatherPair uses to turn an Integer temperature into label text.
     */
    public interface TypeEvaluator<T, R> {

        /**
         * 转换成R类型的返回值
         */
        R evaluate(T value);
    }

}

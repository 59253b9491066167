/*
 * Draws one or two data series as straight or smoothed lines on top of the SmartBaseChart2 base.
 * It can also draw a dashed target line, target zones, a range band, colour bands clipped to the
 * line's shape, x-axis chips, extra marker points and touch tips. onDraw paints in a fixed order:
 * zones and range first, then the lines, the point tip, the data points, the chips and the marker
 * points, with the line tip last so it sits on top. actionDown and actionMove record which data
 * point lies under the finger, in mUnderTouchData, mSecondUnderTouchData or mUnderTouchPointData
 * with indices index and index2, and onDraw reads these to pick selected points and tips; actionUp
 * clears them. mLinePaint and mLinePath are shared by every line-drawing method, so each one
 * resets the path and sets the paint style and colour before drawing.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.view.base.SmartBaseChart2;
import com.obteto.basicres.view.data.Circle;
import com.obteto.basicres.view.data.FitColorfulLineBean;
import com.obteto.basicres.view.data.FitPointOfLineBean;
import com.obteto.basicres.view.data.FitXChipsBean;
import com.obteto.basicres.view.data.Line;
import com.obteto.basicres.view.data.LineData;

import java.util.ArrayList;
import java.util.List;

public class PmpdLinegraphView extends SmartBaseChart2 {
    // 折线数据
    private Line mLineData = new Line(getContext());
    // 第二折线数据
    private Line mSecondLineData = new Line(getContext());
    /**
     * Radius, stroke width and colours for data points. actionMove also uses its radius as the
     * width of the touch hit box, so replacing it changes how precise a touch must be.
     */
    private Circle mCircle = new Circle(getContext());

    // 是否显示点
    private boolean mShowCircle = true;
    //再加一个是否显示数据点,有的业务有线图，没有点，即可配合skipEmptyValue
    // 如果中间有的点y的值是0的话，默认渲染在坐标系原点上，所以需要做一个判断
    private boolean mShowPoint = true;
    // 是否显示被选中的点 (ps : 如果在drawPoint中画空心点，当线宽设置过大时，会看不到空心)
    private boolean mShowSelectedPoint = true;
    //是否跳过 空数据
    private boolean mSkipEmptyValue = false;

    // 被点击时的有效范围
    private RectF mTouchRect = new RectF();
    // ========================目标值================
    // 是否显示目标触发线
    private boolean mShowTargetLine = false;
    // 是否显示目标范围
    private boolean mShowTargetZone = false;
    // 是否显示第二个目标范围
    private boolean mShowSecondTargetZone = false;
    // 目标值
    private int mTargetValue = 40;
    //  目前暂只用于 是否显示无限大的范围
    private boolean mShowRange = false;
    /**
     * Data values, not pixels; drawRange converts both with getYValue and fills the band between
     * them when mShowRange is true.
     */
    private int mTargetRangeMin = 0;
    private int mTargetRangeMax = 0;
    // 目标值范围
    private float mTargetZoneTop = 40;
    /**
     * Data value passed through getYValue in drawTargetZone; together with mTargetZoneTop it
     * bounds the first target zone.
     */
    private float mTargetZoneBottom = 0;
    // 目标值2范围
    private float mSecondTargetZoneTop = 40;
    /**
     * Lower data bound of the second zone, drawn only when mShowSecondTargetZone is true.
     */
    private float mSecondTargetZoneBottom = 0;
    // 目标值画笔
    private Paint mTargetPaint = new Paint();
    /**
     * Fill paint used only by drawRange; it takes mTargetLineColor on each call, so the range band
     * shares the target line's colour.
     */
    private Paint mTargetRangePaint = new Paint();
    // 目标值颜色
    private int mTargetLineColor = Color.parseColor("#CCCCCC");
    //目标值范围颜色
    private int mTargetZoneColor = Color.parseColor("#CCCCCC");
    //目标值2范围颜色
    private int mSecondTargetZoneColor = Color.parseColor("#CCCCCC");

    /**
     * Shared by every colour band; drawColorfulLine overwrites its colour for each band, so the
     * colour set in initSomething is only a starting value.
     */
    private Paint mColorfulPaint;

    // 多彩背景色
    private int mColorfulBackColor = Color.parseColor("#FFFFFF");
    /**
     * Read by onDraw only when the second line is hidden; with the second line shown,
     * mShowSecondColorfulBack decides instead.
     */
    private boolean mShowColorfulBack = false;
    /**
     * Besides choosing the masked drawing path in onDraw, this flag also decides whether
     * actionMove hit-tests the second series at all.
     */
    private boolean mShowSecondColorfulBack = false;

    /**
     * Switches onDraw, drawDataPoint and drawLineTip into their two-series branches.
     */
    private boolean mShowSecondLine = false;


    /**
     * First-series point found by the latest actionMove; null means no first-line selection and no
     * tip. It stays set until actionUp, even if a later move matches nothing.
     */
    private LineData mUnderTouchData;
    /**
     * Second-series point under the finger; set only when mShowSecondColorfulBack is on, and
     * cleared in actionUp.
     */
    private LineData mSecondUnderTouchData;

    //XChips
    private boolean mShowXChips = false;
    /**
     * Passed to drawPoint and drawSecondPoint as onlyShowTouched; when true, points drawn in the
     * unselected style are not painted at all, so only the selected point shows.
     */
    private boolean onlyShowTouched = false;

    // 颜色数据
    private List<FitColorfulLineBean> fitColorfulLineBeans;
    /**
     * Bands applied to the second series in masked mode; a null list leaves that series' colour
     * layer empty.
     */
    private List<FitColorfulLineBean> fitSecondColorfulLineBeans;
    /**
     * One pill-shaped chip per bean along the x axis, drawn only when mShowXChips is true.
     */
    private List<FitXChipsBean> fitXChipsBeans;

    private boolean mShowPointOfLine = false;
    /**
     * Source for the extra marker points; drawPointOfLine copies it into the first Line's point
     * data on every draw.
     */
    private List<FitPointOfLineBean> fitPointOfLineBeans;
    private int mPointOfLineColor = Color.parseColor("#CCCCCC");
    // 新版
    private boolean lineNewMode = false;
    /**
     * Position in the first series of the last touched point. A second-series hit overwrites it
     * too, so both lines' tips read the same index.
     */
    private int index = 0;

    /**
     * Position in mLineData's point data of the touched marker point; drawPointTip reads it.
     */
    private int index2 = 0;
    /**
     * Marker point under the finger, found in the point data built by drawPointOfLine; non-null
     * makes onDraw call drawPointTip.
     */
    private LineData mUnderTouchPointData;
    /**
     * showLineTip and showPointTip are set as opposites by whichever list last matched in
     * actionMove, so a marker hit hides the line tip and a line hit hides the marker tip.
     */
    private boolean showLineTip = true;
    private boolean showPointTip = true;

    /**
     * Stroke and fill paint shared by every line, shadow and compositing step; callers must set
     * style and colour before each use because the previous call's settings remain.
     */
    private Paint mLinePaint;
    private Paint mPointPaint;
    /**
     * One path rebuilt by each line and shadow method; a method must finish drawing before the
     * next resets it.
     */
    private Path mLinePath;
    //判断跳点
    boolean isFirstPoint = true;
    private Context context;

    public PmpdLinegraphView(Context context) {
        this(context, null);
    }

    public PmpdLinegraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so initSomething runs exactly once per view, after the base
     * class is set up.
     */
    public PmpdLinegraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initSomething();
    }

    @Override
    public boolean dispatchUnhandledMove(View focused, int direction) {
        return super.dispatchUnhandledMove(focused, direction);
    }

    /**
     * Creates the paints and path used on every frame so that onDraw does not allocate them; the
     * red line colour is a default that each draw replaces with the series style colour.
     */
    private void initSomething() {
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#FF0000"));
        mLinePaint.setAntiAlias(true);

        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);

        mLinePath = new Path();

        // 颜色背景
        mColorfulPaint = new Paint();
        mColorfulPaint.setColor(getmColorfulBackColor());
    }

    /**
     * Both second-zone bounds are data values; drawTargetZone converts them to pixels with
     * getYValue.
     */
    public float getmSecondTargetZoneTop() {
        return mSecondTargetZoneTop;
    }

    public void setmSecondTargetZoneTop(float mSecondTargetZoneTop) {
        this.mSecondTargetZoneTop = mSecondTargetZoneTop;
    }

    public float getmSecondTargetZoneBottom() {
        return mSecondTargetZoneBottom;
    }

    public void setmSecondTargetZoneBottom(float mSecondTargetZoneBottom) {
        this.mSecondTargetZoneBottom = mSecondTargetZoneBottom;
    }

    /**
     * Only stores the bounds; drawRange uses them when setShowRange(true) is also set, and nothing
     * here requests a redraw.
     */
    public void setTargetRange(int min, int max) {
        this.mTargetRangeMin = min;
        this.mTargetRangeMax = max;
    }
    public void setShowRange(boolean showRange) {
        this.mShowRange = showRange;
    }

    public int getmSecondTargetZoneColor() {
        return mSecondTargetZoneColor;
    }

    public void setmSecondTargetZoneColor(int mSecondTargetZoneColor) {
        this.mSecondTargetZoneColor = mSecondTargetZoneColor;
    }

    public boolean ismShowSecondTargetZone() {
        return mShowSecondTargetZone;
    }

    public void setmShowSecondTargetZone(boolean mShowSecondTargetZone) {
        this.mShowSecondTargetZone = mShowSecondTargetZone;
    }

    public boolean ismShowSecondLine() {
        return mShowSecondLine;
    }

    public void setmShowSecondLine(boolean mShowSecondLine) {
        this.mShowSecondLine = mShowSecondLine;
    }

    public boolean isLineNewMode() {
        return lineNewMode;
    }

    public void setLineNewMode(boolean lineNewMode) {
        this.lineNewMode = lineNewMode;
    }

    /**
     * onDraw uses the first series' mode for both series, so the second series' own mode never
     * selects how it is drawn.
     */
    public Line.Style getLineStyle() {
        return mLineData.getLineStyle();
    }

    public List<LineData> getLineData() {
        return mLineData.getLineData();
    }

    /**
     * The only setter here that requests a redraw; after changing any other property the caller
     * must invalidate the view for it to show.
     */
    public void setLineData(List<LineData> mLineData) {
        this.mLineData.setLineData(mLineData);
        postInvalidate();
    }

    public Line.Style getSecondLineStyle() {
        return mSecondLineData.getLineStyle();
    }

    public List<LineData> getmSecondLineData() {
        return mSecondLineData.getLineData();
    }

    /**
     * Does not post a redraw, unlike setLineData.
     */
    public void setmSecondLineData(List<LineData> mSecondLineData) {
        this.mSecondLineData.setLineData(mSecondLineData);
    }

    public boolean isSkipEmptyValue() {
        return mSkipEmptyValue;
    }

    public void setSkipEmptyValue(boolean skipEmptyValue) {
        this.mSkipEmptyValue = skipEmptyValue;
    }

    public Circle getCircle() {
        return mCircle;
    }

    /**
     * Also changes the touch hit width in actionMove, because that reads the circle radius.
     */
    public void setCircle(Circle mCircle) {
        this.mCircle = mCircle;
    }

    public boolean isShowCircle() {
        return mShowCircle;
    }

    public void setShowCircle(boolean showCircle) {
        this.mShowCircle = showCircle;
    }

    public boolean isShowPoint() {
        return mShowPoint;
    }

    public void setShowPoint(boolean showPoint) {
        this.mShowPoint = showPoint;
    }

    public boolean isShowSelectedPoint() {
        return mShowSelectedPoint;
    }

    public void setShowSelectedPoint(boolean showSelectedPoint) {
        this.mShowSelectedPoint = showSelectedPoint;
    }

    public boolean isShowTargetLine() {
        return mShowTargetLine;
    }

    public int getmTargetZoneColor() {
        return mTargetZoneColor;
    }

    public void setmTargetZoneColor(int mTargetZoneColor) {
        this.mTargetZoneColor = mTargetZoneColor;
    }

    public boolean ismShowTargetZone() {
        return mShowTargetZone;
    }

    public void setmShowTargetZone(boolean mShowTargetZone) {
        this.mShowTargetZone = mShowTargetZone;
    }

    public void setShowTargetLine(boolean showTargetLine) {
        this.mShowTargetLine = showTargetLine;
    }

    public int getTargetValue() {
        return mTargetValue;
    }

    public void setTargetValue(int targetValue) {
        this.mTargetValue = targetValue;
    }

    public float getmTargetZoneTop() {
        return mTargetZoneTop;
    }

    public void setmTargetZoneTop(float mTargetZoneTop) {
        this.mTargetZoneTop = mTargetZoneTop;
    }

    public float getmTargetZoneBottom() {
        return mTargetZoneBottom;
    }

    public void setmTargetZoneBottom(float mTargetZoneBottom) {
        this.mTargetZoneBottom = mTargetZoneBottom;
    }

    public int getTargetLineColor() {
        return mTargetLineColor;
    }

    public void setTargetLineColor(int targetLineColor) {
        this.mTargetLineColor = targetLineColor;
    }

    public int getmColorfulBackColor() {
        return mColorfulBackColor;
    }

    public void setmColorfulBackColor(int mColorfulBackColor) {
        this.mColorfulBackColor = mColorfulBackColor;
    }

    public boolean ismShowColorfulBack() {
        return mShowColorfulBack;
    }

    public void setmShowColorfulBack(boolean mShowColorfulBack) {
        this.mShowColorfulBack = mShowColorfulBack;
    }


    public List<FitColorfulLineBean> getFitSecondColorfulLineBeans() {
        return fitSecondColorfulLineBeans;
    }

    public void setFitSecondColorfulLineBeans(List<FitColorfulLineBean> fitSecondColorfulLineBeans) {
        this.fitSecondColorfulLineBeans = fitSecondColorfulLineBeans;
    }

    public List<FitColorfulLineBean> getFitColorfulLineBeans() {
        return fitColorfulLineBeans;
    }

    public void setFitColorfulLineBeans(List<FitColorfulLineBean> fitColorfulLineBeans) {
        this.fitColorfulLineBeans = fitColorfulLineBeans;
    }

    public List<FitXChipsBean> getFitXChipsBeans() {
        return fitXChipsBeans;
    }

    public void setFitXChipsBeans(List<FitXChipsBean> fitXChipsBeans) {
        this.fitXChipsBeans = fitXChipsBeans;
    }

    public boolean ismShowXChips() {
        return mShowXChips;
    }

    public void setmShowXChips(boolean mShowXChips) {
        this.mShowXChips = mShowXChips;
    }

    public boolean ismShowPointOfLine() {
        return mShowPointOfLine;
    }

    public void setmShowPointOfLine(boolean mShowPointOfLine) {
        this.mShowPointOfLine = mShowPointOfLine;
    }

    public List<FitPointOfLineBean> getFitPointOfLineBeans() {
        return fitPointOfLineBeans;
    }

    public void setFitPointOfLineBeans(List<FitPointOfLineBean> fitPointOfLineBeans) {
        this.fitPointOfLineBeans = fitPointOfLineBeans;
    }

    public int getmPointOfLineColor() {
        return mPointOfLineColor;
    }

    public void setmPointOfLineColor(int mPointOfLineColor) {
        this.mPointOfLineColor = mPointOfLineColor;
    }

    public boolean ismShowSecondColorfulBack() {
        return mShowSecondColorfulBack;
    }

    public void setmShowSecondColorfulBack(boolean mShowSecondColorfulBack) {
        this.mShowSecondColorfulBack = mShowSecondColorfulBack;
    }

    public boolean isOnlyShowTouched() {
        return onlyShowTouched;
    }

    public void setOnlyShowTouched(boolean onlyShowTouched) {
        this.onlyShowTouched = onlyShowTouched;
    }

    /**
     * drawNormalLine resets this to true after each multi-point pass. Setting it to false before a
     * draw makes the first point join with lineTo instead of opening a new subpath.
     */
    public boolean isFirstPoint() {
        return isFirstPoint;
    }

    public void setFirstPoint(boolean firstPoint) {
        isFirstPoint = firstPoint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Zones, range and target line are drawn before the series so the lines stay visible above
        // them.
        if (mLineData == null) {
            return;
        }
        // 画目标范围
        if (mShowTargetZone) {
            drawTargetZone(canvas, getmTargetZoneColor(), getmTargetZoneTop(), getmTargetZoneBottom());
        }

        // 画范围
        if(mShowRange) {
            drawRange(canvas);
        }

        // 画第二个目标范围
        if (mShowSecondTargetZone) {
            drawTargetZone(canvas, getmSecondTargetZoneColor(), getmSecondTargetZoneTop(), getmSecondTargetZoneBottom());
        }
        // 画目标值
        if (mShowTargetLine) {
            drawTargetLine(canvas);
        }
        // 如果显示第二条线
        if (ismShowSecondLine()) {
            // 多彩背景色
            if (ismShowSecondColorfulBack()) {
                // 画第一条线
                // 1.画背景图 (曲线)
                Bitmap bitmap1 = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas1 = new Canvas(bitmap1);
                Bitmap bitmap2 = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(bitmap2);
                //模式定位于曲线画法
                if (getLineStyle().getMode() == Line.Style.CUB) {
                    drawCubLine(canvas1);
                }
                //模式定位于直线画法
                if (getLineStyle().getMode() == Line.Style.NORMAL) {
                    drawNormalLine(canvas1);
                }
                // 2.画颜色
                drawColorfulLine(canvas2, getFitColorfulLineBeans());
                // The xfermode is cleared right after compositing so that the final copy onto the
                // view canvas, and any later use of mLinePaint, draw normally instead of in
                // SRC_IN.
                mLinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas1.drawBitmap(bitmap2, 0, 0, mLinePaint);
                mLinePaint.setXfermode(null);
                canvas.drawBitmap(bitmap1, 0, 0, mLinePaint);

                // 画第二条线
                // 1.画背景图 (曲线)
                Bitmap bitmap3 = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas3 = new Canvas(bitmap3);
                Bitmap bitmap4 = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas4 = new Canvas(bitmap4);
                //模式定位于曲线画法
                if (getLineStyle().getMode() == Line.Style.CUB) {
                    drawSecondCubLine(canvas3);
                }
                //模式定位于直线画法
                if (getLineStyle().getMode() == Line.Style.NORMAL) {
                    drawSecondNormalLine(canvas3);
                }
                // 2.画颜色
                drawColorfulLine(canvas4, getFitSecondColorfulLineBeans());
                mLinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas3.drawBitmap(bitmap4, 0, 0, mLinePaint);
                mLinePaint.setXfermode(null);
                canvas.drawBitmap(bitmap3, 0, 0, mLinePaint);
            } else {
                //模式定位于曲线画法
                if (getLineStyle().getMode() == Line.Style.CUB) {
                    drawCubLine(canvas);
                    drawSecondCubLine(canvas);
                }
                //模式定位于直线画法
                if (getLineStyle().getMode() == Line.Style.NORMAL) {
                    drawNormalLine(canvas);
                    drawSecondNormalLine(canvas);
                }
            }
        } else {
            // 多彩背景色
            if (mShowColorfulBack) {
                //1.画背景图 (曲线)
                Bitmap bitmap1 = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas1 = new Canvas(bitmap1);
                Bitmap bitmap2 = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(bitmap2);
                //模式定位于曲线画法
                if (getLineStyle().getMode() == Line.Style.CUB) {
                    drawCubLine(canvas1);
                }
                //模式定位于直线画法
                if (getLineStyle().getMode() == Line.Style.NORMAL) {
                    drawNormalLine(canvas1);
                }
                //2.画颜色
                drawColorfulLine(canvas2, getFitColorfulLineBeans());
                mLinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas1.drawBitmap(bitmap2, 0, 0, mLinePaint);
                mLinePaint.setXfermode(null);
                canvas.drawBitmap(bitmap1, 0, 0, mLinePaint);
            } else {
                // 1.画普通线
                //模式定位于曲线画法
                if (getLineStyle().getMode() == Line.Style.CUB) {
                    drawCubLine(canvas);
                }
                //模式定位于直线画法
                if (getLineStyle().getMode() == Line.Style.NORMAL) {
                    drawNormalLine(canvas);
                }
            }

        }
        // Drawn before the data points, so the points cover the marker tip, while the line tip is
        // drawn last and covers everything.
        if (mUnderTouchPointData != null) {
            drawPointTip(canvas);
        }
        // 2、画圆点
        if (isShowPoint() || isShowSelectedPoint()) {
            drawDataPoint(canvas);
        }

        // 画X轴色块
        if (mShowXChips) {
            drawXChips(canvas);
        }

        // 画点儿
        if(mShowPointOfLine) {
            drawPointOfLine(canvas);
        }

        if (mUnderTouchData != null) {
            drawLineTip(canvas);
        }
    }

    /**
     * Fills a band across the plot between the y pixels of mTargetRangeMin and mTargetRangeMax.
     * The right edge is the view's measured width minus right padding, unlike target zones, which
     * end at the x-axis end.
     */
    private void drawRange(Canvas canvas) {
        mTargetRangePaint.setAntiAlias(true);
        mTargetRangePaint.setStyle(Paint.Style.FILL);//填充
        mTargetRangePaint.setColor(mTargetLineColor);

        float left = getXAxis().getOrigin();//原点的坐标,坐标轴原点
        float top = getYValue(mTargetRangeMin);
        float right = getMeasuredWidth() - getPaddingRight();//右坐标
        float bottom = getYValue(mTargetRangeMax);

        canvas.drawRect(left,bottom,right,top,mTargetRangePaint);
    }

    /**
     * Rebuilds the marker list on every frame and hands it to mLineData as point data, which
     * actionMove then hit-tests to find mUnderTouchPointData. Each marker is drawn as a 5 px red
     * circle at its converted position; an empty list stores an empty point list and draws
     * nothing.
     */
    private void drawPointOfLine(Canvas canvas) {
        // 数据为空
        if (fitPointOfLineBeans == null) {
            return;
        }
        List<LineData> mPointData = new ArrayList<LineData>();
        int size = fitPointOfLineBeans.size();
        for (int i = 0; i < size; i++) {
            LineData pointData = new LineData();
            pointData.setPointX(fitPointOfLineBeans.get(i).getX());
            pointData.setPointY(fitPointOfLineBeans.get(i).getY());
            pointData.setTime(fitPointOfLineBeans.get(i).getTime());
            pointData.setTip(fitPointOfLineBeans.get(i).getTip());
            mPointData.add(pointData);
        }
        // 给折线数据赋值
        mLineData.setmPointData(mPointData);
        Paint lineValuePaint;
        for (int i = 0, size_new = fitPointOfLineBeans.size(); i < size_new; i++) {
            lineValuePaint = new Paint();
            lineValuePaint.setAntiAlias(true);
            lineValuePaint.setColor(Color.parseColor("#FF0000"));

            canvas.drawCircle(getXValue(fitPointOfLineBeans.get(i).getX()), getYValue(fitPointOfLineBeans.get(i).getY()), 5, lineValuePaint);
        }
    }

    /**
     * Draws each chip as a rounded rect spanning its left to right data x values, 3 dp tall, with
     * its bottom on the pixel row of y value 0. The 100 px corner radius is more than half that
     * height, so the ends render as semicircles.
     */
    private void drawXChips(Canvas canvas) {
        // 数据为空
        if (fitXChipsBeans == null) {
            return;
        }
        int size = fitXChipsBeans.size();
        for (int i = 0; i < size; i++) {
            // 使用圆角代替色块
            RectF mOverallChipRect = new RectF();
            mOverallChipRect.left = getXValue(fitXChipsBeans.get(i).getLeft());
            mOverallChipRect.right = getXValue(fitXChipsBeans.get(i).getRight());
            mOverallChipRect.top = getYValue(0) - DisplayUtil.dip2px(getContext(), 3);//向上偏移3
            mOverallChipRect.bottom = getYValue(0);
            Paint mOverallChipPaint = new Paint();
            mOverallChipPaint.setAntiAlias(true);
            mOverallChipPaint.setColor(fitXChipsBeans.get(i).getColorOfType());
            canvas.drawRoundRect(mOverallChipRect, 100, 100, mOverallChipPaint);
        }
    }

    // 画彩色背景
    private void drawColorfulLine(Canvas canvas, List<FitColorfulLineBean> beans) {
        // 数据为空(直接判断是null超界)
        if (beans == null) {
            return;
        }
        int size = beans.size();
        for (int i = 0; i < size; i++) {
            RectF mColorfulzoneRect = new RectF();
            mColorfulzoneRect.left = getXAxis().getOrigin();
            mColorfulzoneRect.right = getXAxis().getOrigin() + getMeasuredWidth();
            mColorfulzoneRect.top = getYValue(beans.get(i).getTop());
            mColorfulzoneRect.bottom = getYValue(beans.get(i).getBottom());
            mColorfulPaint.setColor(beans.get(i).getColor());
            canvas.drawRect(mColorfulzoneRect, mColorfulPaint);

        }
    }

    /**
     * Top and bottom are the same pixel row, so drawDashLine draws a horizontal line at
     * mTargetValue from the x-axis origin to the right padding edge.
     */
    private void drawTargetLine(Canvas canvas) {
        mTargetPaint.setAntiAlias(true);
        mTargetPaint.setStrokeWidth(1);
        mTargetPaint.setColor(mTargetLineColor);

        float left = getXAxis().getOrigin();//原点的坐标,坐标轴原点
        float top = getYValue(mTargetValue);
        float right = getMeasuredWidth() - getPaddingRight();//右坐标
        float bottom = getYValue(mTargetValue);
        drawDashLine(canvas, left, top, right, bottom, mTargetPaint);
    }

    //  画目标值范围范围
    private void drawTargetZone(Canvas canvas, int color, float top, float bottom) {
        float outRange = DisplayUtil.dip2px(getContext(), 10);
        mTargetPaint.setAntiAlias(true);
        mTargetPaint.setStrokeWidth(1);
        mTargetPaint.setColor(color);

        float left = getXAxis().getOrigin();//原点的坐标,坐标轴原点
        float top_ = getYValue(top);
        float right = getXAxis().getEnd();//右坐标
        float bottom_ = getYValue(bottom);
        canvas.drawRect(left - outRange, top_, right + outRange, bottom_, mTargetPaint);
    }


    // 画当前点提示语
    private void drawLineTip(Canvas canvas) {
        // New mode, single series: the tip is placed at the touched point's x and at the y of the
        // series point at index, and it is skipped when the touched point has no tip text.
        if (lineNewMode && !ismShowSecondLine() && showLineTip) {
            if (mLineData.getLineData() != null && mLineData.getLineData().size() >= index
                    && !TextUtils.isEmpty(mUnderTouchData.getTip())) {
                float y = getYValue(mLineData.getLineData().get(index).getPointY());
                drawLineTips(canvas, getYValue(0), getXValue(mUnderTouchData.getPointX()), y, mUnderTouchData.getTip(), mUnderTouchData.getTime());
            }
        }
        // New mode, two series: a first-line touch and a second-line touch each draw a tip showing
        // both series' y at the shared index, using that touch's x, tip and time.
        if (lineNewMode && ismShowSecondLine() && showLineTip) {//第二根线显示时才可以
            if (mUnderTouchData != null && mLineData.getLineData() != null && mLineData.getLineData().size() >= index
                    && mSecondLineData.getLineData() != null && mSecondLineData.getLineData().size() > index) {
                drawTwoLinesTips(canvas, getYValue(0), getXValue(mUnderTouchData.getPointX()),
                        getYValue(mLineData.getLineData().get(index).getPointY()),
                        getXValue(mUnderTouchData.getPointX()),
                        getYValue(mSecondLineData.getLineData().get(index).getPointY()),
                        mUnderTouchData.getTip(), mUnderTouchData.getTime());
            }
            if (mSecondUnderTouchData != null && mSecondLineData.getLineData() != null && mSecondLineData.getLineData().size() >= index) {
                drawTwoLinesTips(canvas, getYValue(0), getXValue(mSecondUnderTouchData.getPointX()),
                        getYValue(mLineData.getLineData().get(index).getPointY()),
                        getXValue(mSecondUnderTouchData.getPointX()),
                        getYValue(mSecondLineData.getLineData().get(index).getPointY()),
                        mSecondUnderTouchData.getTip(), mSecondUnderTouchData.getTime());
            }
        }
        // Old mode passes only the x position and the baseline y of value 0 to drawTip.
        if (!lineNewMode && mUnderTouchData != null && !TextUtils.isEmpty(mUnderTouchData.getTip())) {
            drawTip(canvas, getYValue(0), getXValue(mUnderTouchData.getPointX()), mUnderTouchData.getTip(), mUnderTouchData.getTime());

        }
    }

    /**
     * Shown only in new mode while a marker was the last item touched (showPointTip); the y comes
     * from the marker stored at index2 in mLineData's point data.
     */
    private void drawPointTip(Canvas canvas) {
        if (mUnderTouchPointData != null && !TextUtils.isEmpty(mUnderTouchPointData.getTip())) {
            if (lineNewMode && mLineData.getmPointData() != null && showPointTip) {
                if (mLineData.getmPointData().size() > index2) {
                    float y = getYValue(mLineData.getmPointData().get(index2).getPointY());
                    drawLineTips(canvas, getYValue(0), getXValue(mUnderTouchPointData.getPointX()), y, mUnderTouchPointData.getTip(), mUnderTouchPointData.getTime());
                }
            }
        }
    }

    // 画数据点，被选中的
    private void drawDataPoint(Canvas canvas) {

        if (!mShowSecondLine) {
            // 开始 画圈
            int size = mLineData.getLineData().size();
            for (int i = 0; i < size; i++) {
                LineData point = mLineData.getLineData().get(i);
                // 跳过空数据
                if (lineNewMode && ismShowSecondLine() ? (point.getPointY() <= 0 && isSkipEmptyValue()) : (point.getPointY() <= 0 && isSkipEmptyValue())) {
                    continue;
                }

                float x = getXValue(point.getPointX());
                float y = getYValue(point.getPointY());
                // New mode: the touched point is drawn in the selected style only if selected
                // points are enabled and a line hit is current; every other point is drawn hollow.
                if (lineNewMode && isShowPoint()) {
                    if (showLineTip && mUnderTouchData != null && mUnderTouchData.equals(point)) {
                        if (isShowSelectedPoint()) {
                            drawPoint(canvas, x, y, true, isOnlyShowTouched());
                        }
                    } else if (isShowPoint()) {
                        drawPoint(canvas, x, y, false, isOnlyShowTouched());
                    }
                }
                // Old mode draws every point with isStroke true, so touched and untouched points
                // share the selected look; only the isShowSelectedPoint and isShowPoint flags
                // differ between them.
                if (!lineNewMode && mUnderTouchData != null && mUnderTouchData.equals(point)) {
                    if (isShowSelectedPoint()) {
                        drawPoint(canvas, x, y, true, isOnlyShowTouched());
                    }
                } else if (!lineNewMode && isShowPoint()) {
                    drawPoint(canvas, x, y, true, isOnlyShowTouched());
                }
            }
        } else {
            // 开始 画圈
            int size = Math.min(mLineData.getLineData().size(), mSecondLineData.getLineData().size());
            for (int i = 0; i < size; i++) {
                LineData pointFirst = mLineData.getLineData().get(i);
                LineData pointSecond = mSecondLineData.getLineData().get(i);
                // 皆为有可能为空值
                if (lineNewMode && ismShowSecondLine() ?
                        pointFirst.getPointY() <= 0 && isSkipEmptyValue() && (pointSecond == null)
                                && (pointSecond.getPointY() <= 0 && isSkipEmptyValue())
                        : (pointFirst.getPointY() <= 0 && isSkipEmptyValue())) {
                    continue;
                }
                float x_first = getXValue(pointFirst.getPointX());
                // Apart from the skip rule above, a pair is dropped whenever either series has y
                // exactly 0, even with mSkipEmptyValue off.
                if (pointFirst.getPointY() == 0)
                    continue;
                float y_first = getYValue(pointFirst.getPointY());
                float x_second = getXValue(pointSecond.getPointX());
                if (pointSecond.getPointY() == 0)
                    continue;
                float y_second = getYValue(pointSecond.getPointY());
                // In new mode, touching either series highlights both points at that index;
                // otherwise both are drawn hollow.
                if (lineNewMode && ismShowSecondLine()) {
                    if (showLineTip && mUnderTouchData != null && mUnderTouchData.equals(pointFirst)) {
                        if (isShowSelectedPoint()) {
                            drawPoint(canvas, x_first, y_first, true, isOnlyShowTouched());
                            drawSecondPoint(canvas, x_second, y_second, true, isOnlyShowTouched());
                        }
                    } else if (showLineTip && mSecondUnderTouchData != null && mSecondUnderTouchData.equals(pointSecond)) {
                        if (isShowSelectedPoint()) {
                            drawPoint(canvas, x_first, y_first, true, isOnlyShowTouched());
                            drawSecondPoint(canvas, x_second, y_second, true, isOnlyShowTouched());
                        }
                    } else {
                        drawPoint(canvas, x_first, y_first, false, isOnlyShowTouched());
                        if (ismShowSecondLine()) {
                            drawSecondPoint(canvas, x_second, y_second, false, isOnlyShowTouched());
                        }
                    }
                }
                // Old mode marks only the first series; second-series points are not drawn here.
                if (!lineNewMode && mUnderTouchData != null && mUnderTouchData.equals(pointFirst)) {
                    if (isShowSelectedPoint()) {
                        drawPoint(canvas, x_first, y_first, true, isOnlyShowTouched());
                    }
                } else if (!lineNewMode && isShowPoint()) {
                    drawPoint(canvas, x_first, y_first, true, isOnlyShowTouched());
                }

            }
        }

    }


    // 画曲线
    private void drawCubLine(Canvas canvas) {
        List<LineData> lineData = mLineData.getLineData();
        Line.Style style = mLineData.getLineStyle();
        List<Point> points = new ArrayList<Point>();
        for (LineData ld : lineData) {
            if (ld.getPointY() <= 0 && isSkipEmptyValue()) {
                continue;
            }
            points.add(new Point((int) getXValue(ld.getPointX()), (int) getYValue(ld.getPointY())));
        }
        // 得到该曲线
        // 1.限定范围
        RectF rect = new RectF(getXAxis().getOrigin(),
                0,
                getXAxis().getEnd(),
                getYAxis().getOrigin() + style.getLineWidth() / 2f);
        // 裁剪画布
        canvas.save();
        canvas.clipRect(rect);

        mLinePath.reset();
        if (points.size() >= 1) {
            int lastIndex = points.size() - 1;
            // Math.max(-2, 0) and Math.max(-1, 0) are both 0, so previous and current both start
            // at the first point and the first cubicTo has zero length.
            Point previousPoint = points.get(Math.max(-2, 0));
            Point currentPoint = points.get(Math.max(-1, 0));
            if (currentPoint == null) {
                return;
            }
            mLinePath.moveTo(currentPoint.x, currentPoint.y);

            Point nextPoint = currentPoint;
            int valueIndex = 0;
            int loadedIndex = -1;
            // Each pass draws a cubic from current to next. The first control point is current
            // plus 0.2 × (next − previous) and the second is next minus 0.2 × (follow − current),
            // and follow is clamped to the last point. Example with points (0,100), (10,50),
            // (20,80): the second pass draws cubicTo(2,90, 6,54, 10,50) and the third draws
            // cubicTo(14,46, 18,74, 20,80).
            while (valueIndex <= lastIndex) {
                if (loadedIndex != valueIndex) {
                    nextPoint = points.get(valueIndex);
                }
                int followIndex = valueIndex + 1;
                if (followIndex < points.size()) {
                    valueIndex = followIndex;
                }
                Point followPoint = points.get(valueIndex);
                // 控制点取相邻点差值的0.2倍
                float firstDiffX = (nextPoint.x - previousPoint.x) * 0.2f;
                float firstDiffY = (nextPoint.y - previousPoint.y) * 0.2f;
                float secondDiffX = (followPoint.x - currentPoint.x) * 0.2f;
                float secondDiffY = (followPoint.y - currentPoint.y) * 0.2f;
                mLinePath.cubicTo(currentPoint.x + firstDiffX, currentPoint.y + firstDiffY,
                        nextPoint.x - secondDiffX, nextPoint.y - secondDiffY, nextPoint.x, nextPoint.y);
                previousPoint = currentPoint;
                currentPoint = nextPoint;
                loadedIndex = valueIndex;
                valueIndex = followIndex;
                nextPoint = followPoint;
            }
        }
        mLinePaint.setColor(style.getColor());
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(style.getLineWidth());
        // 线条变圆滑,会联动到点，连点成线
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        canvas.drawPath(mLinePath, mLinePaint);

        // 画下面的图
        if (style.isHasShadow()) {
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(style.getShadowColor());
            if (points.size() > 1) {
                mLinePath.lineTo(points.get(points.size() - 1).x, getYAxis().getOrigin() + 5);
                mLinePath.lineTo(points.get(0).x, getYAxis().getOrigin() + 5);
                mLinePath.lineTo(points.get(0).x, points.get(0).y);
            }
            mLinePath.close();
            canvas.drawPath(mLinePath, mLinePaint);
        }
        // Matches the save before clipRect, so the clip does not leak into later drawing on the
        // same canvas.
        canvas.restore();
    }

    // 画曲线
    private void drawSecondCubLine(Canvas canvas) {
        List<LineData> lineData = mSecondLineData.getLineData();
        Line.Style style = mSecondLineData.getLineStyle();
        List<Point> points = new ArrayList<Point>();
        for (LineData ld : lineData) {
            if (ld.getPointY() <= 0 && isSkipEmptyValue()) {
                continue;
            }
            points.add(new Point((int) getXValue(ld.getPointX()), (int) getYValue(ld.getPointY())));
        }
        // 得到该曲线
        // 1.限定范围
        RectF rect = new RectF(getXAxis().getOrigin(),
                0,
                getXAxis().getEnd(),
                getYAxis().getOrigin() + style.getLineWidth() / 2f);
        // 裁剪画布
        canvas.save();
        canvas.clipRect(rect);

        mLinePath.reset();
        if (points.size() >= 1) {
            int lastIndex = points.size() - 1;
            Point previousPoint = points.get(Math.max(-2, 0));
            Point currentPoint = points.get(Math.max(-1, 0));
            if (currentPoint == null) {
                return;
            }
            mLinePath.moveTo(currentPoint.x, currentPoint.y);

            Point nextPoint = currentPoint;
            int valueIndex = 0;
            int loadedIndex = -1;
            while (valueIndex <= lastIndex) {
                if (loadedIndex != valueIndex) {
                    nextPoint = points.get(valueIndex);
                }
                int followIndex = valueIndex + 1;
                if (followIndex < points.size()) {
                    valueIndex = followIndex;
                }
                Point followPoint = points.get(valueIndex);
                // 控制点取相邻点差值的0.2倍
                float firstDiffX = (nextPoint.x - previousPoint.x) * 0.2f;
                float firstDiffY = (nextPoint.y - previousPoint.y) * 0.2f;
                float secondDiffX = (followPoint.x - currentPoint.x) * 0.2f;
                float secondDiffY = (followPoint.y - currentPoint.y) * 0.2f;
                mLinePath.cubicTo(currentPoint.x + firstDiffX, currentPoint.y + firstDiffY,
                        nextPoint.x - secondDiffX, nextPoint.y - secondDiffY, nextPoint.x, nextPoint.y);
                previousPoint = currentPoint;
                currentPoint = nextPoint;
                loadedIndex = valueIndex;
                valueIndex = followIndex;
                nextPoint = followPoint;
            }
        }
        mLinePaint.setColor(style.getColor());
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(style.getLineWidth());
        // 线条变圆滑,会联动到点，连点成线
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        canvas.drawPath(mLinePath, mLinePaint);

        // 画下面的图
        if (style.isHasShadow()) {
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(style.getShadowColor());
            if (points.size() > 1) {
                mLinePath.lineTo(points.get(points.size() - 1).x, getYAxis().getOrigin() + 5);
                mLinePath.lineTo(points.get(0).x, getYAxis().getOrigin() + 5);
                mLinePath.lineTo(points.get(0).x, points.get(0).y);
            }
            mLinePath.close();
            canvas.drawPath(mLinePath, mLinePaint);
        }
        canvas.restore();
    }

    /**
     * The shadow is drawn first because drawNormalLineShadow resets and fills the shared
     * mLinePath; building the line path after it keeps the line on top and keeps the two paths
     * apart.
     */
    private void drawNormalLine(Canvas canvas) {
        int size = mLineData.getLineData().size();
        List<LineData> lineData = mLineData.getLineData();

        Line.Style style = getLineStyle();

        // 画出曲线下方阴影部分
        if (style.isHasShadow()) {
            drawNormalLineShadow(canvas);
        }
        //模式路径
        mLinePath.reset();

        // 因为只有一个点，所以画个小圆点
        if (size == 1) {
            float x = getXValue(lineData.get(0).getPointX());
            float y = getYValue(lineData.get(0).getPointY());
            mLinePath.moveTo(x - 1, y);
            mLinePath.lineTo(x, y);
        } else {
            for (int i = 0; i < size; i++) {
                LineData point = lineData.get(i);
                // 跳过空数据
                if (point.getPointY() <= 0 && isSkipEmptyValue()) {
                    continue;
                }
                float x = getXValue(point.getPointX());
                float y = getYValue(point.getPointY());
                // A point flagged isJumpHere starts a new subpath with moveTo, leaving a gap
                // before it, so one series can be drawn as separate pieces.
                if (isFirstPoint || point.isJumpHere()) {//判断有没有跳点
                    isFirstPoint = false;
                    mLinePath.moveTo(x, y);
                } else {
                    mLinePath.lineTo(x, y);
                }
            }
            isFirstPoint = true;
        }
        // 设置paint并绘制
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(style.getLineWidth());
        mLinePaint.setColor(style.getColor());
        canvas.drawPath(mLinePath, mLinePaint);


    }

    /**
     * Same straight-line drawing for the second series, except that a local flag replaces
     * isFirstPoint and isJumpHere is ignored, so its points always form one continuous polyline.
     */
    private void drawSecondNormalLine(Canvas canvas) {
        int size = mSecondLineData.getLineData().size();
        boolean first = true;
        List<LineData> lineData = mSecondLineData.getLineData();

        Line.Style style = getSecondLineStyle();

        // 画出曲线下方阴影部分
        if (style.isHasShadow()) {
            drawNormalLineShadow(canvas, mSecondLineData);
        }
        //模式路径
        mLinePath.reset();

        // 因为只有一个点，所以画个小圆点
        if (size == 1) {
            float x = getXValue(lineData.get(0).getPointX());
            float y = getYValue(lineData.get(0).getPointY());
            mLinePath.moveTo(x - 1, y);
            mLinePath.lineTo(x, y);
        } else {
            for (int i = 0; i < size; i++) {
                LineData point = lineData.get(i);
                // 跳过空数据
                if (point.getPointY() <= 0 && isSkipEmptyValue()) {
                    continue;
                }
                float x = getXValue(point.getPointX());
                float y = getYValue(point.getPointY());
                if (first) {
                    mLinePath.moveTo(x, y);
                    first = false;
                } else {
                    mLinePath.lineTo(x, y);
                }
            }
        }
        // 设置paint并绘制
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(style.getLineWidth());
        mLinePaint.setColor(style.getColor());
        canvas.drawPath(mLinePath, mLinePaint);


    }

    private void drawNormalLineShadow(Canvas canvas) {
        drawNormalLineShadow(canvas, mLineData);
    }

    /**
     * Builds a fill polygon under the line. It starts on the y origin below the first kept point,
     * follows every kept point, drops to the y origin under the last point whose y is above 0, and
     * closes back to the start.
     */
    private void drawNormalLineShadow(Canvas canvas, Line line) {

        Line.Style style = line.getLineStyle();
        List<LineData> mAllLineData = line.getLineData();
        // 开头从X轴开始，中间为折线，尾部闭合到x轴
        int drawStartIndex = 0;
        int drawStopIndex = mAllLineData.size() - 1;
        mLinePath.reset();

        // 开头从X轴开始到曲线
        boolean first = true;
        for (int i = drawStartIndex; i <= drawStopIndex; i++) {
            LineData point = mAllLineData.get(i);
            // 跳过空数据
            if (point.getPointY() <= 0 && isSkipEmptyValue()) {
                continue;
            }
            float x = getXValue(point.getPointX());
            float y = getYValue(point.getPointY());
            if (first) {
                mLinePath.moveTo(x, getYAxis().getOrigin());
                first = false;
            }
            mLinePath.lineTo(x, y);
        }
        // 从后往前找最后一个非空点，闭合到X轴
        for (int i = drawStopIndex; i >= drawStartIndex; i--) {
            LineData point = mAllLineData.get(i);
            if (point.getPointY() <= 0) {
                continue;
            } else {
                float x = getXValue(point.getPointX());
                mLinePath.lineTo(x, getYAxis().getOrigin());
                break;
            }
        }
        // 结束为折线到X轴
        mLinePath.close();
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(style.getShadowColor());
        canvas.drawPath(mLinePath, mLinePaint);
    }

    @Override
    protected void actionDown(float x, float y) {
        super.actionDown(x, y);
        actionMove(x, y);
    }

    @Override
    protected void actionMove(float x, float y) {
        super.actionMove(x, y);

        // 构造出手指周围有效范围
        mTouchRect.top = getYAxis().getEnd() - 5;
        mTouchRect.bottom = getYAxis().getOrigin() + 5;
        mTouchRect.left = x - mCircle.getCircleR() / 2f;
        mTouchRect.right = x + mCircle.getCircleR() / 2f;

        // 判断当前被点击点
        for (int i = 0; i < mLineData.getLineData().size(); i++) {
            LineData ld = mLineData.getLineData().get(i);

            // 注意，点击到空数据也算
            float xc = getXValue(ld.getPointX());
            float yc = getYValue(ld.getPointY());
            if (ld.getPointY() <= 0 && isSkipEmptyValue()) {
                continue;
            }
            // The first point in list order whose pixel position falls inside the box wins; the
            // loop breaks so later, overlapping points cannot take over.
            if (mTouchRect.contains(xc, yc)) {
                mUnderTouchData = ld;
                index = i;
                showLineTip = true;
                showPointTip = false;
                invalidate();
                break;
            }
        }
        // 第二条线
        if (mShowSecondColorfulBack) {
            for (int i = 0; i < mSecondLineData.getLineData().size(); i++) {
                LineData ld = mSecondLineData.getLineData().get(i);

                // 注意，点击到空数据也算
                float xc = getXValue(ld.getPointX());
                float yc = getYValue(ld.getPointY());
                if (ld.getPointY() <= 0 && isSkipEmptyValue()) {
                    continue;
                }
                if (mTouchRect.contains(xc, yc)) {
                    mSecondUnderTouchData = ld;
                    index = i;
                    showLineTip = true;
                    showPointTip = false;
                    invalidate();
                    break;
                }
            }
        }


        // Marker points are checked last; a match here turns off the line tip and turns on the
        // point tip, overriding any line hit from the same move.
        for (int i = 0; i < mLineData.getmPointData().size(); i++) {
            LineData ld = mLineData.getmPointData().get(i);

            // 注意，点击到空数据也算
            float xc = getXValue(ld.getPointX());
            float yc = getYValue(ld.getPointY());
            if (ld.getPointY() <= 0 && isSkipEmptyValue()) {
                continue;
            }
            if (mTouchRect.contains(xc, yc)) {
                mUnderTouchPointData = ld;
                index2 = i;
                showLineTip = false;
                showPointTip = true;
                invalidate();
                break;
            }
        }
    }

    @Override
    protected void actionUp(float x, float y) {
        super.actionUp(x, y);
        // 置空当前点
        mUnderTouchData = null;
        mSecondUnderTouchData = null;
        mUnderTouchPointData = null;
        postInvalidate();
    }

    /**
     * The selected look (isStroke true) is a filled disc of radius r with a ring centred at r +
     * strokeWidth/2 around it. With r = 6 and width 2, the fill reaches 6 and the ring covers 6 to
     * 8. The unselected look is a ring centred at r (covering 5 to 7) with a fill of radius r −
     * width/2, which is 5. It is skipped entirely when onlyShowTouched is true.
     */
    private void drawPoint(Canvas canvas, float x, float y, boolean isStroke, boolean onlyShowTouched) {
        //设置边线的宽度
        mPointPaint.setStrokeWidth(mCircle.getCircleStrokeWidth());

        if (isStroke) {
            mPointPaint.setStyle(Paint.Style.FILL);//填充
            mPointPaint.setColor(mCircle.getCircleFillColorSelecter());//内圆填充色
            canvas.drawCircle(x, y, mCircle.getCircleR(), mPointPaint);

            mPointPaint.setStyle(Paint.Style.STROKE);//空心
            mPointPaint.setColor(mCircle.getCircleStrokeColorSelecter());//外圆边线色
            canvas.drawCircle(x, y, mCircle.getCircleR() + mCircle.getCircleStrokeWidth() / 2f, mPointPaint);
        } else if (!isStroke && !onlyShowTouched) {
            mPointPaint.setStyle(Paint.Style.STROKE);//空心
            mPointPaint.setColor(mCircle.getCircleStrokeColor());//外圆边线色
            canvas.drawCircle(x, y, mCircle.getCircleR(), mPointPaint);

            mPointPaint.setStyle(Paint.Style.FILL);//填充
            mPointPaint.setColor(mCircle.getCircleFillColor());//内圆填充色
            canvas.drawCircle(x, y, mCircle.getCircleR() - mCircle.getCircleStrokeWidth() / 2f, mPointPaint);
        }
    }

    /**
     * Same geometry as drawPoint, with the second-series stroke and selected colours; the
     * unselected inner fill still uses the first series' fill colour.
     */
    private void drawSecondPoint(Canvas canvas, float x, float y, boolean isStroke, boolean onlyShowTouched) {
        //设置边线的宽度
        mPointPaint.setStrokeWidth(mCircle.getCircleStrokeWidth());

        if (isStroke) {
            mPointPaint.setStyle(Paint.Style.FILL);//填充
            mPointPaint.setColor(mCircle.getmSecondCircleFillColorSelecter());//内圆填充色
            canvas.drawCircle(x, y, mCircle.getCircleR(), mPointPaint);

            mPointPaint.setStyle(Paint.Style.STROKE);//空心
            mPointPaint.setColor(mCircle.getmSecondCircleStrokeColorSelecter());//外圆边线色
            canvas.drawCircle(x, y, mCircle.getCircleR() + mCircle.getCircleStrokeWidth() / 2f, mPointPaint);
        } else if (!isStroke && !onlyShowTouched) {
            mPointPaint.setStyle(Paint.Style.STROKE);//空心
            mPointPaint.setColor(mCircle.getmSecondCircleStrokeColor());//外圆边线色
            canvas.drawCircle(x, y, mCircle.getCircleR(), mPointPaint);

            mPointPaint.setStyle(Paint.Style.FILL);//填充
            mPointPaint.setColor(mCircle.getCircleFillColor());//内圆填充色
            canvas.drawCircle(x, y, mCircle.getCircleR() - mCircle.getCircleStrokeWidth() / 2f, mPointPaint);
        }
    }
}

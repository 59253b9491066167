/*
 * Draws a stacked bar chart on top of the base chart: each bar is split into coloured segments
 * sized by its share of the bar's values, and an optional dashed target line can run across the
 * plot. Each onDraw draws the target line, then in new mode preselects the first bar, then lays
 * out every bar's rectangle and stores it on its data object. Touch handling later uses those
 * stored rectangles to hit-test. Down and move select the touched bar, report its index through
 * the callback and stop the preselection. A selected bar gets a guide line in new mode or a tip
 * otherwise, and in old mode lifting the finger clears the selection.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.obteto.basicres.R;
import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.view.base.SmartBaseChart2;
import com.obteto.basicres.view.data.BarData;
import com.obteto.basicres.view.data.ColorBar;
import com.obteto.basicres.view.data.ColorBarData;
import com.obteto.basicres.view.data.XAxis;
import com.obteto.basicres.view.data.YAxis;

import java.util.ArrayList;
import java.util.List;

public class PmpdBargrapView extends SmartBaseChart2 {
  /**
   * 目标线
   */
  private boolean hasTargetLine = false;
  /**
   * Given in Y-axis data units and converted to pixels through getYValue when the line is drawn.
   */
  private float mTargetValue = 40f;
  private int mTargetLineColor = Color.parseColor("#CCCCCC");
  private Paint mTargetPaint;

  /**
   * Changes which overlay marks the selection, whether zero bars are drawn as bars, and whether
   * the selection survives touch up.
   */
  private boolean barNewMode = false;
  private boolean showEmptyLine = true;
  /**
   * Cleared by the first touch that hits a bar, so the first-bar preselection no longer overrides
   * the user's choice.
   */
  private boolean allowDrawFirst = true;

  //柱状条容器
  private ColorBar mColorBar = new ColorBar();
  private Paint mBarPaint, mEmptyPaint;

  private int mUnderTargetBarAlpha = 155;
  private PositionCallback positionCallback;
  private XAxis mXAxis;
  private YAxis mYAxis;

  private void initSomething() {
    setDefaultXY();
    mTargetPaint = new Paint();
    mTargetPaint.setAntiAlias(true);
    mTargetPaint.setStrokeWidth(1);
    // The colour is copied into the paint once, here, so it is the value already read from the
    // styled attributes.
    mTargetPaint.setColor(getTargetLineColor());
    mBarPaint = new Paint();
    mBarPaint.setAntiAlias(true);
    mEmptyPaint = new Paint();
    mEmptyPaint.setAntiAlias(true);
    //设置目标线
    setHasTargetLine(true);
  }

  public PmpdBargrapView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Attributes are read before initSomething so that the target paint picks up the styled
    // colour; missing attributes fall back to the field defaults.
    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.PmpdBargrapView, defStyle, 0);
    mUnderTargetBarAlpha =
        a.getInt(R.styleable.PmpdBargrapView_pmpd_bar_under_target_alpha, mUnderTargetBarAlpha);
    mTargetLineColor =
        a.getColor(R.styleable.PmpdBargrapView_pmpd_bar_target_color, getTargetLineColor());
    a.recycle();
    initSomething();
  }

  public PmpdBargrapView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PmpdBargrapView(Context context) {
    this(context, null);
  }

  /**
   * Replaces the bar list and schedules a redraw; rectangles are rebuilt on that draw.
   */
  public void setBarData(List<ColorBarData> mData) {
    mColorBar.setColorBarDatas(mData);
    invalidate();
  }

  public int getTargetLineColor() {
    return mTargetLineColor;
  }

  /**
   * Only stores the value; the target paint colour set during construction is not changed here.
   */
  public void setTargetLineColor(int mTargetLineColor) {
    this.mTargetLineColor = mTargetLineColor;
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (hasTargetLine) drawTargetLine(canvas);
    showFirstLine();
    drawBargrap(canvas);
  }

  private void showFirstLine() {
    // Runs on every draw, so until a touch clears allowDrawFirst the first bar is reselected each
    // frame.
    if (!allowDrawFirst) return;

    if (barNewMode) {
      List<ColorBarData> colorBars = mColorBar.getColorBarDatas();
      // An empty list leaves the selection untouched.
      if (colorBars.size() == 0) return;
      ColorBarData barData = colorBars.get(0);
      RectF rectF = new RectF(barData.getmRectF());
      rectF.left -= 10;
      rectF.right += 10;
      rectF.top = mYAxis.getEnd();
      rectF.bottom = mYAxis.getOrigin();
      barData.setSelect(true);
      cancelOtherSelect(colorBars, barData);
    }
  }

  public void updateFirstLine() {
    invalidate();
  }

  /**
   * The selected bar is remembered and its overlay drawn after the loop, so it sits above every
   * bar; if several are selected, the last one wins.
   */
  private void drawBargrap(Canvas canvas) {
    int size = mColorBar.getColorBarDatas().size();
    mBarPaint.setColor(mColorBar.getmColor());
    ColorBarData selectBardata = null;
    for (int i = 0; i < size; i++) {
      ColorBarData barData = mColorBar.getColorBarDatas().get(i);
      // In old mode a bar with no positive value is shown as a thin vertical line only, and its
      // stored rectangle is not refreshed.
      if (!barNewMode && barData.getPointY() <= 0) {
        drawEmptyLine(canvas, barData);
        continue;
      }
      //柱的宽度
      float width = mColorBar.getmWidth();
      // The bar width is in dp; converted to pixels, it is centred on the bar's X position.
      float startWidth = DisplayUtil.dip2px(getContext(), width);
      //x坐标
      float pointX = getXValue(barData.getPointX());
      //y坐标
      float pointY = getYValue(barData.getPointY());
      float startX = pointX - startWidth / 2;
      float startY = pointY;
      float endX = pointX + startWidth / 2;
      // Bars grow from the Y-axis origin up to the pixel height of the bar's total value.
      float endY = mYAxis.getOrigin();
      RectF mRectF = new RectF(startX, startY, endX, endY);
      // Stored on the data so that actionMove can hit-test it and the overlay can find its centre.
      barData.setmRectF(mRectF);
      //画每一个部分
      for (int p = 0; p < barData.getValues().length; p++) {
        if (p == 0
            || p == barData.getValues().length - 1) {
          drawPartRectF(mRectF, barData, canvas, p, barData.getValues().length);
        } else {
          drawPartRectF(mRectF, barData, canvas, p, barData.getValues().length);
        }
      }
      //只有一个值的时候
      if (1 == barData.getValues().length) {
        mBarPaint.setColor(barData.getColors()[0]);
        canvas.drawRoundRect(barData.getmRectF(), mColorBar.getmDegree(),
            mColorBar.getmDegree(), mBarPaint);
      }
      if (barData.isSelect()) {
        selectBardata = barData;
      }
    }

    if (selectBardata != null) {
      if (barNewMode) {
        drawGuideLine(canvas, getYValue(selectBardata.getPointY()),
            selectBardata.getmRectF().centerX());
      } else {
        drawTip(canvas, getYValue(selectBardata.getPointY()),
            selectBardata.getmRectF().centerX(), selectBardata.getTip(),
            selectBardata.getTime());
      }
    }
  }

  private void drawEmptyLine(Canvas canvas, ColorBarData barData) {
    if (!isShowEmptyLine()) return;
    float pointX = getXValue(barData.getPointX());
    mEmptyPaint.setColor(Color.parseColor("#ECF6FE"));
    mEmptyPaint.setStrokeWidth(2);
    canvas.drawLine(pointX, mYAxis.getOrigin(), pointX, mYAxis.getEnd(), mEmptyPaint);
  }

  /**
   * A segment's bottom sits above the bar bottom by the share of the values before it. With values
   * {2,3,5}, a sum of 10 and a height of 100 px, segment 1 spans from 20 px to 50 px above the
   * bottom.
   */
  private void drawPartRectF(RectF mRectF, ColorBarData barData, Canvas canvas, int p,
      int length) {
    RectF mPartRectF = new RectF(mRectF);
    mPartRectF.bottom = mRectF.bottom
        - (getValue(p, barData.getValues()) / barData.getValuesSum()) * mRectF.height();
    mPartRectF.top =
        mPartRectF.bottom - (barData.getValues()[p] / barData.getValuesSum()) * mRectF.height();
    mBarPaint.setColor(barData.getColors()[p]);
    // The top segment is clipped to itself and drawn with its bottom pushed 100 px down, so only
    // its upper corners show rounded; the first segment does the same downward, and middle
    // segments are plain rectangles.
    if (length - 1 == p) {
      canvas.save();
      canvas.clipRect(mPartRectF);
      mPartRectF.bottom += 100;
      canvas.drawRoundRect(mPartRectF, mColorBar.getmDegree(),
          mColorBar.getmDegree(), mBarPaint);
      canvas.restore();
    } else if (p == 0) {
      canvas.save();
      canvas.clipRect(mPartRectF);
      mPartRectF.top -= 100;
      canvas.drawRoundRect(mPartRectF, mColorBar.getmDegree(),
          mColorBar.getmDegree(), mBarPaint);
      canvas.restore();
    } else {
      canvas.drawRect(mPartRectF, mBarPaint);
    }
  }

  /**
   * Makes one empty entry for each integer in the inclusive X range, numbered from 0; the default
   * range 1..7 gives seven entries with X 0 to 6.
   */
  public List<ColorBarData> mallocData() {
    List<ColorBarData> list = new ArrayList<>();
    for (int i = 0; i < mXAxis.getMaxValue() - mXAxis.getMinValue() + 1; i++) {
      ColorBarData data = new ColorBarData();
      data.setPointX(i);
      list.add(data);
    }
    return list;
  }

  /**
   * Sums the values before the given index, so index 0 gives 0 and an index past the end gives the
   * total.
   */
  private float getValue(int index, float[] mData) {
    float value = 0f;
    for (int i = 0; i < mData.length; i++) {
      if (i >= index) {
        break;
      }
      value += mData[i];
    }
    return value;
  }

  public boolean isHasTargetLine() {
    return hasTargetLine;
  }

  public void setHasTargetLine(boolean hasTargetLine) {
    this.hasTargetLine = hasTargetLine;
  }

  public float getTargetValue() {
    return mTargetValue;
  }

  public void setTargetValue(float mTargetValue) {
    this.mTargetValue = mTargetValue;
  }

  public boolean isShowEmptyLine() {
    return showEmptyLine;
  }

  public void setShowEmptyLine(boolean showEmptyLine) {
    this.showEmptyLine = showEmptyLine;
  }

  public void setPositionInterface(PositionCallback positionCallback) {
    this.positionCallback = positionCallback;
  }

  public boolean isAllowDrawFirst() {
    return allowDrawFirst;
  }

  public void setAllowDrawFirst(boolean allowDrawFirst) {
    this.allowDrawFirst = allowDrawFirst;
  }

  /**
   * 画一条虚线来表示目标值
   */
  private void drawTargetLine(Canvas canvas) {
    // Runs from the X-axis origin to the right edge inside the padding, at the pixel height of the
    // target value.
    float startX = getXAxis().getOrigin();
    float startY = getYValue(mTargetValue);
    float endX = getMeasuredWidth() - getPaddingRight();
    float endY = startY;
    drawDashLine(canvas, startX, startY, endX, endY, mTargetPaint);
  }

  public boolean isNewMode() {
    return barNewMode;
  }

  public void setNewMode(boolean newMode) {
    this.barNewMode = newMode;
  }

  /**
   * Caches the base chart's axis objects, which the drawing and hit-testing code then reads from;
   * both axes are hidden and given fixed ranges.
   */
  public void setDefaultXY() {
    mXAxis = getXAxis();
    mXAxis.setMinValue(1);
    mXAxis.setMaxValue(7);
    mXAxis.setHasAxis(false);
    mXAxis.setHasDescription(false);
    mYAxis = getYAxis();
    mYAxis.setMinValue(1);
    mYAxis.setMaxValue(12);
    mYAxis.setHasLabelLine(false);
    mYAxis.setHasAxis(false);
  }

  /**
   * The hit box is the bar widened by 10 px on each side and stretched over the full plot height,
   * so touching above a short bar still selects it; the first match wins, and the view redraws
   * even when nothing is hit.
   */
  @Override protected void actionMove(float x, float y) {
    super.actionMove(x, y);
    List<ColorBarData> colorBars = mColorBar.getColorBarDatas();
    for (int i = 0; i < colorBars.size(); i++) {
      ColorBarData barData = colorBars.get(i);
      RectF rectF = new RectF(barData.getmRectF());
      rectF.left -= 10;
      rectF.right += 10;
      rectF.top = mYAxis.getEnd();
      rectF.bottom = mYAxis.getOrigin();
      if (rectF.contains(x, y)) {
        allowDrawFirst = false;
        if (positionCallback != null) {
          positionCallback.getPosition(i);
        }
        barData.setSelect(true);
        cancelOtherSelect(colorBars, barData);
        break;
      }
    }
    invalidate();
  }

  @Override protected void actionDown(float x, float y) {
    // A touch down is handled like a move, so a tap selects a bar at once.
    actionMove(x, y);
  }

  @Override protected void actionUp(float x, float y) {
    super.actionUp(x, y);
    // New mode keeps the selection after the finger lifts; old mode clears it so the tip
    // disappears.
    if (!barNewMode) {
      for (BarData barData : mColorBar.getColorBarDatas()) {
        barData.setSelect(false);
      }
      invalidate();
    }
  }

  /**
   * Compares by reference, so only the passed object keeps its selection.
   */
  private void cancelOtherSelect(List<ColorBarData> colorBars, BarData s) {
    for (BarData d : colorBars) {
      if (d != s) {
        d.setSelect(false);
      }
    }
  }

  /**
   * Receives the index of the touched bar in the current bar list.
   */
  public interface PositionCallback {
    void getPosition(int position);
  }
}

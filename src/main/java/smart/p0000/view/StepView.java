/*
 * Draws a 24-hour step chart. The grid is scaled from 0 at the bottom line to 4000 at the top,
 * with step labels on the left and even hour labels along the bottom. A dashed polyline shows the
 * data, and while a finger is down a marker shows the touched hour and its value. toChangeData
 * supplies the 24 values and touch events move the marker; both only record state and request a
 * redraw, and onDraw paints every layer from that state each time. All layers share one plot area,
 * inset by startEndmagin on the sides and topBottomMagin at top and bottom.
 */
package smart.p0000.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import smart.p0000.R;
import smart.p0000.utils.DisplayUtil;

/**
 * Description:
 * 步数view
 */
public class StepView extends View {
    /**
     * Given in dp and converted to pixels once in initView; all drawing code treats these margins
     * as pixels.
     */
    private int startEndmagin = 10;
    private int topBottomMagin = 20;
    private int lineColor1, lineColor2, lineColor3;
    private int textColor;
    private DisplayUtil Utils;
    private int dataColor;
    /**
     * Last touch x in view pixels, kept so onDraw can map it to an hour.
     */
    private float selectX;
    //前面是否点击
    private boolean isSelect;

    public StepView(Context context) {
        super(context);
        initView(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StepView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        //设置左右边界
        startEndmagin = Utils.dip2px(context, startEndmagin);
        topBottomMagin = Utils.dip2px(context, topBottomMagin);
        //加载颜色 3种
        lineColor1 = context.getResources().getColor(R.color.sport_step_view_line_1);
        lineColor2 = context.getResources().getColor(R.color.sport_step_view_line_2);
        lineColor3 = context.getResources().getColor(R.color.sport_step_view_line_3);
        textColor = context.getResources().getColor(R.color.sport_step_view_text_color);
        dataColor = context.getResources().getColor(R.color.sport_step_view_line_3);
    }

    /**
     * Step value at the top line; data is scaled so dataMax reaches the top of the plot area and 0
     * sits at the bottom.
     */
    private final float dataMax = 4000;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Recorded for every action, so moving the finger moves the marker's hour while it stays
        // down.
        selectX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isSelect = true;
                this.postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                isSelect = false;
                this.postInvalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                this.postInvalidate();
                break;
        }
        // Consumes every event so the view keeps receiving the move and up events of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The call order sets the layering: grid first, then labels and data, with the selection
        // marker on top.
        drawLine(canvas);
        drawText(canvas);
        drawData(canvas);
        drawSelectLine(canvas);
    }

    /**
     * 画线
     */
    private void drawLine(Canvas canvas) {
        Paint mPaint = new Paint();
        mPaint.setColor(lineColor1);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1);
        // Half the plot height; the three solid lines mark the top, middle and bottom of the plot.
        float oneHeight = ((canvas.getHeight() - 2 * topBottomMagin) / 2.0f);
        canvas.drawLine(startEndmagin, topBottomMagin, canvas.getWidth() - startEndmagin, topBottomMagin, mPaint);
        canvas.drawLine(startEndmagin, topBottomMagin + oneHeight, canvas.getWidth() - startEndmagin, topBottomMagin + oneHeight, mPaint);
        canvas.drawLine(startEndmagin, topBottomMagin + 2 * oneHeight, canvas.getWidth() - startEndmagin, topBottomMagin + 2 * oneHeight, mPaint);

        PathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5},
                10);
        mPaint.setPathEffect(effects);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(lineColor2);
        Path path = new Path();
        // The dashed lines fall at the quarter points between the solid lines, which drawText
        // labels 3000 and 1000.
        float dashLineStepy = topBottomMagin + oneHeight / 2.0f;
        path.moveTo(startEndmagin, dashLineStepy);
        path.lineTo(canvas.getWidth() - startEndmagin, dashLineStepy);
        dashLineStepy = topBottomMagin + oneHeight + oneHeight / 2.0f;
        path.moveTo(startEndmagin, dashLineStepy);
        path.lineTo(canvas.getWidth() - startEndmagin, dashLineStepy);
        canvas.drawPath(path, mPaint);
    }

    /**
     * 绘制文字
     */
    private void drawText(Canvas canvas) {
        float oneHeight = ((canvas.getHeight() - 2 * topBottomMagin) / 2.0f);
        Paint mPaint = new Paint();
        mPaint.setColor(textColor);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(25);
        // Each label sits 5 px below its line's y, so 4000 pairs with the top line, 2000 with the
        // middle line, and 3000 and 1000 with the dashed lines.
        float baseLineY = topBottomMagin + 5;
        canvas.drawText("4000", startEndmagin, baseLineY, mPaint); // 画出文本
        baseLineY = topBottomMagin + oneHeight / 2.0f + 5;
        canvas.drawText("3000", startEndmagin, baseLineY, mPaint); // 画出文本
        baseLineY = topBottomMagin + oneHeight + 5;
        canvas.drawText("2000", startEndmagin, baseLineY, mPaint); // 画出文本
        baseLineY = topBottomMagin + oneHeight + oneHeight / 2.0f + 5;
        canvas.drawText("1000", startEndmagin, baseLineY, mPaint); // 画出文本
        //画24的数据
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The plot width splits into 24 hour columns; labels 0, 2, ... 24 go on column edges, 13
        // in all, with 24 at the right edge.
        float oneWidth = (canvas.getWidth() - 2 * startEndmagin) / 24.0f;
        baseLineY = canvas.getHeight() - topBottomMagin / 2.0f;
        for (int i = 0; i <= 24; i++) {
            if (i % 2 == 0) {
                canvas.drawText(String.valueOf(i), startEndmagin + i * oneWidth, baseLineY, mPaint); // 画出文本
            }
        }
    }

    /**
     * 数组数据
     */
    private int[] drawData;

    private void drawData(Canvas canvas) {
        // Nothing is plotted until toChangeData has supplied an array.
        if (drawData == null) {
            return;
        }
        Paint mPaint = new Paint();
        mPaint.setColor(lineColor1);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1);
        //画数据折线
        PathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5},
                5);
        mPaint.setPathEffect(effects);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(lineColor3);
        Path path = new Path();
        float oneWidth = (canvas.getWidth() - 2 * startEndmagin) / 24.0f;
        // Pixels per step. Example: a 440 px tall view with a 20 px margin gives 400 / 4000 = 0.1,
        // so a value of 2000 lands at 440 - 20 - 200 = 220, the middle line.
        float oneHeight = (canvas.getHeight() - 2 * topBottomMagin) / dataMax;
        float moveY = canvas.getHeight() - topBottomMagin - drawData[0] * oneHeight;
        path.moveTo(startEndmagin, moveY);
        for (int i = 1; i < drawData.length; i++) {
            int tempData = drawData[i];
            // Values above dataMax are capped so the line stays at or below the top line.
            if (tempData > dataMax) {
                tempData = (int) dataMax;
            }
            // Point i sits on hour edge i, so the 24 values span hours 0 to 23.
            float x = startEndmagin + i * oneWidth;
            float moveYTemp = canvas.getHeight() - topBottomMagin - tempData * oneHeight;
            path.lineTo(x, moveYTemp);
        }
        // The path ends at the bottom-right corner, hour 24 at zero steps.
        float x = canvas.getWidth() - startEndmagin;
        float y = canvas.getHeight() - topBottomMagin;
        path.lineTo(x, y);
        canvas.drawPath(path, mPaint);
    }


    /**
     * 画选中的点
     */
    private synchronized void drawSelectLine(Canvas canvas) {
        // The marker shows only while a finger is down and to the right of the left margin.
        if (isSelect && selectX > startEndmagin) {
            float oneWidth = (getWidth() - 2 * startEndmagin) / 24.0f;
            // Example: a width of 1080 with a 30 px margin gives columns of 42.5 px; a touch at x
            // = 200 gives (200 - 30) / 42.5 = 4, so hour 4 is marked. Touches past the last column
            // are clamped to 23.
            int selectIndex = (int) ((selectX - startEndmagin) / oneWidth);
            if (selectIndex < 0) {
                selectIndex = 0;
            } else if (selectIndex > 23) {
                selectIndex = 23;
            }
            Paint mPaint = new Paint();
            mPaint.setColor(lineColor1);
            mPaint.setAntiAlias(true);
            mPaint.setStrokeWidth(2);
            mPaint.setColor(dataColor);
            mPaint.setTextSize(20);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float moveX = startEndmagin + selectIndex * oneWidth;
            float stopY = canvas.getHeight() - topBottomMagin;
            canvas.drawLine(moveX, topBottomMagin, moveX, stopY, mPaint);
            // The value is drawn centered above the marker, inside the top margin.
            if (drawData != null && selectIndex >= 0 && selectIndex < drawData.length) {
                canvas.drawText(String.valueOf(drawData[selectIndex]), moveX, topBottomMagin / 2.0f, mPaint); // 画出文本
            }

        }

    }

    /**
     * 改变数据
     */
    public void toChangeData(int[] dataArray) {
        // Null or any length other than 24 is ignored and the previous data stays; the array is
        // stored, not copied, so later writes to it show on the next redraw.
        if (dataArray != null && dataArray.length == 24) {
            drawData = dataArray;
            this.postInvalidate();
        }

    }

}

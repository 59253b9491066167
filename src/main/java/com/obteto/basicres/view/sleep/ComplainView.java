/*
 * Draws a circular 24-hour dial with two draggable handles for a sleep and a wake-up time, and
 * reports the chosen times through TimeCallback. setTimeLength turns hours into angles and handle
 * end points, and onMeasure centers the dial and places the handles again from those hours. onDraw
 * paints, in layers, an outer circle, a grey track, a gradient arc between the handles, a dashed
 * arc for the hours, tick marks with labels, and an icon on each handle. Touch events grab the
 * handle near the finger, project it onto the circle, and report start, end and span. Several
 * paints are shared between draw steps, so each step resets the stroke width or style it needs.
 */
package com.obteto.basicres.view.sleep;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.obteto.basicres.R;
import com.obteto.basicres.util.DisplayUtil;

public class ComplainView extends View {
    private Paint linePaint;
    /**
     * Used by both the gradient arc and its round end caps, so its style switches between STROKE
     * and FILL on every frame.
     */
    private Paint circlePaint;//体验的时候，环
    private Paint textPaint;
    private Paint timePaint;
    /**
     * Reused for the outer circle, the grey track and the ticks; each of those draw methods sets
     * its own stroke width first.
     */
    private Paint outSideCirclePaint;//外环
    private RectF customRectF;//外环的区域
    /**
     * Chosen by tick index x / 3 at ticks whose angle is a multiple of 90: 90 (bottom) shows "12",
     * 180 "18", 270 (top) "24" and 360 (right) "6".
     */
    private String[] clockPoint = {"12", "18", "24", "6"};
    //中间圆形坐标和半径
    private int circleCenterX = 300;
    /**
     * These defaults are replaced by half the measured size in initValues, while radius keeps its
     * fixed value.
     */
    private int circleCenterY = 300;
    private int radius = 250;//圆的半径
    //两条直线的角度
    private int firstLineDegree = 0;
    private int secondLineDegree = 0;
    private int startHour = 0;
    private int endHour = 0;

    /**
     * Stroke width of the coloured arc between the handles; its round caps are circles of radius
     * width / 2.
     */
    private int width = 30;
    private int startAngle = 360;
    private int angleSpeed = 1;
    //两个点的坐标
    float lineEndX = 50f;
    float lineEndY = 300f;
    float secondLineEndX = 550f;
    float secondLineEndY = 300f;
    /**
     * Equal to radius, so the handles sit on the track ring.
     */
    float lineLength = 250f;
    /**
     * Half the side of the square hit box around each handle end.
     */
    float touchSize = 50f;
    //刻度点数量
    private int pointNum = 12;

    /**
     * Track stroke width; together with pointLength it sets the tick, label and dashed-arc radii.
     */
    float innerRingWidth = 40f;
    float pointLength = 30f;

    int customRingX;
    int customRingY;
    int customRingRadus;//外环半径

    /**
     * Which handle the current gesture drags; set in actionDown and left unchanged until the next
     * ACTION_DOWN.
     */
    private boolean isDrawLine = false;
    private boolean isDrawSecondLine = false;

    private int firstLineColor = Color.parseColor("#47a5fa");
    private int secondLineColor = Color.parseColor("#847ffd");
    private int timePaintColor = Color.parseColor("#F5B400");

    Bitmap gosleepBitmap;
    Bitmap wakeupBitmap;

    int customEnd;
    /**
     * Built once in init around the center known at that time; drawCircleRing only rotates it
     * through a local matrix.
     */
    private Shader sweepGradient;

    public ComplainView(Context context) {
        super(context);
        init();
    }


    public ComplainView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ComplainView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only these two hours drive the dashed arc; dragging changes the handle fields but leaves
     * startHour and endHour as set here.
     */
    public void setTimeLength(int startHour, int endHour) {
        this.startHour = startHour;
        this.endHour = endHour;
        updateLinePosition();
        invalidate();
    }

    private void updateLinePosition() {
        // End points come from the hour angles at radius lineLength; the handle degrees are then
        // read back from these integer points with positionTransAngle, the same path a drag takes.
        int s[] = getPointFromAngleAndRadius(timeTransAngle(startHour), (int) lineLength);
        int t[] = getPointFromAngleAndRadius(timeTransAngle(endHour), (int) lineLength);
        lineEndX = s[0];
        lineEndY = s[1];
        secondLineEndX = t[0];
        secondLineEndY = t[1];

        firstLineDegree = positionTransAngle(s[0], s[1]);
        secondLineDegree = positionTransAngle(t[0], t[1]);
        invalidate();
    }

    /**
     * Affects only timePaint, so only the dashed arc and its two dots change colour.
     */
    public void setTimeLengthColor(int color) {
        timePaint.setColor(color);
        invalidate();
    }

    /**
     * Every constructor calls this, so the paints, gradient and bitmaps exist before any measure
     * or draw.
     */
    private void init() {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#FF0000"));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(5);

        circlePaint = new Paint();
        circlePaint.setColor(Color.parseColor("#999999"));
        circlePaint.setAntiAlias(true);
        // This 32dp width is replaced by width in drawCircleWithRound on every draw.
        circlePaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 32));
        circlePaint.setStyle(Paint.Style.STROKE);


        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(15);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);

        timePaint = new Paint();
        timePaint.setColor(timePaintColor);
        timePaint.setAntiAlias(true);
        timePaint.setStyle(Paint.Style.STROKE);
        timePaint.setStrokeWidth(7);

        outSideCirclePaint = new Paint();
        outSideCirclePaint.setColor(Color.parseColor("#F3F3F3"));
        outSideCirclePaint.setAntiAlias(true);
        outSideCirclePaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 32));
        outSideCirclePaint.setStyle(Paint.Style.STROKE);


        // With null positions the two colours spread evenly over the sweep, which starts at 0
        // degrees (pointing right) and runs clockwise.
        sweepGradient = new SweepGradient(circleCenterX, circleCenterY, new int[]{Color.parseColor("#45a5fa"), Color.parseColor("#847ffd")}, null);

        gosleepBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.feedback_asleep_time, null);
        wakeupBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.feedback_wakeup_time, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // initValues runs on every measure pass and places the handles again from startHour and
        // endHour, so dragged positions are replaced when the view is measured again.
        initValues();
    }

    private void initValues() {
        circleCenterX = getMeasuredWidth() / 2;
        circleCenterY = getMeasuredHeight() / 2;
        updateLinePosition();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Later layers paint over earlier ones: outer circle, track with gradient arc, dashed hour
        // arc, ticks and labels, then the handle icons on top.
        drawCircle(circleCenterX, circleCenterY, canvas);
        //画圆环
        drawCircleRing(canvas, getAngle(circleCenterX, circleCenterY, lineEndX, lineEndY, secondLineEndX, secondLineEndY));
        //画时间的圆弧角
        drawTimeCircle(canvas, timeTransAngle(startHour), timeTransAngle(endHour));
        //画指示的小点
        drawIndicatorPoint(canvas, radius);
        drawPicture(canvas, circleCenterX, circleCenterY, lineEndX, lineEndY);
        drawPicture2(canvas, circleCenterX, circleCenterY, secondLineEndX, secondLineEndY);
    }

    /**
     * 画时间的圆弧角
     *
     * @param canvas        画布
     * @param startDegree   开始的角度
     * @param endDegree     结束的角度
     */
    private void drawTimeCircle(Canvas canvas, int startDegree, int endDegree) {
        //外区域半径
        int areaRadius = (int) (radius - innerRingWidth - 10 - pointLength - 20);
        //小圆点坐标
        int point1[] = getPointFromAngleAndRadius(startDegree, areaRadius);
        // With radius 250 the dashed arc's radius is 250 - 40 - 10 - 30 - 20 = 150, inside the
        // ticks; the dots of radius 5 mark the two hour angles there.
        int point2[] = getPointFromAngleAndRadius(endDegree, areaRadius);
        // Intervals {4, 0} leave no gaps, so the dots are drawn solid; the effect is set each time
        // because the same paint then gets the dashed effect.
        timePaint.setPathEffect(new DashPathEffect(new float[]{4, 0}, 0));
        canvas.drawCircle(point1[0], point1[1], 5, timePaint);
        canvas.drawCircle(point2[0], point2[1], 5, timePaint);

        // For hours 5 and 12, the angles 345 and 90 give a sweep of ((90 - 345) % 360 + 360) % 360
        // = 105; equal hours give 0 and no arc.
        RectF customOval2 = new RectF(circleCenterX - areaRadius, circleCenterY - areaRadius, circleCenterX + areaRadius, circleCenterY + areaRadius);
        float[] pts2 = {8, 8};
        timePaint.setPathEffect(new DashPathEffect(pts2, 0));
        // Sweep always goes clockwise from startDegree to endDegree, wrapping past 360 when the
        // end angle is smaller.
        canvas.drawArc(customOval2, startDegree, ((endDegree - startDegree) % 360 + 360) % 360, false, timePaint);
    }

    /**
     * 画小点
     */
    private void drawIndicatorPoint(Canvas canvas, int outCircleRadius) {
        // Set here because the shared paint still holds the track width of 40 from drawCircleRing.
        outSideCirclePaint.setStrokeWidth(10);
        for (int x = 0; x < pointNum; x++) {
            // x runs from 0 to 11, so ticks fall at 30, 60, up to 360, which lands where 0 would.
            int degree = (x + 1) * 360 / pointNum;
            //上面小点
            int point1[] = getPointFromAngleAndRadius(degree, (int) (outCircleRadius - 10 - innerRingWidth / 2f));
            //下面小点
            int point2[] = getPointFromAngleAndRadius(degree, (int) (outCircleRadius - 10 - pointLength - innerRingWidth / 2f));
            // With radius 250 each tick runs from 220 down to 190 from the center.
            canvas.drawLine(point1[0], point1[1], point2[0], point2[1], outSideCirclePaint);
            if (degree % 90 == 0) {//12，18，24,6
                // Labels sit at 250 - 22 - 30 - 20 = 178, just inside the ticks.
                int point3[] = getPointFromAngleAndRadius(degree, (int) (outCircleRadius - 22 - pointLength - innerRingWidth / 2f));
                canvas.drawText(clockPoint[x / 3], point3[0], point3[1], textPaint);//文字
            }
        }
    }

    /**
     * Thin ring 50 px outside the track, at 300 for the fixed radius of 250.
     */
    private void drawCircle(int circleCenterX, int circleCenterY, Canvas canvas) {
        outSideCirclePaint.setStrokeWidth(3);
        canvas.drawCircle(circleCenterX, circleCenterY, radius + 50, outSideCirclePaint);
    }


    /**
     * Draws the segment plus a dot placed radius + 100 from (startX, startY) along the segment's
     * direction.
     */
    private void drawLine(int startX, int startY, float stopX, float stopY, Canvas canvas, int color) {
        linePaint.setColor(color);
        canvas.drawLine(startX, startY, stopX, stopY, linePaint);
        double secondX = (radius + 100) * (stopX - startX) / Math.sqrt(Math.pow(stopX - startX, 2) + Math.pow(stopY - startY, 2)) + startX;
        double secondY = (radius + 100) * (stopY - startY) / Math.sqrt(Math.pow(stopX - startX, 2) + Math.pow(stopY - startY, 2)) + startY;
        canvas.drawCircle((float) secondX, (float) secondY, 10, linePaint);
    }

    //画圆环
    public void drawCircleRing(Canvas canvas, int startDegree) {
        // Full grey track of width innerRingWidth, drawn under the coloured arc.
        RectF customOval = new RectF(circleCenterX - radius, circleCenterY - radius, circleCenterX + radius, circleCenterY + radius);
        outSideCirclePaint.setStrokeWidth(innerRingWidth);
        canvas.drawArc(customOval, 0, 360, false, outSideCirclePaint);
        Matrix matrix = new Matrix();
        Log.d("着色器=", "" + startDegree);
        // Rotating the gradient moves where its first colour begins; startDegree comes from
        // getAngle in onDraw.
        matrix.setRotate(startDegree, circleCenterX, circleCenterY);
        sweepGradient.setLocalMatrix(matrix);
        // When a shader is set, only the alpha of the paint's colour is used, so the red set later
        // in drawCircleWithRound still shows the gradient.
        circlePaint.setShader(sweepGradient);
        // The arc starts 6 degrees past the first handle and sweeps the span minus 10, with a
        // result of exactly 0 raised to 1; handles at 270 and 0 give span 90, so the arc runs from
        // 276 for 80 degrees.
        int degree = angleOfTwoTimeLine() - 10 == 0 ? 1 : angleOfTwoTimeLine() - 10;
        drawCircleWithRound(firstLineDegree + 6, degree, width, radius, "#FF0000", canvas);
    }


    /**
     * Centers the sleep icon on the point radius away from the center toward (stopX, stopY); since
     * lineLength equals radius that is the handle end.
     */
    private void drawPicture(Canvas canvas, int secondX, int secondY, float stopX, float stopY) {
        float c = radius;
        float bb = stopX - secondX;
        double secondX2 = c * bb / Math.sqrt(Math.pow(stopX - secondX, 2) + Math.pow(stopY - secondY, 2)) + secondX;
        double secondY2 = radius * (stopY - secondY) / Math.sqrt(Math.pow(stopX - secondX, 2) + Math.pow(stopY - secondY, 2)) + secondY;
        canvas.drawBitmap(gosleepBitmap, (float) secondX2 - gosleepBitmap.getWidth() / 2, (float) secondY2 - gosleepBitmap.getHeight() / 2, null);
    }

    /**
     * Same projection as drawPicture, placing the wake-up icon on the second handle.
     */
    private void drawPicture2(Canvas canvas, int secondX, int secondY, float stopX, float stopY) {
        float c = radius;
        float bb = stopX - secondX;
        double secondX2 = c * bb / Math.sqrt(Math.pow(stopX - secondX, 2) + Math.pow(stopY - secondY, 2)) + secondX;
        double secondY2 = radius * (stopY - secondY) / Math.sqrt(Math.pow(stopX - secondX, 2) + Math.pow(stopY - secondY, 2)) + secondY;
        canvas.drawBitmap(wakeupBitmap, (float) secondX2 - gosleepBitmap.getWidth() / 2, (float) secondY2 - gosleepBitmap.getHeight() / 2, null);
    }

    /**
     * Returning true for every action keeps the MOVE events of the gesture coming to this view;
     * ACTION_UP falls to default and leaves the drag flags as they are.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                actionDown(event.getX(), event.getY());
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                actionMove(event.getX(), event.getY());
            }
            break;
            default:
                break;
        }
        return true;
    }

    float fingerX;
    float fingerY;


    private void actionDown(float x, float y) {
        // Square hit test of side 2 * touchSize: with the end at (300, 50), a touch at (320, 80)
        // hits.
        if (x > lineEndX - touchSize && x < lineEndX + touchSize && y > lineEndY - touchSize && y < lineEndY + touchSize) {
            isDrawLine = true;
            actionMove(x, y);
        } else {
            isDrawLine = false;
        }
        if (x > secondLineEndX - touchSize && x < secondLineEndX + touchSize && y > secondLineEndY - touchSize && y < secondLineEndY + touchSize) {
            // When both squares contain the touch, the first handle wins, so one gesture moves
            // only one handle.
            if (isDrawLine) {
                isDrawSecondLine = false;
            } else {
                isDrawSecondLine = true;
            }
            // Called right away so the grabbed handle snaps to the finger's direction on
            // touch-down.
            actionMove(x, y);
        } else {
            isDrawSecondLine = false;
        }
    }

    /**
     * Runs on every MOVE even with no handle grabbed; the callback then reports unchanged values.
     */
    private void actionMove(float x, float y) {
        fingerX = x;
        fingerY = y;
        if (isDrawLine) {
            firstLineDegree = positionTransAngle(fingerX, fingerY);
            // Projects the finger onto the circle of lineLength: center (300, 300) and finger
            // (300, 100) give distance 200 and end (300, 300 + 250 * -200 / 200) = (300, 50),
            // degree 270.
            lineEndX = (float) ((lineLength * (x - circleCenterX)) / Math.sqrt(Math.pow(x - circleCenterX, 2) + Math.pow(y - circleCenterY, 2)) + circleCenterX);
            lineEndY = (float) ((lineLength * (y - circleCenterY)) / Math.sqrt(Math.pow(x - circleCenterX, 2) + Math.pow(y - circleCenterY, 2)) + circleCenterY);
        }
        if (isDrawSecondLine) {
            secondLineDegree = positionTransAngle(fingerX, fingerY);
            secondLineEndX = (float) ((lineLength * (x - circleCenterX)) / Math.sqrt(Math.pow(x - circleCenterX, 2) + Math.pow(y - circleCenterY, 2)) + circleCenterX);
            secondLineEndY = (float) ((lineLength * (y - circleCenterY)) / Math.sqrt(Math.pow(x - circleCenterX, 2) + Math.pow(y - circleCenterY, 2)) + circleCenterY);
        }
        Log.d("两个角度   ", "first=" + firstLineDegree + ",second=" + secondLineDegree);
        if (timeCallback != null) {
            // Handles at 270 and 0 report start 1440, end 360 and length 90 * 4 = 360.
            timeCallback.time(angleTransTime(firstLineDegree), angleTransTime(secondLineDegree), angleOfTwoTimeLine() * 4);
        }
        invalidate();
    }

    /**
     * y轴的坐标系不一致
     */
    private int positionTransAngle(float x, float y) {
        // getTwoLineAngle gives only 0 to 180 against the rightward ray, so points above the
        // center are mirrored to 360 minus that, matching clockwise canvas angles; a point
        // straight above gives 270.
        int degree;
        if (y < circleCenterY) {
            degree = 360 - getTwoLineAngle(circleCenterX, circleCenterY, x, y, circleCenterX + radius, circleCenterY);
        } else if (y == circleCenterY && x > circleCenterX) {
            degree = 0;
        } else if (y == circleCenterY && x < circleCenterX) {
            degree = 180;
        } else {
            degree = getTwoLineAngle(circleCenterX, circleCenterY, x, y, circleCenterX + radius, circleCenterY);
        }
        Log.e("直线的角度=", degree + "");
        return degree;
    }

    /**
     * 计算从第一条线到第二条线的圆弧角度
     *
     * @return 圆弧的角度
     */
    private int angleOfTwoTimeLine() {
        // Clockwise span from first to second handle. When first is 180 or more, a larger second
        // gives the difference, else the span wraps, so 300 and 30 give 30 + 60 = 90. Below 180, a
        // smaller second wraps as 360 - (first - second). Equal angles give 360 when first is 180
        // or more, and 0 below.
        int angle;
        if (firstLineDegree >= 270 && firstLineDegree <= 360) {
            if (secondLineDegree > firstLineDegree && secondLineDegree <= 360)
                angle = secondLineDegree - firstLineDegree;
            else {//两条线的小时数的角度进行变换一下
                int firstValue = 360 - firstLineDegree;
                angle = secondLineDegree + firstValue;
            }
        } else if (firstLineDegree >= 180 && firstLineDegree <= 270) {
            if (secondLineDegree > firstLineDegree && secondLineDegree <= 360)
                angle = secondLineDegree - firstLineDegree;
            else {//两条线的小时数的角度进行变换一下
                int firstValue = 360 - firstLineDegree;
                angle = secondLineDegree + firstValue;
            }
        } else if (firstLineDegree >= 90 && firstLineDegree <= 180) {
            if (secondLineDegree < firstLineDegree && secondLineDegree >= 0) {
                angle = 360 - (firstLineDegree - secondLineDegree);
            } else {
                angle = secondLineDegree - firstLineDegree;
            }
        } else {
            if (secondLineDegree < firstLineDegree && secondLineDegree >= 0) {
                angle = 360 - (firstLineDegree - secondLineDegree);
            } else {
                angle = secondLineDegree - firstLineDegree;
            }
        }
        Log.d("两个角度   ", "圆弧的角度=" + angle);
        return angle;

    }

    /**
     * 计算三点之间的角度，其中(cx, cy)是角的顶点
     *
     * @param cx 顶点的x坐标
     * @param cy 顶点的y坐标
     * @param x1 第一个点的x坐标
     * @param y1 第一个点的y坐标
     * @param x2 第二个点的x坐标
     * @param y2 第二个点的y坐标
     * @return 三点形成的夹角
     */
    public int getAngle(int cx, int cy, float x1, float y1, float x2, float y2) {
        // Only the lengths matter, so the absolute values change nothing; the vertex angle comes
        // from the law of cosines, cos C = (a² + b² - c²) / 2ab.
        float ma_x = Math.abs(x1 - cx);
        float ma_y = Math.abs(y1 - cy);

        float mb_x = Math.abs(x2 - cx);
        float mb_y = Math.abs(y2 - cy);

        float aLength = (float) Math.sqrt(Math.pow(ma_x, 2) + Math.pow(ma_y, 2));
        float bLength = (float) Math.sqrt(Math.pow(mb_x, 2) + Math.pow(mb_y, 2));
        float cLength = (float) Math.sqrt(Math.pow(Math.abs(x2 - x1), 2) + Math.pow(Math.abs(y2 - y1), 2));
        Log.d("角度=", "aLength=" + aLength);
        Log.d("角度=", "bLength=" + bLength);
        Log.d("角度=", "cLength=" + cLength);


        double cosC = (Math.pow(aLength, 2) + Math.pow(bLength, 2) - Math.pow(cLength, 2)) / (2 * aLength * bLength);
        Log.d("角度=", "cosC ==" + cosC);
        double tmpDegree = (Math.acos(cosC)) / Math.PI * 180.0;

        // Up to here the result is 0 to 180; if the first point is above the vertex on screen it
        // becomes 360 minus that. Vertex (300, 300), first (300, 50) and second (550, 300) give
        // 90, then 270.
        if (x1 > cx && y1 < cy) {//第一象限
            tmpDegree = 360 - tmpDegree;
        } else if (x1 < cx && y1 < cy) {//第二象限
            tmpDegree = 360 - tmpDegree;
        }
        Log.d("角度=", "tmpDegree ==" + tmpDegree);
        return (int) tmpDegree;
    }

    /**
     * 计算三点之间的角度，其中(cx, cy)是角的顶点
     *
     * @param cx 顶点的x坐标
     * @param cy 顶点的y坐标
     * @param x1 第一个点的x坐标
     * @param y1 第一个点的y坐标
     * @param x2 第二个点的x坐标
     * @param y2 第二个点的y坐标
     * @return 三点形成的夹角
     */
    public int getTwoLineAngle(int cx, int cy, float x1, float y1, float x2, float y2) {
        // Same law-of-cosines angle as getAngle without the flip, so the result is unsigned and
        // truncated to whole degrees from 0 to 180.
        float ma_x = Math.abs(x1 - cx);
        float ma_y = Math.abs(y1 - cy);

        float mb_x = Math.abs(x2 - cx);
        float mb_y = Math.abs(y2 - cy);

        float aLength = (float) Math.sqrt(Math.pow(ma_x, 2) + Math.pow(ma_y, 2));
        float bLength = (float) Math.sqrt(Math.pow(mb_x, 2) + Math.pow(mb_y, 2));
        float cLength = (float) Math.sqrt(Math.pow(Math.abs(x2 - x1), 2) + Math.pow(Math.abs(y2 - y1), 2));
        Log.d("角度=", "aLength=" + aLength);
        Log.d("角度=", "bLength=" + bLength);
        Log.d("角度=", "cLength=" + cLength);


        double cosC = (Math.pow(aLength, 2) + Math.pow(bLength, 2) - Math.pow(cLength, 2)) / (2 * aLength * bLength);
        Log.d("角度=", "getTwoLineAngle.cosC ==" + cosC);
        double tmpDegree = (Math.acos(cosC)) / Math.PI * 180.0;
        Log.d("角度=", "getTwoLineAngle.tmpDegree ==" + tmpDegree);

        return (int) tmpDegree;
    }


    private int[] getPointFromAngleAndRadius(int fAngle, int radius) {
        // With y growing downward, 0 is to the right and 90 straight below: angle 90, radius 150
        // around (300, 300) give (300, 450); both coordinates are truncated to int.
        double dx = radius * Math.cos(Math.PI * fAngle / 180) + circleCenterX;
        double dy = radius * Math.sin(Math.PI * fAngle / 180) + circleCenterY;
        return new int[]{(int) dx, (int) dy};
    }


    private void drawCircleWithRound(int startAngle, int angle, int width, int radius, String color, Canvas canvas) {
        // Reset because drawArcRoune leaves the shared paint in FILL style with width 0 from the
        // previous call.
        circlePaint.setStrokeWidth(width);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.parseColor(color));
        canvas.drawArc(new RectF(circleCenterX - radius, circleCenterY - radius, circleCenterX + radius, circleCenterY + radius), startAngle, angle, false, circlePaint);
        // Filled circles at both arc ends make rounded caps; with width 30 each cap reaches 15 px
        // past the end.
        drawArcRoune(radius, startAngle, width, canvas);
        drawArcRoune(radius, startAngle + angle, width, canvas);
    }

    /**
     * Draws one cap, a filled circle at the given angle on the arc radius, with whatever shader
     * the paint carries.
     */
    private void drawArcRoune(int radius, int angle, int width, Canvas canvas) {
        int point2[] = getPointFromAngleAndRadius(angle, radius);
        circlePaint.setStrokeWidth(0);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(point2[0], point2[1], width / 2, circlePaint);
    }

    /**
     * Null until setTimeListener is called; actionMove skips the report while it is null.
     */
    private TimeCallback timeCallback;

    public void setTimeListener(TimeCallback timeCallback) {
        this.timeCallback = timeCallback;
    }

    /**
     * start and end come from angleTransTime; length is the clockwise span in the same
     * four-per-degree scale.
     */
    public interface TimeCallback {
        void time(int start, int end, int length);
    }

    /**
     * Four units per degree: 0 degrees (the "6" label) gives 360 and 270 (top, "24") gives 1440,
     * while angles past 270 restart near 0, so 300 gives 120. A full turn is 1440, the minutes of
     * a day when 15 degrees make an hour.
     */
    private int angleTransTime(int angle) {
        if (angle <= 270)
            return angle * 4 + (360);
        else
            return (angle - 270) * 4;
    }

    /**
     * 15 degrees per hour with hour 0 at the top (270): hours 0 to 6 give 270 to 360, later hours
     * count from 6 at 0 degrees, so 12 gives 90 and 22 gives 240.
     */
    private int timeTransAngle(int hour) {
        if (hour < 7)
            return 270 + hour * 15;
        else
            return (hour - 6) * 15;
    }
}

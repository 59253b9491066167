/*
 * Draws an AM/PM selector as a quarter disc in the bottom-right corner, with both labels laid
 * along its arc and the selected one in a larger white paint. A drag inside the disc adds the
 * finger's angle change around the corner to changeAngle, which shifts the labels as drawn. Once
 * that shift passes half the 22.5° spacing, indexFirst steps to the other label. On release or
 * cancel, a Handler message sent 10 ms later clears changeAngle so the labels snap to the slots
 * for the current index.
 */
package com.obteto.interactivity.device.view.smartClock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

public class TimeSlideAPView extends View {

//offsetAngle 偏移角度
//textAngle 文字显示的角度
//textAngleOffset 文字相对偏移的角度
private float angle;
    /**
     * drawFirstArcText reassigns angle and these three from indexFirst on every draw.
     */
    private float offsetAngle;
    private float textAngle;
    private float textAngleOffset;
    private float radiusRate;
    private Context context;
    private float radius1;

    private int measuredWidth;
    private int measuredHeight;

    private Paint paint1;
    //选择项的画笔 大小与颜色
    private Paint selectPaint;
    //未选择项的画笔 大小与颜色
    private Paint outPaint;

    //显示的数量
    private int showSize = 2;

    private String[] firstOriginalData = new String[2];

    private Calendar calendar;

    private OnMoveChange mOnMoveChange;

    private int indexFirst;

    // 是否循环
    private boolean isCycle = true;

    /**
     * The only message clears the drag offset and redraws, so the labels settle on the slots for
     * indexFirst. The no-argument Handler runs this on the looper of the thread that built the
     * view.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            changeAngle = 0;
            invalidate();
        }
    };
    /**
     * When false, touch handling falls to View's default, and every dispatched event schedules the
     * reset.
     */
    private boolean isOnTouch = true;

    public TimeSlideAPView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TimeSlideAPView(Context context) {
        this(context, null);
    }

    public TimeSlideAPView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Calendar.AM_PM is 0 for AM and 1 for PM, matching the order of firstOriginalData, so the
     * selection starts at the current half of the day.
     */
    private void init(Context context) {
        this.context = context;
        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(Color.parseColor("#568DED"));
        selectPaint = new Paint();
        selectPaint.setAntiAlias(true);
        selectPaint.setTextSize(44);
        selectPaint.setTextAlign(Paint.Align.CENTER);
        selectPaint.setColor(Color.parseColor("#ffffff"));
        outPaint = new Paint();
        outPaint.setAntiAlias(true);
        outPaint.setTextSize(28);
        outPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(Color.parseColor("#77ffffff"));

        calendar = Calendar.getInstance();
        indexFirst = calendar.get(Calendar.AM_PM);
        firstOriginalData[0] = "AM";
        firstOriginalData[1] = "PM";
    }

    public void setSelectPaintTextSize(float textSize) {
        this.selectPaint.setTextSize(textSize);
    }

    public void setOutPaintTextSize(float textSize) {
        this.outPaint.setTextSize(textSize);
    }

    public void setIsCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public void setPaint1(String color) {
        this.paint1.setColor(Color.parseColor(color));
    }

    public void setRadiusRate(float radiusRate) {
        this.radiusRate = radiusRate;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        OriginalDraw(canvas);
    }

    /**
     * The wedge is drawn first because it sets radius1, which both the label positions and the
     * touch hit test use.
     */
    private void OriginalDraw(Canvas canvas) {
        canvas.save();
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        // 以右下角为原点绘制
        canvas.translate(measuredWidth, measuredHeight);

        drawFourArcBg(canvas);

        drawFirstArcText(canvas);

        canvas.restore();
    }

    /**
     * Values set here last only until the next draw replaces them.
     */
    public void setTextAngle(float angle, float offsetAngle) {
        this.textAngle = angle;
        this.textAngleOffset = offsetAngle;
    }

    /**
     * The selected label always sits at 225° plus changeAngle. With index 0, AM is at 225° and PM
     * at 247.5°; with index 1, AM is at 202.5° and PM at 225°. Labels lie at 0.8 of the radius and
     * are tilted by -textAngle: with index 0, AM is tilted -45° and PM -22.5°; with index 1, AM is
     * tilted -67.5° and PM -45°.
     */
    private void drawFirstArcText(Canvas canvas) {
        if (indexFirst == 0) {
            angle = 225;
            offsetAngle = 22.5f;
            textAngle = 45;
            textAngleOffset = 22.5f;
        } else {
            angle = 202.5f;
            offsetAngle = 22.5f;
            textAngle = 45 * 1.0f + 45 * 1.0f / 2;
            textAngleOffset = 22.5f;
        }

        float itemText_angle = angle + changeAngle;

        float itemText_textAngle = textAngle;
        float itemText_offsetAngle = offsetAngle;
        float itemText_textAngleOffset = textAngleOffset;
        float itemText_textsize = 0.8f;

        for (int i = 0; i < showSize; i++) {
            float x = (float) (radius1 * Math.cos(Math.toRadians(itemText_angle)) * itemText_textsize);
            float y = (float) (radius1 * Math.sin(Math.toRadians(itemText_angle)) * itemText_textsize);

            canvas.save();
            // The canvas is rotated about the label's own anchor so the text tilts in place; the
            // restore below undoes it.
            canvas.rotate(-itemText_textAngle, x, y);
            if (i == indexFirst) {
                //绘制选中的时间
                canvas.drawText(firstOriginalData[i], x, y, selectPaint);
            } else {
                canvas.drawText(firstOriginalData[i], x, y, outPaint);
            }

            canvas.rotate(itemText_textAngle, x, y);

            float otherX = (float) (radius1 * Math.cos(Math.toRadians(225)));
            float otherY = (float) (radius1 * Math.sin(Math.toRadians(225)));

            canvas.restore();

            // The next label is placed 22.5° further clockwise and tilted 22.5° less.
            itemText_angle += itemText_offsetAngle;
            itemText_textAngle -= itemText_textAngleOffset;
        }

    }

    /**
     * The radius is half the width, e.g. 400 → 200.
     */
    private void drawFourArcBg(Canvas canvas) {
        float angle_view = 90;
        radius1 = measuredWidth * 0.5f;
        RectF oval11 = new RectF();
        oval11.top = -radius1;
        oval11.left = -radius1;
        oval11.bottom = radius1;
        oval11.right = radius1;
        canvas.drawArc(oval11, 180, angle_view, true, paint1);

    }

    /**
     * A touch inside the disc makes the parent stop intercepting and passes the event on. A touch
     * outside lets the parent intercept, and this view consumes the event without handling it,
     * except a release or cancel, which is passed on so the dial still snaps back.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        // This call also sets whether the parent may intercept, and it runs before the isOnTouch
        // check, so it applies even while touch is off.
        boolean drawXByXY = drawXByXY(x, y, ev);
        if (!isOnTouch) {
            mhandler.sendEmptyMessageDelayed(0, 10);
            return super.dispatchTouchEvent(ev);
        }
        if (drawXByXY && ev.getAction() != MotionEvent.ACTION_UP
                && ev.getAction() != MotionEvent.ACTION_CANCEL) {
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("WheelView1", event.getAction() + "===2===" + radius1);
        if (!isOnTouch) {
            return super.onTouchEvent(event);
        }

        // On a move, the listener fires even when move() returns early without changing anything.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                break;
            case MotionEvent.ACTION_MOVE:
                move(event);
                if (mOnMoveChange != null) {
                    mOnMoveChange.onChange();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                cancel(event);
                break;
            case MotionEvent.ACTION_UP:
                up(event);
                break;

        }
        // Returning true while touch is on keeps the move and up events of the gesture coming to
        // this view.
        return isOnTouch;
    }

    /**
     * downAngle is the angle of the last accepted touch point. changeAngle is the drag offset
     * added to the label angles, and the Handler message resets it.
     */
    float downAngle = 0;
    float moveAngle = 0;
    float changeAngle = 0;

    private float downX;
    private float downY;

    private void down(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downAngle = getAngleByXY(downX, downY);
    }

    private float moveX;
    private float moveY;

    /**
     * For example, with index 1 a clockwise drag of 12° makes changeAngle 12, which is above
     * 11.25, so the index becomes 0 and changeAngle becomes 0.75.
     */
    private void move(MotionEvent event) {
        moveX = event.getX();
        moveY = event.getY();

        moveAngle = getAngleByXY(moveX, moveY);

        // Points inside the view lie up-left of the corner, so atan2 gives -180..-90, which wraps
        // to 180..270. A wrapped value below 180 means a point below the bottom edge line, and
        // that move is ignored.
        int bottomY2 = (int) ((moveAngle + 360) % 360);
        Log.d("WheelView", moveAngle + "------");
        if (bottomY2 < 180) {
            return;
        }
        // A positive change turns the labels clockwise. Turning past AM while on AM, or the other
        // way while on PM, clears the offset and keeps downAngle, so the next change is measured
        // from the last accepted point.
        float floatchangeAngle = moveAngle - downAngle;
        changeAngle += floatchangeAngle;
        if (floatchangeAngle < 0 && indexFirst == 1) {
            changeAngle = 0;
        } else if (floatchangeAngle > 0 && indexFirst == 0) {
            changeAngle = 0;
        } else {
            // The threshold is half the 22.5° spacing. Crossing it steps the index toward the
            // label entering the 225° slot, and the index is clamped to 0..1.
            if (changeAngle > offsetAngle * 1 / 2) {
                indexFirst--;
                changeAngle -= offsetAngle / 2;
                if (indexFirst < 0) {
                    indexFirst = 0;
                }
            } else if (changeAngle < -offsetAngle * 1 / 2) {
                indexFirst++;
                changeAngle += offsetAngle / 2;
                if (indexFirst > 1) {
                    indexFirst = 1;
                }
            }
            downAngle = moveAngle;
            invalidate();
        }

    }

    private float cancelX;
    private float cancelY;

    /**
     * Like up(), this only schedules the snap-back reset 10 ms later.
     */
    private void cancel(MotionEvent event) {
        cancelX = event.getX();
        cancelY = event.getY();
        Log.d("WheelView", (cancelX - measuredWidth) + "+++++++++" + (cancelY - measuredHeight));
        mhandler.sendEmptyMessageDelayed(0, 10);
    }


    private float upX;
    private float upY;

    private void up(MotionEvent event) {
        upX = event.getX();
        upY = event.getY();
        mhandler.sendEmptyMessageDelayed(0, 10);
    }

    /**
     * Returns true when the point lies outside the disc, measured from the bottom-right corner.
     * With width and height 400 and radius 200, a touch at (300, 300) is about 141 px away, so it
     * is inside: the parent is told not to intercept and the result is false.
     */
    private boolean drawXByXY(float x, float y, MotionEvent event) {
        float xfx = x - measuredWidth;
        float xfy = y - measuredHeight;

        double a = xfx * xfx + xfy * xfy;
        float sqrt = (float) Math.sqrt(a);

        if (sqrt <= radius1) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
            return true;
        }

    }

    /**
     * Degrees in (-180, 180] around the bottom-right corner, with clockwise positive in the y-down
     * frame. A point due left gives 180°, straight up gives -90° and the up-left diagonal gives
     * -135°, the same direction as the draw angle 225°.
     */
    private float getAngleByXY(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - measuredHeight, x - measuredWidth));
    }

    /**
     * Returns "AM" or "PM" for the current index.
     */
    public String getSelectData() {
        return firstOriginalData[indexFirst];
    }


    public float getRadius1() {
        return radius1;
    }

    public void setIsOnTouch(boolean isOnTouch) {
        this.isOnTouch = isOnTouch;
    }

    /**
     * Only values above 1 are clamped, so the index must not be negative.
     */
    public void setIndex(int index) {
        indexFirst = index;
        indexFirst = indexFirst <= 1 ? indexFirst : 1;
        invalidate();
    }

    /**
     * Holds one listener, and each call replaces it; null is allowed because onTouchEvent checks
     * for it.
     */
    public void setOnMoveChangeListener(OnMoveChange onMoveChangeListener) {
        this.mOnMoveChange = onMoveChangeListener;
    }
}

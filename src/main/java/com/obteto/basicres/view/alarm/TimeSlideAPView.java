/*
 * Implements an AM/PM picker drawn as a quarter-circle wedge anchored at the bottom-right corner,
 * with the two labels placed along an arc and the selected one in the larger white paint.
 * indexFirst holds the selection, starting from the current Calendar AM_PM value. drawFirstArcText
 * lays out the labels so that at rest the selected one sits on the 225° diagonal. While touch is
 * enabled, dispatchTouchEvent passes touches within the wedge radius to onTouchEvent and swallows
 * the rest. There, down records a start angle, move turns angle changes into changeAngle and index
 * switches, and up posts a Handler message that zeroes changeAngle and redraws. Each move also
 * calls the OnMoveChange listener, and getSelectData returns the label for the current index.
 */
package com.obteto.basicres.view.alarm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.obteto.basicres.R;

import java.util.Calendar;

public class TimeSlideAPView extends View {
    private int measuredHeight;
    private int measuredWidth;
    private float radius1;

    private Paint selectPaint;//选中画笔
    private Paint outPaint;//未选中画笔
    private Paint paint1;//外部圆的画笔
    private float downX, downY, moveX, moveY, upX, upY, cancelX, cancelY;

    /**
     * Selected label index: 0 for AM and 1 for PM, matching firstOriginalData.
     */
    private int indexFirst;
    private float angle;//第一个文字的初始绘制角度
    private float offsetAngle;//每个绘制位置之间的间距
    private float textAngle;//每个文字的初始旋转角度
    private float textAngleOffset;//每个文字的旋转角度差
    private float radiusRate;
    private Context context;
    private Calendar calendar;
    private OnMoveChange mOnMoveChange;

    private int showSize = 2;//显示几个数据
    private String[] firstOriginalData = new String[2];

    private boolean isCycle = true;

    /**
     * Uses the no-argument Handler constructor, so messages run on the thread that created the
     * view; each message drops the drag offset and redraws, snapping the labels to the rest layout
     * of indexFirst.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            changeAngle = 0;
            invalidate();
        }
    };
    /**
     * When false, touches go to the default View handling and every dispatched event queues a
     * reset of the drag offset.
     */
    private boolean isOnTouch = true;

    public TimeSlideAPView(Context context) {
        this(context, null);
    }

    public TimeSlideAPView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeSlideAPView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        this.context = context;
        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(ContextCompat.getColor(context, R.color.alarmclock_background2));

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
        // Starts on the current half of the day: Calendar.AM_PM is 0 before noon and 1 after.
        indexFirst = calendar.get(Calendar.AM_PM);
        firstOriginalData[0] = "AM";
        firstOriginalData[1] = "PM";
    }

    public void setSelectPaintTextSize(float textSize) {
        selectPaint.setTextSize(textSize);
    }

    public void setOutPaintTextSize(float textSize) {
        outPaint.setTextSize(textSize);
    }

    public void setIsCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public void setPaint1(String color) {
        paint1.setColor(Color.parseColor(color));
    }

    public void setRadiusRate(float radiusRate) {
        this.radiusRate = radiusRate;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        OriginalDraw(canvas);
    }

    private void OriginalDraw(Canvas canvas) {
        canvas.save();
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        // Moves the origin to the bottom-right corner, the center of the wedge; the touch math in
        // getAngleByXY and drawXByXY measures from the same corner.
        canvas.translate(measuredWidth, measuredHeight);
        drawFourArcBg(canvas);
        drawFirstArcText(canvas);
        canvas.restore();
    }

    public void setTextAngle(float angle, float angleOffset) {
        textAngle = angle;
        textAngleOffset = angleOffset;
    }

    private void drawFirstArcText(Canvas canvas) {
        // Rest layout for each selection: with AM, the AM label is at 225° and PM at 247.5°; with
        // PM, the AM label is at 202.5° and PM at 225°.
        if (indexFirst == 0) {
            angle = 225;
            offsetAngle = 22.5f;
            textAngle = 45;
            textAngleOffset = 22.5f;

        } else {
            angle = 202.5f;
            offsetAngle = 22.5f;
            textAngle = 67.5f;
            textAngleOffset = 22.5f;
        }
        // changeAngle shifts both labels along the arc during a drag: -5° while AM is selected
        // moves AM to 220°.
        float tempAngle = angle + changeAngle;
        float textTempAngle = textAngle;
        for (int i = 0; i < showSize; i++) {
            // Labels sit at 0.8 of the radius; with the origin at the corner, angles between 180°
            // and 270° fall inside the view.
            float xx = (float) (Math.cos(Math.toRadians(tempAngle)) * radius1 * 0.8f);
            float yy = (float) (Math.sin(Math.toRadians(tempAngle)) * radius1 * 0.8f);

            canvas.save();
            // Rotating around the label point tilts only that label; each next label turns 22.5°
            // less, so the label on the diagonal is turned by -45° in both states.
            canvas.rotate(-textTempAngle, xx, yy);
            // Only the label whose index matches the selection uses the white selected paint.
            if (i == indexFirst) {
                canvas.drawText(firstOriginalData[i],
                        xx, yy, selectPaint);
            } else {
                canvas.drawText(firstOriginalData[i],
                        xx, yy, outPaint);
            }
            canvas.rotate(textTempAngle, xx, yy);
            Math.cos(Math.toRadians(225));
            float radiusX = radius1;
            Math.sin(Math.toRadians(225));
            float radiusY = radius1;
            canvas.restore();

            tempAngle += offsetAngle;
            textTempAngle -= textAngleOffset;
        }
    }


    private void drawFourArcBg(Canvas canvas) {
        // The radius is half the width and is recomputed on each draw; the touch checks read this
        // value, so it is 0 before the first draw.
        radius1 = measuredWidth * 0.5f;
        RectF oval = new RectF();
        oval.top = -radius1;
        oval.left = -radius1;
        oval.bottom = radius1;
        oval.right = radius1;
        // Sweeps the left-to-top quadrant from 180°, the only part on screen with the origin at
        // the corner.
        canvas.drawArc(oval, 180, 90, true, paint1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // drawXByXY returns true outside the wedge, and this method then returns true without
        // calling super, so onTouchEvent does not receive those events; inside the wedge, the
        // parent is told not to intercept and super delivers the event.
        boolean b = drawXByXY(event.getX(), event.getY(), event);
        if (!isOnTouch) {
            // With touch disabled, each event schedules the same 10 ms reset as a finger lift.
            mhandler.sendEmptyMessageDelayed(0, 10);
            return super.dispatchTouchEvent(event);
        }
        return b ? true : super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("WheelView1", event.getAction() + "===2===" + radius1);
        if (!isOnTouch) {
            return super.onTouchEvent(event);
        }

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
        // Returns true here, which keeps the move and up events of the gesture coming to this
        // view.
        return isOnTouch;
    }

    private void down(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        // move compares later angles against this start angle.
        downAngle = getAngleByXY(downX, downY);
    }

    float downAngle = 0;
    float moveAngle = 0;
    float changeAngle = 0;

    private void move(MotionEvent event) {
        moveX = event.getX();
        moveY = event.getY();
        moveAngle = getAngleByXY(moveX, moveY);
        Log.d("WheelView", moveAngle + "------");
        // Ignores touches whose normalized angle is under 180°, which are points below the
        // corner's row; a point 100 px left of and 100 px above the corner gives atan2 -135°,
        // normalized to 225°, and is kept.
        if ((moveAngle + 360) % 360 < 180)
            return;
        // Raw atan2 angles in the wedge run from -180° at the left edge to -90° at the top, so a
        // positive delta is a drag toward the top and a negative one is a drag toward the left.
        float mindex = moveAngle - downAngle;

        changeAngle += mindex;

        // A drag past the end of the two labels (toward the left on PM, toward the top on AM)
        // zeroes the offset and leaves downAngle unchanged.
        if (mindex < 0 && indexFirst == 1) {
            changeAngle = 0;
            return;
        } else if (mindex > 0 && indexFirst == 0) {
            changeAngle = 0;
            return;
        }

        // Switches once the accumulated drag passes half a label gap (11.25°) and keeps the rest:
        // from AM, changeAngle -15 selects PM and leaves -3.75, which the draw adds to PM's rest
        // layout.
        if (changeAngle > 1 * 1.0 / 2 * offsetAngle) {
            indexFirst = indexFirst - 1;
            changeAngle -= offsetAngle / 2;
            if (indexFirst < 0) {
                indexFirst = 0;
            }
        } else if (changeAngle < -1 * 1.0 / 2 * offsetAngle) {
            indexFirst = indexFirst + 1;
            changeAngle += offsetAngle / 2;
            if (indexFirst > 1) {
                indexFirst = 1;
            }
        }
        // Each move measures from the previous point, so changeAngle sums small steps.
        downAngle = moveAngle;

        invalidate();
    }

    private void cancel(MotionEvent event) {
        cancelX = event.getX();
        cancelY = event.getY();
        Log.d("WheelView", (cancelX - measuredWidth) + "+++++++++" + (cancelY - measuredHeight));
    }

    private void up(MotionEvent event) {
        upX = event.getX();
        upY = event.getY();
        // The delayed message zeroes changeAngle and redraws, snapping the labels to the rest
        // layout of the current selection.
        mhandler.sendEmptyMessageDelayed(0, 10);
    }

    private boolean drawXByXY(float x, float y, MotionEvent event) {
        float dx = x - measuredWidth;
        float dy = y - measuredHeight;
        float r = (float) Math.sqrt(dx * dx + dy * dy);

        // r is the touch's distance from the wedge center at the corner, compared against the
        // radius from the last draw.
        if (r <= radius1) {
            //停止父控件的滚动和拦截事件
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
            return true;
        }

    }


    private float getAngleByXY(float x, float y) {
        // Angle of the touch around the bottom-right corner in degrees, in screen coordinates
        // where y grows downward.
        return (float) Math.toDegrees(Math.atan2(y - measuredHeight, x - measuredWidth));
    }

    public String getSelectData() {
        // Returns "AM" for index 0 and "PM" for index 1.
        return firstOriginalData[indexFirst];
    }

    public float getRadius1() {
        return radius1;
    }

    public void setIsOnTouch(boolean isOnTouch) {
        this.isOnTouch = isOnTouch;
    }

    public void setIndex(int index) {
        // Values above 1 become 1 (PM), and the redraw moves the labels to that selection's rest
        // layout.
        indexFirst = index;
        indexFirst = indexFirst <= 1 ? indexFirst : 1;
        invalidate();
    }

    public void setOnMoveChangeListener(OnMoveChange change) {
        // Called from onTouchEvent after each handled move; passing null turns the callback off.
        this.mOnMoveChange = change;
    }
}

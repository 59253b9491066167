/*
 * Draws one scrollable quarter-circle wheel of text labels centred on the view's bottom-right
 * corner and turns finger drags into label steps. setFirstArcData fixes the label list and
 * starting value, and setFistOriginalData builds the window of showSize visible labels with the
 * current one at slot selectIndex. On each move, the angular change accumulates and steps the
 * current index by one whenever it passes half a label step. The window is then rebuilt, the view
 * redrawn and the OnMoveChange listener notified. A delayed Handler message clears the leftover
 * rotation so the labels snap back onto their slots.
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
import java.util.List;

public class TimeSlideView extends View {
    private float radiusRate;
    private Paint paint1;
    private float radius1;
    private Paint selectPaint;
    private Paint outPaint;
    private boolean isAM = true;
    private boolean isEdit = true;
    private boolean isCycle = true;
    private List<String> list1;
    private List<String> list2;
    private int indexFirst;
    private int selectIndex;
    private String[] firstOriginalData;
    private Context context;
    private int measuredWidth;
    private int measuredHeight;

    private float upX;
    private float upY;
    private float downX;
    private float downY;
    private float cancelX;
    private float cencelY;
    private float moveX;
    private float moveY;
    private float angle;
    private float textAngle;
    private int showSize;
    private float offsetAngle;
    private float textAngleOffset;
    private Calendar calendar;
    /**
     * Posted with a 10 ms delay. Clearing changeAngle drops the partial rotation, so the next draw
     * puts every label back on its fixed angle.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            changeAngle = 0;
            invalidate();
        }
    };
    /**
     * Set by the parent to say whether this wheel owns the current touch. When false, onTouchEvent
     * defers to View and dispatchTouchEvent schedules a snap.
     */
    private boolean isOnTouch = true;
    /**
     * downAngle is the last sampled finger angle. changeAngle is the rotation in degrees not yet
     * turned into an index step, and after each move it is held within about half a step.
     */
    float downAngle = 0;
    float moveAngle = 0;
    float changeAngle = 0;
    private OnMoveChange mOnMoveChange;

    public TimeSlideView(Context context) {
        this(context, null);
    }

    public TimeSlideView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeSlideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(ContextCompat.getColor(context, R.color.alarmclock_background3));

        selectPaint = new Paint();
        selectPaint.setAntiAlias(true);
        selectPaint.setTextSize(60.0f);
        selectPaint.setTextAlign(Paint.Align.CENTER);
        selectPaint.setColor(Color.parseColor("#ffffff"));
        outPaint = new Paint();
        outPaint.setAntiAlias(true);
        outPaint.setTextSize(36.0f);
        outPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(Color.parseColor("#77ffffff"));


        calendar = Calendar.getInstance();

    }

    /**
     * showNum is the number of visible labels and selectPos is the value to centre. The value is
     * looked up by its string form, so it must be present in list1, and setSelectIndex must
     * already have been called.
     */
    public void setFirstArcData(List<String> list1, int showNum, int selectPos) {
        this.list1 = list1;
        this.showSize = showNum;
        firstOriginalData = new String[showSize];
        indexFirst = list1.indexOf(selectPos + "");
        setFistOriginalData();
    }

    /**
     * Fills the window so that slot selectIndex holds list1[indexFirst], earlier slots hold the
     * preceding entries and later slots the following ones, wrapping at both ends. Example with 60
     * minutes, indexFirst 2 and selectIndex 4: slots 0..8 get 58, 59, 0, 1, 2, 3, 4, 5, 6.
     */
    private void setFistOriginalData() {
        int selectAboutIndex = selectIndex;
        int selectAboutIndexNot = 1;
        for (int i = 0; i < firstOriginalData.length; i++) {
            if (i <= selectIndex) {
                // Adding the list size keeps the index non-negative when the window runs past
                // entry 0. At the selected slot, an indexFirst of 0 becomes size, which the modulo
                // maps back to 0.
                int index = Math.abs((indexFirst - selectAboutIndex <= 0) ? indexFirst - selectAboutIndex + list1.size() : indexFirst - selectAboutIndex) % list1.size();
                firstOriginalData[i] = list1.get(index);
                selectAboutIndex--;
            } else {
                // Past the end the modulo wraps forward: indexFirst 58 with offset 3 gives 61,
                // which becomes 1.
                int index = Math.abs((indexFirst + selectAboutIndexNot >= list1.size()) ? indexFirst + selectAboutIndexNot % list1.size() : indexFirst + selectAboutIndexNot) % list1.size();
                firstOriginalData[i] = list1.get(index);
                selectAboutIndexNot++;
            }
        }
    }

    public void setSecondArcData(List<String> list2) {
        this.list2 = list2;
    }


    public void setIsAM(boolean isAM) {
        this.isAM = isAM;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setSelectPaintTextSize(float selectPaintTextSize) {
        selectPaint.setTextSize(selectPaintTextSize);
    }

    public void setOutPaintTextSize(float outPaintTextSize) {
        outPaint.setTextSize(outPaintTextSize);
    }

    public void setIsCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public void setPaint1(int color) {
        paint1.setColor(color);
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
     * The measured size is refreshed here and the origin moved to the bottom-right corner, so
     * every angle and radius below is relative to that corner. The touch tests read the same
     * fields, which stay 0 until the first draw.
     */
    private void OriginalDraw(Canvas canvas) {
        canvas.save();
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        canvas.translate(measuredWidth, measuredHeight);
        drawFourArcBg(canvas);
        drawFirstArcText(canvas);
        canvas.restore();
    }


    public void setAngle(float angle, float angleOffset) {
        this.angle = angle;
        this.offsetAngle = angleOffset;
    }

    public void setTextAngle(float textAngle, float textAngleOffset) {
        this.textAngle = textAngle;
        this.textAngleOffset = textAngleOffset;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    /**
     * Label i sits at 85% of the radius, at angle + i·offsetAngle + changeAngle in canvas degrees,
     * where 90 points down. For example, the minute wheel's slot 4 lands at 225° plus the drag
     * offset. Each label is tilted by its own centerAngle around its anchor, and only the selected
     * slot uses selectPaint.
     */
    private void drawFirstArcText(Canvas canvas) {
        float rotateAngle = angle + changeAngle;
        float centerAngle = textAngle;
        for (int i = 0; i < showSize; i++) {
            double x = radius1 * 0.85f * (Math.cos(Math.toRadians(rotateAngle)));
            double y = radius1 * 0.85f * (Math.sin(Math.toRadians(rotateAngle)));
            canvas.save();
            canvas.rotate(-centerAngle, (float) x, (float) y);
            if (i == selectIndex) {
                canvas.drawText(firstOriginalData[i], (float) x, (float) y, selectPaint);
            } else {
                canvas.drawText(firstOriginalData[i], (float) x, (float) y, outPaint);
            }
            canvas.rotate(centerAngle, (float) x, (float) y);
            canvas.restore();
            rotateAngle += offsetAngle;
            centerAngle -= textAngleOffset;
        }
    }

    /**
     * radius1 is derived from the width on every draw, for example 600 px × 0.68 = 408 px. The 90°
     * sweep from 180° fills the quarter above and left of the corner.
     */
    private void drawFourArcBg(Canvas canvas) {
        radius1 = measuredWidth * radiusRate;
        RectF oval = new RectF();
        oval.top = -radius1;//上边
        oval.left = -radius1;//左边
        oval.bottom = radius1;//下边
        oval.right = radius1; //右边
        canvas.drawArc(oval, 180, 90, true, paint1);
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        boolean isParentTouchEvent = drawXByXY(x, y, event);
        Log.d("WheelView", x + "===" + y);
        if (!isOnTouch) {
            mhandler.sendEmptyMessageDelayed(0, 10);
            return super.dispatchTouchEvent(event);
        }
        if (isParentTouchEvent) {
            mhandler.sendEmptyMessageDelayed(0, 10);
            return true;
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("WheelView1", event.getAction() + "===1===" + radius1);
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
        // isOnTouch is true on this path, so every event of an active gesture is consumed.
        return isOnTouch;
    }

    private void down(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downAngle = getAngleByXY(downX, downY);
    }

    private void move(MotionEvent event) {
        moveX = event.getX();
        moveY = event.getY();
        moveAngle = getAngleByXY(moveX, moveY);
        // Only the latest delta is added each time. Example with 10° steps: a changeAngle of 6
        // exceeds 5, so indexFirst drops by one and changeAngle becomes -4. At most one step is
        // taken per move event.
        changeAngle = changeAngle + downAngle - moveAngle;
        if (changeAngle > offsetAngle * 1f / 2) {
            indexFirst--;
            changeAngle = changeAngle - offsetAngle;
            // The index wraps from -1 to size-1 and from size to 0, so the wheel cycles endlessly.
            if (indexFirst < 0) {
                indexFirst = list1.size() - 1;
            }
        } else if (changeAngle < -offsetAngle * 1f / 2) {
            indexFirst++;
            changeAngle = changeAngle + offsetAngle;
            if (indexFirst >= list1.size()) {
                indexFirst = 0;
            }
        }
        // Using the current angle as the new reference stops the next move from counting this
        // delta again.
        downAngle = moveAngle;
        setFistOriginalData();
        Log.d("WheelView", changeAngle + "===" + indexFirst);
        invalidate();
    }

    private void cancel(MotionEvent event) {
        cancelX = event.getX();
        cencelY = event.getY();
    }

    private void up(MotionEvent event) {
        upX = event.getX();
        upY = event.getY();
        // A release with no leftover rotation needs no snap message.
        if(Math.abs(changeAngle)<0.0001d){
            changeAngle=0;
            return;
        }
        mhandler.sendEmptyMessageDelayed(0, 10);
    }

    /**
     * Returns true when the touch is farther from the bottom-right corner than radius1, which
     * means this wheel should not scroll.
     */
    private boolean drawXByXY(float x, float y, MotionEvent event) {
        float x1 = x - measuredWidth;
        float y1 = y - measuredHeight;
        double actionRadius = Math.sqrt(x1 * x1 + y1 * y1);
        if (actionRadius <= radius1) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
            return true;
        }
    }

    /**
     * 根据当前的坐标点值获取所对应的正方形内对应的角度
     */
    private float getAngleByXY(float x, float y) {
        // atan2 of the raw coordinates measures from the view's top-left origin and gives degrees
        // in -180..180.
        double radian = Math.atan2(y, x); // 弧度
        return (float) Math.toDegrees(radian); // 角度
    }


    /**
     * Returns the label in the selected slot, which equals list1[indexFirst] after each rebuild.
     */
    public String getSelectData() {
        return firstOriginalData[selectIndex];
    }

    /**
     * Computed in drawFourArcBg, so it reads 0 before the first draw. The parent uses it to route
     * touches.
     */
    public float getRadius1() {
        return radius1;
    }

    public void setIsOnTouch(boolean isOnTouch) {
        this.isOnTouch = isOnTouch;
    }

    public void setOnMoveChangeListener(OnMoveChange onMoveChange) {
        this.mOnMoveChange = onMoveChange;
    }
}

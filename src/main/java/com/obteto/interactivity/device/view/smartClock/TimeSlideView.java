/*
 * Draws a quarter-disc centred on the view's bottom-right corner, with a window of labels from a
 * list spread along its arc, and lets a drag turn that list like a wheel. setFirstArcData and the
 * selected slot decide which labels are shown. Each move event turns finger rotation into
 * changeAngle and shifts the list index once the turn passes half a label step, then rebuilds the
 * window and redraws. A handler resets changeAngle shortly after a gesture, so the labels snap
 * back to their slots. The radius only exists after the first draw, and the wheel reacts only to
 * touches inside it while isOnTouch is set.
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
import java.util.List;

public class TimeSlideView extends View {
    private Context context;
    private List<String> list1; //第一段
    private List<String> list2; //第二段
    private Paint paint1;
    private int measuredWidth; //宽
    private int measuredHeight; //高
    private Paint selectPaint;
    private Paint outPaint;
    private Calendar calendar;
    /**
     * Fraction of the view width used as the radius. It defaults to 0, so nothing visible is drawn
     * until it is set.
     */
    private float radiusRate;

    private boolean isAM = true;
    private float angle;//数据的总起始角度
    private float offsetAngle;//两个数之间的偏移量
    private float textAngle;//起始旋转角度
    private float textAngleOffset;//旋转的角度偏移值
    private boolean isEdit = true;
    private boolean isCycle = true; //是否循环

    /**
     * Recomputed on every draw and 0 before the first one. The parent reads it for hit-testing.
     */
    private float radius1;
    private float downX, downY;
    private float moveX, moveY;
    private float upX, upY;
    private float cancelX, cencelY;
    /**
     * Index in list1 of the label shown in the selected slot.
     */
    private int indexFirst;
    /**
     * Slot in the window that is highlighted and returned by getSelectData; it must be below
     * showSize.
     */
    private int selectIndex;
    private String[] firstOriginalData;//显示出来的文字
    private int showSize;

    private OnMoveChange mOnMoveChange;

    /**
     * Posted 10 ms after a gesture ends or a touch is rejected. Zeroing changeAngle drops any
     * partial turn, so the labels redraw exactly on their slot angles.
     */
    private Handler mhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            changeAngle=0;
            invalidate();
        }
    };
    /**
     * Set by the parent to choose which ring handles the current gesture.
     */
    private boolean isOnTouch=true;

    public TimeSlideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TimeSlideView(Context context) {
        this(context, null);
    }

    public TimeSlideView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        this.context = context;
        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(Color.parseColor("#B3CAF2"));

        selectPaint = new Paint();
        selectPaint.setAntiAlias(true);
        selectPaint.setTextSize(60);
        selectPaint.setTextAlign(Paint.Align.CENTER);
        selectPaint.setColor(Color.parseColor("#ffffff"));

        outPaint = new Paint();
        outPaint.setAntiAlias(true);
        outPaint.setTextSize(36);
        outPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(Color.parseColor("#77ffffff"));

        calendar = Calendar.getInstance();
    }

    public void setFirstArcData(List<String> data, int showSize, int nowData) {
        this.list1 = data;
        this.showSize = showSize;
        // setSelectIndex must be called before this, because the window is built around the
        // selected slot straight away.
        firstOriginalData = new String[showSize];
        // The value is matched by its string form; a value missing from the list gives -1.
        indexFirst = list1.indexOf(nowData + "");
        setFistOriginalData();

    }

    private void setFistOriginalData() {
        int indexTemp = selectIndex;
        int temp = 1;
        // Slots up to selectIndex take the labels before indexFirst, and later slots take those
        // after it, wrapping around the list. For example, with "0".."59", indexFirst 2 and
        // selectIndex 4, the first five slots become 58, 59, 0, 1, 2 and the rest become 3, 4, 5,
        // 6.
        for (int i = 0; i < firstOriginalData.length; i++) {
            if (i <= selectIndex) {
                int index = indexFirst - indexTemp;
                // An index of exactly 0 also goes through this branch, but (0+size)%size stays 0.
                if (index <= 0)
                    index = Math.abs(index + list1.size()) % list1.size();
                firstOriginalData[i] = list1.get(index);
                indexTemp--;
            } else {
                int index = indexFirst + temp;
                if (index >= list1.size())
                    index %= list1.size();
                firstOriginalData[i] = list1.get(index);
                temp++;
            }
        }
    }

    public void setSecondArcData(List<String> data) {
        this.list2 = data;
    }

    public void setIsAM(boolean isAM) {
        this.isAM = isAM;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setSelectPaintTextSize(float size) {
        selectPaint.setTextSize(size);
    }

    public void setOutPaintTextSize(float size) {
        outPaint.setTextSize(size);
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
        // The size is cached for the touch code. Translating moves the origin to the bottom-right
        // corner, so the arc and the labels use negative coordinates.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        canvas.translate(measuredWidth, measuredHeight);

        // The background is painted first so the labels appear on top of it.
        drawFourArcBg(canvas);
        drawFirstArcText(canvas);
        canvas.restore();
    }

    public void setAngle(float angle, float offsetAngle) {
        this.angle = angle;
        this.offsetAngle = offsetAngle;
    }

    public void setTextAngle(float textAngle, float offsetAngle) {
        this.textAngle = textAngle;
        this.textAngleOffset = offsetAngle;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    /**
     * 设置数据位置角度
     *
     * @param canvas 画布
     */
    private void drawFirstArcText(Canvas canvas) {
        // changeAngle shifts every label together, so the labels follow the finger between index
        // steps.
        float cAngle = angle + changeAngle;
        float curTextAngle = textAngle;
        for (int i = 0; i < showSize; i++) {
            // Labels sit at 85% of the radius, inside the coloured sector.
            float textX = (float) (Math.cos(Math.toRadians(cAngle)) * radius1 * .85F);
            float textY = (float) (Math.sin(Math.toRadians(cAngle)) * radius1 * .85F);

            canvas.save();
            // Each label is tilted around its own point. For tsv1, slot 4 is turned by -(85-4*10)
            // = -45°.
            canvas.rotate(-curTextAngle, textX, textY);

            if (i == selectIndex)
                canvas.drawText(firstOriginalData[i], textX, textY, selectPaint);
            else
                canvas.drawText(firstOriginalData[i], textX, textY, outPaint);
            canvas.rotate(curTextAngle, textX, textY);

            float cancelX = (float) (radius1 * Math.cos(Math.toRadians(225)));
            float cancelY = (float) (radius1 * Math.sin(Math.toRadians(225)));

            canvas.restore();

            cAngle += offsetAngle;
            curTextAngle -= textAngleOffset;
        }
    }


    /**
     * description: 画四分之一桔子的背景（底色）
     *
     * @param canvas 系统画布
     */
    private void drawFourArcBg(Canvas canvas) {

        // For example, a width of 500 with a rate of 0.88 gives a radius of 440.
        radius1 = measuredWidth * radiusRate;

        RectF arcRect1 = new RectF();
        arcRect1.top = -radius1;
        arcRect1.left = -radius1;
        arcRect1.bottom = radius1;
        arcRect1.right = radius1;

        // Sweeping 90° clockwise from 180° runs from the left direction to the up direction,
        // filling the quadrant above and left of the corner as a pie slice.
        canvas.drawArc(arcRect1, 180, 90, true, paint1);
    }


    /**
     * 重写view方法
     *
     * @param ev 分发事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        // Besides testing the distance, this tells the parent whether it may intercept the
        // gesture.
        boolean onTouch = drawXByXY(x, y, ev);

        Log.d("WheelView", x + "===" + y);

        // For an inactive ring, the reset is scheduled and the event is dispatched normally;
        // onTouchEvent then falls back to View's default handling.
        if(!isOnTouch){
            mhandler.sendEmptyMessageDelayed(0,10);
            return super.dispatchTouchEvent(ev);
        }

        // A touch outside the disc is consumed without calling onTouchEvent, so dragging there
        // never turns the wheel.
        if (onTouch) {
            mhandler.sendEmptyMessageDelayed(0,10);
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 重写view方法
     *
     * @param event 点击事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("WheelView1", event.getAction() + "===1===" + radius1);
        if(!isOnTouch){
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                break;
            case MotionEvent.ACTION_UP:
                up(event);
                break;
            case MotionEvent.ACTION_MOVE:
                move(event);
                // The listener is told on every move, even when the index did not change.
                if(mOnMoveChange!=null){
                    mOnMoveChange.onChange();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                cancel(event);
                break;
        }
        // Returning true claims the gesture, so the later move and up events arrive here.
        return isOnTouch;
    }

    float downAngle = 0;
    float moveAngle = 0;
    float changeAngle = 0;

    /**
     * 手指按下
     *
     * @param event 点击事件
     */
    private void down(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downAngle = getAngleByXY(downX, downY);
    }

    /**
     * 手指移动
     *
     * @param event 点击事件
     */
    private void move(MotionEvent event) {
        moveX = event.getX();
        moveY = event.getY();
        moveAngle = getAngleByXY(moveX, moveY);

        // Only the turn since the last event is added. For example, with a 10° step, a total of 6°
        // exceeds 5°, so indexFirst drops by one and changeAngle becomes -4°.
        changeAngle = changeAngle + downAngle - moveAngle;

        // At most one step happens per event; any larger remainder stays in changeAngle and is
        // used up by later moves.
        if (changeAngle > offsetAngle * 1.0F / 2) {
            indexFirst--;
            changeAngle -= offsetAngle;
            if (indexFirst < 0)
                indexFirst = list1.size() - 1;
        } else if (changeAngle < -offsetAngle * 1.0F / 2) {
            indexFirst++;
            changeAngle += offsetAngle;
            if (indexFirst >= list1.size())
                indexFirst = 0;
        }

        // The next move is measured from this position.
        downAngle = moveAngle;

        setFistOriginalData();

        Log.d("WheelView", changeAngle + "===" + indexFirst);

        invalidate();
    }

    /**
     * 被取消
     *
     * @param event 点击事件
     */
    private void cancel(MotionEvent event) {
        cancelX = event.getX();
        cencelY = event.getY();
    }

    /**
     * 手指抬起
     *
     * @param event 点击事件
     */
    private void up(MotionEvent event) {
        upX = event.getX();
        upY = event.getY();

        // A negligible turn is cleared at once, without scheduling the snap.
        if (Math.abs(changeAngle) < 0.0001) {
            changeAngle = 0;
            return;
        }

        mhandler.sendEmptyMessageDelayed(0,10);
    }


    /**
     * 根据x,y判断点击点距离圆心的距离
     *
     * @param x     点击点x坐标
     * @param y     点击点y坐标
     * @param event 点击事件
     * @return 点击点在扇形之外时返回true
     */
    private boolean drawXByXY(float x, float y, MotionEvent event) {
        // This is the same corner-based distance the parent computes. Until the first draw,
        // radius1 is 0, so every touch counts as outside.
        float downX = x - measuredWidth;
        float downY = y - measuredHeight;
        float sqrt = (float) Math.sqrt(downX * downX + downY * downY);
        if (sqrt <= radius1) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
            return true;
        }
    }

    /**
     * 根据x,y判断点击点角度
     *
     * @param x     点击点x坐标
     * @param y     点击点y坐标
     * @return 角度
     */
    private float getAngleByXY(float x, float y) {
        // Returns atan2 of the given coordinates in degrees, in the range -180 to 180.
        return (float) Math.toDegrees(Math.atan2(y, x));
    }

    public String getSelectData() {
        // Returns the label currently in the highlighted slot.
        return firstOriginalData[selectIndex];
    }

    public float getRadius1() {
        return radius1;
    }

    public void setIsOnTouch(boolean isOnTouch){
        this.isOnTouch=isOnTouch;
    }
    public void setOnMoveChangeListener(OnMoveChange onMoveChangeListener) {
        this.mOnMoveChange = onMoveChangeListener;
    }
}

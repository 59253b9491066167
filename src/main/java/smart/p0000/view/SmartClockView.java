/*
 * Draws an analog clock face from bitmaps and lets the user set hours, minutes or seconds by
 * dragging the selected hand. setBgBitmapResId and initTimeSet must both be called before the view
 * is first sized. onSizeChanged is the only caller of initTime, which builds mCurTime and sets the
 * flag onDraw checks; until then nothing is drawn. toChangeTimeSetType picks the editable hand and
 * enables touch. Each touch becomes an angle through DegreeAdapter, MyTime turns that angle back
 * into hour, minute and second values, and the callback receives them. A Timer feeding a Handler
 * drives a separate swinging-angle animation.
 */
package smart.p0000.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.drew.lang.annotations.NotNull;

import java.util.Calendar;
import java.util.Date;

import smart.p0000.R;

@SuppressLint("ClickableViewAccessibility")
public class SmartClockView extends View implements OnTouchListener {
    private Bitmap bgBitmap;


    /**
     * Set only by initTime; while false onDraw paints nothing, not even the background.
     */
    private boolean bInitComplete = false;

    /**
     * Selects which hand touch input edits, and which degree calcTime records as the previous one.
     */
    private TimeSetType timeSetType = TimeSetType.NONE;
    private TimeSetViewCallBack clockViewCallBack;


    /**
     * A cancelled java.util.Timer rejects new tasks, so once onTouch cancels it, setTimerTask can
     * no longer schedule on this instance.
     */
    private java.util.Timer mTimer = new java.util.Timer();

    public enum CLOCK {
        TWO, THREE
    }

    /**
     * Kept so initTime can decode the background again at the view's size; initTime does its work
     * only when this is above zero.
     */
    private int mBgResid = 0;
    private int mHourResid = 0;
    private int mMinResid = 0;
    private int mSecondResid = 0;
    /**
     * Date supplied by initTimeSet; it is turned into clock values only when the view is sized.
     */
    private Date mDate;

    public SmartClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        this.setOnTouchListener(this);
    }


    private Bitmap mHandBitmap;
    private Bitmap mTipBitmap;


    /**
     * Every constructor loads the hand and tip bitmaps shown while a hand is being selected.
     */
    private void init() {
        mHandBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_hand);
        mTipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_arrow_two);
    }

    public SmartClockView(Context context) {
        super(context);
        init();
        this.setOnTouchListener(this);
    }

    private int progress;


    /**
     * Synchronized with setProgress, whose postInvalidate allows the value to be set from a non-UI
     * thread.
     */
    public synchronized float getProgress() {
        return progress;
    }

    public synchronized void setProgress(int progress) {
        this.progress = progress;
        this.postInvalidate();
    }

    private CLOCK mClock = CLOCK.THREE;

    public CLOCK getClock() {
        return mClock;
    }

    /**
     * Only stores the date; the clock time is built from it in initTime on the next size change,
     * not here.
     */
    public void initTimeSet(Date date) {
        this.mDate = date;
        invalidate();
    }

    public void setBgBitmapResId(int resid) {
        mBgResid = resid;
        // Decoded at natural size; initTime later decodes again from mBgResid and scales the
        // result to the view.
        bgBitmap = BitmapFactory.decodeResource(getResources(), resid);
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!bInitComplete) {

        } else {
            drawClock(canvas);//绘制表盘
            drawHour(canvas);//绘制时针
            drawMinute(canvas);//绘制分针
            // The second hand is drawn only in three-hand mode; TWO shows hours and minutes.
            if (CLOCK.THREE == mClock) {
              drawSec(canvas);
            }
            if (isTip) {
                drawHandTip(canvas);
            }
        }
    }

    private RectF mTipRectF = new RectF();
    private RectF mHandBitmapRect = new RectF();
    private PointF mPointF = new PointF();
    /**
     * Marker angle in canvas terms: 0 points right and positive turns clockwise because screen y
     * grows downward, so -90 points up.
     */
    private float mHandDegree = 0;
    private boolean isTip = false;
    /**
     * Half the view width, set in onSizeChanged; the marker sits on a circle of half this radius.
     */
    private float mHandR;

    /**
     * Draws the hand bitmap at the marker point, then draws the tip bitmap centred on that point
     * and rotated by mHandDegree minus 90 about its own centre. The save/restore pair keeps that
     * rotation out of later drawing.
     */
    private void drawHandTip(Canvas canvas) {
        Log.w("ARZE40","run------------->"+mHandDegree);
        if (mHandBitmap != null) {
            setPointF(mHandDegree);
            mHandBitmapRect = getHandRectF(mPointF, mHandBitmap);
            Rect rect = new Rect(0, 0, mHandBitmap.getWidth(), mHandBitmap.getHeight());
            canvas.drawBitmap(mHandBitmap, rect, mHandBitmapRect, new Paint());
        }

        if (mTipBitmap != null) {
            //计算出指示点在画布的位置
            mTipRectF = getTipRectF(mPointF, mTipBitmap);
            Rect tipRect = new Rect(0, 0, mTipBitmap.getWidth(), mTipBitmap.getHeight());
            canvas.save();
            canvas.rotate(mHandDegree - 90, mTipRectF.centerX(), mTipRectF.centerY());
            canvas.drawBitmap(mTipBitmap, tipRect, mTipRectF, new Paint());
            canvas.restore();
        }
    }

    public void setTimeSetViewCallBack(TimeSetViewCallBack timeSetViewCallBack) {
        this.clockViewCallBack = timeSetViewCallBack;
    }

    /**
     * Requires mCurTime, so initTime must have run. HOUR, MIN or SEC keeps only that hand, in its
     * highlighted bitmap, and aims the marker at its value: hour 3 gives 3*30-90 = 0, pointing
     * right; minute 0 gives -90, pointing up. NONE restores all default hands without touching
     * isTip. NULL hides every hand and the marker, and All highlights every hand with no marker.
     * Setting isBeging is what lets onTouch start editing.
     */
    public void toChangeTimeSetType(TimeSetType timeSetType) {
        this.timeSetType = timeSetType;
        isBeging = true;
        switch (timeSetType) {
            case HOUR:
                this.hourBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_first_pointer_hour_sel);
                this.minBitmap = null;
                this.secBitmap = null;
                mHandDegree = mCurTime.timeHour * 30 - 90;
                isTip = true;
                break;
            case MIN:
                this.secBitmap = null;
                this.hourBitmap = null;
                this.minBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_first_pointer_min_sel);
                mHandDegree = mCurTime.timeMinute * 6 - 90;
                isTip = true;
                break;
            case SEC:
                this.hourBitmap = null;
                this.minBitmap = null;
                this.secBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_first_pointer_sec_sel);
                mHandDegree = mCurTime.timeSec * 6 - 90;
                isTip = true;
                break;
            case NONE:
                this.hourBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_timing_pointer_hour_avr);
                this.minBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_timing_pointer_min_avr);
                this.secBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_timing_pointer_sec_avr);
                break;
            case NULL:
                this.hourBitmap = null;
                this.minBitmap = null;
                this.secBitmap = null;
                isTip = false;
                break;
            case All:
                this.hourBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_first_pointer_hour_sel);
                this.minBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_first_pointer_min_sel);
                this.secBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_first_pointer_sec_sel);
                isTip = false;
                break;
            default:
                break;
        }
        Log.w("ARZE40","run------------->11111111111"+mHandDegree);
        // Bitmaps are scaled only once the view has a size; the draw methods also stretch to the
        // view bounds through their destination rectangles.
        if (this.hourBitmap != null && getWidth() > 0 && getHeight() > 0) {
            this.hourBitmap = Bitmap.createScaledBitmap(hourBitmap, getWidth(), getHeight(), true);
        }
        if (this.minBitmap != null && getWidth() > 0 && getHeight() > 0) {
            this.minBitmap = Bitmap.createScaledBitmap(minBitmap, getWidth(), getHeight(), true);
        }

        postInvalidate();

    }

    /**
     * 绘制表盘
     */
    public void drawClock(Canvas canvas) {
        if (bgBitmap != null) {

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // The source is the whole bitmap and the destination the whole canvas, so the face
            // stretches to fill the view.
            canvas.drawBitmap(bgBitmap, new Rect(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight()),
                    new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), paint);
        }
    }

    /**
     * 绘制时针
     */
    private void drawHour(Canvas canvas) {
        if (hourBitmap != null) {
            canvas.save();
            // Each hand bitmap covers the full view, and calcDegreeByTime maps hour 0 to 0
            // degrees. Rotating the canvas about the view centre by the hand's degree therefore
            // positions it, and save/restore limits the rotation to this hand.
            canvas.rotate(mCurTime.hourDegree, getWidth() / 2F, getHeight() / 2F);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(hourBitmap, new Rect(0, 0, hourBitmap.getWidth(), hourBitmap.getHeight()),
                    new Rect(0, 0, getWidth(), getHeight()), paint);
            canvas.restore();
        }
    }

    /**
     * 分针
     */
    public void drawMinute(Canvas canvas) {
        if (minBitmap != null) {
            canvas.save();
            canvas.rotate(mCurTime.minuteDegree, getWidth() / 2F, getHeight() / 2F);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(minBitmap, new Rect(0, 0, minBitmap.getWidth(), minBitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), paint);
            canvas.restore();
        }
    }

    /**
     * 绘制秒针
     */
    private void drawSec(Canvas canvas) {
        if (secBitmap != null) {
            canvas.save();
            canvas.rotate(mCurTime.secDegree, getWidth() / 2f, getHeight() / 2f);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(secBitmap, new Rect(0, 0, secBitmap.getWidth(), secBitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), paint);
            canvas.restore();
        }
    }


    /**
     * Fires after 100 ms and then every 60 ms on the Timer's own thread; posting to
     * doActionHandler moves each step onto the handler's looper thread.
     */
    private void setTimerTask() {
        mTimer.schedule(new java.util.TimerTask() {
                            @Override
                            public void run() {
                                android.os.Message message = new android.os.Message();
                                message.what = 1;
                                doActionHandler.sendMessage(message);
                            }
                        }
                , 100, 60);
    }


    float swingAngle = 0f;     //摇摆角度
    boolean isReversing = false; //是否已反向

    private void drawSecTouch(Canvas canvas) {
        if (secBitmap != null) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);        //防锯齿
            canvas.rotate(swingAngle, getWidth() / 2f, getHeight() / 2f);
            canvas.save();
            canvas.drawBitmap(secBitmap, new Rect(0, 0, secBitmap.getWidth(), secBitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), paint);
            canvas.restore();
        }
    }

    /**
     * 创建Handler，用于接收Timer发送的消息，从而更新摇摆角度并重绘
     */
    private Handler doActionHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            int msgId = msg.what;
            switch (msgId) {
                case 1:
                    if (swingAngle <= 30f && !isReversing) {
                        swingAngle++;
                        postInvalidate();
                    } else if (swingAngle > 30f || (isReversing && swingAngle > 0f)) { //达到最大角度，反向
                        isReversing = true;
                        swingAngle--;
                        postInvalidate();

                    } else if (isReversing && swingAngle < 1f) { //恢复到原始位置，停止
                        swingAngle = 0f;
                        isReversing = false;
                    }
                    break;

            }
        }
    };


    /**
     * Moves the origin to the view centre and flips y so that up is positive before DegreeAdapter
     * turns the point into an angle; in a 400x400 view a touch at (200, 0) becomes (0, 200). Only
     * the hand named by timeSetType takes the angle. NONE, NULL and All change no degree but still
     * recompute the time and notify the callback.
     */
    public void calcDegree(int touchX, int touchY, boolean bFlag) {
        int x1 = touchX - getWidth() / 2;
        int y = touchY - getHeight() / 2;
        int y1 = -y;
        Point point = new Point(x1, y1);
        int degree = DegreeAdapter.GetRadianByPos(point);
        switch (timeSetType) {
            case HOUR:
                mCurTime.hourDegree = degree;
                break;
            case MIN:
                mCurTime.minuteDegree = degree;
                break;
            case SEC:
                //秒针
                mCurTime.secDegree = degree;
                break;
            default:
                break;
        }


        mCurTime.calcTime(bFlag);
    }


    /**
     * Places mPointF on a circle of radius mHandR/2 around the view centre at angle dg. For
     * example, width 400 gives mHandR 200 and radius 100, so dg -90 yields (200, h/2 - 100).
     */
    private void setPointF(float dg) {
        float outR;
        float outY;
        float outX;
        float dg1 = dg;
        outR = mHandR / 2;
        outY = (float) (outR * Math.sin(dg1 / 180f * Math.PI));
        outX = (float) (outR * Math.cos(dg1 / 180f * Math.PI));
        mPointF.x = getWidth() / 2 + outX;
        mPointF.y = getHeight() / 2 + outY;

    }

    /**
     * Stays false until toChangeTimeSetType runs, so earlier touches are consumed but ignored.
     */
    private boolean isBeging = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down, move and up all move the selected hand, and only up passes true so calcTime snaps
        // degrees to whole units. Down also hides the marker. Each event cancels the timer and
        // writes progress directly, not through synchronized setProgress.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isBeging) {
                    calcDegree((int) event.getX(), (int) event.getY(), false);
                    mTimer.cancel();
                    progress = 1;
                    isTip = false;
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isBeging) {
                    calcDegree((int) event.getX(), (int) event.getY(), false);
                    mTimer.cancel();
                    progress = 1;
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isBeging) {
                    calcDegree((int) event.getX(), (int) event.getY(), true);
                    mTimer.cancel();
                    progress = 1;
                    postInvalidate();
                }
                break;
        }
        // Returning true claims the gesture, so move and up events keep arriving.
        return true;

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Arrow keys step the minute hand by one minute (6 degrees) whatever timeSetType is. The
        // degree is not wrapped into 0 to 359 here, and the event is still passed to the
        // superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                mCurTime.minuteDegree -= 6;
                mCurTime.calcTime(false);
                postInvalidate();
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                mCurTime.minuteDegree += 6;
                mCurTime.calcTime(false);
                postInvalidate();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    public TimeSetType getTimeSetType() {
        return timeSetType;
    }

    public void setClock(CLOCK cLOCK) {
        this.mClock = cLOCK;
        invalidate();
    }

    /**
     * Inner class holding the edited time both as unit values and as hand degrees; it reads the
     * outer timeSetType and callback. timep stays 2 and is only passed through to onChangeClock.
     */
    public class MyTime {

        public int timeHour = 0;
        public int timeMinute = 0;
        public int timeSec = 0;
        public int timep = 2;

        private int hourDegree = 0;
        private int minuteDegree = 0;
        private int secDegree = 0;
        private int mPreDegree = 0;
        private Calendar mCalendar;

        /**
         * Calendar.HOUR is the 12-hour field, so timeHour runs 0 to 11.
         */
        public void initBySystem(Date date) {
            mCalendar = Calendar.getInstance();
            mCalendar.setTime(date);
            timeHour = mCalendar.get(Calendar.HOUR);
            timeMinute = mCalendar.get(Calendar.MINUTE);
            timeSec = mCalendar.get(Calendar.SECOND);
            calcDegreeByTime();
        }


        /**
         * Each degree becomes a whole multiple of its unit, 6 per second or minute and 30 per
         * hour, and the hour hand ignores the minutes. mPreDegree is reset to the second hand's
         * degree.
         */
        public void calcDegreeByTime() {
            secDegree = timeSec * 6;
            minuteDegree = timeMinute * 6;
            mPreDegree = secDegree;
            hourDegree = (timeHour % 12) * 30;
        }

        /**
         * Converts degrees to units by truncation: secDegree 93 gives 15.5, so 15 seconds, and
         * hourDegree 100 gives 3.33, so 3. With bFlag set, the degrees are then rebuilt from those
         * values, snapping 93 to 90, and mPreDegree ends on the second hand whatever timeSetType
         * is.
         */
        public void calcTime(boolean bFlag) {
            timeSec = (int) ((secDegree / 360.0) * 60);
            timeMinute = (int) ((minuteDegree / 360.0) * 60);
            timeHour = (int) ((hourDegree / 360.0) * 12);
            switch (timeSetType) {
                case HOUR:
                    mPreDegree = hourDegree;
                    break;
                case MIN:
                    mPreDegree = minuteDegree;
                    break;
                case SEC:
                    mPreDegree = secDegree;
                    break;
            }
            if (bFlag) {
                calcDegreeByTime();
            }
            if (null != clockViewCallBack) {
                clockViewCallBack.onChangeClock(timeHour, timeMinute, timeSec, timep);
            }
        }

        /**
         * True when the second hand moved less than half a turn toward higher degrees from
         * mPreDegree, counting a pass across 0. From 350 to 10 the gap of 340 exceeds 180, so
         * true; from 10 to 350 it returns false.
         */
        public boolean deasil() {
            if (secDegree >= mPreDegree) {
                return !(secDegree - mPreDegree >= 180);
            } else {
                return mPreDegree - secDegree > 180;
            }

        }

    }

    public enum TimeSetType {
        HOUR, MIN, SEC, NONE, NULL, All;
    }

    public interface TimeSetViewCallBack {
        void onChangeClock(int hour, int minute, int sec, int timep);
    }

    public SmartClockView(Context context, TimeSetViewCallBack timeSetViewCallBack) {
        super(context);
        init();
        this.clockViewCallBack = timeSetViewCallBack;
        this.setOnTouchListener(this);
    }

    public MyTime mCurTime;

    private Bitmap hourBitmap;
    private Bitmap minBitmap;
    private Bitmap secBitmap;


    /**
     * Reloads the default hand bitmaps on every size change, the second hand only in three-hand
     * mode. It also resets the marker to 0 degrees, which is the centre plus a quarter of the
     * width: x = 300 for width 400.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.hourBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_timing_pointer_hour_avr);
        this.minBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_timing_pointer_min_avr);
        if (CLOCK.THREE == mClock) {
            this.secBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_timing_pointer_sec_avr);
        }

        mHandR = w / 2;
        mPointF.x = mHandR * 3 / 2;
        mPointF.y = h / 2;
        if (null != mHandBitmap) {
            mHandBitmapRect = getHandRectF(mPointF, mHandBitmap);
        }
        if (null != mDate) {
            initTime();
        }
    }

    /**
     * Without a background resource set first, mCurTime stays null and the clock is never drawn.
     */
    private void initTime() {
        if (mBgResid > 0) {
            mCurTime = new MyTime();
            mCurTime.initBySystem(mDate);
            bgBitmap = BitmapFactory.decodeResource(this.getResources(), mBgResid);
            bgBitmap = Bitmap.createScaledBitmap(bgBitmap, getWidth(), getHeight(), true);
            bInitComplete = true;
        }
    }


    /**
     * 获取图片四角位置
     */
    private RectF getHandRectF(@NotNull PointF pointF, @NotNull Bitmap bitmap) {
        RectF rectF = new RectF();
        rectF.left = pointF.x - bitmap.getWidth() / 2;
        rectF.top = pointF.y;
        rectF.right = pointF.x + bitmap.getWidth() / 2;
        rectF.bottom = pointF.y + bitmap.getHeight();
        return rectF;
    }

    /**
     * 获取图片四角位置
     */
    private RectF getTipRectF(@NotNull PointF pointF, @NotNull Bitmap bitmap) {
        RectF rectF = new RectF();
        rectF.left = pointF.x - bitmap.getWidth() / 2;
        rectF.top = pointF.y - bitmap.getHeight() / 2;
        rectF.right = pointF.x + bitmap.getWidth() / 2;
        rectF.bottom = pointF.y + bitmap.getHeight() / 2;
        return rectF;
    }


}

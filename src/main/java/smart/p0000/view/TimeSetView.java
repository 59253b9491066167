/*
 * Draws an analog clock whose hour, minute and second hands are full-view bitmaps rotated about
 * the view center, and lets the user set a time by dragging the selected hand or by pressing the
 * left and right D-pad keys. initTimeSet loads the time and background and starts a Timer whose
 * ticks pass through a Handler to swing a hint pointer back and forth; toChangeTimeSetType loads
 * the hour and minute art, so those hands stay hidden until it runs. The progress field picks the
 * second-hand mode: -1 draws the swinging hint, 1 draws the real second hand and stops the timer.
 * Each touch or key change updates angles in MyTime, converts them to hour, minute and second, and
 * reports them through the callback.
 */
package smart.p0000.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import smart.p0000.R;

/**
 * 时钟控件
 */
@SuppressLint("ClickableViewAccessibility")
public class TimeSetView extends View implements View.OnTouchListener
{
    /**
     * Passed unchanged as the last argument of every onChangeClock call.
     */
    public int timep = 2;

    /**
     * Null until initTimeSet runs; the touch and key handlers use it without a check, so
     * initTimeSet must come first.
     */
    public MyTime mCurTime;

    /**
     * Each bitmap is scaled to the view's current size, so these loads need a laid-out view: a
     * zero width or height makes createScaledBitmap throw.
     */
    private Bitmap bgBitmap;
    private Bitmap hourBitmap;
    private Bitmap minBitmap;
    private Bitmap secBitmap;

    /**
     * Drawing mode: -1 draws the hint pointer, 1 draws the real second hand, any other value draws
     * no second hand at all.
     */
    private int progress;

    private boolean bInitComplete = false;

    private TimeSetType2 timeSetType = TimeSetType2.SEC;

    private TimeSetViewCallBack2 clockViewCallBack2;

    /**
     * A cancelled java.util.Timer cannot schedule again, so onAttachedToWindow replaces it with a
     * new instance before rescheduling.
     */
    private Timer mTimer = new Timer();

    /**
     * Current hint swing in degrees; the Handler moves it between 0 and 31 one step per tick.
     */
    float touchAngle = 0f;

    /**
     * True while the hint is swinging back toward 0.
     */
    boolean reverse = false;

    /**
     * Which hand touch input moves and which hand is drawn with the selected art.
     */
    public enum TimeSetType2
    {
        HOUR, MIN, SEC
    }

    public TimeSetView(Context context)
    {
        super(context);
        this.setOnTouchListener(this);
    }


    public TimeSetView(Context context, AttributeSet attrs)
    {

        super(context, attrs);
        this.setOnTouchListener(this);
    }

    public TimeSetView(Context context, TimeSetViewCallBack2 timeSetViewCallBack2)
    {
        super(context);
        this.clockViewCallBack2 = timeSetViewCallBack2;
        this.setOnTouchListener(this);
    }

    public synchronized float getProgress()
    {
        return progress;
    }

    /**
     * postInvalidate lets this be called off the UI thread.
     */
    public synchronized void setProgress(int progress)
    {
        this.progress = progress;
        this.postInvalidate();
    }

    public void initTimeSet(Date date)
    {
        mCurTime = new MyTime();
        mCurTime.initBySystem(date);

        bgBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.img_first_timing_clock);
        bgBitmap = Bitmap.createScaledBitmap(bgBitmap, this.getWidth(), this.getHeight(), true);

        bInitComplete = true;

        setTimerTask();
    }

    /**
     * Draw order puts the second hand on top of the minute and hour hands.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (bInitComplete)
        {
            drawClock(canvas);
            drawHour(canvas);
            drawMinute(canvas);
            if (progress == -1)
            {
                drawSecTouch(canvas);
            }
            else if (progress == 1)
            {
                drawSec(canvas);
                // Once the real second hand is shown the hint ticks are no longer needed.
                mTimer.cancel();
            }
        }

    }

    public void setTimeSetViewCallBack2(TimeSetViewCallBack2 timeSetViewCallBack2)
    {
        this.clockViewCallBack2 = timeSetViewCallBack2;
    }

    /**
     * The selected hand gets the "_sel" art and the others "_avr"; in hint mode (progress -1) a
     * selected second hand uses the touch hint image instead.
     */
    public void toChangeTimeSetType(TimeSetType2 timeSetType)
    {

        this.timeSetType = timeSetType;

        hourBitmap = (this.timeSetType == TimeSetType2.HOUR) ? BitmapFactory.decodeResource(this.getResources(),
                R.drawable.img_first_pointer_hour_sel) : BitmapFactory.decodeResource(this.getResources(),
                R.drawable.img_first_pointer_hour_avr);
        hourBitmap = Bitmap.createScaledBitmap(hourBitmap, this.getWidth(), this.getHeight(), true);

        minBitmap = (this.timeSetType == TimeSetType2.MIN) ? BitmapFactory.decodeResource(this.getResources(),
                R.drawable.img_first_pointer_min_sel) : BitmapFactory.decodeResource(this.getResources(),
                R.drawable.img_first_pointer_min_avr);
        minBitmap = Bitmap.createScaledBitmap(minBitmap, this.getWidth(), this.getHeight(), true);

        if (progress == -1)
        {

            secBitmap = (this.timeSetType == TimeSetType2.SEC) ? BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.img_touch) : BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.img_timing_pointer_sec_avr);
            secBitmap = Bitmap.createScaledBitmap(secBitmap, this.getWidth(), this.getHeight(), true);

        }
        else
        {
            secBitmap = (this.timeSetType == TimeSetType2.SEC) ? BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.img_timing_pointer_sec_sel) : BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.img_timing_pointer_sec_avr);
            secBitmap = Bitmap.createScaledBitmap(secBitmap, this.getWidth(), this.getHeight(), true);
        }

        this.postInvalidate();
        // Asks the VM to reclaim the bitmaps just replaced; the VM may ignore it.
        System.gc();
    }


    public void drawClock(Canvas canvas)
    {
        if (bgBitmap != null)
        {
            Paint paint2 = new Paint();
            paint2.setAntiAlias(true);
            // Stretches the whole background onto the canvas size.
            canvas.drawBitmap(bgBitmap, new Rect(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight()), new Rect(0, 0,
                    canvas.getWidth(), canvas.getHeight()), paint2);
        }

    }

    private void drawHour(Canvas canvas)
    {
        if (hourBitmap != null)
        {
            // save and restore keep this rotation from carrying into later hands; canvas.rotate
            // turns clockwise by hourDegree around the view center.
            canvas.save();
            canvas.rotate(mCurTime.hourDegree, this.getWidth() / 2f, this.getHeight() / 2f);

            Paint paint3 = new Paint();
            paint3.setAntiAlias(true);

            canvas.drawBitmap(hourBitmap, new Rect(0, 0, hourBitmap.getWidth(), hourBitmap.getHeight()), new Rect(0,
                    0, this.getWidth(), this.getHeight()), paint3);
            canvas.restore();
        }
    }

    public void drawMinute(Canvas canvas)
    {
        if (minBitmap != null)
        {
            canvas.save();
            canvas.rotate(mCurTime.minuteDegree, this.getWidth() / 2f, this.getHeight() / 2f);

            Paint paint4 = new Paint();
            paint4.setAntiAlias(true);
            canvas.drawBitmap(minBitmap, new Rect(0, 0, minBitmap.getWidth(), minBitmap.getHeight()), new RectF(0f, 0f,
                    this.getWidth() + 0f, this.getHeight() + 0f), paint4);
            canvas.restore();
        }
    }

    /**
     * Decodes and scales the second-hand art on each draw, choosing selected or plain art by the
     * current time-set type.
     */
    private void drawSec(Canvas canvas)
    {
        secBitmap = (this.timeSetType == TimeSetType2.SEC) ? BitmapFactory.decodeResource(this.getResources(),
                R.drawable.img_timing_pointer_sec_sel) : BitmapFactory.decodeResource(this.getResources(),
                R.drawable.img_timing_pointer_sec_avr);
        secBitmap = Bitmap.createScaledBitmap(secBitmap, this.getWidth(), this.getHeight(), true);
        if (secBitmap != null)
        {
            canvas.save();
            canvas.rotate(mCurTime.secDegree, this.getWidth() / 2f, this.getHeight() / 2f);

            Paint paint5 = new Paint();
            paint5.setAntiAlias(true);
            canvas.drawBitmap(secBitmap, new Rect(0, 0, secBitmap.getWidth(), secBitmap.getHeight()), new RectF(0f, 0f,
                    this.getWidth() + 0f, this.getHeight() + 0f), paint5);
            canvas.restore();
        }
    }

    private void setTimerTask()
    {
        // First tick after 100 ms, then every 60 ms on the timer thread; the Message hands the
        // work to doActionHandler, which runs on the Looper of the thread that built the view.
        mTimer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                Message message = new Message();
                message.what = 1;
                doActionHandler.sendMessage(message);
            }
        }, 100, 60);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Restarts the hint only after init and only while the real second hand is not yet shown.
        if (bInitComplete && progress != 1)
        {
            mTimer = new Timer();
            setTimerTask();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        mTimer.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Trace: touchAngle climbs 0 to 31 (31 ticks), the second branch then sets reverse and counts
     * down to 0 (31 ticks), and the third branch clears reverse without a redraw (1 tick), so one
     * full swing takes 63 ticks, about 3.8 s at 60 ms.
     */
    private Handler doActionHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            int msgId = msg.what;
            switch (msgId)
            {
            case 1:
                // 提示指针来回摆动：先转到30度，再转回0度
                if (touchAngle <= 30f && !reverse)
                {
                    touchAngle++;
                    TimeSetView.this.postInvalidate();
                }
                else if (touchAngle > 30f || (reverse && touchAngle > 0f))
                {
                    reverse = true;
                    touchAngle--;
                    TimeSetView.this.postInvalidate();
                }
                else if (reverse && touchAngle < 1f)
                {
                    touchAngle = 0f;
                    reverse = false;
                }
                break;
            }
        }
    };

    private void drawSecTouch(Canvas canvas)
    {
        if (secBitmap != null)
        {
            Paint paint5 = new Paint();
            paint5.setAntiAlias(true);
            // The hint is rotated by touchAngle only, not by the stored second angle.
            canvas.rotate(touchAngle, this.getWidth() / 2f, this.getHeight() / 2f);
            canvas.save();
            canvas.drawBitmap(secBitmap, new Rect(0, 0, secBitmap.getWidth(), secBitmap.getHeight()), new RectF(0f, 0f,
                    this.getWidth() + 0f, this.getHeight() + 0f), paint5);
            canvas.restore();
        }
    }

    public void calcDegree(int x, int y, boolean flag)
    {
        // Converts the touch into coordinates relative to the center with y flipped so up is
        // positive; on a 200x200 view a touch at (150,100) gives (50,0) and one at (100,50) gives
        // (0,50).
        int xAxisHalfLen = x - (this.getWidth() / 2);
        int yAxisHalfLen = -(y - (this.getHeight() / 2));

        Point point = new Point(xAxisHalfLen, yAxisHalfLen);
        // The int returned here becomes the angle of whichever hand timeSetType selects.
        int degree = DegreeAdapter.GetRadianByPos(point);
        switch (timeSetType)
        {
        case HOUR:
            mCurTime.hourDegree = degree;
            break;
        case MIN:
            mCurTime.minuteDegree = degree;
            break;
        case SEC:
            mCurTime.secDegree = degree;
            break;
        }
        mCurTime.calcTime(flag);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            // Any touch stops the hint and switches to the real second hand by setting progress to
            // 1.
            calcDegree((int) event.getX(), (int) event.getY(), false);
            mTimer.cancel();
            secBitmap = (this.timeSetType == TimeSetType2.SEC) ? BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.img_timing_pointer_sec_sel) : BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.img_timing_pointer_sec_avr);
            secBitmap = Bitmap.createScaledBitmap(secBitmap, this.getWidth(), this.getHeight(), true);

            progress = 1;
            this.postInvalidate();
            break;
        case MotionEvent.ACTION_MOVE:
            calcDegree((int) event.getX(), (int) event.getY(), false);
            mTimer.cancel();
            secBitmap = (this.timeSetType == TimeSetType2.SEC) ? BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.img_timing_pointer_sec_sel) : BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.img_timing_pointer_sec_avr);
            secBitmap = Bitmap.createScaledBitmap(secBitmap, this.getWidth(), this.getHeight(), true);

            progress = 1;
            this.postInvalidate();
            break;
        case MotionEvent.ACTION_UP:
            // Only release passes true, so the hand follows the finger freely while dragging and
            // snaps to a whole unit on lift.
            calcDegree((int) event.getX(), (int) event.getY(), true);
            mTimer.cancel();
            secBitmap = (this.timeSetType == TimeSetType2.SEC) ? BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.img_timing_pointer_sec_sel) : BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.img_timing_pointer_sec_avr);
            secBitmap = Bitmap.createScaledBitmap(secBitmap, this.getWidth(), this.getHeight(), true);

            progress = 1;
            this.postInvalidate();
            break;
        }
        // Returning true consumes the gesture so the later MOVE and UP events keep arriving.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
        case KeyEvent.KEYCODE_DPAD_LEFT:
            // One step is 6 degrees, one minute; adding 360 before the modulo keeps the angle
            // non-negative, so 0 stepped left becomes 354, which calcTime reads as minute 59.
            mCurTime.minuteDegree = (mCurTime.minuteDegree - 6 + 360) % 360;
            mCurTime.calcTime(false);
            this.postInvalidate();
            break;
        case KeyEvent.KEYCODE_DPAD_RIGHT:
            mCurTime.minuteDegree = (mCurTime.minuteDegree + 6) % 360;
            mCurTime.calcTime(false);
            this.postInvalidate();
            break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives hour (0 to 11), minute, second and timep after every calcTime.
     */
    public interface TimeSetViewCallBack2
    {
        public void onChangeClock(int hour, int min, int sec, int timep);
    }

    /**
     * 时间对象
     */
    public class MyTime
    {
        /**
         * Set from the hand angles by calcTime; hour stays in 0 to 11.
         */
        public int timeHour = 0;
        public int timeMinute = 0;
        public int timeSec = 0;
        private Calendar mCalendar;
        private int hourDegree = 0;
        private int minuteDegree = 0;
        private int secDegree = 0;
        /**
         * Angle of the selected hand at the last calcTime, or secDegree after calcDegreeByTime;
         * deasil compares secDegree against it.
         */
        private int mPreDegree = 0;

        public void initBySystem(Date date)
        {
            mCalendar = Calendar.getInstance();
            mCalendar.setTime(date);
            // Calendar.HOUR is the 12-hour field, so 15:20:45 gives 3, 20 and 45, which
            // calcDegreeByTime turns into 90, 120 and 270 degrees.
            timeHour = mCalendar.get(Calendar.HOUR);
            timeMinute = mCalendar.get(Calendar.MINUTE);
            timeSec = mCalendar.get(Calendar.SECOND);
            calcDegreeByTime();
        }

        public void calcDegreeByTime()
        {
            // 6 degrees per second or minute and 30 per hour; the hour hand ignores minutes, so it
            // always sits exactly on an hour mark.
            secDegree = timeSec * 6;
            minuteDegree = timeMinute * 6;
            mPreDegree = secDegree;
            hourDegree = (timeHour % 12) * 30;
        }

        /**
         * 
         * @param bFlag
         *            bFlag为true时按计算出的时间重新对齐指针角度
         */
        public void calcTime(boolean bFlag)
        {

            // The casts truncate: secDegree 100 gives 16.67, stored as 16, and hourDegree 100
            // gives 3.33, stored as 3.
            timeSec = (int) (((double) secDegree / 360.0) * 60.0);
            timeMinute = (int) (((double) minuteDegree / 360.0) * 60.0);
            timeHour = (int) (((double) hourDegree / 360.0) * 12.0);
            switch (timeSetType)
            {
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

            // Rebuilding the angles from the truncated values snaps hands to marks, so the
            // 100-degree examples become 96 for the second hand and 90 for the hour hand.
            if (bFlag)
            {
                calcDegreeByTime();
            }
            // Fires on every call, including each move event and key step, not only on release.
            if (clockViewCallBack2 != null)
            {
                clockViewCallBack2.onChangeClock(timeHour, timeMinute, timeSec, timep);
            }

        }

        /**
         * 秒针相对上次角度的运动方向判断
         * */
        public boolean deasil()//如果判断为顺时针，返回true；反之为false 
        {
            boolean flag;
            // Picks the shorter arc: from 350 to 10 the else branch sees 340 > 180 and returns
            // true, clockwise past twelve; from 10 to 350 it sees 340 >= 180 and returns false. A
            // difference of exactly 180 returns false in both directions.
            if (secDegree >= mPreDegree)
            {
                if (secDegree - mPreDegree >= 180)
                    flag = false;
                else
                    flag = true;
            }
            else
            {
                if (mPreDegree - secDegree > 180)
                    flag = true;
                else
                    flag = false;
            }

            return flag;
        }

    }
}

/*
 * Shows an analog clock from an inflated layout: the hour, minute and second hand images are
 * rotated to match a stored time, and three small images and a background view can be shown or
 * hidden. The time starts as the device's current time. Each of the three setTime overloads ends
 * in the int-triple form, which stores the fields and rotates the hands. getTime turns the stored
 * time back into seconds on a 12-hour face.
 */
package com.obteto.interactivity.device.view.smartClock;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obteto.interactivity.device.R;

import java.util.Calendar;

public class SmartClockView extends FrameLayout {
    private static final String TAG = "SmartClockView";
    private ImageView mHourImg;
    private ImageView mMinImg;
    private ImageView mSecImg;
    private ImageView mBottomImg;
    private ImageView mLeftImg;
    private ImageView mRightImg;
    private int mHour;
    private int mMin;
    private int mSec;
    private View mBgView;


    public SmartClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmartClockView(Context context) {
        super(context);
        init(context);
    }

    public SmartClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this, so the hand views exist before any setter reaches
     * changeRotate.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.time_clock_layout, this, true);
        mHourImg = findViewById(R.id.clock_hour);
        mMinImg = findViewById(R.id.clock_min);
        mSecImg = findViewById(R.id.clock_sec);

        mBottomImg = findViewById(R.id.clock_small_bottom_img);
        mLeftImg = findViewById(R.id.clock_small_left_img);
        mRightImg = findViewById(R.id.clock_small_right_img);
        mBgView = findViewById(R.id.clock_small_layout);

        Calendar calendar = Calendar.getInstance();
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMin = calendar.get(Calendar.MINUTE);
        mSec = calendar.get(Calendar.SECOND);
        changeRotate();

    }

    public void setTime(int hour, int mimute, int second) {
        mHour = hour;
        mMin = mimute;
        mSec = second;
        changeRotate();
    }

    /**
     * Each argument that fails to parse, null included, becomes 0 on its own, so ("7", "x", "30")
     * sets 7:00:30.
     */
    public void setTime(String hour, String mimute, String second) {

        int mhour = 0;
        try {
            mhour = Integer.valueOf(hour);
        } catch (NumberFormatException e) {
        }

        int mimutea = 0;
        try {
            mimutea = Integer.valueOf(mimute);
        } catch (NumberFormatException e) {
        }
        int seconda = 0;
        try {
            seconda = Integer.valueOf(second);
        } catch (NumberFormatException e) {
        }
        setTime(mhour, mimutea, seconda);
    }

    /**
     * The hour is folded into 0..11 and turned 30° per hour; minutes and seconds turn 6° per unit
     * with fixed offsets. For 15:20:45 the hour is 3 → 90°, the minute hand is 20*6-180 = -60° and
     * the second hand is 45*6-90 = 180°. Values are not range-checked.
     */
    private void changeRotate() {
        int _hour = mHour;
        if (_hour >= 12) {
            _hour = _hour - 12;
        }
        mHourImg.setRotation(_hour * 30);
        mMinImg.setRotation(mMin * 6 - 180);
        mSecImg.setRotation(mSec * 6 - 90);

    }

    /**
     * Gives seconds past twelve o'clock, so AM and PM times give the same value: 15:20:45 → 3*3600
     * + 20*60 + 45 = 12045.
     */
    public int getTime() {
        int _hour = mHour;
        if (_hour >= 12) {
            _hour = _hour - 12;
        }
        return _hour * 3600 + mMin * 60 + mSec;
    }

    public int getHour() {
        return mHour;

    }

    public int getMin() {
        return mMin;
    }

    public int getSec() {
        return mSec;
    }

    public void setBgVisible(int visible) {
        mBgView.setVisibility(visible);
    }

    public void setSmallRotate(float rotate) {
        Log.w(TAG, "setSmallRotate:;" + rotate);
        invalidate();
    }

    public void setSmallPosition(int index) {
        changeImageShow(index);
    }

    /**
     * Index 0 hides all three small images, and 1, 2 and 3 show only the bottom one; any other
     * index leaves visibility unchanged.
     */
    private void changeImageShow(int index) {
        switch (index) {
            case 0:
                mBottomImg.setVisibility(GONE);
                mLeftImg.setVisibility(GONE);
                mRightImg.setVisibility(GONE);
                break;
            case 1:
                mBottomImg.setVisibility(VISIBLE);
                mLeftImg.setVisibility(GONE);
                mRightImg.setVisibility(GONE);
                break;
            case 2:
                mBottomImg.setVisibility(VISIBLE);
                mLeftImg.setVisibility(GONE);
                mRightImg.setVisibility(GONE);
                break;
            case 3:
                mBottomImg.setVisibility(VISIBLE);
                mLeftImg.setVisibility(GONE);
                mRightImg.setVisibility(GONE);
                break;
        }
    }

    /**
     * Splits a seconds count into fields, for example 12045 → hour 3, (12045-10800)/60 = 20, 1245
     * % 60 = 45. Hours are not wrapped: 90000 gives hour 25, which changeRotate folds only once,
     * to 13 → 390°. The locals shadow the fields, which are set by the delegated call.
     */
    public void setTime(int newTime) {
        int mHour = newTime / 3600;
        int mMinute = (newTime - mHour * 3600) / 60;
        int mSecond = (newTime - mHour * 3600) % 60;
        setTime(mHour, mMinute, mSecond);
    }

    /**
     * Only hides the second hand; setTime still rotates it.
     */
    public void setTwoClock() {
        mSecImg.setVisibility(GONE);
    }


}

/*
 * Combines two quarter-circle wheels, minutes 0–59 in tsv1 and hours 0–23 in tsv2, with a centre
 * view tsv4, all measured from the bottom-right corner of this layout. Each touch is checked by
 * its distance from that corner against each child's radius, and only the wheel whose ring holds
 * the finger is allowed to scroll. A down touch inside the centre view either scales the wheels in
 * or scales them out and reports the chosen time. Dragging either wheel calls onChange, which
 * reports the current hour and minute to the registered listener.
 */
package com.obteto.basicres.view.alarm;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.obteto.basicres.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeSlideAllView extends FrameLayout implements OnMoveChange {

    private static final String TAG = "TimeSlideAllView";
    /**
     * tsv1 is set up below as the 60-entry minute wheel and tsv2 as the 24-entry hour wheel.
     * tsv4's edit flag decides what a centre tap does.
     */
    TimeSlideView tsv1;
    TimeSlideView tsv2;
    TimeSlideAPIView tsv4;
    private List<String> firstData = new ArrayList<>();
    private List<String> secondData = new ArrayList<>();
    private OnTimeClickListener listener;
    /**
     * Re-read from the children on each touch, because tsv1 and tsv2 only compute their radius
     * while drawing.
     */
    private float radius1;
    private float radius2;
    private float radius3;
    private float radius4;
    /**
     * True only while the event being dispatched is an ACTION_DOWN. drawActionByXY clears it once
     * the centre tap has been handled.
     */
    private boolean toggleOnTouch;

    public TimeSlideAllView(@NonNull Context context) {
        this(context, null);
    }

    public TimeSlideAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public TimeSlideAllView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_time_layout_view, this);
        tsv1 = inflate.findViewById(R.id.tsv1);
        tsv2 = findViewById(R.id.tsv2);
        tsv4 = findViewById(R.id.tsv4);

        firstData.clear();
        for (int i = 0; i < 60; i++) {
            firstData.add(i + "");
        }
        // Must be set before setFirstArcData, which builds the visible window around this slot. 4
        // is the middle of the 9 labels shown.
        tsv1.setSelectIndex(4);
        tsv1.setPaint1(ContextCompat.getColor(getContext(), R.color.alarmclock_background4));
        tsv1.setRadiusRate(0.68f);
        tsv1.setOutPaintTextSize(38.0f);
        tsv1.setSelectPaintTextSize(92.0f);
        // Nine labels 10° apart run from 185° to 265°, covering the quarter above and left of the
        // corner. The text tilt starts at 85° and falls by the same step.
        tsv1.setAngle(185, 10);
        tsv1.setTextAngle(85, 10);
        tsv1.setFirstArcData(firstData, 9, new Date().getMinutes());

        secondData.clear();
        for (int i = 0; i < 24; i++) {
            secondData.add(i + "");
        }
        // Seven hour labels with slot 3 in the middle. Steps of 13.3° place them from 185° to
        // about 264.8°.
        tsv2.setSelectIndex(3);
        tsv2.setPaint1(ContextCompat.getColor(getContext(), R.color.alarmclock_background3));
        tsv2.setRadiusRate(0.50f);
        tsv2.setOutPaintTextSize(32.0f);
        tsv2.setSelectPaintTextSize(62.0f);
        tsv2.setAngle(185, 13.3f);
        tsv2.setTextAngle(85, 13.3f);
        tsv2.setFirstArcData(secondData, 7, new Date().getHours());

        tsv1.setOnMoveChangeListener(this);
        tsv2.setOnMoveChangeListener(this);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        toggleOnTouch = ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        // Routing happens before the children see the event, so the right wheel is already enabled
        // when its own dispatchTouchEvent runs.
        drawActionByXY(ev.getX(), ev.getY());
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                drawActionByXY(event.getX(), event.getY());
                break;
        }
        return super.onTouchEvent(event);
    }

    private void drawActionByXY(float x, float y) {
        radius1 = tsv1.getRadius1();
        radius2 = tsv2.getRadius1();
        radius4 = tsv4.getRadius1();
        // Example: in a 600×600 view, a touch at (300, 500) gives x1 = -300 and y1 = -100, so the
        // radius is about 316.
        float x1 = x - getMeasuredWidth();
        float y1 = y - getMeasuredHeight();
        double actionRadius = Math.sqrt(x1 * x1 + y1 * y1);

        Log.d("WheelView2", "actionRadius::" + actionRadius + "==" + "radius1::" + radius1 + "==" + "radius2::" + radius2 + "==" + "radius3::" + radius3 + "==" + "radius4::" + radius4);
        // A touch inside the centre view toggles edit mode and disables both wheels. This runs
        // from both dispatchTouchEvent and onTouchEvent, but about4OnClick is reached only once,
        // on the down event of a gesture.
        if (actionRadius <= radius4) {
            if (toggleOnTouch) {
                toggleOnTouch = false;
                about4OnClick();
            }
            tsv1.setIsOnTouch(false);
            tsv2.setIsOnTouch(false);
        } else if (actionRadius > radius4 && actionRadius <= radius3) {
            tsv1.setIsOnTouch(false);
            tsv2.setIsOnTouch(false);
        } else if (actionRadius > radius3 && actionRadius <= radius2) {
            tsv1.setIsOnTouch(false);
            tsv2.setIsOnTouch(true);
        } else if (actionRadius > radius2 && actionRadius <= radius1) {
            tsv1.setIsOnTouch(true);
            tsv2.setIsOnTouch(false);
        }

    }

    /**
     * When tsv4 is in edit mode, both wheels scale from 0 to 1 and the flag is cleared when the
     * animation ends. Otherwise they scale from 1 to 0, the flag is set at the end, and the
     * selected hour and minute go out at once through onTimeClick with seconds 0.
     */
    public void about4OnClick() {
        boolean isEdit = tsv4.getIsEdit();
        if (isEdit) {
            //显示选择的闹钟
            startDefineAnimation(tsv1, 367, 0, 1f, false);
            startDefineAnimation(tsv2, 284, 0, 1f, false);
        } else {
            if (!isEdit) {
                startDefineAnimation(tsv1, 367, 1f, 0f, true);
                startDefineAnimation(tsv2, 284, 1f, 0f, true);
            }
            // The labels are the decimal strings built in init, so parseInt yields the minute and
            // hour directly.
            String minData = tsv1.getSelectData();
            String hourData = tsv2.getSelectData();
            int anInt = Integer.parseInt(minData);
            int hour = Integer.parseInt(hourData);
            if (listener != null) {
                listener.onTimeClick(hour, anInt, 0);
            }
        }
    }


    @Override
    public void onChange() {
        String minData = tsv1.getSelectData();
        String hourData = tsv2.getSelectData();
        int minute = Integer.parseInt(minData);
        int hour = Integer.parseInt(hourData);
        if (listener != null) {
            listener.onTimeChange(hour, minute, 0);
        }
    }

    /**
     * Scales view on both axes from beforeF to afterF over time milliseconds on a linear curve.
     * The pivot is this container's measured width and height, which is where TimeSlideView
     * centres its arc when the wheel fills the container. When the animation ends, isAdd becomes
     * tsv4's edit flag.
     */
    public void startDefineAnimation(View view, int time, float beforeF, float afterF, boolean isAdd) {
        view.setVisibility(VISIBLE);
        ObjectAnimator objectAnimatorscaleX = ObjectAnimator.ofFloat(view, "scaleX", beforeF, afterF);
        ObjectAnimator objectAnimatorscaleY = ObjectAnimator.ofFloat(view, "scaleY", beforeF, afterF);
        view.setPivotX(getMeasuredWidth());
        view.setPivotY(getMeasuredHeight());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorscaleX, objectAnimatorscaleY);
        animatorSet.setDuration(time);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isAdd) {
                    //可以修改
                    tsv4.setIsEdit(true);
                } else {
                    //已经保存修改，不可修改
                    tsv4.setIsEdit(false);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void setOnTimeClickListener(OnTimeClickListener listener) {
        this.listener = listener;
    }

    /**
     * sumTimeM counts minutes since midnight, so 125 gives hour 2 and minute 5. The hour must
     * exist in the 0..23 list, which means sumTimeM is expected to stay within 0..1439.
     */
    public void setTime(int sumTimeM) {
        int hour1 = sumTimeM / 60;
        int minute1 = sumTimeM % 60;
        tsv1.setFirstArcData(firstData, 9, minute1);
        tsv2.setFirstArcData(secondData, 7, hour1);
    }

    public void setTipText(String tipText) {
        tsv4.setTipText(tipText);
    }


    /**
     * Both callbacks carry the hour and minute read from the wheels, and every caller here passes
     * 0 for sec.
     */
    public interface OnTimeClickListener {
        void onTimeClick(int hour, int min, int sec);

        void onTimeChange(int hour, int min, int sec);
    }
}

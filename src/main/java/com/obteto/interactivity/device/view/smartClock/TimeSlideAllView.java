/*
 * Combines four stacked quarter-circle views, all drawn around the bottom-right corner, into a
 * time picker. The outer ring holds minute labels, the next ring holds hour labels, the third
 * supplies an AM or PM label, and the innermost disc acts as a button. On each touch-down, the
 * distance from that corner decides which single ring may handle the gesture. Drags in a ring call
 * back into onChange, which reads the three selected labels and reports them through the listener.
 * Tapping the inner disc either expands the three rings, or collapses them and reports the chosen
 * time.
 */
package com.obteto.interactivity.device.view.smartClock;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.obteto.interactivity.device.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeSlideAllView extends FrameLayout implements OnMoveChange {
    private static final String TAG = "TimeSlideAllView";
    private float radius1;
    private float radius2;
    private float radius3;
    private float radius4;
    TimeSlideView tsv1;
    TimeSlideView tsv2;
    TimeSlideAPView tsv3;
    TimeSlideAPIView tsv4;

    /**
     * Minute labels "0" to "59" and hour labels "1" to "12" are kept as fields so setTime can
     * rebuild the wheels from the same lists.
     */
    private List<String> firstData = new ArrayList<String>();
    private List<String> secondData = new ArrayList<String>();

    /**
     * May stay null; both callbacks are skipped when it is unset.
     */
    private OnTimeClickListener listener;

    public TimeSlideAllView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TimeSlideAllView(@NonNull Context context) {
        this(context, null);
    }

    public TimeSlideAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        tsv1 = (TimeSlideView) LayoutInflater.from(context).inflate(R.layout.item_time_layout_view, this).findViewById(R.id.tsv1);
        tsv2 = (TimeSlideView) findViewById(R.id.tsv2);
        tsv3 = (TimeSlideAPView) findViewById(R.id.tsv3);
        tsv4 = (TimeSlideAPIView) findViewById(R.id.tsv4);

        // Labels are matched by their text in setFirstArcData, so the current minute is found
        // through its decimal string.
        firstData.clear();
        for (int i = 0; i < 60; i++) {
            firstData.add(i + "");
        }
        // With 9 visible labels, slot 4 is the middle one: starting at 185° and stepping 10°, slot
        // 4 sits at 185+4*10 = 225°, the diagonal of the quadrant.
        tsv1.setSelectIndex(4);
        tsv1.setPaint1("#B3CAF2");
        tsv1.setRadiusRate(0.88F);
        tsv1.setOutPaintTextSize(38);
        tsv1.setSelectPaintTextSize(92);
        tsv1.setAngle(185, 10);
        tsv1.setTextAngle(85, 10);
        tsv1.setFirstArcData(firstData, 9,new Date().getMinutes());

        secondData.clear();
        for (int i = 1; i <= 12; i++) {
            secondData.add(i + "");
        }
        // With 7 visible labels, slot 3 is the middle one, at 185+3*13.3 = 224.9°.
        tsv2.setSelectIndex(3);
        tsv2.setPaint1("#82AAEF");
        tsv2.setRadiusRate(.68F);
        tsv1.setOutPaintTextSize(32);
        tsv1.setSelectPaintTextSize(62);
        tsv2.setAngle(185, 13.3F);
        tsv2.setTextAngle(85, 13.3F);
        // Maps a 24-hour value onto the 1 to 12 labels: hour 0 gives (0+11)%12+1 = 12, hour 13
        // gives 24%12+1 = 1, and hour 12 gives 12.
        tsv2.setFirstArcData(secondData, 7,(new Date().getHours() + 11) % 12 + 1);
        // tsv4 is not registered here, so only the three rings report drags.
        tsv1.setOnMoveChangeListener(this);
        tsv2.setOnMoveChangeListener(this);
        tsv3.setOnMoveChangeListener(this);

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
        // The ring is chosen only on down and before the children see the event, so the whole
        // gesture stays with the ring under the first touch.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
            drawActionByXY(x, y);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 重写view方法
     *
     * @param event 点击事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When an up or cancel reaches this container, the ring selection is repeated at the
        // release point.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float x = event.getX();
                float y = event.getY();
                drawActionByXY(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void drawActionByXY(float x, float y) {
        radius1 = tsv1.getRadius1();
        radius2 = tsv2.getRadius1();
        radius3 = tsv3.getRadius1();
        radius4 = tsv4.getRadius1();

        // Offsets are taken from the bottom-right corner, the centre the rings are drawn around.
        // For example, in a 500x500 view a touch at (300,300) gives (-200,-200) and a distance of
        // about 282.8.
        float downX = x - getMeasuredWidth();
        float downY = y - getMeasuredHeight();
        double sqrt = Math.sqrt(downX * downX + downY * downY);
        Log.d("WheelView2", "actionRadius::" + sqrt + "==radius1::" + radius1 + "==radius2::" + radius2 + "==radius3::" + radius3 + "==radius4::" + radius4);
        // Rings are tested from the innermost outward, which relies on radius4 < radius3 < radius2
        // < radius1. A touch beyond radius1 changes no flag, so the ring chosen last keeps the
        // touch.
        if (sqrt <= radius4) {
            about4OnClick();
            tsv1.setIsOnTouch(false);
            tsv2.setIsOnTouch(false);
            tsv3.setIsOnTouch(false);
        } else if (sqrt > radius4 && sqrt <= radius3) {
            tsv1.setIsOnTouch(false);
            tsv2.setIsOnTouch(false);
            tsv3.setIsOnTouch(true);
        } else if (sqrt > radius3 && sqrt <= radius2) {
            tsv1.setIsOnTouch(false);
            tsv2.setIsOnTouch(true);
            tsv3.setIsOnTouch(false);
        } else if (sqrt > radius2 && sqrt <= radius1) {
            tsv1.setIsOnTouch(true);
            tsv2.setIsOnTouch(false);
            tsv3.setIsOnTouch(false);
        }
    }

    /**
     * about4的事件监听
     */
    private void about4OnClick() {

        // When the flag is true, the rings grow from scale 0 to 1 and the flag is cleared once
        // they finish. Otherwise they shrink to 0, the time is reported, and the flag is set
        // again. Outer rings get the longer durations.
        boolean isEdit = tsv4.getIsEdit();
        if (isEdit) {
            startDefineAnimation(tsv1, 367, 0f, 1f, false);
            startDefineAnimation(tsv2, 284, 0f, 1f, false);
            startDefineAnimation(tsv3, 200, 0f, 1f, false);
        } else if (!isEdit) {
            startDefineAnimation(tsv1, 367, 1f, 0f, true);
            startDefineAnimation(tsv2, 284, 1f, 0f, true);
            startDefineAnimation(tsv3, 200, 1f, 0f, true);

            String tsv1Data = tsv1.getSelectData();
            String tsv2Data = tsv2.getSelectData();
            String tsv3Data = tsv3.getSelectData();

            // Parsing works because the labels come from the numeric lists built in init. The AM
            // test ignores case, and any other label counts as PM (1).
            int minute = Integer.parseInt(tsv1Data);
            int hour = Integer.parseInt(tsv2Data);
            int isPM = "AM".equalsIgnoreCase(tsv3Data) ? 0 : 1;

            if (listener != null)
                listener.onTimeClick(hour, minute, isPM);
        }
    }

    @Override
    public void onChange() {
        // Runs on every move event of a ring, so the listener receives the time continuously
        // during a drag.
        String tsv1Data = tsv1.getSelectData();
        String tsv2Data = tsv2.getSelectData();
        String tsv3Data = tsv3.getSelectData();

        int minute = Integer.parseInt(tsv1Data);
        int hour = Integer.parseInt(tsv2Data);
        int isPM = "AM".equalsIgnoreCase(tsv3Data) ? 0 : 1;

        if (listener != null)
            listener.onTimeChange(hour, minute, isPM);
    }


    public void startDefineAnimation(final View view, int dur, float from, float to, final boolean isAdd) {
        // Making the view visible first lets a ring left at scale 0 be seen as it grows.
        view.setVisibility(View.VISIBLE);
        ObjectAnimator oax = ObjectAnimator.ofFloat(view, "scaleX", from, to);
        ObjectAnimator oay = ObjectAnimator.ofFloat(view, "scaleY", from, to);
        // The pivot uses this container's size, which is the corner the arcs are centred on when a
        // child fills the container.
        view.setPivotX(getMeasuredWidth());
        view.setPivotY(getMeasuredHeight());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(oax, oay);
        animatorSet.setDuration(dur);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each of the three ring animations writes the same flag when it ends. Ending a
                // collapse (isAdd) marks edit mode, so the next tap on the disc expands the rings.
                if (isAdd) {
                    tsv4.setIsEdit(true);
                } else {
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

    public interface OnTimeClickListener {

        void onTimeClick(int hour, int minute, int isPM);

        void onTimeChange(int hour, int minute, int isPM);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnTimeClickListener(OnTimeClickListener listener) {
        this.listener = listener;
    }

    /**
     * time is given in minutes since midnight. For example, 810 gives hour 13 and minute 30, which
     * becomes hour 1 and PM (1). Hour 0 counts as AM (0), and 12 gives hour 0 with PM (1).
     */
    public void setTime(int time) {
        int hour = time / 60;
        int minute = time % 60;

        int AM = hour < 12 ? 0 : 1;
        hour = hour >= 12 ? hour - 12 : hour;
        // Rebuilds each ring's visible window around the new values, keeping the selected slot set
        // in init.
        tsv1.setFirstArcData(firstData, 9, minute);
        tsv2.setFirstArcData(secondData, 7, hour);
        tsv3.setIndex(AM);
    }

    public void setTipText(String tipText) {
        tsv4.setTipText(tipText);
    }
}

/*
 * A picker with three wheels for hour, minute and a third column that show() treats as AM/PM,
 * inflated from a layout into this FrameLayout. Callers supply the labels through initValue, which
 * copies them and calls show(). show() builds new adapters, preselects the current 12-hour hour,
 * minute and AM/PM by matching label strings, and hides the third wheel when it has no labels. The
 * right image reports the three selected indices through OnShowListener.success, and the left
 * image calls cancel. The Calendar is read once during init, so every "current" value reflects
 * construction time and not the moment show() runs.
 */
package com.obteto.basicres.view.wheel;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.R;
import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.view.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeWheelView extends FrameLayout {

    /**
     * getMinTime adds the minimums to wheel indices, so index 0 counts as 0 hours or 0 minutes.
     */
    private static final int MAX_HOUR = 23;
    private static final int MIN_HOUR = 0;
    private static final int MAX_MIN = 59;
    private static final int MIN_MIN = 0;

    /**
     * Label lists behind the three adapters; a label's position is the index the wheels and the
     * listener report.
     */
    private List<String> mHours = new ArrayList<>();
    private List<String> mMins = new ArrayList<>();
    private List<String> mSecs = new ArrayList<>();
    private int mLineColor = 0xffECF7FE;
    private TextView tvTitle;
    private ImageView ivLeft;
    private ImageView ivRight;

    private View mDecorView;
    private WheelView mHourWheelView;
    private WheelView mMinWheelView;
    private WheelView mSecWheelView;

    /**
     * Assigned only in init and never refreshed, so every current* method reads the
     * construction-time moment.
     */
    private Calendar calendar;
    private int year;
    private boolean isLeapYear;
    private int hour;
    private int min;
    private int sec;
    private boolean firstIsYear;
    private OnShowListener onShowListener;

    private ArrayWheelAdapter<Object> mHourAdapter;
    private ArrayWheelAdapter<Object> mMinAdapter;
    private ArrayWheelAdapter<Object> mSecAdapter;

    private Handler mHandler = new Handler();


    public TimeWheelView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TimeWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TimeWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Field initializers run before the constructor body calls init, so initView sees all three as
     * true; isCyclic changes them later.
     */
    private boolean first = true;
    private boolean second = true;
    private boolean third = true;

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        calendar = Calendar.getInstance();
        mDecorView = LayoutInflater.from(context).inflate(R.layout.dialog_time_picker, null);
        addView(mDecorView);
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs on every measure pass, so any background set from XML or code is cleared again.
        setBackground(null);
    }

    public void setIsFirst(boolean isFirst) {
        mHourWheelView.setIsFirst(isFirst);
        mMinWheelView.setIsFirst(isFirst);
        mSecWheelView.setIsFirst(isFirst);
    }

    private void initView() {
        mHourWheelView = (WheelView) mDecorView.findViewById(R.id.wheel_view_hour);
        mMinWheelView = (WheelView) mDecorView.findViewById(R.id.wheel_view_min);
        mSecWheelView = (WheelView) mDecorView.findViewById(R.id.wheel_view_sec);
        tvTitle = (TextView) mDecorView.findViewById(R.id.time_wheel_title);
        ivLeft = (ImageView) mDecorView.findViewById(R.id.iv_left);
        ivRight = (ImageView) mDecorView.findViewById(R.id.iv_right);

        initListener();

        // The second setRightExtraString call comes after the first in this chain; setCyclic uses
        // the flag's initial true.
        mHourWheelView.setmSelectColor(getResources().getColor(R.color.dialog_selected_color))
                .setScaleChange(true).setDrawShadows(false)
                .setRightExtraString("小时")
                .setScaleOff(0)
                .setFillCenterLine(true)
                .setHasItemShape(true).setSelectSize(16)
                .setRightExtraString("")
                .setmRightExtraSize((int) DisplayUtil.sp2px(getContext(), 14))
                .setCenterLineColor(getResources().getColor(R.color.dialog_selected_line_color))
                .setNormalSize(16).setCyclic(first);
        mMinWheelView.setmSelectColor(getResources().getColor(R.color.dialog_selected_color))
                .setCenterLineColor(getResources().getColor(R.color.dialog_selected_line_color))
                .setScaleChange(true).setDrawShadows(false)
                .setRightExtraString("分钟")
                .setScaleOff(0)
                .setFillCenterLine(true)
                .setRightExtraString("")
                .setHasItemShape(true).setSelectSize(16)
                .setmRightExtraSize((int) DisplayUtil.sp2px(getContext(), 14))
                .setNormalSize(16).setCyclic(second);
        mSecWheelView.setmSelectColor(getResources().getColor(R.color.dialog_selected_color))
                .setCenterLineColor(getResources().getColor(R.color.dialog_selected_line_color))
                .setScaleChange(true).setDrawShadows(false)
                .setRightExtraString("分钟")
                .setScaleOff(0)
                .setFillCenterLine(true)
                .setRightExtraString("")
                .setHasItemShape(true).setSelectSize(16)
                .setmRightExtraSize((int) DisplayUtil.sp2px(getContext(), 14))
                .setNormalSize(16).setCyclic(third);
    }

    private void initListener() {
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShowListener != null) {
                    onShowListener.cancel();
                }
            }
        });

        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShowListener != null) {
                    // These are indices into the lists given to initValue, not the label values;
                    // the caller maps them back to labels.
                    int hour = mHourWheelView.getCurrentItem();
                    int min = mMinWheelView.getCurrentItem();
                    int mSec = mSecWheelView.getCurrentItem();
                    onShowListener.success(hour, min, mSec);
                }
            }
        });
    }

    /**
     * A null list leaves its column empty; show() always runs afterwards, so the wheels get
     * rebuilt.
     */
    public void initValue(List<String> hour, List<String> min, List<String> sec) {
        mHours.clear();
        mMins.clear();
        mSecs.clear();
        if (hour != null) {
            mHours.addAll(hour);
        }
        if (min != null) {
            mMins.addAll(min);
        }
        if (sec != null && sec.size() > 0) {
            mSecs.addAll(sec);
        }
        show();
    }

    public void show() {
        // toArray snapshots the lists, so later changes to them reach the wheels only through
        // another show().
        mHourAdapter = new ArrayWheelAdapter<>(getContext(), mHours.toArray());
        mMinAdapter = new ArrayWheelAdapter<>(getContext(), mMins.toArray());
        mSecAdapter = new ArrayWheelAdapter<>(getContext(), mSecs.toArray());

        mHourAdapter.setTextViewHeight(50);
        mMinAdapter.setTextViewHeight(50);
        mSecAdapter.setTextViewHeight(50);

        mHourWheelView.setViewAdapter(mHourAdapter);
        mMinWheelView.setViewAdapter(mMinAdapter);
        mSecWheelView.setViewAdapter(mSecAdapter);

        // Preselection matches labels exactly: at 14:05 it looks up "2" and "5", so padded labels
        // such as "05" would give indexOf -1.
        mHourWheelView.setCurrentItem(mHours.indexOf(currentHour()));
        mMinWheelView.setCurrentItem(mMins.indexOf(currentMinute()));
        mSecWheelView.setCurrentItem(mSecs.indexOf(currentAM_PM()));

        mHourWheelView.setVisibleItems(3);
        mMinWheelView.setVisibleItems(3);
        mSecWheelView.setVisibleItems(3);

        // An empty third column, for example after initValue with a null sec list, hides that
        // wheel.
        if (mSecs.size() == 0) {
            mSecWheelView.setVisibility(GONE);
        }
    }

    public void setFirstIsYear(boolean firstIsYear) {
        this.firstIsYear = firstIsYear;
    }

    public int getMinTime() {
        // Treats indices as values: hour index 9 with minute index 30 gives 9 * 60 + 30 = 570
        // minutes.
        int minTime = (MIN_HOUR + mHourWheelView.getCurrentItem()) * 60 + (MIN_MIN + mMinWheelView.getCurrentItem());
        return minTime;
    }
    public int getSecTime() {
        return 0;
    }


    public void doScrollView() {
        // Builds a synthetic ACTION_MOVE event at the centre of the hour wheel, stamped 500 ms
        // after its down time, and feeds that same event to all three wheels.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 500, MotionEvent.ACTION_MOVE, mHourWheelView.getWidth() / 2, mHourWheelView.getHeight() / 2, 0);
        mHourWheelView.onTouchEvent(event);
        mMinWheelView.onTouchEvent(event);
        mSecWheelView.onTouchEvent(event);
    }

    public void setShowStyle(int modeType) {
        // Reads the construction-time Calendar; sec holds AM_PM, where 0 means AM and 1 means PM.
        this.year = calendar.get(Calendar.YEAR);
        this.hour = calendar.get(Calendar.HOUR_OF_DAY);
        this.min = calendar.get(Calendar.MINUTE);
        this.sec = calendar.get(Calendar.AM_PM);

        switch (modeType) {
            // 时、分、上下午模式
            case 3:
                if (hour >= 12) {
                    hour -= 12;
                }
                String mm = "" + hour;
                String minute = "" + min;
                String second = "" + sec;
                //不足2位数补0
                if (mm.length() < 2) {
                    mm = "0" + mm;
                }
                if (minute.length() < 2) {
                    minute = "0" + minute;
                }
                // A two-label third column is treated as AM then PM: at 15:00 AM_PM is 1, so index
                // 1 is selected.
                if (mSecs.size() == 2) {
                    if (sec == 0) {
                        mSecWheelView.setCurrentItem(0);
                    } else {
                        mSecWheelView.setCurrentItem(1);
                    }
                } else {
                    // Otherwise the third wheel selects the zero-padded minute string, for example
                    // "07", wherever it appears among its labels.
                    mSecWheelView.setCurrentItem(mSecs.indexOf(minute));
                }

                break;
        }
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public String currentYear() {
        return "" + calendar.get(Calendar.YEAR);
    }

    public String currentMonth() {
        // Calendar months count from zero, so January's 0 becomes "1".
        return "" + (calendar.get(Calendar.MONTH) + 1);
    }

    public String currentDay() {
        return "" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    public String currentHour() {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Converts to 12-hour form: 0 and 12 both give "0", and 13 gives "1".
        if (hour >= 12) {
            hour = hour - 12;
        }
        return "" + hour;
    }

    public String currentMinute() {
        return "" + calendar.get(Calendar.MINUTE);
    }

    public String currentSec() {
        // Pads single digits, so 7 seconds gives "07".
        String format = "" + calendar.get(Calendar.SECOND);
        if (format.length() == 1) {
            format = 0 + "" + format;
        }
        return "" + format;
    }

    public String currentAM_PM() {
        int format = calendar.get(Calendar.AM_PM);
        String hour = "AM";
        if (format == 0) {
            hour = "AM";
        } else {
            hour = "PM";
        }
        return hour;
    }

    public void setOnShowListener(OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    public interface OnShowListener {

        /**
         * Called with the hour, minute and third-column indices in that order from the right
         * image's click handler.
         */
        void success(int dateIndex, int hourIndex, int minIndex);

        void cancel();
    }

    /**
     * Stores the flags and applies them at once, since initView has already used the earlier
     * values.
     */
    public void isCyclic(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;

        mHourWheelView.setCyclic(this.first);
        mMinWheelView.setCyclic(this.second);
        mSecWheelView.setCyclic(this.third);
    }
}

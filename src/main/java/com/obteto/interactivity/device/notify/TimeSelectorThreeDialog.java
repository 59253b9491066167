/*
 * Shows a bottom-anchored dialog with scrolling wheels for hour (0 to 23) and minute (00 to 59).
 * An AM/PM wheel is built but hidden, so the picker works on a 24-hour clock. Each wheel's change
 * listener reads the label at its new position back into a field. The confirm click turns the
 * stored hour and minute into minutes after midnight, hands them to the SelectorTime callback and
 * closes the dialog. The constructor fills the lists before the adapters are built and sets the
 * content view before any view lookup.
 */
package com.obteto.interactivity.device.notify;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.wheel.OnWheelChangedListener;
import com.obteto.basicres.view.wheel.WheelView;
import com.obteto.basicres.view.wheel.adapters.ArrayWheelAdapter;
import com.obteto.interactivity.device.R;

import java.util.ArrayList;
import java.util.List;

public class TimeSelectorThreeDialog extends Dialog implements View.OnClickListener {

    private TextView mTvDialogTitle;
    private Context mContext;
    /**
     * mHour and mMin only change from wheel listeners; they start at 1 to match the items the
     * wheels show at start.
     */
    private int mHour = 1, mMin = 1, mTime;
    private String mAmPm = "AM";

    private List<String> mTimeHourList;//时
    private List<String> mTimeMinList;//分
    private List<String> mTimeAmPmList;//上、下午

    /**
     * Receives the confirmed choice as hour * 60 + minute, so allTime ranges from 0 for 0:00 to
     * 1439 for 23:59.
     */
    public interface SelectorTime {
        void getSelectTime(int allTime);
    }

    public SelectorTime mSelectorTime;

    /**
     * Must be called before the user can press confirm, because onClick invokes mSelectorTime
     * directly without a null check.
     */
    public void setSelectorTime(SelectorTime selectorTime) {
        this.mSelectorTime = selectorTime;
    }


    public TimeSelectorThreeDialog(@NonNull Context context) {
        super(context, R.style.CreateNewPlanListDlgStyle);
        this.mContext = context;

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_time_selector_three, null);
        // Content is set before initView because initView finds the wheels through the dialog's
        // own findViewById, which can only see views once content is set.
        setContentView(view);
        setLayout();
        initView(view);
    }

    private void initView(View view) {
        // The lists are filled first because the wheel adapters below are built from them with
        // toArray.
        initList();
        mTvDialogTitle = (TextView) view.findViewById(R.id.dialog_title_tv);
        ImageView cancelIv = (ImageView) view.findViewById(R.id.dialog_cancel_iv);
        ImageView confirmIv = (ImageView) view.findViewById(R.id.dialog_confirm_iv);
        cancelIv.setOnClickListener(this);
        confirmIv.setOnClickListener(this);

        WheelView timeHourWv = (WheelView) findViewById(R.id.time_hour_wheel_view);
        WheelView timeMinWv = (WheelView) findViewById(R.id.time_min_wheel_view);
        WheelView timeAmPmWv = (WheelView) findViewById(R.id.time_am_pm_wheel_view);

        timeHourWv.setViewAdapter(new ArrayWheelAdapter<>(mContext, mTimeHourList.toArray()));
        timeHourWv.setmSelectColor(mContext.getResources().getColor(R.color.dialog_selected_color))
                .setScaleChange(true)
                .setDrawShadows(true)
                .setIsFullShadows(true)
                .setCenterLineColor(mContext.getResources().getColor(R.color.dialog_selected_line_color));
        timeHourWv.setVisibleItems(3);
        // Index 1 is selected at start, so the wheel shows hour "1", matching mHour's starting
        // value.
        timeHourWv.setCurrentItem(1);
        timeHourWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The wheel's current position indexes straight into the list, and parseInt turns
                // the label back into a number: position 7 gives "7", so mHour becomes 7.
                mHour = Integer.parseInt(mTimeHourList.get(wheel.getCurrentItem()));
            }
        });

        timeMinWv.setViewAdapter(new ArrayWheelAdapter<>(mContext, mTimeMinList.toArray()));
        timeMinWv.setmSelectColor(mContext.getResources().getColor(R.color.dialog_selected_color))
                .setScaleChange(true)
                .setDrawShadows(true)
                .setIsFullShadows(true)
                .setCenterLineColor(mContext.getResources().getColor(R.color.dialog_selected_line_color));
        timeMinWv.setVisibleItems(3);
        // Shows minute "01" at start, matching mMin's starting value, as with the hour wheel.
        timeMinWv.setCurrentItem(1);
        timeMinWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Labels are zero-padded, but parseInt drops the leading zero: position 5 gives
                // "05", so mMin becomes 5.
                mMin = Integer.parseInt(mTimeMinList.get(wheel.getCurrentItem()));
            }
        });

        timeAmPmWv.setViewAdapter(new ArrayWheelAdapter<>(mContext, mTimeAmPmList.toArray()));
        timeAmPmWv.setmSelectColor(mContext.getResources().getColor(R.color.dialog_selected_color))
                .setScaleChange(true)
                .setDrawShadows(true)
                .setIsFullShadows(true)
                .setCenterLineColor(mContext.getResources().getColor(R.color.dialog_selected_line_color));
        timeAmPmWv.setVisibleItems(3);
        timeAmPmWv.setCurrentItem(1);
        timeAmPmWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // mAmPm is tracked here, but the confirm result is built only from mHour and mMin.
                mAmPm = mTimeAmPmList.get(wheel.getCurrentItem());
            }
        });

        // 默认显示24小时
        timeAmPmWv.setVisibility(View.GONE);
    }

    private void initList() {
        mTimeHourList = new ArrayList<>();
        mTimeMinList = new ArrayList<>();
        mTimeAmPmList = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            mTimeHourList.add(String.valueOf(i));
        }
        for (int i = 0; i < 60; i++) {
            // Pads single digits to two characters: 7 becomes "07" and 12 stays "12".
            String minStr = i >= 10 ? String.valueOf(i) : "0" + i;
            mTimeMinList.add(minStr);
        }
        mTimeAmPmList.add("AM");
        mTimeAmPmList.add("PM");
    }

    /**
     * Only valid after the constructor has run, since mTvDialogTitle is looked up in initView.
     */
    public void setTvDialogTitle(String tvDialogTitle) {
        this.mTvDialogTitle.setText(tvDialogTitle);
    }

    /**
     * Widens the window to full width, pins it to the bottom edge with its animation style and
     * clears the decor padding so the content reaches both sides. It also keeps the soft keyboard
     * hidden, and does nothing when there is no window.
     */
    private void setLayout() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_dialog);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_cancel_iv) {
            dismiss();
        } else if (v.getId() == R.id.dialog_confirm_iv) {
            // Example: hour 7 and minute 30 are reported as 7 * 60 + 30 = 450.
            mSelectorTime.getSelectTime(mHour * 60 + mMin);
            dismiss();
        }
    }
}

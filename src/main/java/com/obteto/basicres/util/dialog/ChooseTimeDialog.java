/*
 * Shows a bottom-anchored dialog with two swipeable time wheels, one for a start time and one for
 * an end time, and reports each pick as strings through ChooseTimeClickListener. Both wheels are
 * built once, inside onCreate, by DisturbAdapter, which reads the titles, the time type and the
 * initial minute values from the dialog's fields. Confirming the start wheel reports it and pages
 * to the end wheel, and confirming the end wheel reports it and dismisses. Cancelling the start
 * wheel re-reports both initial times and dismisses.
 */
package com.obteto.basicres.util.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obteto.basicres.R;
import com.obteto.basicres.base.BaseDialog;
import com.obteto.basicres.util.DialogDataUtils;
import com.obteto.basicres.view.SmartViewPagerDot;
import com.obteto.basicres.view.wheel.TimeWheelView;

import java.util.ArrayList;
import java.util.List;

public class ChooseTimeDialog extends BaseDialog implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;
    private ChooseTimeClickListener mListener;
    private SmartViewPagerDot mDot;

    public ChooseTimeDialog(Context context) {
        super(context);
    }

    /**
     * mStartTime and mEndTime hold counts of minutes, split into hour and minute with / 60 and %
     * 60; mTimeType 0 selects 12-hour AM/PM output and any other value selects 24-hour output.
     */
    private int mStartTime, mEndTime, mTimeType;
    private String mStartTitle = "";
    private String mEndTitle = "";

    //mTimeType  0 12h  else 24h
    public ChooseTimeDialog(Context context, int mStartTime, int mEndTime) {
        // mTimeType keeps its default 0 here, so this constructor gives 12-hour mode.
        super(context);
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
    }

    public ChooseTimeDialog(Context context, int mStartTime, int mEndTime, int isTimeType) {
        super(context);
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
        this.mTimeType = isTimeType;
    }

    /**
     * Anchors the window to the bottom edge, then builds both pages; titles and time type are read
     * at this point, so later setTitle calls do not change the wheels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
        }
        setContentView(R.layout.disturb_time);
        mViewPager = (ViewPager) findViewById(R.id.disturb_viewpager);
        mDot = (SmartViewPagerDot) findViewById(R.id.disturb_dot);
        DisturbAdapter adapter = new DisturbAdapter(getContext());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(this);

    }

    /**
     * Returns this so calls can be chained; the listener is called without a null check, so it
     * must be set before any wheel is confirmed or cancelled.
     */
    public ChooseTimeDialog setChooseTimeClickListener(ChooseTimeClickListener listener) {
        this.mListener = listener;
        return this;
    }

    public ChooseTimeDialog setDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        return this;
    }

    /**
     * Moves the dot indicator to the shown page; any exception from the dot view is printed and
     * ignored, so paging carries on.
     */
    @Override
    public void onPageSelected(int position) {
        try {
            mDot.setSelectedDot(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public String getContent() {
        return "";
    }

    /**
     * Read only when the adapter builds the wheels in onCreate; an empty string keeps the default
     * start or end label from resources.
     */
    public void setTitle(String startTitle, String endTitle) {
        mStartTitle = startTitle;
        mEndTitle = endTitle;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * Each callback gets hour, minute and an "AM"/"PM" marker as strings; in 24-hour mode the
     * marker is always "PM".
     */
    public interface ChooseTimeClickListener {
        void startConfirm(String hour, String time, String md);

        void endConfirm(String hour, String time, String md);
    }

    /**
     * Holds the two prebuilt wheel views, start at index 0 and end at index 1, and hands the same
     * instances to the ViewPager each time a page is shown.
     */
    class DisturbAdapter extends PagerAdapter {
        List<View> mList = new ArrayList<>();

        public DisturbAdapter(Context context) {
            mList.add(getStartTimeWheelView(context));
            mList.add(getEndTimeWheelView(context));
        }

        @NonNull
        private TimeWheelView getStartTimeWheelView(Context context) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500);
            TimeWheelView sleepWheelView = new TimeWheelView(context);
            sleepWheelView.setLayoutParams(layoutParams);
            if (TextUtils.equals(mStartTitle, "")) {
                ((TextView) sleepWheelView.findViewById(R.id.time_wheel_title)).setText(getContext().getString(R.string.start_time));
            } else {
                ((TextView) sleepWheelView.findViewById(R.id.time_wheel_title)).setText(mStartTitle);
            }
            // Wheel positions index straight into these lists, so success turns the selected
            // indices back into their display strings.
            final List<String> hourLists = DialogDataUtils.getDialogData(1);
            final List<String> minuteLists = DialogDataUtils.getDialogData(2);
            Log.w("ARZE", "size::" + hourLists.size());
            final List<String> modeType = new ArrayList<>();
            // Only 12-hour mode gets AM/PM entries; in 24-hour mode the list stays empty and
            // success never indexes it.
            if (mTimeType == 0) {
                modeType.add("AM");
                modeType.add("PM");
            }
            sleepWheelView.initValue(hourLists, minuteLists, modeType);
            sleepWheelView.isCyclic(true, true, false);
            sleepWheelView.setOnShowListener(new TimeWheelView.OnShowListener() {
                // Cancelling reports the unchanged initial start and end times, then closes the
                // dialog. Example with mStartTime 780: 780 / 60 = 13 is over 12, so the hour is
                // "1"; 780 % 60 = 0 gives minute "0"; and 13 >= 12 gives "PM". Minutes are not
                // zero-padded, so 5 becomes "5".
                @Override
                public void cancel() {
                    String eMin, eHour, eMD;
                    eMin = String.valueOf(mStartTime % 60);
                    //12 hour
                    if (mTimeType == 0) {
                        // An hour of exactly 12 is kept as 12 and marked "PM", and hour 0 stays 0.
                        eHour = String.valueOf(mStartTime / 60 > 12 ? mStartTime / 60 - 12 : mStartTime / 60);
                        eMD = mStartTime / 60 >= 12 ? "PM" : "AM";
                    } else {
                        // 24-hour mode passes the raw hour, so 780 gives "13", with a fixed "PM"
                        // marker.
                        eHour = String.valueOf(mStartTime / 60);
                        eMD = "PM";
                    }
                    mListener.startConfirm(eHour, eMin, eMD);
                    eMin = String.valueOf(mEndTime % 60);
                    //12 hour
                    if (mTimeType == 0) {
                        eHour = String.valueOf(mEndTime / 60 > 12 ? mEndTime / 60 - 12 : mEndTime / 60);
                        eMD = mEndTime / 60 >= 12 ? "PM" : "AM";
                    } else {
                        eHour = String.valueOf(mEndTime / 60);
                        eMD = "PM";
                    }
                    mListener.endConfirm(eHour, eMin, eMD);
                    dismiss();
                }

                // Reports the picked start time, then pages on; ViewPager clamps index 2 to the
                // last page, index 1, the end wheel.
                @Override
                public void success(int hour, int min, int md) {
                    String sHour = hourLists.get(hour);
                    String sMin = minuteLists.get(min);
                    String sMD = mTimeType == 0 ? modeType.get(md) : "PM";
                    mListener.startConfirm(sHour, sMin, sMD);
                    mViewPager.setCurrentItem(2);
                }
            });
            return sleepWheelView;
        }

        @NonNull
        private TimeWheelView getEndTimeWheelView(Context context) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500);
            TimeWheelView sleepWheelView = new TimeWheelView(context);
            if (TextUtils.equals(mEndTitle, "")) {
                ((TextView) sleepWheelView.findViewById(R.id.time_wheel_title)).setText(getContext().getString(R.string.end_time));
            } else {
                ((TextView) sleepWheelView.findViewById(R.id.time_wheel_title)).setText(mEndTitle);
            }
            sleepWheelView.setLayoutParams(layoutParams);
            final List<String> hourLists = DialogDataUtils.getDialogData(1);
            final List<String> minuteLists = DialogDataUtils.getDialogData(2);
            final List<String> modeType = new ArrayList<>();
            if (mTimeType == 0) {
                modeType.add("AM");
                modeType.add("PM");
            }
            sleepWheelView.initValue(hourLists, minuteLists, modeType);
            sleepWheelView.isCyclic(true, true, false);
            // Cancelling on the end page does nothing, so the dialog stays open.
            sleepWheelView.setOnShowListener(new TimeWheelView.OnShowListener() {
                @Override
                public void success(int hour, int min, int md) {
                    Log.w("ARZE", hour + " or " + min);
                    String sHour = hourLists.get(hour);
                    String sMin = minuteLists.get(min);
                    String sMD = mTimeType == 0 ? modeType.get(md) : "PM";
                    mListener.endConfirm(sHour, sMin, sMD);
                    dismiss();
                }

                @Override
                public void cancel() {

                }
            });

            return sleepWheelView;
        }

        /**
         * mList is filled with two views at construction and never changed, so the count is always
         * 2.
         */
        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Only detaches the view; it stays in mList and is added again when the page comes back.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }

        /**
         * PagerAdapter's default ViewGroup overload calls this one, which attaches the prebuilt
         * wheel and returns it as the page key checked by isViewFromObject.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mList.get(position));
            return mList.get(position);
        }
    }
}

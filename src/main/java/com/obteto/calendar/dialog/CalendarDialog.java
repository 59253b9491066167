/*
 * Shows a month grid of days and returns the tapped one. mMonth, held on the 1st of the shown
 * month, drives the title, the number of cells and where day 1 falls; the arrows shift it and call
 * refresh. DayAdapter builds each cell from mMonth, disables days after today and marks mSelected.
 * A tap stores the day, passes it to the listener and dismisses the dialog. setMarginTop must come
 * before the dialog is created.
 */
package com.obteto.calendar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obteto.calendar.GridPaddingLayoutManager;
import com.obteto.calendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A month of days to pick one from: the arrows turn the month, a tap on a day up to today hands it to the
 * OnDateClickListener and closes the dialog. It opens on the month of the date it is given, with that day marked.
 */
public class CalendarDialog extends Dialog {

    /** A picked day. */
    public static class DateBean {
        /**
         * The same Calendar the tapped cell built, new for each bind.
         */
        private final Calendar calendar;

        DateBean(Calendar calendar) {
            this.calendar = calendar;
        }

        public Calendar getCalendar() {
            return calendar;
        }
    }

    public interface OnDateClickListener {
        void onDateClick(DateBean date);
    }

    /**
     * The day drawn as selected; a tap updates it before the listener runs.
     */
    private final Calendar mSelected = Calendar.getInstance();
    /** The first day of the month shown. */
    private final Calendar mMonth = Calendar.getInstance();
    /**
     * Pixel offset from the top of the screen; read only in onCreate.
     */
    private int mMarginTop;
    private OnDateClickListener mOnDateClickListener;
    private TextView mTitleTv;
    private final DayAdapter mAdapter = new DayAdapter();

    public CalendarDialog(Context context) {
        super(context);
        // Opens on today; refresh runs before the views exist, which the title check in refresh
        // allows for.
        setDate(new Date());
    }

    public void setMarginTop(int marginTop) {
        mMarginTop = marginTop;
    }

    public void setDate(Date date) {
        mSelected.setTime(date);
        mMonth.setTime(date);
        // Moving to the 1st is needed because leadingBlanks reads the weekday of mMonth itself.
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        refresh();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        mOnDateClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before the content is set, which the layout inflation below does.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar);
        Window window = getWindow();
        if (window != null) {
            // The window is transparent, pinned to the top at mMarginTop, and full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            params.y = mMarginTop;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        mTitleTv = findViewById(R.id.calendar_title);
        findViewById(R.id.calendar_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMonth.add(Calendar.MONTH, -1);
                refresh();
            }
        });
        findViewById(R.id.calendar_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMonth.add(Calendar.MONTH, 1);
                refresh();
            }
        });
        RecyclerView grid = findViewById(R.id.calendar_grid);
        // 7 is the week length that leadingBlanks and the cell positions assume.
        grid.setLayoutManager(new GridPaddingLayoutManager(getContext(), 7));
        grid.setAdapter(mAdapter);
        refresh();
    }

    private void refresh() {
        if (mTitleTv != null) {
            // Title pattern comes from resources and uses the device locale.
            mTitleTv.setText(new SimpleDateFormat(getContext().getString(R.string.calendar_month_formatter),
                    Locale.getDefault()).format(mMonth.getTime()));
        }
        // Every cell is rebound, so the disabled and selected states are worked out again.
        mAdapter.notifyDataSetChanged();
    }

    /** Empty cells before the 1st, so that the days stand under their weekday (Monday first). */
    private int leadingBlanks() {
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so Monday (2) gives 0 blanks, Saturday
        // (7) gives 5 and Sunday (1) gives 6.
        return (mMonth.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    private class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // A month starting on Wednesday (2 blanks) with 31 days gives 33 cells.
            return leadingBlanks() + mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView day = new TextView(parent.getContext());
            day.setGravity(Gravity.CENTER);
            // Cells are 40 dp tall whatever the screen density.
            int height = (int) (40 * parent.getResources().getDisplayMetrics().density);
            day.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return new RecyclerView.ViewHolder(day) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView dayTv = (TextView) holder.itemView;
            // With 2 blanks, position 0 gives day -1 (a blank) and position 2 gives the 1st.
            int dayOfMonth = position - leadingBlanks() + 1;
            if (dayOfMonth < 1) {
                // Holders are recycled, so a blank cell must clear the text, click listener and
                // background a day cell may have left.
                dayTv.setText("");
                dayTv.setOnClickListener(null);
                dayTv.setBackground(null);
                return;
            }
            // A clone per cell, so each click listener keeps its own day and mMonth is left alone.
            final Calendar day = (Calendar) mMonth.clone();
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Calendar today = Calendar.getInstance();
            // Compares year, then day of year, ignoring the time of day, so today itself is never
            // future and stays selectable.
            boolean future = day.get(Calendar.YEAR) > today.get(Calendar.YEAR)
                    || day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) > today.get(Calendar.DAY_OF_YEAR);
            boolean selected = day.get(Calendar.YEAR) == mSelected.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == mSelected.get(Calendar.DAY_OF_YEAR);
            dayTv.setText(String.valueOf(dayOfMonth));
            dayTv.setEnabled(!future);
            dayTv.setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.calendar_selected_text : future ? R.color.calendar_disabled_text : R.color.calendar_day_text));
            dayTv.setBackgroundResource(selected ? R.drawable.calendar_selected_day : 0);
            // Future days get no listener as well as being disabled.
            dayTv.setOnClickListener(future ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelected.setTime(day.getTime());
                    if (mOnDateClickListener != null) {
                        mOnDateClickListener.onDateClick(new DateBean(day));
                    }
                    dismiss();
                }
            });
        }
    }
}

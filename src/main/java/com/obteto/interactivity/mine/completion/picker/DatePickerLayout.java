/*
 * Combines year, month and day wheels inflated from one layout. It forwards each year or month
 * selection to the day wheel, so the day count and the final timestamp follow them; getPickerTime
 * delegates to the day wheel. Only the two-argument constructor inflates and wires the children.
 * With the one-argument constructor they stay null and getPickerTime returns 0.
 */
package com.obteto.interactivity.mine.completion.picker;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.obteto.interactivity.mine.R;

public class DatePickerLayout extends LinearLayout {

  private YearPickerLayout mYearPickerLayout;

  private MonthPickerLayout mMonthPickerLayout;

  private DayPickerLayout mDayPickerLayout;

  public DatePickerLayout(Context context) {
    super(context);
  }

  public DatePickerLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inflate(getContext(), R.layout.layout_date_picker, this);
    mYearPickerLayout = findViewById(R.id.year_layout);
    mMonthPickerLayout = findViewById(R.id.month_layout);
    mDayPickerLayout = findViewById(R.id.day_layout);

    // The day wheel receives the year as computed by YearPickerLayout and the month as a
    // zero-based position, which it passes straight to Calendar.
    mYearPickerLayout.setYearSelectListener(new YearPickerLayout.YearSelectListener() {
      @Override public void onYear(int year) {
        mDayPickerLayout.setYear(year);
      }
    });

    mMonthPickerLayout.setMonthSelectListener(new MonthPickerLayout.MonthSelectListener() {
      @Override public void onMonth(int month) {
        mDayPickerLayout.setMonth(month);
      }
    });
  }

  public long getPickerTime() {
    return mDayPickerLayout != null ? mDayPickerLayout.getPickerTime() : 0;
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    invalidate();
  }
}

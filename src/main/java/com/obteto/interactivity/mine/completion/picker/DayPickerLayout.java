/*
 * A scrolling wheel of day numbers whose length follows the chosen year and month. Both start at
 * -1, meaning "take the value from the current date". setYear and setMonth refresh the adapter, so
 * getItemCount recomputes the count. getPickerTime combines year, month and the layout manager's
 * selected position into a timestamp.
 */
package com.obteto.interactivity.mine.completion.picker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.interactivity.mine.R;

import java.util.Calendar;

public class DayPickerLayout extends LinearLayout {

  private RecyclerView mRecyclerView;

  private PickerLayoutManager mManager;

  /**
   * -1 means "not chosen yet"; getItemCount and getPickerTime then keep the current date's year or
   * month.
   */
  private int mYear = -1;
  private int mMonth = -1;

  public DayPickerLayout(Context context) {
    super(context);
    init();
  }

  public DayPickerLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public void setYear(int year) {
    mYear = year;
    mRecyclerView.getAdapter().notifyDataSetChanged();
  }

  public void setMonth(int month) {
    mMonth = month;
    mRecyclerView.getAdapter().notifyDataSetChanged();
  }

  private void init() {
    setOrientation(VERTICAL);
    inflate(getContext(), R.layout.layout_day_picker, this);
    mRecyclerView = findViewById(R.id.picker_rv);

    mManager = new PickerLayoutManager(getContext());
    mRecyclerView.setLayoutManager(mManager);
    LinearSnapHelper snapHelper = new LinearSnapHelper();
    snapHelper.attachToRecyclerView(mRecyclerView);
    mRecyclerView.setAdapter(new RecyclerView.Adapter() {
      @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PickerHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_picker, viewGroup, false));
      }

      // Position 0 shows "1", so position p stands for day p + 1.
      @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((TextView) viewHolder.itemView).setText(String.valueOf(position + 1));
      }

      // The day is set to 1 before rolling, so the month resolves without overflow. Otherwise, on
      // the 31st, choosing a 30-day month would spill into the next month. Rolling DAY_OF_MONTH
      // back by one from day 1 wraps to the last day of the same month, for example 29 for
      // February of a leap year.
      @Override public int getItemCount() {
        Calendar calendar = Calendar.getInstance();
        if (mYear != -1) {
          calendar.set(Calendar.YEAR, mYear);
        }

        if (mMonth != -1) {
          calendar.set(Calendar.MONTH, mMonth);
        }

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
      }

    });
  }

  /**
   * Only year, month and day are set, so the time of day stays that of the call. Selected position
   * 14 gives day 15, and position 0 is used before any selection.
   */
  public long getPickerTime() {
    Calendar calendar = Calendar.getInstance();
    if (mYear != -1) {
      calendar.set(Calendar.YEAR, mYear);
    }

    if (mMonth != -1) {
      calendar.set(Calendar.MONTH, mMonth);
    }

    if (mManager != null) {
      calendar.set(Calendar.DAY_OF_MONTH, mManager.getSelectPosition() + 1);
    }

    return calendar.getTimeInMillis();
  }

  private class PickerHolder extends RecyclerView.ViewHolder {

    PickerHolder(@NonNull View itemView) {
      super(itemView);
    }
  }
}

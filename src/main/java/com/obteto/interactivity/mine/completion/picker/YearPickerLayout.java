/*
 * A wheel of 202 years in which position p shows the current year − 200 + p. The range runs from
 * 200 years ago to next year. Selections reported by PickerLayoutManager go through the same
 * formula, so the listener receives a year and not a position. After setup, the list starts
 * scrolled to a fixed year.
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

public class YearPickerLayout extends LinearLayout {

  private RecyclerView mRecyclerView;

  private YearSelectListener mYearSelectListener;

  public YearPickerLayout(Context context) {
    super(context);
    init();
  }

  public YearPickerLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public void setYearSelectListener(YearSelectListener yearSelectListener) {
    mYearSelectListener = yearSelectListener;
  }

  private void init() {
    setOrientation(VERTICAL);
    inflate(getContext(), R.layout.layout_year_picker, this);
    mRecyclerView = findViewById(R.id.picker_rv);

    PickerLayoutManager manager = new PickerLayoutManager(getContext());
    manager.setOnScrollStopListener(new PickerLayoutManager.onScrollStopListener() {
      @Override
      public void selectedView(View view, int position) {
        // Unlike the month wheel, this callback tolerates a missing listener.
        if (mYearSelectListener != null) {
          int max = Calendar.getInstance().get(Calendar.YEAR);
          // Position 200 gives the current year, and position 0 gives the year 200 years earlier.
          mYearSelectListener.onYear(max + position - 200);
        }
      }
    });
    mRecyclerView.setLayoutManager(manager);
    LinearSnapHelper snapHelper = new LinearSnapHelper();
    snapHelper.attachToRecyclerView(mRecyclerView);
    mRecyclerView.setAdapter(new RecyclerView.Adapter() {
      @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PickerHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_picker, viewGroup, false));
      }

      @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int max = Calendar.getInstance().get(Calendar.YEAR);
        ((TextView) viewHolder.itemView).setText(String.valueOf(max + position - 200));
      }

      @Override public int getItemCount() {
        // Positions 0 to 201 cover 200 past years, the current year and the next one.
        return 202;
      }
    });

    int maxYear = Calendar.getInstance().get(Calendar.YEAR);
    // Position 2191 − maxYear maps through maxYear − 200 + p to the year 1991, whatever the
    // current year. That position lies within 0 to 201 only while the current year is between 1990
    // and 2191.
    mRecyclerView.scrollToPosition(2191 - maxYear);
  }

  private class PickerHolder extends RecyclerView.ViewHolder {

    PickerHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  public interface YearSelectListener {
    void onYear(int year);
  }
}

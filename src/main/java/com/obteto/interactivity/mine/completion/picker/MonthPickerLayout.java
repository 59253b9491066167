/*
 * A twelve-item wheel labelled 1 to 12 whose position is reported as the chosen month.
 * PickerLayoutManager highlights the first visible item during layout and scrolling. Each time a
 * different item view is highlighted, its position, 0 to 11, goes to the listener. That matches
 * Calendar's zero-based months, so DayPickerLayout can use it directly.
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

public class MonthPickerLayout extends LinearLayout {

  private RecyclerView mRecyclerView;
  private int mYear;

  private MonthSelectListener mMonthSelectListener;

  public MonthPickerLayout(Context context) {
    super(context);
    init();
  }

  public MonthPickerLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public void setMonthSelectListener(MonthSelectListener listener) {
    mMonthSelectListener = listener;
  }

  private void init() {
    setOrientation(VERTICAL);
    inflate(getContext(), R.layout.layout_month_picker, this);
    mRecyclerView = findViewById(R.id.picker_rv);

    PickerLayoutManager manager = new PickerLayoutManager(getContext());
    // The listener is called without a null check. setMonthSelectListener must therefore run
    // before the first layout pass, because the manager reports a selection as soon as children
    // are laid out.
    manager.setOnScrollStopListener(new PickerLayoutManager.onScrollStopListener() {
      @Override
      public void selectedView(View view, int position) {
        mMonthSelectListener.onMonth(position);
      }
    });
    mRecyclerView.setLayoutManager(manager);
    // The snap helper settles each fling with a whole item in place rather than partway between
    // items.
    LinearSnapHelper snapHelper = new LinearSnapHelper();
    snapHelper.attachToRecyclerView(mRecyclerView);
    mRecyclerView.setAdapter(new RecyclerView.Adapter() {
      @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PickerHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_picker, viewGroup, false));
      }

      // Labels are one-based while positions stay zero-based: position 0 shows "1".
      @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((TextView) viewHolder.itemView).setText(String.valueOf(position + 1));
      }

      @Override public int getItemCount() {
        return 12;
      }
    });
  }

  private class PickerHolder extends RecyclerView.ViewHolder {

    PickerHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  public interface MonthSelectListener {
    void onMonth(int month);
  }
}

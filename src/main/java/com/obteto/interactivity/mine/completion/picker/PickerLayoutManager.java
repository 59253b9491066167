/*
 * A linear layout manager that restyles its TextView children after every layout pass and vertical
 * scroll. The first visible item is drawn in the prominent colour at full opacity, and the others
 * are dimmed to half opacity. When the highlighted item's view object changes, the listener
 * receives that view and its adapter position. getSelectPosition returns that position for the
 * picker wheels.
 */
package com.obteto.interactivity.mine.completion.picker;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obteto.interactivity.mine.R;

public class PickerLayoutManager extends LinearLayoutManager {

  private onScrollStopListener onScrollStopListener;

  private View mSelectView;

  public PickerLayoutManager(Context context) {
    super(context);
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    super.onLayoutChildren(recycler, state);
    scaleDownView();
  }

  @Override
  public int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
    // Only vertical scrolling moves content; in horizontal orientation this reports 0 pixels
    // consumed.
    if (getOrientation() == VERTICAL) {
      int scrolled = super.scrollVerticallyBy(dx, recycler, state);
      scaleDownView();
      return scrolled;
    }
    return 0;
  }

  private void scaleDownView() {
    // The selection is the first visible item, not the one in the middle of the list.
    int mid = findFirstVisibleItemPosition();
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof TextView) {
        TextView child = (TextView) getChildAt(i);
        if (getPosition(child) == mid) {
          child.setTextColor(child.getContext().getResources().getColor(R.color.color_text_prominent));
          child.setAlpha(1f);
          // The comparison is by view object, so the listener fires when a different child becomes
          // first visible, not on every pass.
          if (mSelectView != child) {
            mSelectView = child;
            if (onScrollStopListener != null) {
              onScrollStopListener.selectedView(mSelectView, getPosition(mSelectView));
            }
          }
        } else {
          child.setTextColor(child.getContext().getResources().getColor(R.color.color_text_3th));
          child.setAlpha(0.5f);
        }
      }
    }
  }

  public int getSelectPosition() {
    // Returns 0 before any item has been selected.
    return mSelectView != null ? getPosition(mSelectView) : 0;
  }

  public void setOnScrollStopListener(onScrollStopListener listener) {
    onScrollStopListener = listener;
  }

  public interface onScrollStopListener {
    void selectedView(View view, int position);
  }
}

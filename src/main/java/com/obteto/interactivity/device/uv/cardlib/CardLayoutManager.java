package com.obteto.interactivity.device.uv.cardlib;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.interactivity.device.uv.cardlib.utils.ReItemTouchHelper;

/**
 * Lays the first cards on top of each other, each lower one a little smaller and lower, and hooks
 * the swipe helper to the list it serves.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    private final ReItemTouchHelper mItemTouchHelper;
    private final CardSetting mSetting;

    public CardLayoutManager(ReItemTouchHelper itemTouchHelper, CardSetting setting) {
        mItemTouchHelper = itemTouchHelper;
        mSetting = setting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The swipe helper is attached to the list this manager serves once that list reaches the
        // window.
        mItemTouchHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every layout starts from scrap, so views of cards beyond the shown count are recycled.
        detachAndScrapAttachedViews(recycler);
        // Only the first getShowCount() cards get views; an empty list adds none.
        int count = Math.min(getItemCount(), mSetting.getShowCount());
        // The lowest card is added first, so the top card (position 0) is drawn last.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            // Cards are centred across and aligned to the top.
            int left = (getWidth() - width) / 2;
            layoutDecoratedWithMargins(view, left, 0, left + width, height);
            // With the default settings position 2 shrinks to 0.8 and drops 28 dp, which is 56 px
            // at density 2.
            float scale = 1f - position * mSetting.getCardScale();
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY(position * mSetting.getCardTranslateDistance()
                    * view.getResources().getDisplayMetrics().density);
        }
    }
}

/*
 * ItemTouchHelper asks this callback which cards may move and reports finished swipes to it.
 * onSwiped then rotates the shared list and refreshes the adapter, so the layout manager redraws
 * the stack.
 */
package com.obteto.interactivity.device.uv.cardlib;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.List;

/**
 * Lets the top card of the stack be swiped left or right; a swiped card goes to the bottom of the
 * stack.
 */
public class CardTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    private final RecyclerView mRecyclerView;
    private final List<T> mList;
    private final CardSetting mSetting;

    public CardTouchHelperCallback(RecyclerView recyclerView, List<T> list, CardSetting setting) {
        mRecyclerView = recyclerView;
        mList = list;
        mSetting = setting;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only position 0 may be swiped, and only when a second card exists; with a single card,
        // rotating the list would change nothing.
        int swipe = viewHolder.getAdapterPosition() == 0 && mList.size() > 1
                ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        // Drag flags are 0, so no card can be moved by dragging.
        return makeMovementFlags(0, swipe);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // With 0.3, a card must travel 30% of its width before the swipe counts.
        return mSetting.getSwipeThreshold();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // A holder that is leaving the adapter reports position -1, and such a swipe is ignored.
        if (position < 0 || position >= mList.size()) return;
        // The swiped card moves from the front to the end: A, B, C becomes B, C, A.
        mList.add(mList.remove(position));
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}

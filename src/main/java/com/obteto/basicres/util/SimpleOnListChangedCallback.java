package com.obteto.basicres.util;

import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

/**
 * Keeps a list's adapter in step with the observable list that it shows: any change redraws the list.
 */
public class SimpleOnListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    private final RecyclerView.Adapter mAdapter;

    public SimpleOnListChangedCallback(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onChanged(ObservableList<T> sender) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
        mAdapter.notifyDataSetChanged();
    }
}

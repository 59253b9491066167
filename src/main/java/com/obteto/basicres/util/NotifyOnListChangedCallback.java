/*
 * Bridges a data-binding ObservableList to the project's BaseAdapter. Once registered on the list,
 * it answers every kind of change, whether a whole-list change, an update, an insert, a move or a
 * removal, with a full notifyDataSetChanged and ignores the range arguments.
 */
package com.obteto.basicres.util;

import android.databinding.ObservableList;

import com.obteto.basicres.base.BaseAdapter;

public class NotifyOnListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    /**
     * This is the adapter that gets refreshed; when it is null, every callback does nothing.
     */
    private BaseAdapter mAdapter;

    private boolean isLoadMore = false;

    /**
     * Both constructors only store the adapter, so they behave the same.
     */
    public NotifyOnListChangedCallback(BaseAdapter adapter) {
        mAdapter = adapter;
    }

    public NotifyOnListChangedCallback(BaseAdapter adapter, boolean isLoadMore) {
        this.mAdapter = adapter;
    }

    @Override
    public void onChanged(ObservableList observableList) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRangeChanged(ObservableList observableList, int i, int i2) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRangeInserted(ObservableList observableList, int i, int i2) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRangeMoved(ObservableList observableList, int i, int i2, int i3) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRangeRemoved(ObservableList observableList, int i, int i2) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}

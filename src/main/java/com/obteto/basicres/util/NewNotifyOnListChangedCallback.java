/*
 * Bridges a data-binding ObservableList to a BaseQuickAdapter. Once registered on the list, it
 * answers every kind of change, whether a whole-list change, an update, an insert, a move or a
 * removal, with a full notifyDataSetChanged and ignores the range arguments.
 */
package com.obteto.basicres.util;

import android.databinding.ObservableList;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class NewNotifyOnListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    /**
     * This is the adapter that gets refreshed; when it is null, every callback does nothing.
     */
    private BaseQuickAdapter mAdapter;

    private boolean isLoadMore = false;

    /**
     * Both constructors only store the adapter, so they behave the same.
     */
    public NewNotifyOnListChangedCallback(BaseQuickAdapter adapter) {
        mAdapter = adapter;
    }

    public NewNotifyOnListChangedCallback(BaseQuickAdapter adapter, boolean isLoadMore) {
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

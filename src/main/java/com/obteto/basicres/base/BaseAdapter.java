/*
 * Gives the module's list adapters a common abstract base over BaseQuickAdapter; it adds no
 * behaviour of its own and only forwards the three constructor forms, with the item list allowed
 * to be null.
 */
package com.obteto.basicres.base;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseAdapter<ITEM, VH extends BaseViewHolder> extends BaseQuickAdapter<ITEM, VH> {

    public BaseAdapter(int layoutResId, @Nullable List<ITEM> data) {
        super(layoutResId, data);
    }

    public BaseAdapter(@Nullable List<ITEM> data) {
        super(data);
    }

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }
}

/*
 * Base type for the search-device list item layout: it exposes rssiIv and holds the
 * SearchDeviceItemModel. The inflate overloads without a DataBindingComponent fall back to the
 * default component, and every factory, bind included, resolves R.layout.item_search_device to a
 * concrete binding and casts it; the subclass implements setModel.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.search.SearchDeviceItemModel;

public abstract class ItemSearchDeviceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView rssiIv;

    @Bindable
    protected SearchDeviceItemModel mModel;

    protected ItemSearchDeviceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView rssiIv) {
        super(bindingComponent, root, localFieldCount);
        this.rssiIv = rssiIv;
    }

    public abstract void setModel(@Nullable SearchDeviceItemModel model);

    @Nullable
    public SearchDeviceItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchDeviceBinding)DataBindingUtil.<ItemSearchDeviceBinding>inflate(inflater, R.layout.item_search_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view comes back unattached and its root's
        // layout_ attributes are ignored until it is added to a parent.
        return (ItemSearchDeviceBinding)DataBindingUtil.<ItemSearchDeviceBinding>inflate(inflater, R.layout.item_search_device, null, false, bindingComponent);
    }
    public static ItemSearchDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from item_search_device instead of inflating a new
        // one.
        return (ItemSearchDeviceBinding)bind(bindingComponent, view, R.layout.item_search_device);
    }
}

/*
 * Provides inflate and bind entry points for the device_notify_recycle_item layout, which is one
 * alert row. Overloads that lack a component forward DataBindingUtil's default component to the
 * overload that takes one. That overload hands this layout id to DataBindingUtil and casts the
 * binding it returns.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obteto.interactivity.device.R;

/**
 * Binding of one row of the alert list in the device_notify_recycle_item layout.
 */
public abstract class DeviceNotifyRecycleItemBinding extends ViewDataBinding {
    protected DeviceNotifyRecycleItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DeviceNotifyRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceNotifyRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the parent is used only to resolve the root's layout params;
        // with true, the root is also added to the parent.
        return (DeviceNotifyRecycleItemBinding)DataBindingUtil.<DeviceNotifyRecycleItemBinding>inflate(inflater, R.layout.device_notify_recycle_item, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceNotifyRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceNotifyRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and no attach, the root keeps no parent-dependent layout params until
        // it is added somewhere.
        return (DeviceNotifyRecycleItemBinding)DataBindingUtil.<DeviceNotifyRecycleItemBinding>inflate(inflater, R.layout.device_notify_recycle_item, null, false, component);
    }

    public static DeviceNotifyRecycleItemBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless one was set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceNotifyRecycleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Meant for a view already inflated from this layout; the cast assumes its binding belongs
        // to it.
        return (DeviceNotifyRecycleItemBinding)bind(component, view, R.layout.device_notify_recycle_item);
    }
}

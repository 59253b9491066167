/*
 * Base type for the not-disturb list item layout: it holds the bound time TextView and the
 * NotDisturbViewModel and offers static factories. The inflate overloads without a
 * DataBindingComponent fall back to the default component, and every factory, bind included,
 * resolves R.layout.item_not_disturb to a concrete binding and casts it; the subclass implements
 * setModel.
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
import android.widget.TextView;

import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.disturb.NotDisturbViewModel;

public abstract class ItemNotDisturbBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeTv;

    @Bindable
    protected NotDisturbViewModel mModel;

    protected ItemNotDisturbBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView timeTv) {
        super(bindingComponent, root, localFieldCount);
        this.timeTv = timeTv;
    }

    public abstract void setModel(@Nullable NotDisturbViewModel model);

    @Nullable
    public NotDisturbViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemNotDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNotDisturbBinding)DataBindingUtil.<ItemNotDisturbBinding>inflate(inflater, R.layout.item_not_disturb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNotDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view comes back unattached and the
        // layout's root ignores its layout_ attributes until it is added to a parent.
        return (ItemNotDisturbBinding)DataBindingUtil.<ItemNotDisturbBinding>inflate(inflater, R.layout.item_not_disturb, null, false, bindingComponent);
    }
    public static ItemNotDisturbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNotDisturbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from item_not_disturb instead of inflating a new
        // one.
        return (ItemNotDisturbBinding)bind(bindingComponent, view, R.layout.item_not_disturb);
    }
}

/*
 * Base type for the repeat picker binding. It exposes only the toolbar as a public view and keeps
 * a RepeatViewModel for the generated subclass to set. Inflation and binding go through the static
 * methods, which all resolve to the fragment_repeat_item layout and use the default
 * DataBindingComponent when none is given.
 */
package com.obteto.interactivity.plan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.plan.R;

/**
 * Binding of the repeat picker: title bar (OK) and the rows never, every day, week, month, year and custom.
 */
public abstract class FragmentRepeatItemBinding extends ViewDataBinding {
    @NonNull
    public final PMPDBar toolbar;

    @Bindable
    protected com.obteto.interactivity.plan.model.RepeatViewModel mModel;

    /**
     * The row views are not parameters here; the subclass keeps them private, so code outside this
     * binding sees only the toolbar.
     */
    protected FragmentRepeatItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, PMPDBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the generated subclass, which stores the model in mModel.
     */
    public abstract void setModel(@Nullable com.obteto.interactivity.plan.model.RepeatViewModel model);

    @Nullable
    public com.obteto.interactivity.plan.model.RepeatViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentRepeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRepeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the binding generated for fragment_repeat_item extends this type.
        return (FragmentRepeatItemBinding)DataBindingUtil.<FragmentRepeatItemBinding>inflate(inflater, R.layout.fragment_repeat_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRepeatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRepeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent the root stays unattached, and the layout params written on its root
        // element are not applied.
        return (FragmentRepeatItemBinding)DataBindingUtil.<FragmentRepeatItemBinding>inflate(inflater, R.layout.fragment_repeat_item, null, false, component);
    }

    public static FragmentRepeatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRepeatItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated from fragment_repeat_item instead of inflating a
        // new one.
        return (FragmentRepeatItemBinding)bind(component, view, R.layout.fragment_repeat_item);
    }
}
